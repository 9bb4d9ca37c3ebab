/*
 * Drives the standard calculator screen. A Logic engine reads and writes the CalculatorDisplay,
 * and every digit, operator, delete and clear key feeds it through one shared EventListener.
 * initView must run before initButton and the onClear call, because it creates the Persist,
 * History, Logic and HistoryPopupWindow that those steps use. History and delete mode are loaded
 * from Persist when the view is created and written back in onPause. Extra buttons copy the
 * display text to the clipboard, convert a plain digit string into its written money form, and
 * open a history popup anchored to the bottom bar.
 */
package com.talnoza.calculator.ui.fragment;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.talnoza.calculator.R;
import com.talnoza.calculator.app.MyApplication;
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

/**
 * Implementation of the numeric keypad and scratch paper.
 */

public class StandardFragment extends BaseFragment implements Logic.Listener,
        PanelSwitcher.Listener {
    @BindView(R.id.get_money)
    TextView getMoney;
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.transfer_case)
    TextView transferCase;
    @BindView(R.id.record)
    TextView record;
    @BindView(R.id.red_packet)
    TextView redPacket;
    @BindView(R.id.eliminate)
    TextView eliminate;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.divide)
    TextView divide;
    @BindView(R.id.seven)
    TextView seven;
    @BindView(R.id.eight)
    TextView eight;
    @BindView(R.id.nine)
    TextView nine;
    @BindView(R.id.multiply)
    TextView multiply;
    @BindView(R.id.four)
    TextView four;
    @BindView(R.id.five)
    TextView five;
    @BindView(R.id.six)
    TextView six;
    @BindView(R.id.minus)
    TextView minus;
    @BindView(R.id.one)
    TextView one;
    @BindView(R.id.two)
    TextView two;
    @BindView(R.id.three)
    TextView three;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.zero)
    TextView zero;
    @BindView(R.id.dot)
    TextView dot;
    @BindView(R.id.equal_sign)
    TextView equalSign;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.tv_past)
    TextView tvPast;
    @BindView(R.id.display)
    CalculatorDisplay mDisplay;


    /**
     * Loaded in initView and saved again in onPause; its history object is the one handed to Logic
     * and to the popup.
     */
    private Persist mPersist;
    private Logic mLogic;
    private History mHistory;
    private RequestManager mRequestManager;
    /**
     * One listener serves all keypad buttons and the display's key events, so every key reaches
     * the same Logic instance given to setHandler.
     */
    EventListener mListener = new EventListener();
    String mCodeId="";
    /**
     * Set by initView from the application's ad list; isok stays false and mCodeId keeps its
     * initial value when no entry matches.
     */
    boolean isok=false;
    HistoryPopupWindow popupWindow;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_standard, null);
        ButterKnife.bind(this, view);
        // initView creates mLogic and popupWindow, so it has to run before initButton's handlers
        // can fire and before the onClear call below.
        initView();
        initButton();
        // Clears the display after initView's resumeWithHistory has run.
        mLogic.onClear();
        return view;
    }


    SoundManager mSoundManager;

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        isok=false;
        // Scans every entry; when several have adType 3 and a non-empty pangolinAdId, the last
        // one's id is what mCodeId keeps.
        if(MyApplication.data!=null) {
            for (int i=0;i< MyApplication.data.size();i++) {
                if (MyApplication.data.get(i).getAdType() ==3&&MyApplication.data.get(i).getPangolinAdId()!=null&&!MyApplication.data.get(i).getPangolinAdId().isEmpty()) {
                    isok=true;
                    mCodeId= MyApplication.data.get(i).getPangolinAdId();
                }
            }
        }
        mPersist = new Persist(getActivity());
        // history is read only after load has run, so Logic and the popup receive the loaded
        // History object.
        mPersist.load();
        mHistory = mPersist.history;
        mLogic = new Logic(getActivity(), mHistory, mDisplay);
        mLogic.setListener(this);
        mLogic.setDeleteMode(mPersist.getDeleteMode());
        // Logic's line length is taken from the number of digits the display reports it can hold.
        mLogic.setLineLength(mDisplay.getMaxDigits());
        mListener.setHandler(mLogic, null);
        // Key events on the display go through the same listener as the on-screen buttons.
        mDisplay.setOnKeyListener(mListener);
        mLogic.resumeWithHistory();
        // Built with the same History and Logic objects the display uses; the record button shows
        // it anchored to bottomLl.
        popupWindow=new HistoryPopupWindow(getActivity(),mHistory,mLogic);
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

        eliminate.setOnClickListener(mListener);
        // eliminate and delete also get long-click handling from mListener, on top of their normal
        // clicks.
        eliminate.setOnLongClickListener(mListener);

        delete.setOnClickListener(mListener);
        delete.setOnLongClickListener(mListener);
        record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.showBottom(bottomLl);
            }
        });
        getMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        redPacket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When the display text is empty, nothing is copied and no toast is shown.
                if(!TextUtils.isEmpty( mLogic.getText().toString())){
                    ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("Label", mLogic.getText().toString());
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    // The confirmation toast appears only after the clip has been set.
                    showToas(" 复制成功");
                }
            }
        });

        //人民币转大写
        transferCase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mes= mLogic.getText().toString();
                if (!TextUtils.isEmpty(mes)){
                    // Only pure digit strings are converted. "120" passes isNumeric, is parsed to
                    // 120.0 and passed to ConvertMoney.convert; the display is then cleared and
                    // the result inserted in its place. "12.5" or "3+4" fails the check and shows
                    // an error toast instead, leaving the display unchanged.
                    if (isNumeric(mes)){
                        String result=  ConvertMoney.convert(Double.parseDouble(mes));
                        mLogic.onClear();
                        mLogic.insert(result);
                    }else {
                        showToas("错误的数字，不能转换");
                    }
                }
            }
        });
    }

    /**
     * Matches the whole string against zero or more ASCII digits, so signs, decimal points and
     * operators all return false; the copy-free caller rejects empty text before calling.
     */
    public boolean isNumeric(String str){
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if( !isNum.matches() ){
            return false;
        }
        return true;
    }
    @Override
    public void onChange() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // updateHistory runs before save so the saved history includes Logic's latest state; the
        // delete mode is copied back so the next initView restores it.
        mLogic.updateHistory();
        mPersist.setDeleteMode(mLogic.getDeleteMode());
        mPersist.save();
    }

    @Override
    public void onDestroy() {
        // Releases the shared SoundManager instance before the fragment is destroyed.
        SoundManager.getInstance().cleanup();
        super.onDestroy();
    }

    @Override
    public void onDeleteModeChange() {
    }
    private void loadData() {
        // Binds a Glide request manager to the host activity's lifecycle.
        mRequestManager = Glide.with(getActivity());
    }

}
