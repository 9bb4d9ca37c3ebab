/*
 * Base activity that makes the status bar text dark on creation and gives subclasses helpers to
 * hide or show the soft keyboard. It also offers a loading dialog. The protected dialog field is
 * created on the first showProgressDialog call and reused afterwards, so showDialog, showDialogi
 * and dismissDialog all act on that one instance. Subclasses may also dismiss it directly through
 * the field once it has been shown.
 */
package com.talnoza.calculator.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.talnoza.calculator.R;

public class BaseActivity extends AppCompatActivity {
    protected Dialog dialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImmersionBar();
    }


    private void initImmersionBar() {

        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }


    /**
     * 关闭软键盘
     */
    public void closeKeyWord() {

        // peekDecorView returns null if the window has no decor view yet, in which case there is
        // nothing to hide.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showKeyWord() {
        try {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard state, so calling this while the keyboard is
            // already showing hides it instead.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示正在加载的Dialog框
     *
     * @param message
     */
    protected void showProgressDialog(CharSequence message) {
        // The dialog and its content view are built once and reused. Later calls only reset the
        // cancel flag, background and message before showing it again.
        if (dialog == null) {
            dialog = new Dialog(this, R.style.progress_dialog);
            dialog.setContentView(R.layout.dialog);
        }
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = dialog
                .findViewById(R.id.id_tv_loadingmsg);
        // The message is hidden by default, so a null or empty message shows the dialog with no
        // text, as getData in ExchangeActivity does with "".
        msg.setVisibility(View.GONE);
        if (message != null && !message.equals("")) {
            msg.setVisibility(View.VISIBLE);
            msg.setText(message);
        }
        dialog.show();
    }

    /**
     * show 加载状态
     *
     * @param string
     */
    protected void showDialog(String string) {
        this.showProgressDialog(string);
    }

    /**
     * show 加载状态
     *
     * @param string
     */
    protected void showDialogi(int string) {
        // The argument is a string resource id, resolved through getString before reuse of the
        // shared dialog.
        this.showProgressDialog(getString(string));
    }

    /**
     * 销毁Dialog框
     */
    protected void dismissDialog() {
        // Does nothing when no dialog has been created, so it may be called before any showDialog.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
