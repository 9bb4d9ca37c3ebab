/*
 * Routes the calculator view's button clicks, long clicks and hardware keys to a Logic handler,
 * playing sounds and vibrating according to the application's voice and shake flags. setHandler
 * must be called before any event, since every path dereferences the handler.
 */
package com.talnoza.calculator.view;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.talnoza.calculator.R;
import com.talnoza.calculator.app.MyApplication;
import com.talnoza.calculator.utils.SoundManager;
import com.talnoza.calculator.utils.VibrateHelp;

/**
 * 计算器View事件监听
 */
public class EventListener implements View.OnKeyListener,
        View.OnClickListener, View.OnLongClickListener {
    private final int VIBRATE_TIME = 40;

    Logic mHandler;
    ViewPager mPager;
    SoundManager mSoundManager;


    public EventListener() {
        super();
    }

    public void setHandler(Logic handler, ViewPager pager) {
        mHandler = handler;
        mPager = pager;
    }

    @Override
    public void onClick(View view) {

        mSoundManager= SoundManager.getInstance();

        if(MyApplication.isVoice){
            // Every clicked view is cast to TextView here, and its label selects the sound.
            mSoundManager.playSound(((TextView) view).getText().toString());
        }


        if(MyApplication.isShake) {
            //此处调用振动函数
            VibrateHelp.vSimple(view.getContext(), VIBRATE_TIME);
        }
        switch (view.getId()) {
        case R.id.eliminate:
            mHandler.onClear();
            break;

        case R.id.delete:
            mHandler.onDelete();
            break;

        case R.id.equal_sign:
            // getText is read after onEnter, so the sound sequence follows whatever the display
            // holds after evaluation.
            mHandler.onEnter();

            // 将显示内容拆分为逐个字符的音效序列
            String expression = mHandler.getText();
            String[] seqSounds = new String[expression.length()];
            for (int i = 0; i < seqSounds.length; i++) {
                seqSounds[i] = String.valueOf(expression.charAt(i));
            }
            if(MyApplication.isVoice){
                //播放整个算式的音效
                mSoundManager.playSeqSounds(seqSounds);
            }

            break;

        default:
            if (view instanceof TextView) {
                String str = ((TextView) view).getText().toString();
                // Labels of two or more characters get an opening parenthesis, so a label sin
                // inserts sin( while single digits and operators are inserted as is.
                if (str.length() >= 2)
                    str += "(";
                mHandler.insert(str);
            }
            break;
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // Long-pressing delete clears everything; other views return false so their normal
        // handling proceeds.
        if (view.getId() == R.id.delete) {
            mHandler.onClear();
            return true;
        }
        return false;
    }


    @Override
    public boolean onKey(View view, int keyCode, KeyEvent key) {
        int action = key.getAction();

        switch (keyCode) {
        case KeyEvent.KEYCODE_DPAD_LEFT:
        case KeyEvent.KEYCODE_DPAD_RIGHT:
            // Left and right arrows go to the handler on both down and up, and its answer decides
            // whether the move is consumed.
            return mHandler.eatHorizontalMove(keyCode ==
                                              KeyEvent.KEYCODE_DPAD_LEFT);
        }

        // Multi-character events with an unknown key code are consumed without action.
        if (action == KeyEvent.ACTION_MULTIPLE &&
            keyCode == KeyEvent.KEYCODE_UNKNOWN) {
            return true;
        }

        if (key.getUnicodeChar() == '=') {
            // Acting only on key up makes one press evaluate once, while the down event is still
            // consumed.
            if (action == KeyEvent.ACTION_UP)
                mHandler.onEnter();
            return true;
        }

        switch (keyCode) {
        case KeyEvent.KEYCODE_DPAD_CENTER:
        case KeyEvent.KEYCODE_DPAD_UP:
        case KeyEvent.KEYCODE_DPAD_DOWN:
        case KeyEvent.KEYCODE_ENTER:
            if (action == KeyEvent.ACTION_UP) {
                switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    mHandler.onUp();
                    break;

                case KeyEvent.KEYCODE_DPAD_DOWN:
                    mHandler.onDown();
                    break;

                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                    mHandler.onEnter();
                    break;
                }
            }
            return true;
        }

        // Other printing keys stay unconsumed so the view inserts the character; on key up the
        // handler learns the text changed.
        if (key.isPrintingKey() && action == KeyEvent.ACTION_UP) {
            mHandler.onTextChanged();
        }
        return false;
    }
}
