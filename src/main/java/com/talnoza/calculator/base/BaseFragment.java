/*
 * Base fragment with keyboard and toast helpers. It mirrors the activity helpers but reaches the
 * window, system services and toast context through the host activity. Every method here therefore
 * needs the fragment to be attached, because getActivity() returns null otherwise.
 */
package com.talnoza.calculator.base;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    /**
     * 关闭软键盘
     */
    public void closeKeyWord() {

        // A null decor view means the window is not set up yet, so the hide step is skipped.
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showKeyWord() {
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Toggles rather than forces showing, so an already visible keyboard is hidden.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提示
     *
     * @param message
     */
    public void showToas(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

}
