/*
 * Runs a bottom tab bar of five LinearLayout buttons that changes which fragment fills the
 * fragment_main container. onCreate binds the views with ButterKnife, builds every tab fragment
 * once in initView and adds only the standard one. Each later tap goes to onViewClicked, which
 * calls switchType to recolor the icons and labels and then switchFragment to hide the visible
 * fragment and add or show the chosen one. currentFragment is the state that links these calls:
 * switchFragment relies on it being the fragment now on screen. onCreate also scans
 * MyApplication.data for an ad id and stores it in mCodeId.
 */
package com.talnoza.calculator;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.talnoza.calculator.app.MyApplication;
import com.talnoza.calculator.base.BaseActivity;
import com.talnoza.calculator.ui.fragment.CommonFragment;
import com.talnoza.calculator.ui.fragment.MeFragment;
import com.talnoza.calculator.ui.fragment.MultifunctionFragment;
import com.talnoza.calculator.ui.fragment.ScienceFragment;
import com.talnoza.calculator.ui.fragment.StandardFragment;
import com.talnoza.calculator.ui.fragment.WorkBoxFragment;
import com.talnoza.calculator.utils.ACache;
import com.talnoza.calculator.utils.SoundManager;

public class MainActivity extends BaseActivity {
    private Dialog mAdDialog;
    private ImageView mAdImageView;
    private ImageView mCloseImageView;
    private TextView mDislikeView;
    @BindView(R.id.fragment_main)
    FrameLayout fragmentMain;
    @BindView(R.id.standard_iv)
    ImageView standardIv;
    @BindView(R.id.standard_tv)
    TextView standardTv;
    @BindView(R.id.standard_ll)
    LinearLayout standardLl;
    @BindView(R.id.science_iv)
    ImageView scienceIv;
    @BindView(R.id.science_tv)
    TextView scienceTv;
    @BindView(R.id.science_ll)
    LinearLayout scienceLl;
    @BindView(R.id.common_iv)
    ImageView commonIv;
    @BindView(R.id.common_tv)
    TextView commonTv;
    @BindView(R.id.common_ll)
    LinearLayout commonLl;
    @BindView(R.id.work_box_iv)
    ImageView workBoxIv;
    @BindView(R.id.work_box_tv)
    TextView workBoxTv;
    @BindView(R.id.work_box_ll)
    LinearLayout workBoxLl;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.more_iv)
    ImageView moreIv;
    @BindView(R.id.more_tv)
    TextView moreTv;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    /**
     * Each tab fragment is created once in initView and reused for every later switch. Because
     * switchFragment hides fragments rather than replacing them, a tab keeps its view state when
     * the user leaves it and comes back.
     */
    StandardFragment standardFragment;
    MultifunctionFragment multifunctionFragment;
    ScienceFragment scienceFragment;

    CommonFragment commonFragment;

    WorkBoxFragment workBoxFragment;

    MeFragment meFragment;
    /**
     * The fragment currently visible in fragment_main. It must always match the screen, because
     * switchFragment hides whatever this field points to before it shows the next fragment.
     */
    Fragment currentFragment;

    ACache aCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView builds and adds the tabs itself, so the fragments saved on a rotation or a
        // process restore are not restored as well: they would stay visible under the new ones.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        // This call must come after setContentView, because the binding looks up every required
        // view in the window's decor view and fails if the layout is not there yet.
        ButterKnife.bind(this);

        aCache = ACache.get(this);
        // initView runs after binding so the fragment container already exists when the first
        // transaction targets R.id.fragment_main.
        initView();

        // Remember the Pangolin ad id of the last configured entry with ad type 3
        if (MyApplication.data != null)
            for (int i = 0; i < MyApplication.data.size(); i++) {
                // The loop does not break on a match, so the last qualifying entry wins. For
                // example, if entries 1 and 4 both have ad type 3 and non-empty ids, mCodeId ends
                // up with entry 4's id. If no entry qualifies, or data is null, mCodeId keeps its
                // "" initializer.
                if (MyApplication.data.get(i).getAdType() == 3 && MyApplication.data.get(i).getPangolinAdId() != null && !MyApplication.data.get(i).getPangolinAdId().isEmpty()) {
                    mCodeId = MyApplication.data.get(i).getPangolinAdId();
                }
            }
    }

    private boolean mIsLoading = false;

    private void loadData() {


        // Glide.with(this) returns a request manager tied to this activity's lifecycle.
        mRequestManager = Glide.with(this);
    }

    private ViewGroup mRootView;

    private RequestManager mRequestManager;

    private void initView() {

        standardFragment = new StandardFragment();
        scienceFragment = new ScienceFragment();
        commonFragment = new CommonFragment();
        multifunctionFragment = new MultifunctionFragment();
        workBoxFragment = new WorkBoxFragment();

        meFragment = new MeFragment();

        // currentFragment is set before the first commit so that the first switchFragment call has
        // a fragment to hide. Only the standard tab is added here; the other tabs are added the
        // first time they are tapped.
        currentFragment = standardFragment;
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_main, currentFragment).commit();
    }

    /**
     * An empty string here means onCreate found no qualifying ad entry.
     */
    String mCodeId = "";


    /**
     * Maps each tab to a type number and a fragment: standard 1, science 2, common 3, work box 4
     * showing meFragment, and more 5 showing multifunctionFragment. switchType must receive the
     * number that matches the fragment shown, or the highlighted tab will disagree with the
     * content.
     */
    @OnClick({R.id.common_ll, R.id.standard_ll, R.id.science_ll, R.id.work_box_ll, R.id.more_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_ll:
                switchType(3);
                switchFragment(commonFragment);
                break;
            case R.id.more_ll:
                switchType(5);
                switchFragment(multifunctionFragment);
                break;
            case R.id.science_ll:
                switchType(2);
                switchFragment(scienceFragment);
                break;
            case R.id.standard_ll:
                switchType(1);
                switchFragment(standardFragment);
                break;
            case R.id.work_box_ll:
                switchType(4);
                switchFragment(meFragment);
                break;
        }
    }

    /**
     * Types 1 to 5 pick the one tab that gets its "on" icon and color_33 label, while every other
     * tab gets its "off" icon and color_99. For example, type 3 sets common_on and a color_33
     * commonTv and dims the other four tabs. Any other value leaves every tab unchanged.
     */
    private void switchType(int type) {
        if (type == 1) {
            standardIv.setImageResource(R.mipmap.standard_on);
            scienceIv.setImageResource(R.mipmap.science_off);
            commonIv.setImageResource(R.mipmap.common_off);
            workBoxIv.setImageResource(R.mipmap.work_box_off);
            moreIv.setImageResource(R.mipmap.more_btn_no);
            moreTv.setTextColor(getResources().getColor(R.color.color_99));
            standardTv.setTextColor(getResources().getColor(R.color.color_33));
            scienceTv.setTextColor(getResources().getColor(R.color.color_99));
            commonTv.setTextColor(getResources().getColor(R.color.color_99));
            workBoxTv.setTextColor(getResources().getColor(R.color.color_99));
        } else if (type == 2) {
            standardIv.setImageResource(R.mipmap.standard_off);
            scienceIv.setImageResource(R.mipmap.science_on);
            commonIv.setImageResource(R.mipmap.common_off);
            workBoxIv.setImageResource(R.mipmap.work_box_off);
            moreIv.setImageResource(R.mipmap.more_btn_no);
            moreTv.setTextColor(getResources().getColor(R.color.color_99));
            standardTv.setTextColor(getResources().getColor(R.color.color_99));
            scienceTv.setTextColor(getResources().getColor(R.color.color_33));
            commonTv.setTextColor(getResources().getColor(R.color.color_99));
            workBoxTv.setTextColor(getResources().getColor(R.color.color_99));
        } else if (type == 3) {
            standardIv.setImageResource(R.mipmap.standard_off);
            scienceIv.setImageResource(R.mipmap.science_off);
            commonIv.setImageResource(R.mipmap.common_on);
            workBoxIv.setImageResource(R.mipmap.work_box_off);
            moreIv.setImageResource(R.mipmap.more_btn_no);
            moreTv.setTextColor(getResources().getColor(R.color.color_99));
            standardTv.setTextColor(getResources().getColor(R.color.color_99));
            scienceTv.setTextColor(getResources().getColor(R.color.color_99));
            commonTv.setTextColor(getResources().getColor(R.color.color_33));
            workBoxTv.setTextColor(getResources().getColor(R.color.color_99));
        } else if (type == 4) {
            standardIv.setImageResource(R.mipmap.standard_off);
            scienceIv.setImageResource(R.mipmap.science_off);
            commonIv.setImageResource(R.mipmap.common_off);
            workBoxIv.setImageResource(R.mipmap.work_box_on);
            moreIv.setImageResource(R.mipmap.more_btn_no);
            moreTv.setTextColor(getResources().getColor(R.color.color_99));
            standardTv.setTextColor(getResources().getColor(R.color.color_99));
            scienceTv.setTextColor(getResources().getColor(R.color.color_99));
            commonTv.setTextColor(getResources().getColor(R.color.color_99));
            workBoxTv.setTextColor(getResources().getColor(R.color.color_33));
        } else if (type == 5) {
            standardIv.setImageResource(R.mipmap.standard_off);
            scienceIv.setImageResource(R.mipmap.science_off);
            commonIv.setImageResource(R.mipmap.common_off);
            workBoxIv.setImageResource(R.mipmap.work_box_off);
            moreIv.setImageResource(R.mipmap.more_btn_on);
            standardTv.setTextColor(getResources().getColor(R.color.color_99));
            scienceTv.setTextColor(getResources().getColor(R.color.color_99));
            commonTv.setTextColor(getResources().getColor(R.color.color_99));
            workBoxTv.setTextColor(getResources().getColor(R.color.color_99));
            moreTv.setTextColor(getResources().getColor(R.color.color_33));
        }

    }

    /**
     * The first time a fragment is chosen, isAdded() is false, so it is added to the container.
     * Every later time it is only shown again. In both cases the previous fragment is hidden in
     * the same transaction, so only one tab's fragment is visible at a time.
     */
    private void switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            transaction.hide(currentFragment).add(R.id.fragment_main, fragment).commit();
        } else {
            transaction.hide(currentFragment).show(fragment).commit();
        }
        // The field is updated right after commit even though commit runs later. The transaction
        // has already recorded which fragment to hide, so the next switch hides the correct one.
        currentFragment = fragment;

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Delegates unchanged, so key handling, including back, is exactly the superclass's.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {


        // The shared SoundManager instance is cleaned up when this activity is destroyed, before
        // the superclass teardown runs.
        SoundManager.getInstance().cleanup();

        super.onDestroy();

    }
}
