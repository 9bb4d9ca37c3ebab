package com.talnoza.calculator.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.talnoza.calculator.R;
import com.talnoza.calculator.base.BaseActivity;

/**
 * Shows a web page, given by the "url" extra, in a WebView under the title row.
 */
public class DiscoveryHtmlActivity extends BaseActivity {

    public static void startUpActivity(Context context, String url) {
        Intent intent = new Intent(context, DiscoveryHtmlActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discovery_html);
        ((TextView) findViewById(R.id.tilie)).setText("详情");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        WebView webView = findViewById(R.id.web_view);
        // Links open inside this WebView rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
