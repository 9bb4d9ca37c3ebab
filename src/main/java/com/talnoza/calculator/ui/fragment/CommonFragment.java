/*
 * Shows a set of tappable rows and opens the matching screen for the one tapped. onCreateView
 * inflates fragment_common and binds its views and click handlers through ButterKnife,
 * onViewClicked maps the tapped view's ID to an Intent, and onDestroyView releases the binding
 * made for that view. The huilv and fangdai rows open ExchangeActivity and HouseLoanActivity; the
 * seven other rows all open UnitConvertActivity with a UnitType extra from 0 to 6.
 */
package com.talnoza.calculator.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talnoza.calculator.R;
import com.talnoza.calculator.base.BaseFragment;
import com.talnoza.calculator.ui.ExchangeActivity;
import com.talnoza.calculator.ui.activity.HouseLoanActivity;
import com.talnoza.calculator.ui.activity.UnitConvertActivity;

public class CommonFragment extends BaseFragment {

    @BindView(R.id.huilv)
    LinearLayout huilv;
    @BindView(R.id.fangdai)
    LinearLayout fangdai;
    @BindView(R.id.changdu)
    LinearLayout changdu;
    @BindView(R.id.mianji)
    LinearLayout mianji;
    @BindView(R.id.tiji)
    LinearLayout tiji;
    @BindView(R.id.wendu)
    LinearLayout wendu;
    @BindView(R.id.sudu)
    LinearLayout sudu;
    @BindView(R.id.shijian)
    LinearLayout shijian;
    @BindView(R.id.zhiliang)
    LinearLayout zhiliang;
    @BindView(R.id.express_container)
    FrameLayout mExpressContainer;
    String mCodeId="YOUR_AD_CODE_ID";

    private long startTime = 0;
    private Unbinder unbinder;

    private Button mCreativeButton;
    private boolean mHasShowDownloadActive = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so layout params on the root element of the XML are not applied
        // here.
        View view = inflater.inflate(R.layout.fragment_common, null);
        // Binding must happen before the view is returned, so fields and click handlers exist once
        // it is shown. The returned Unbinder clears them when the view goes.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs once per view: onCreateView makes a fresh Unbinder for each view, and a second
        // unbind on the same one throws.
        unbinder.unbind();
    }


    /**
     * Every ID listed must exist in the layout, since binding looks each one up as required; each
     * _rl ID shares its row's case below.
     */
    @OnClick(
            {R.id.huilv, R.id.fangdai, R.id.changdu,
                    R.id.mianji, R.id.mianji_rl, R.id.tiji, R.id.tiji_rl,
                    R.id.wendu, R.id.wendu_rl, R.id.sudu, R.id.sudu_rl,
                    R.id.shijian, R.id.shijian_rl, R.id.zhiliang, R.id.zhongliang_rl})
    public void onViewClicked(View view) {
        // Stays null for an unmatched ID, which the check at the end turns into a no-op.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.huilv:
                intent = new Intent(getActivity(), ExchangeActivity.class);
                break;
            case R.id.fangdai:
                intent = new Intent(getActivity(), HouseLoanActivity.class);
                break;
            case R.id.changdu:
                // changdu has no _rl partner and sends UnitType 0.
                intent = new Intent(getActivity(), UnitConvertActivity.class);
                intent.putExtra("UnitType", 0);
                break;
            // Row and container IDs fall through to one case: tapping mianji or mianji_rl both
            // start UnitConvertActivity with UnitType 1.
            case R.id.mianji:
            case R.id.mianji_rl:
                intent = new Intent(getActivity(), UnitConvertActivity.class);
                intent.putExtra("UnitType", 1);
                break;
            case R.id.tiji:
            case R.id.tiji_rl:
                intent = new Intent(getActivity(), UnitConvertActivity.class);
                intent.putExtra("UnitType", 2);
                break;
            case R.id.wendu:
            case R.id.wendu_rl:
                intent = new Intent(getActivity(), UnitConvertActivity.class);
                intent.putExtra("UnitType", 3);
                break;
            case R.id.sudu:
            case R.id.sudu_rl:
                intent = new Intent(getActivity(), UnitConvertActivity.class);
                intent.putExtra("UnitType", 4);
                break;
            case R.id.shijian:
            case R.id.shijian_rl:
                intent = new Intent(getActivity(), UnitConvertActivity.class);
                intent.putExtra("UnitType", 5);
                break;
            // zhiliang pairs with zhongliang_rl, not with a zhiliang_rl ID.
            case R.id.zhiliang:
            case R.id.zhongliang_rl:
                intent = new Intent(getActivity(), UnitConvertActivity.class);
                intent.putExtra("UnitType", 6);
                break;
            default:
                break;
        }
        if (intent!=null){
            startActivity(intent);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Plain holder of a size name, width, height and code ID, all public and set once in the
     * constructor.
     */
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


}
