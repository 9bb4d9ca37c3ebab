/*
 * Shows the multi-function tab: a two-image banner and three entry rows that each open another
 * activity. ButterKnife.bind in onCreateView fills the @BindView fields and wires onViewClicked
 * through MultifunctionFragment_ViewBinding. Only then does initView fill data and configure the
 * banner, so views must be bound before initView runs. Clicks on the changdu, huilv and fangdai
 * views all reach onViewClicked, which picks the target activity from the clicked view's id.
 */
package com.talnoza.calculator.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnoza.calculator.R;
import com.talnoza.calculator.base.BaseFragment;
import com.talnoza.calculator.ui.ExchangeActivity;
import com.talnoza.calculator.ui.activity.HouseLoanActivity;
import com.talnoza.calculator.ui.activity.UnitConvertActivity;
import com.talnoza.calculator.ui.adapter.BannerFAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class MultifunctionFragment extends BaseFragment implements OnPageChangeListener {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.icon_1)
    ImageView icon1;
    @BindView(R.id.icon_2)
    ImageView icon2;
    @BindView(R.id.fangdai)
    RelativeLayout fangdai;
    @BindView(R.id.huilv)
    RelativeLayout huilv;
    /**
     * Banner image resource ids, handed to BannerFAdapter in initView; list order is page order,
     * so banner_bz is page 0 and banner_cy page 1.
     */
    List<Integer> data = new ArrayList<>();

    @BindView(R.id.express_container)
    FrameLayout mExpressContainer;
    private long startTime = 0;
    private boolean mHasShowDownloadActive = false;
    private Button mCreativeButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null root means the layout_* attributes on the layout's root element are not applied;
        // the fragment container decides how the returned view is sized.
        View view = inflater.inflate(R.layout.fragment_multfunction, null);
        // Must precede initView, which dereferences banner.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        data.add(R.mipmap.banner_bz);
        data.add(R.mipmap.banner_cy);
        BannerFAdapter adapter = new BannerFAdapter(data, getActivity());
        // With auto loop off, pages change only on swipe; the no-op banner listener makes taps on
        // a page do nothing, and this fragment's own page callbacks are empty too.
        banner.setAdapter(adapter)
                .addBannerLifecycleObserver(getActivity())//添加生命周期观察者
                .setIndicator(new CircleIndicator(getActivity()))
                .addOnPageChangeListener(this)
                .isAutoLoop(false)
                .setOnBannerListener((data, position) -> {});
    }

    @OnClick({R.id.changdu, R.id.huilv, R.id.fangdai})
    public void onViewClicked(View view) {
        // Stays null for any id the switch does not handle, and the null check below then skips
        // startActivity.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.huilv:
                intent = new Intent(getActivity(), ExchangeActivity.class);
                break;
            case R.id.fangdai:
                intent = new Intent(getActivity(), HouseLoanActivity.class);
                break;
            case R.id.changdu:
                //长度
                intent = new Intent(getActivity(), UnitConvertActivity.class);
                // UnitConvertActivity reads UnitType to choose its converter; this entry passes 0,
                // and what 0 selects is decided in that activity.
                intent.putExtra("UnitType", 0);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Required by OnPageChangeListener; none of the three page callbacks acts.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public static class AdSizeModel {
        public String adSizeName;
        public int width;
        public int height;
        public String codeId;

        public AdSizeModel(String adSizeName, int width, int height, String codeId) {
            this.adSizeName = adSizeName;
            this.width = width;
            this.height = height;
            this.codeId = codeId;
        }
    }

    String mCodeId = "YOUR_AD_CODE_ID";


}
