/*
 * Shows a list of news items for the category passed in the fragment arguments under "type".
 * onCreateView binds the views, reads the category, connects the adapter to a shared data list,
 * and posts one request. If the response reports success, its items are added to that list and the
 * adapter is refreshed. Tapping a row opens that item's URL in DiscoveryHtmlActivity.
 */
package com.talnoza.calculator.ui.fragment.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.talnoza.calculator.R;
import com.talnoza.calculator.base.BaseFragment;
import com.talnoza.calculator.bean.NewsBean;
import com.talnoza.calculator.ui.activity.DiscoveryHtmlActivity;
import com.talnoza.calculator.ui.adapter.InformationAdapter;
import com.talnoza.calculator.utils.ConnectorUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class InformationFragment extends BaseFragment {
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Sent as the stat request parameter; nothing here assigns it, so the request sends "0".
     */
    private int stat;
    /**
     * The same list instance is used by the adapter, the click handler and the response callback.
     */
    private List<NewsBean.Data> data;
    InformationAdapter adapter;
    /**
     * Replaced by the argument value in onCreateView before the request is built.
     */
    String type = "top";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_information,null);
        ButterKnife.bind(this, view);
        type = getArguments().getString("type");
        initView();
        loadData();

        return view;
    }

    private void initView() {
        // Created before the adapter so that the adapter and the click listener share one list.
        data = new ArrayList<>();
        adapter = new InformationAdapter(getActivity(),data);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes data directly, because the list view adds no header rows.
                DiscoveryHtmlActivity.startUpActivity(getActivity(),data.get(i).getUrl());
            }
        });
    }

    private void loadData() {
        OkHttpUtils.post().url(ConnectorUtils.News)
                .addParams("type",type)
                .addParams("key","YOUR_API_KEY")
                .addParams("stat",stat+"")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The list stays empty, so the user is told why; a detached page has no screen.
                if (isAdded()) {
                    showToas("新闻加载失败，请检查网络");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // Parses the whole response; items are used only when reason equals the exact
                // success text.
                NewsBean bean = new Gson().fromJson(response,NewsBean.class);
                    if(bean.getReason().equals("成功的返回")){
                        // Appends rather than replaces, so another load would add its items after
                        // the existing ones.
                        data.addAll(bean.getResult().getData());
                        adapter.notifyDataSetChanged();
                    }
            }
        });
    }
}
