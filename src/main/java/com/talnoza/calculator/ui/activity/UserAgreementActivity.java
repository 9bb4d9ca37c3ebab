/*
 * Opens the agreement screen, sets its title and closes on the back button. The agreement text
 * itself comes from the layout, since nothing here sets it.
 */
package com.talnoza.calculator.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talnoza.calculator.R;
import com.talnoza.calculator.base.BaseActivity;

/**
 * Shows the user agreement text under the title row.
 */
public class UserAgreementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        ((TextView) findViewById(R.id.tilie)).setText("用户协议");
        // Back only finishes this screen, which returns to the one that started it.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
