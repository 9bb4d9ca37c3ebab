/*
 * Runs the scientific calculator screen: key views feed a shared EventListener that drives a Logic
 * instance, which renders into CalculatorDisplay and records into a History loaded through
 * Persist. onCreateView binds views, then builds Persist, History, Logic and the history popup in
 * initView, then wires keys in initButton, then clears Logic. Extra buttons copy the current text,
 * rewrite an all-digit value through ConvertMoney, open the history popup and switch angle mode.
 * onPause writes history and delete mode back through Persist, so the next onCreateView loads
 * them.
 */
package com.talnoza.calculator.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnoza.calculator.R;
import com.talnoza.calculator.base.BaseFragment;
import com.talnoza.calculator.utils.ConvertMoney;
import com.talnoza.calculator.utils.SoundManager;
import com.talnoza.calculator.view.CalculatorDisplay;
import com.talnoza.calculator.view.EventListener;
import com.talnoza.calculator.view.History;
import com.talnoza.calculator.view.HistoryPopupWindow;
import com.talnoza.calculator.view.Logic;
import com.talnoza.calculator.view.PanelSwitcher;
import com.talnoza.calculator.view.Persist;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ScienceFragment extends BaseFragment implements Logic.Listener, PanelSwitcher.Listener {
    SoundManager mSoundManager;
    private Logic mLogic;
    private Persist mPersist;
    private History mHistory;
    @BindView(R.id.five)
    TextView five;
    @BindView(R.id.four)
    TextView four;
    @BindView(R.id.six)
    TextView six;
    @BindView(R.id.multiply)
    TextView multiply;
    @BindView(R.id.in)
    TextView in;
    @BindView(R.id.one)
    TextView one;
    @BindView(R.id.two)
    TextView two;
    @BindView(R.id.three)
    TextView three;
    @BindView(R.id.minus)
    TextView minus;
    @BindView(R.id.log)
    TextView log;
    @BindView(R.id.zero)
    TextView zero;
    @BindView(R.id.dot)
    TextView dot;
    @BindView(R.id.equal_sign)
    TextView equalSign;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.display)
    CalculatorDisplay mDisplay;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.seven)
    TextView seven;
    @BindView(R.id.eight)
    TextView eight;
    @BindView(R.id.nine)
    TextView nine;
    @BindView(R.id.divide)
    TextView divide;
    @BindView(R.id.tan)
    TextView tan;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.cos)
    TextView cos;
    @BindView(R.id.e)
    TextView e;
    @BindView(R.id.left_c)
    TextView leftC;
    @BindView(R.id.right_c)
    TextView rightC;
    @BindView(R.id.eliminate)
    TextView eliminate;
    @BindView(R.id.pai)
    TextView pai;
    @BindView(R.id.sin)
    TextView sin;
    @BindView(R.id.sign_of_evolution)
    TextView signOfEvolution;
    @BindView(R.id.square_root)
    TextView squareRoot;
    @BindView(R.id.factorial)
    TextView factorial;
    @BindView(R.id.record)
    TextView record;
    HistoryPopupWindow popupWindow;
    /**
     * One listener serves every keypad key and the display's key events; it reaches mLogic only
     * after initView calls setHandler.
     */
    EventListener mListener = new EventListener();
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.transfer_case)
    TextView transferCase;
    @BindView(R.id.radian)
    TextView radian;
    /**
     * Mode last sent to mLogic.setRadian; starts false and flips on each tap of the radian view.
     */
    boolean isRadian = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_science, null);
        ButterKnife.bind(this, view);
        initView();
        // initButton must run after initView. Its listeners use mLogic and popupWindow, which
        // initView creates.
        initButton();
        // Needs mLogic from initView, so it must stay after that call.
        mLogic.onClear();
        return view;
    }

    private void initButton() {
        one.setOnClickListener(mListener);
        two.setOnClickListener(mListener);
        three.setOnClickListener(mListener);
        four.setOnClickListener(mListener);
        five.setOnClickListener(mListener);
        six.setOnClickListener(mListener);
        seven.setOnClickListener(mListener);
        eight.setOnClickListener(mListener);
        nine.setOnClickListener(mListener);
        dot.setOnClickListener(mListener);
        zero.setOnClickListener(mListener);
        add.setOnClickListener(mListener);
        minus.setOnClickListener(mListener);
        multiply.setOnClickListener(mListener);
        equalSign.setOnClickListener(mListener);
        divide.setOnClickListener(mListener);

        delete.setOnClickListener(mListener);
        eliminate.setOnClickListener(mListener);

        pai.setOnClickListener(mListener);
        sin.setOnClickListener(mListener);
        cos.setOnClickListener(mListener);
        tan.setOnClickListener(mListener);
        log.setOnClickListener(mListener);

        leftC.setOnClickListener(mListener);
        rightC.setOnClickListener(mListener);
        factorial.setOnClickListener(mListener);
        in.setOnClickListener(mListener);
        e.setOnClickListener(mListener);

        squareRoot.setOnClickListener(mListener);
        signOfEvolution.setOnClickListener(mListener);
        // The popup was built in initView with the same History and Logic as the keypad, and opens
        // anchored to bottomLl.
        record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.showBottom(bottomLl);
            }
        });
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text copies nothing and shows no toast.
                if (!TextUtils.isEmpty(mLogic.getText().toString())) {
                    ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    //将文本内容放到系统剪贴板里。
                    ClipData clipData = ClipData.newPlainText("Label", mLogic.getText().toString());
                    cm.setPrimaryClip(clipData);
                    showToas(" 复制成功");

                }

            }
        });
        transferCase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mLogic.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    // Only text made of plain digits passes. For 123 it is parsed to 123.0, the
                    // display is cleared, and ConvertMoney's string is inserted in its place. Text
                    // such as 12.5 or -3 fails the check and shows the error toast instead.
                    if (isNumeric(text)) {
                        String convert = ConvertMoney.convert(Double.parseDouble(text));
                        mLogic.onClear();
                        mLogic.insert(convert);

                    } else {
                        showToas("错误的数字，不能转换");
                    }
                }

            }
        });
        radian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label and isRadian change together, and Logic then receives the new value,
                // so the first tap switches Logic into radian mode.
                if (!isRadian) {
                    radian.setText("弧度制");
                    isRadian = true;
                } else {
                    radian.setText("角度制");
                    isRadian = false;
                }
                mLogic.setRadian(isRadian);
            }
        });
    }


    /**
     * 判断是不是一个数字
     */
    public boolean isNumeric(String str) {
        // The pattern must match the whole string, and the star allows zero digits, so an empty
        // string returns true; the convert handler checks for empty text before calling.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    private void initView() {
        // load must run before history is read, so that Logic and the popup share the loaded
        // History object.
        mPersist = new Persist(getActivity());
        mPersist.load();
        mHistory = mPersist.history;
        mLogic = new Logic(getActivity(), mHistory, mDisplay);
        mLogic.setListener(this);
        mLogic.setDeleteMode(mPersist.getDeleteMode());
        // Line length comes from the display's digit capacity.
        mLogic.setLineLength(mDisplay.getMaxDigits());
        mListener.setHandler(mLogic, null);
        // Hardware keys on the display go to the same listener as the on-screen keys.
        mDisplay.setOnKeyListener(mListener);
        mLogic.resumeWithHistory();
        popupWindow = new HistoryPopupWindow(getActivity(), mHistory, mLogic);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Logic pushes its current state into the shared History before save runs. Delete mode is
        // copied back so the next initView restores it through getDeleteMode.
        mLogic.updateHistory();
        mPersist.setDeleteMode(mLogic.getDeleteMode());
        mPersist.save();
    }

    @Override
    public void onDestroy() {
        // SoundManager is reached through a shared instance; cleanup runs before super.onDestroy.
        SoundManager.getInstance().cleanup();
        super.onDestroy();
    }

    /**
     * Logic.Listener callbacks; neither acts here.
     */
    @Override
    public void onChange() {
    }

    @Override
    public void onDeleteModeChange() {
    }
}
