/*
 * Builds a screen that shows either a load-more list or a tabbed pager of ten InformationFragment
 * pages, chosen from the application's ad configuration. onCreateView binds the views and runs
 * initView to pick which section is visible. It then fills the ViewPager and ties the
 * DynamicPagerIndicator to it. The settings icon opens SettingActivity through the ButterKnife
 * click binding, and a main-thread Handler carries a delayed post that onDestroy removes.
 */
package com.talnoza.calculator.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;
import com.talnoza.calculator.R;
import com.talnoza.calculator.app.MyApplication;
import com.talnoza.calculator.base.BaseFragment;
import com.talnoza.calculator.ui.activity.NewsFragmentAdapter;
import com.talnoza.calculator.ui.activity.SettingActivity;
import com.talnoza.calculator.ui.fragment.information.InformationFragment;
import com.talnoza.calculator.utils.manager.TToast;
import com.talnoza.calculator.widget.ILoadMoreListener;
import com.talnoza.calculator.widget.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

public class WorkBoxFragment extends BaseFragment  {

    private static final int LIST_ITEM_COUNT = 30;
    private static final int AD_POSITION = 3;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.seeting)
    ImageView seeting;
    @BindView(R.id.my_list)
    LoadMoreListView mListView;
    @BindView(R.id.info_ll)
    LinearLayout infoLl;
    @BindView(R.id.dynamic_pager_indicator1)
    DynamicPagerIndicator dynamicPagerIndicator1;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.news_ll)
    LinearLayout newsLl;

    private EditText mEtWidth, mEtHeight;
    private Button mButtonLoadAd;

    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    private  Handler mHandler = new Handler(Looper.getMainLooper());
    String mCodeId="";
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_box, null);
        ButterKnife.bind(this, view);
        initView();
        setViewPagerContent();
        return view;
    }
    /**
     * One pager page is created per entry, in this order, and each string is passed to its page
     * under the "type" argument key.
     */
    String[] types = {"top", "shehui", "guonei", "guoji", "yule", "tiyu", "junshi", "keji", "caijing", "shishang"};
    private void setViewPagerContent() {
        // The child fragment manager is used because the pages live inside this fragment.
        NewsFragmentAdapter newsFragmentAdapter = new NewsFragmentAdapter(getChildFragmentManager(), createFragments());
        viewPager.setAdapter(newsFragmentAdapter);
        // Called after setAdapter, so the pager already has its pages when the indicator binds to
        // it.
        dynamicPagerIndicator1.setViewPager(viewPager);
    }
    private List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            InformationFragment newsFragment = new InformationFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", types[i]);
            newsFragment.setArguments(bundle);
            fragments.add(newsFragment);
        }
        return fragments;
    }
    boolean isok;
    //按钮的点击事件
    private final View.OnClickListener mClickListener = new View.OnClickListener() {
        public void onClick(View view) {

        }
    };
    private void initView() {
        isok=false;
        // When data is null, none of the visibility changes below run and the layout's default
        // visibility stays.
        if(MyApplication.data!=null){
            // The last entry with adType 1 and a non-empty pangolinAdId supplies mCodeId.
            for (int i=0;i< MyApplication.data.size();i++) {
                if (MyApplication.data.get(i).getAdType() ==1&&MyApplication.data.get(i).getPangolinAdId()!=null&&!MyApplication.data.get(i).getPangolinAdId().isEmpty()) {
                    isok=true;
                    mCodeId= MyApplication.data.get(i).getPangolinAdId();
                }
            }
            // A match shows the list and hides infoLl and newsLl. With no match, the list is
            // hidden, newsLl is shown and the list's loading is marked finished, while infoLl
            // keeps its layout visibility.
            if(isok){
                mListView.setVisibility(View.VISIBLE);
                infoLl.setVisibility(View.GONE);
                newsLl.setVisibility(View.GONE);
            }else {
                mListView.setVisibility(View.GONE);
                newsLl.setVisibility(View.VISIBLE);
                mListView.setLoadingFinish();
            }
        }
        //设置加载更多监听
        mListView.setLoadMoreListener(new ILoadMoreListener() {
            @Override
            public void onLoadMore() {

            }
        });

        // Posted through mHandler so onDestroy can remove it if the fragment goes away within 500
        // ms.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 500);
    }
    private void showToast(String msg) {
        TToast.show(getActivity(), msg);
    }

    @OnClick({ R.id.seeting,R.id.title})
    public void onViewClicked(View view) {
        // Both title and seeting arrive here; only seeting has a case, so a title click takes no
        // action.
        switch (view.getId()) {
            case R.id.seeting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on this handler.
        mHandler.removeCallbacksAndMessages(null);
    }

}
