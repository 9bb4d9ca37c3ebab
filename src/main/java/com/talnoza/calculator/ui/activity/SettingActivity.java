/*
 * Shows settings: two switches for shake and voice whose states persist as the strings "true" or
 * "false" in an ACache and are copied into MyApplication's static flags on every change. The
 * screen also shows the app name and version, copies a feedback email to the clipboard on a long
 * press, and routes taps to a web page, the user agreement screen or finish.
 */
package com.talnoza.calculator.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnoza.calculator.R;
import com.talnoza.calculator.app.MyApplication;
import com.talnoza.calculator.base.BaseActivity;
import com.talnoza.calculator.utils.ACache;
import com.talnoza.calculator.utils.InformationUtils;
import com.talnoza.calculator.utils.PackageUtils;
import com.suke.widget.SwitchButton;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tilie)
    TextView tilie;
    @BindView(R.id.sb_zhangdong)
    SwitchButton sbZhangdong;
    @BindView(R.id.sb_vioce)
    SwitchButton sbVioce;
    @BindView(R.id.yishi)
    TextView yishi;
    @BindView(R.id.yonghu)
    TextView yonghu;
    @BindView(R.id.fankui)
    RelativeLayout fankui;
    @BindView(R.id.app_name)
    TextView appName;
    @BindView(R.id.banbanhao)
    TextView banbanhao;
    /**
     * Obtained in onCreate before initView, which both reads and writes it.
     */
    ACache aCache;
    boolean isShake = false;
    boolean isVoice = false;
    String email = "feedback@mail.example";
    @BindView(R.id.ef)
    TextView ef;
    @BindView(R.id.xiazai)
    TextView xiazai;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        aCache = ACache.get(this);
        initView();
    }

    private void initView() {

        tilie.setText("设置");

        appName.setText(getString(R.string.app_name));
        banbanhao.setText(PackageUtils.getVersionName(this));

        // A missing or empty entry keeps the false default. Boolean.parseBoolean yields true only
        // for "true" in any letter case, so any other stored text also means false.
        String shake = aCache.getAsString(InformationUtils.SHAKE);
        if (shake != null && !shake.isEmpty()) {
            isShake = Boolean.parseBoolean(shake);
        }
        String voice = aCache.getAsString(InformationUtils.VOICE);
        if (voice != null && !voice.isEmpty()) {
            isVoice = Boolean.parseBoolean(voice);
        }
        // The checked state is set before the listeners are attached, so the initial values are
        // not written back to the cache.
        sbVioce.setChecked(isVoice);
        sbZhangdong.setChecked(isShake);

        sbVioce.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Stored as "true" or "false", which is what initView parses on the next visit.
                aCache.put(InformationUtils.VOICE, isChecked + "");
                MyApplication.isVoice = isChecked;
            }
        });

        sbZhangdong.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                aCache.put(InformationUtils.SHAKE, isChecked + "");
                MyApplication.isShake = isChecked;
            }
        });

        // 长按复制反馈邮箱
        ef.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", email));
                Toast.makeText(SettingActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
                // Returning false leaves the long click unconsumed, so the view's own long-press
                // handling may still run after the copy.
                return false;
            }
        });
    }

    @OnClick({R.id.back, R.id.yishi, R.id.yonghu, R.id.fankui, R.id.xiazai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.yishi:
                // A fixed page address is passed to DiscoveryHtmlActivity.startUpActivity.
                DiscoveryHtmlActivity.startUpActivity(this, "https://docs.example/doc/privacy-policy");
                break;
            case R.id.yonghu:
                startActivity(new Intent(this, UserAgreementActivity.class));
                break;
            case R.id.fankui:
                break;
            case R.id.xiazai:
                break;
        }
    }
}
