/*
 * Adapts the History entries to a list, where each row shows an expression and "=" followed by its
 * result. Tapping a row clears the calculator through Logic and then inserts that row's
 * expression. Every call reads mHistory.entries directly, so after the entries change the list
 * needs notifyDataSetChanged to redraw.
 */
package com.talnoza.calculator.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talnoza.calculator.R;
import com.talnoza.calculator.view.History;
import com.talnoza.calculator.view.Logic;

/**
 * 历史记录列表, a tapped row puts its expression back on the display.
 */
public class HistoryAdapter extends BaseAdapter {
    private final Context mContext;
    private final History mHistory;
    private final Logic mLogic;

    public HistoryAdapter(Context context, History history, Logic logic) {
        mContext = context;
        mHistory = history;
        mLogic = logic;
    }

    @Override
    public int getCount() {
        // Count and items come straight from the shared list without a copy, so positions equal
        // the entries' indexes.
        return mHistory.entries.size();
    }

    @Override
    public History.Entry getItem(int position) {
        return mHistory.entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; only a null convertView leads to inflating a new row.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_history, parent, false);
        }
        final History.Entry entry = getItem(position);
        ((TextView) convertView.findViewById(R.id.expression)).setText(entry.expression);
        ((TextView) convertView.findViewById(R.id.result)).setText("=" + entry.result);
        // The listener is replaced on every bind, so a recycled row acts on the entry it shows
        // now, not on an earlier one.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing comes before inserting, so the expression replaces what is on the
                // display instead of being appended to it.
                mLogic.onClear();
                mLogic.insert(entry.expression);
            }
        });
        return convertView;
    }
}
