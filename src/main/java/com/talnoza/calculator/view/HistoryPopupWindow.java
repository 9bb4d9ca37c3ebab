/*
 * Shows the calculator history in a full-screen popup with a list, a clear control and two ways to
 * dismiss it. The constructor stores the context, the shared History and the Logic instance, then
 * calls initView. initView inflates the layout, looks up each view by id, wires the click
 * listeners and builds a HistoryAdapter over that same History. Clearing changes the History in
 * place and then refreshes the adapter. showBottom re-attaches the adapter before showing the
 * window centred.
 */
package com.talnoza.calculator.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talnoza.calculator.R;
import com.talnoza.calculator.ui.HistoryAdapter;

public class HistoryPopupWindow extends PopupWindow {
    @BindView(R.id.clear)
    LinearLayout clear;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.list)
    ListView list;
    RelativeLayout allView;
    Context context;
    History history;
    HistoryAdapter adapter;
    Logic mEval;

    public HistoryPopupWindow(Context context, History history,Logic mEval) {
        // Both dimensions match the parent, so the popup covers the whole window it is shown over.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.context = context;
        this.history = history;
        this.mEval = mEval;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_window_histor, null);

        setContentView(view);

        clear = view.findViewById(R.id.clear);
        back = view.findViewById(R.id.back);
        bottomLl = view.findViewById(R.id.bottom_ll);
        list = view.findViewById(R.id.list);
        allView = view.findViewById(R.id.all_view);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The History object is the one the adapter reads, so clearing it empties the
                // list. notifyDataSetChanged then redraws it. The adapter field is assigned later
                // in initView, but clicks can only arrive after construction, so it is set by
                // then.
                history.clear();
                adapter.notifyDataSetChanged();
            }
        });
        // Tapping the root layout outside any control dismisses the popup, the same as the back
        // control does.
        allView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HistoryPopupWindow.this.dismiss();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HistoryPopupWindow.this.dismiss();
            }
        });
        adapter = new HistoryAdapter(context,history,mEval);

        list.setAdapter(adapter);
    }

    public void showBottom(View view) {
        // Setting the adapter again makes the ListView rebuild its rows from the current History.
        // Entries added since the last showing therefore appear.
        list.setAdapter(adapter);
        // The anchor view supplies only the window token; the popup is centred with zero offsets.
        showAtLocation(view, Gravity.CENTER, 0, 0);
    }
}
