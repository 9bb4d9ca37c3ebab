/*
 * Hosts three loan forms in one container and switches between them from a row of three tabs.
 * onCreate adds all three forms in one transaction and then calls select(0). select colors the
 * chosen tab and shows its form while hiding the other two, all in a single transaction. The
 * fragments and tabs arrays are parallel by index, so the tab ids must be listed in the same order
 * as the forms.
 */
package com.talnoza.calculator.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.talnoza.calculator.R;
import com.talnoza.calculator.base.BaseActivity;
import com.talnoza.calculator.ui.fragment.houseloan.AccumulationFundFragment;
import com.talnoza.calculator.ui.fragment.houseloan.BusinessFragment;
import com.talnoza.calculator.ui.fragment.houseloan.CombinationFragment;

/**
 * House-loan calculator: three tabs, each showing its loan form. The forms are added once and
 * shown or hidden, so each keeps its input when revisited.
 */
public class HouseLoanActivity extends BaseActivity {
    /**
     * The forms are created along with the activity, so every new activity instance starts with
     * empty forms.
     */
    private final Fragment[] fragments = {new BusinessFragment(), new AccumulationFundFragment(), new CombinationFragment()};
    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The forms are added below, so saved ones are not restored over them.
        super.onCreate(null);
        setContentView(R.layout.activity_house_loan);
        ((TextView) findViewById(R.id.tilie)).setText("房贷计算器");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        tabs = new TextView[]{findViewById(R.id.business_tab), findViewById(R.id.accumulation_tab), findViewById(R.id.combination_tab)};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            // The loop index is copied to a final local so each lambda captures its own tab
            // number.
            tabs[i].setOnClickListener(v -> select(index));
            transaction.add(R.id.house_loan_content, fragments[i]);
        }
        transaction.commit();
        // The show and hide commits are queued after the add commit on the same manager, so they
        // run once the forms exist.
        select(0);
    }

    private void select(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            // For example, select(1) gives tab 1 colorPrimary and gives tabs 0 and 2 color_33.
            tabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.colorPrimary : R.color.color_33));
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();
    }
}
