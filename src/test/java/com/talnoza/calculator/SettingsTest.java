/*
 * Robolectric tests of the me page, the settings screen, the privacy and user agreement pages, and
 * ACache. The helpers start MainActivity, switch to the work_box_ll tab, tap a row and pop the
 * intent it started. They then build the target activity from that intent, so its extras arrive as
 * they would in the app. The settings test also checks that both switches are saved to ACache and
 * to MyApplication's static flags, and that rerunning Application.onCreate restores those flags
 * from the cache.
 */
package com.talnoza.calculator;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.suke.widget.SwitchButton;
import com.talnoza.calculator.app.MyApplication;
import com.talnoza.calculator.ui.activity.DiscoveryHtmlActivity;
import com.talnoza.calculator.ui.activity.SettingActivity;
import com.talnoza.calculator.ui.activity.UserAgreementActivity;
import com.talnoza.calculator.utils.ACache;
import com.talnoza.calculator.utils.InformationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * This is the expected address of the privacy page, shared by the settings link and the me
     * page row.
     */
    private static final String PRIVACY = "https://docs.example/doc/privacy-policy";

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Starts the app, opens the work box tab, taps id on the me page and returns the started intent. */
    private static Intent fromMePage(int id) {
        // The me page rows are only reachable after tapping the work_box_ll tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.work_box_ll);
        tap(main, id);
        // This pops the oldest intent started from main, or returns null if nothing was started.
        return shadowOf(main).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // The check fails early if the row opened a different screen than cls.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Building the activity with this intent hands its extras, such as url, to the activity.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static void assertBackCloses(Activity activity) {
        tap(activity, R.id.back);
        assertTrue(activity.isFinishing());
    }

    private static void switchOn(View button) {
        long t = SystemClock.uptimeMillis();
        // A down event followed by an up event at (5, 5), 50 ms apart, is delivered as a tap. Both
        // events share the down time t, as MotionEvent expects.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        // One second of clock time lets any delayed work that the switch posted after the tap run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void mePageShowsVersionAndEachRowOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.work_box_ll);
        assertEquals("1.0.0", text(main, R.id.bbh));
        // These are parallel arrays: row i must start screens[i], and both setting and feedback
        // open SettingActivity.
        Class<?>[] screens = {SettingActivity.class, SettingActivity.class, DiscoveryHtmlActivity.class,
                UserAgreementActivity.class};
        int[] rows = {R.id.setting, R.id.feedback, R.id.yszc, R.id.yhxy};
        for (int i = 0; i < rows.length; i++) {
            tap(main, rows[i]);
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void settingsShowAppSaveSwitchesCopyEmailAndOpenPages() {
        SettingActivity setting = open(SettingActivity.class, fromMePage(R.id.setting));
        assertEquals("计算器", text(setting, R.id.app_name));
        assertEquals("1.0.0", text(setting, R.id.banbanhao));

        // Each tap turns a switch on, which assumes it starts off. Both values are then expected
        // as the string "true" in ACache and as true in MyApplication's static flags.
        switchOn(setting.findViewById(R.id.sb_vioce));
        switchOn(setting.findViewById(R.id.sb_zhangdong));
        ACache cache = ACache.get(setting);
        assertEquals("true", cache.getAsString(InformationUtils.VOICE));
        assertEquals("true", cache.getAsString(InformationUtils.SHAKE));
        assertTrue(MyApplication.isVoice && MyApplication.isShake);

        // A second SettingActivity must read the saved state back and show both switches checked.
        SettingActivity again = open(SettingActivity.class, new Intent(setting, SettingActivity.class));
        assertTrue(((SwitchButton) again.findViewById(R.id.sb_vioce)).isChecked());
        assertTrue(((SwitchButton) again.findViewById(R.id.sb_zhangdong)).isChecked());
        // The static flags are cleared first, so that rerunning Application.onCreate can only turn
        // them back on by reading the cache.
        MyApplication.isVoice = MyApplication.isShake = false;
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(MyApplication.isVoice && MyApplication.isShake);

        // Long-clicking ef must put the feedback address on the clipboard and show the
        // confirmation toast.
        setting.findViewById(R.id.ef).performLongClick();
        ClipboardManager cm = (ClipboardManager) setting.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("feedback@mail.example", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // yishi must open a page with the privacy address in its url extra, while yonghu opens the
        // user agreement.
        tap(setting, R.id.yishi);
        assertEquals(PRIVACY, shadowOf(setting).getNextStartedActivity().getStringExtra("url"));
        tap(setting, R.id.yonghu);
        assertEquals(UserAgreementActivity.class.getName(),
                shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertBackCloses(setting);
    }

    @Test
    public void privacyPolicyPageLoadsItsAddress() {
        DiscoveryHtmlActivity page = open(DiscoveryHtmlActivity.class, fromMePage(R.id.yszc));
        // The WebView must have loaded exactly the url extra that it received from the me page
        // row.
        assertEquals(PRIVACY, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertBackCloses(page);
    }

    @Test
    public void userAgreementShowsTitleAndText() {
        UserAgreementActivity page = open(UserAgreementActivity.class, fromMePage(R.id.yhxy));
        assertEquals("用户协议", text(page, R.id.tilie));
        // The agreement text must match the user_agreement string resource.
        assertEquals(page.getString(R.string.user_agreement), text(page, R.id.agreement));
        assertTrue(text(page, R.id.agreement).contains("计算"));
        assertBackCloses(page);
    }

    @Test
    public void aCacheGivesNullForMissingKeyAndReadsBackAfterNewGet() {
        Context context = RuntimeEnvironment.getApplication();
        // A key that was never stored reads back as null.
        assertNull(ACache.get(context).getAsString("never_put"));
        // The value is written through one ACache.get result and read through a fresh one, so it
        // must be stored where a new instance finds it.
        ACache.get(context).put(InformationUtils.VOICE, "假");
        assertEquals("假", ACache.get(context).getAsString(InformationUtils.VOICE));
    }
}
