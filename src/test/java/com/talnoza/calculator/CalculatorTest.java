/*
 * Drives the calculator pages through Robolectric by tapping keys found by their labels and
 * reading the display afterwards. Each test builds MainActivity and picks the standard or science
 * page. The tests check results, delete and clear, the error text, history in its popup and after
 * a restart, copying, capital-numeral conversion, trig modes, and the voice and vibration
 * settings. convertMoneyReadsZeros calls ConvertMoney directly.
 */
package com.talnoza.calculator;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talnoza.calculator.app.MyApplication;
import com.talnoza.calculator.ui.fragment.ScienceFragment;
import com.talnoza.calculator.ui.fragment.StandardFragment;
import com.talnoza.calculator.utils.ConvertMoney;
import com.talnoza.calculator.utils.SoundManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    private ActivityController<MainActivity> controller;

    // The page shown at start (standard), or the science page after its tab
    private View page(boolean science) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the main looper's pending work so the fragments are attached before their views are
        // looked up.
        shadowOf(getMainLooper()).idle();
        if (science) {
            controller.get().findViewById(R.id.science_ll).performClick();
            shadowOf(getMainLooper()).idle();
        }
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            // Returns the view of the first fragment of the wanted class, or null when none is
            // attached.
            if ((science ? ScienceFragment.class : StandardFragment.class).isInstance(f)) return f.getView();
        }
        return null;
    }

    // Taps the keys with these labels, separated by spaces
    private String press(View page, String keys) {
        for (String label : keys.split(" ")) {
            key(page, label).performClick();
            // Idling after each tap lets posted work finish before the next key.
            shadowOf(getMainLooper()).idle();
        }
        return display(page);
    }

    private View key(View v, String label) {
        // The display is an EditText and may hold the same text as a key, so EditTexts are never
        // matched.
        if (v instanceof TextView && !(v instanceof EditText) && label.equals(((TextView) v).getText().toString())) {
            return v;
        }
        // Searches depth-first; the first match in child order wins.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = key(((ViewGroup) v).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }

    private String display(View page) {
        return ((TextView) page.findViewById(R.id.display)).getText().toString();
    }

    @Test
    public void standardKeysCalculateDeleteAndClear() {
        View page = page(false);
        assertEquals("24", press(page, "1 2 + 3 × 4 ="));
        // After = the delete mode is clear, so one delete empties the result 24.
        assertEquals("", press(page, "删除"));
        assertEquals("3.5", press(page, "7 ÷ 2 ="));
        assertEquals("", press(page, "C"));
        assertEquals("0.3", press(page, "0 . 1 + 0 . 2 ="));
        // While typing, delete takes away one character, so 123 becomes 12.
        assertEquals("12", press(page, "C 1 2 3 删除"));
        // A long press on delete empties the line even in backspace mode.
        page.findViewById(R.id.delete).performLongClick();
        assertEquals("", display(page));
    }

    @Test
    public void badLinesShowTheErrorText() {
        View page = page(true);
        assertEquals("错误", press(page, "5 + ="));
        // A key pressed after the error text replaces it instead of appending.
        assertEquals("7", press(page, "7"));
        assertEquals("错误", press(page, "C 1 ÷ 0 ="));
        assertEquals("错误", press(page, "C √ ( 0 − 1 ) ="));
        assertEquals("错误", press(page, "C 0 . 5 ! ="));
        assertEquals("错误", press(page, "C ( ="));
    }

    @Test
    public void historyListsRestoresClearsAndSurvivesRestart() {
        View page = page(false);
        // Two evaluations make two history entries; C clears only the display.
        press(page, "1 + 2 = C 3 × 3 =");
        press(page, "历史");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.list);
        assertEquals(2, list.getChildCount());
        list.getChildAt(0).performClick();
        // Tapping an entry puts its expression, not its result, on the display.
        assertEquals("1+2", display(page));
        popup.getContentView().findViewById(R.id.back).performClick();
        assertFalse(popup.isShowing());

        // the science page, opened later, saves too: its save must not drop these lines
        controller.get().findViewById(R.id.science_ll).performClick();
        shadowOf(getMainLooper()).idle();
        // Destroying the activity lets both pages save before a new activity loads the history
        // from preferences.
        controller.pause().stop().destroy();
        page = page(false);
        press(page, "历史");
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        list = popup.getContentView().findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        popup.getContentView().findViewById(R.id.clear).performClick();
        // The clear button empties the list that the adapter shows.
        assertEquals(0, list.getAdapter().getCount());
        popup.getContentView().findViewById(R.id.all_view).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void copyPutsTheDisplayOnTheClipboard() {
        View page = page(false);
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        press(page, "复制");
        // Copying an empty display puts nothing on the clipboard and shows no toast.
        assertFalse(cm.hasPrimaryClip());
        assertNull(ShadowToast.getTextOfLatestToast());
        press(page, "4 2 复制");
        assertEquals("42", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast().trim());
    }

    @Test
    public void uppercaseKeyConvertsWholeNumbers() {
        View page = page(false);
        assertEquals("壹仟贰佰叁拾肆元整", press(page, "1 2 3 4 大写"));
        // A number with a fraction stays as typed, and a toast explains why.
        assertEquals("12.5", press(page, "C 1 2 . 5 大写"));
        assertEquals("错误的数字，不能转换", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void convertMoneyReadsZeros() {
        assertEquals("壹仟零壹元整", ConvertMoney.convert(1001));
        assertEquals("壹拾万元整", ConvertMoney.convert(100000));
        assertEquals("壹亿零壹万元整", ConvertMoney.convert(100010000));
        assertEquals("零元整", ConvertMoney.convert(0));
        assertEquals("壹元零伍分", ConvertMoney.convert(1.05));
    }

    @Test
    public void scienceKeysAndRadianMode() {
        View page = page(true);
        assertEquals("0.5", press(page, "sin 3 0 ) ="));
        // The key labelled 角度制 switches to radians and then reads 弧度制, so sin 30 is taken in
        // radians.
        press(page, "C 角度制");
        assertTrue(press(page, "sin 3 0 ) =").startsWith("-0.98803162"));
        assertEquals("0.5", press(page, "C 弧度制 sin 3 0 ) ="));
        assertEquals("120", press(page, "C 5 ! ="));
        assertEquals("4", press(page, "C √ ( 1 6 ) ="));
        assertEquals("1024", press(page, "C 2 ^ 1 0 ="));
        assertEquals("2", press(page, "C log 1 0 0 ) ="));
        // ln is the natural log, so ln e is 1.
        assertEquals("1", press(page, "C ln e ) ="));
        // Only the first 11 characters are compared, so the rounding of the last digits doesn't
        // matter.
        assertEquals("6.283185307", press(page, "C 2 π =").substring(0, 11));
    }

    @Test
    public void voiceAndVibrationFollowTheSettings() {
        // Dropping the engine makes the page create a new TextToSpeech, which
        // getLastTextToSpeechInstance then returns.
        SoundManager.getInstance().cleanup();
        View page = page(false);
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        MyApplication.isVoice = false;
        MyApplication.isShake = false;
        press(page, "7");
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertTrue(shadowOf(tts).getSpokenTextList().isEmpty());
        assertEquals(0, shadowOf(vibrator).getMilliseconds());

        MyApplication.isVoice = true;
        MyApplication.isShake = true;
        press(page, "× 6 =");
        // The keys are spoken first, then the result 42 digit by digit.
        assertEquals(Arrays.asList("×", "6", "=", "4", "2"), shadowOf(tts).getSpokenTextList());
        // Vibration happens only once shake is on; the shadow then reports 40 milliseconds.
        assertEquals(40, shadowOf(vibrator).getMilliseconds());
        MyApplication.isVoice = false;
        // The flags are static, so they are reset for later tests.
        MyApplication.isShake = false;
    }
}
