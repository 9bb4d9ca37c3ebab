/*
 * Edit text for the calculator line; it reads how many digits it holds from the layout attribute
 * app:maxDigits once, at inflation.
 */
package com.talnoza.calculator.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.talnoza.calculator.R;

/**
 * 计算器显示屏, the number of digits it shows comes from app:maxDigits.
 */
public class CalculatorDisplay extends AppCompatEditText {
    private final int mMaxDigits;

    public CalculatorDisplay(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalculatorDisplay);
        // This is 14 when the layout leaves maxDigits unset.
        mMaxDigits = a.getInt(R.styleable.CalculatorDisplay_maxDigits, 14);
        // The attributes array is recycled after the read, as TypedArray requires.
        a.recycle();
    }

    public int getMaxDigits() {
        return mMaxDigits;
    }
}
