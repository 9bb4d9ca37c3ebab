/*
 * Holds the calculator line's editing rules and turns a typed line into a result. Key handlers
 * call insert, onDelete, onEnter, onUp and onDown, which read and write the CalculatorDisplay's
 * text. onEnter evaluates the text with exp4j and records each success in the shared History. The
 * delete mode is backspace while typing and clear after an evaluation; it decides what onDelete
 * does, and the Listener hears each change. Results are rounded to fit the width given by
 * setLineLength.
 */
package com.talnoza.calculator.view;

import android.content.Context;

import com.talnoza.calculator.R;

import net.objecthunter.exp4j.ExpressionBuilder;
import net.objecthunter.exp4j.function.Function;
import net.objecthunter.exp4j.operator.Operator;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * 计算逻辑: edits the line on the display and evaluates it with exp4j.
 */
public class Logic {
    public static final int DELETE_MODE_BACKSPACE = 0;
    public static final int DELETE_MODE_CLEAR = 1;

    public interface Listener {
        void onDeleteModeChange();
    }

    // n! for whole n >= 0
    private static final Operator FACTORIAL = new Operator("!", 1, true, Operator.PRECEDENCE_POWER + 1) {
        @Override
        public double apply(double... args) {
            // A negative or fractional operand, as in 0.5!, throws; evaluate catches it and the
            // display shows the error text.
            if (args[0] < 0 || args[0] != Math.floor(args[0])) {
                throw new IllegalArgumentException("!");
            }
            double result = 1;
            // Once the product overflows to infinity the loop stops, and evaluate turns the
            // infinite result into the error text.
            for (int i = 2; i <= args[0] && !Double.isInfinite(result); i++) {
                result *= i;
            }
            return result;
        }
    };

    // Trig functions taking degrees, used unless radian mode is on
    private static final Function[] DEGREE_FUNCTIONS = {
            new Function("sin") {
                @Override
                public double apply(double... args) {
                    // Takes degrees, so sin 30 is sin(π/6) = 0.5.
                    return Math.sin(Math.toRadians(args[0]));
                }
            },
            new Function("cos") {
                @Override
                public double apply(double... args) {
                    return Math.cos(Math.toRadians(args[0]));
                }
            },
            new Function("tan") {
                @Override
                public double apply(double... args) {
                    return Math.tan(Math.toRadians(args[0]));
                }
            }
    };

    private final History mHistory;
    private final CalculatorDisplay mDisplay;
    private final String mErrorString;
    private Listener mListener;
    private int mDeleteMode = DELETE_MODE_BACKSPACE;
    /**
     * Width used by format; while it is 0, the rounding loop never runs and format falls back to
     * String.valueOf.
     */
    private int mLineLength;
    private boolean mRadian;

    public Logic(Context context, History history, CalculatorDisplay display) {
        mHistory = history;
        mDisplay = display;
        mErrorString = context.getString(R.string.calc_error);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setDeleteMode(int mode) {
        if (mDeleteMode != mode) {
            mDeleteMode = mode;
            if (mListener != null) {
                mListener.onDeleteModeChange();
            }
        }
    }

    public int getDeleteMode() {
        return mDeleteMode;
    }

    public void setLineLength(int length) {
        mLineLength = length;
    }

    public void setRadian(boolean radian) {
        mRadian = radian;
    }

    public String getText() {
        return mDisplay.getText().toString();
    }

    public void resumeWithHistory() {
        mDisplay.setText(mHistory.text);
    }

    public void updateHistory() {
        mHistory.text = getText();
    }

    public void onClear() {
        mDisplay.setText("");
    }

    public void onDelete() {
        String text = getText();
        // After an evaluation the mode is clear, so one delete empties the whole result line.
        if (mDeleteMode == DELETE_MODE_CLEAR) {
            onClear();
        } else if (text.length() > 0) {
            mDisplay.getText().delete(text.length() - 1, text.length());
        }
    }

    public void insert(String delta) {
        // Typing after an error starts a new line instead of appending to the error text.
        if (getText().equals(mErrorString)) {
            onClear();
        }
        mDisplay.append(delta);
        setDeleteMode(DELETE_MODE_BACKSPACE);
    }

    public void onEnter() {
        String text = getText();
        // An empty line is neither evaluated nor put in history, and the delete mode stays as it
        // was.
        if (text.isEmpty()) {
            return;
        }
        String result = evaluate(text);
        if (result == null) {
            mDisplay.setText(mErrorString);
        } else {
            mHistory.enter(text, result);
            mDisplay.setText(result);
        }
        // Also set after an error, so one delete then clears the error text.
        setDeleteMode(DELETE_MODE_CLEAR);
    }

    public void onUp() {
        // move saves the line being typed before leaving it, so stepping with onDown past the last
        // entry brings that line back.
        mDisplay.setText(mHistory.move(-1, getText()));
    }

    public void onDown() {
        mDisplay.setText(mHistory.move(1, getText()));
    }

    // Lets the cursor move inside the line; a move past either end is eaten
    public boolean eatHorizontalMove(boolean toLeft) {
        int cursor = mDisplay.getSelectionStart();
        // Returns true only when the cursor already sits at the end it moves toward.
        return toLeft ? cursor == 0 : cursor >= mDisplay.length();
    }

    // A key typed into the display edits the line
    public void onTextChanged() {
        setDeleteMode(DELETE_MODE_BACKSPACE);
    }

    // The line in the keys' labels, or null when it can't be evaluated
    private String evaluate(String text) {
        // log becomes log10 before ln becomes log; in the other order, every ln would end as
        // log10. √ becomes exp4j's sqrt.
        String expression = text.replace('×', '*').replace('÷', '/').replace('−', '-')
                .replace("√", "sqrt").replace("log", "log10").replace("ln", "log");
        try {
            ExpressionBuilder builder = new ExpressionBuilder(expression).operator(FACTORIAL);
            if (!mRadian) {
                // These replace exp4j's built-in sin, cos and tan for this build; without them,
                // the built-ins take radians.
                builder.functions(DEGREE_FUNCTIONS);
            }
            double value = builder.build().evaluate();
            return Double.isNaN(value) || Double.isInfinite(value) ? null : format(value);
        } catch (RuntimeException e) {
            return null;
        }
    }

    // Most digits that fit the line, no trailing zeros, E notation when plain doesn't fit
    private String format(double value) {
        BigDecimal decimal = BigDecimal.valueOf(value);
        // Tries precisions from mLineLength digits down. With width 14, 0.1+0.2 is
        // 0.30000000000000004, which rounds to 0.30000000000000 and strips to 0.3. For 1e20, the
        // 21-character plain form fails at 14 digits and 1E+20 fits.
        for (int digits = mLineLength; digits > 0; digits--) {
            BigDecimal rounded = decimal.round(new MathContext(digits)).stripTrailingZeros();
            for (String s : new String[]{rounded.toPlainString(), rounded.toString()}) {
                if (s.length() <= mLineLength) {
                    return s;
                }
            }
        }
        return String.valueOf(value);
    }
}
