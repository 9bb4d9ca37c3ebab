/*
 * Builds the "me" page view, binds its rows with ButterKnife and shows the app's version name.
 * Each tapped row opens another screen. Feedback and settings both open SettingActivity, the
 * privacy policy opens in the in-app web page, and the user agreement opens its own screen.
 */
package com.talnoza.calculator.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ruffian.library.widget.RTextView;
import com.talnoza.calculator.R;
import com.talnoza.calculator.base.BaseFragment;
import com.talnoza.calculator.ui.activity.DiscoveryHtmlActivity;
import com.talnoza.calculator.ui.activity.SettingActivity;
import com.talnoza.calculator.ui.activity.UserAgreementActivity;
import com.talnoza.calculator.utils.PackageUtils;

/**
 * The "me" page: version, feedback, privacy policy, user agreement and a way into the settings.
 */
public class MeFragment extends BaseFragment {

    @BindView(R.id.feedback)
    RTextView feedback;
    @BindView(R.id.yszc)
    RTextView yszc;
    @BindView(R.id.yhxy)
    RTextView yhxy;
    @BindView(R.id.bbh)
    RTextView bbh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root layout params from the XML are not applied.
        View view = inflater.inflate(R.layout.fragment_me, null);
        // Binding must run before bbh is read on the next line.
        ButterKnife.bind(this, view);
        bbh.setText(PackageUtils.getVersionName(getActivity()));
        return view;
    }

    /**
     * R.id.setting has no field here; the click binding only needs that id to be in the inflated
     * layout.
     */
    @OnClick({R.id.feedback, R.id.yszc, R.id.yhxy, R.id.setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The feedback address is shown on the settings screen.
            case R.id.feedback:
            case R.id.setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.yszc:
                DiscoveryHtmlActivity.startUpActivity(getActivity(), "https://docs.example/doc/privacy-policy");
                break;
            case R.id.yhxy:
                startActivity(new Intent(getActivity(), UserAgreementActivity.class));
                break;
        }
    }
}
