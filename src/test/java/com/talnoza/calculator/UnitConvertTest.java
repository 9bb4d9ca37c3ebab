/*
 * Robolectric tests that use the converter only through its views. Tiles on MainActivity must
 * start UnitConvertActivity with the right title. Typed values must show the right figure in each
 * unit's row. The helpers find a row by its unit name, type into the input field, and pick a
 * source unit by opening the picker, setting its wheel and pressing finish.
 */
package com.talnoza.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.talnoza.calculator.ui.activity.UnitConvertActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnitConvertTest {

    // The figure shown in the row of the named unit
    private static String figure(Activity a, String unit) {
        ViewGroup list = a.findViewById(R.id.unit_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (unit.equals(((TextView) list.getChildAt(i).findViewById(R.id.item_name)).getText().toString())) {
                return ((TextView) list.getChildAt(i).findViewById(R.id.item_count)).getText().toString();
            }
        }
        throw new AssertionError("no row " + unit);
    }

    // Picks the source unit at index through the option picker
    private static void pick(Activity a, int index) {
        // The wheel can be found through the activity only while OptionsPickerView shows inside
        // the activity's content view, which is its non-dialog mode. getChildAt(0) takes the wheel
        // to be the first child of the optionspicker container.
        a.findViewById(R.id.unit_ll).performClick();
        ((NumberPicker) ((ViewGroup) a.findViewById(R.id.optionspicker)).getChildAt(0)).setValue(index);
        // NumberPicker.setValue calls no change listener, so the chosen index reaches the screen
        // through this click.
        a.findViewById(R.id.tv_finish).performClick();
    }

    private static void type(Activity a, String text) {
        ((EditText) a.findViewById(R.id.input_value)).setText(text);
    }

    @Test
    public void tilesOpenTheirKindAndLengthConverts() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.common_ll).performClick();
        // Robolectric does not run posted work on its own, so idling runs whatever the click
        // posted before the tiles are looked up.
        shadowOf(getMainLooper()).idle();
        int[] tiles = {R.id.changdu, R.id.mianji, R.id.tiji, R.id.wendu, R.id.sudu, R.id.shijian, R.id.zhiliang};
        String[] titles = {"长度换算", "面积换算", "体积换算", "温度换算", "速度换算", "时间换算", "质量换算"};
        Activity[] screens = new Activity[7];
        for (int i = 0; i < 7; i++) {
            main.findViewById(tiles[i]).performClick();
            shadowOf(getMainLooper()).idle();
            // Robolectric records the intent instead of starting the activity, so each screen is
            // built here from it.
            Intent intent = shadowOf(main).getNextStartedActivity();
            screens[i] = Robolectric.buildActivity(UnitConvertActivity.class, intent).setup().get();
            assertEquals(titles[i], ((TextView) screens[i].findViewById(R.id.tilie)).getText().toString());
        }

        Activity length = screens[0];
        assertEquals("千米", ((TextView) length.findViewById(R.id.unit_name)).getText().toString());
        type(length, "1");
        // 1 千米 is 1000 米 and 100000 厘米, and whole results print with no decimal part.
        assertEquals("1000", figure(length, "米"));
        assertEquals("100000", figure(length, "厘米"));
        type(length, "");
        assertEquals("", figure(length, "米"));
        length.findViewById(R.id.back).performClick();
        assertTrue(length.isFinishing());

        // time: 1 周, then the source unit changed to 时 through the picker
        Activity time = screens[5];
        type(time, "1");
        // 1 周 = 7 × 24 × 3600 = 604800 秒.
        assertEquals("604800", figure(time, "秒"));
        pick(time, 2);
        assertEquals("时", ((TextView) time.findViewById(R.id.unit_name)).getText().toString());
        // The typed 1 stays in the field, so after the switch it reads as 1 时, which is 3600 秒 and
        // 60 分.
        assertEquals("3600", figure(time, "秒"));
        assertEquals("60", figure(time, "分"));
    }

    @Test
    public void temperatureFormulas() {
        Activity a = Robolectric.buildActivity(UnitConvertActivity.class,
                new Intent().putExtra("UnitType", 3)).setup().get();
        type(a, "100");
        // 100 °C gives 100 × 9/5 + 32 = 212 °F and 100 + 273.15 = 373.15 K.
        assertEquals("212", figure(a, "华氏度"));
        assertEquals("373.15", figure(a, "开尔文"));
        // The figures below show that wheel index 1 makes Fahrenheit the source. −40 °F is (−40 −
        // 32) × 5/9 = −40 °C and 233.15 K. 212 °F gives 100 °C, while its own row repeats 212.
        pick(a, 1);
        type(a, "-40");
        assertEquals("-40", figure(a, "摄氏度"));
        assertEquals("233.15", figure(a, "开尔文"));
        type(a, "212");
        assertEquals("100", figure(a, "摄氏度"));
        assertEquals("212", figure(a, "华氏度"));
    }
}
