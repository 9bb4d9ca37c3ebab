/*
 * Checks MainActivity's start-up, its five bottom tabs and the page each tab shows, using
 * Robolectric. A page counts as shown when its fragment sits in the fragment_main container and
 * isn't hidden. The tests cover the settings read by MyApplication.onCreate, the tab labels and
 * highlighting, a hidden page keeping what was typed, and a recreated activity showing exactly one
 * page after each tab tap.
 */
package com.talnoza.calculator;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talnoza.calculator.app.MyApplication;
import com.talnoza.calculator.ui.fragment.CommonFragment;
import com.talnoza.calculator.ui.fragment.MeFragment;
import com.talnoza.calculator.ui.fragment.MultifunctionFragment;
import com.talnoza.calculator.ui.fragment.ScienceFragment;
import com.talnoza.calculator.ui.fragment.StandardFragment;
import com.talnoza.calculator.utils.ACache;
import com.talnoza.calculator.utils.InformationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles the main looper so the fragments added at start are in place.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private Fragment shown(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only the unhidden fragment in fragment_main counts; hidden pages stay in the
            // manager's list.
            if (f.getId() == R.id.fragment_main && !f.isHidden()) return f;
        }
        return null;
    }

    private void tap(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void startReadsSavedSettingsAndShowsStandardPageWithFiveTabs() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The settings are saved as the strings true and false under the InformationUtils keys.
        ACache.get(app).put(InformationUtils.VOICE, "true");
        ACache.get(app).put(InformationUtils.SHAKE, "false");
        MyApplication.isVoice = false;
        MyApplication.isShake = true;
        // The statics are first set opposite to the saved values, so the asserts show that
        // onCreate read them.
        app.onCreate();
        assertTrue(MyApplication.isVoice);
        assertFalse(MyApplication.isShake);

        MainActivity activity = start();
        assertTrue(shown(activity) instanceof StandardFragment);
        assertTrue(activity.findViewById(R.id.equal_sign).isShown());
        String[] labels = {"标准", "科学", "常用", "我的", "更多"};
        int[] tabs = {R.id.standard_tv, R.id.science_tv, R.id.common_tv, R.id.work_box_tv, R.id.more_tv};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(labels[i], ((TextView) activity.findViewById(tabs[i])).getText().toString());
        }
    }

    @Test
    public void eachTabShowsItsPageHighlightsOnlyItselfAndKeepsState() {
        MainActivity activity = start();
        int[] tabs = {R.id.standard_ll, R.id.science_ll, R.id.common_ll, R.id.work_box_ll, R.id.more_ll};
        int[] texts = {R.id.standard_tv, R.id.science_tv, R.id.common_tv, R.id.work_box_tv, R.id.more_tv};
        int[] icons = {R.id.standard_iv, R.id.science_iv, R.id.common_iv, R.id.work_box_iv, R.id.more_iv};
        int[] on = {R.mipmap.standard_on, R.mipmap.science_on, R.mipmap.common_on, R.mipmap.work_box_on, R.mipmap.more_btn_on};
        Class<?>[] pages = {StandardFragment.class, ScienceFragment.class, CommonFragment.class,
                MeFragment.class, MultifunctionFragment.class};
        int dark = activity.getResources().getColor(R.color.color_33);

        // Types 7 on the standard page; it is checked after every tab has been visited.
        tap(activity, R.id.seven);
        // Tabs are tapped from last to first, so each tap leaves a different page and the standard
        // tab comes last.
        for (int t = tabs.length - 1; t >= 0; t--) {
            tap(activity, tabs[t]);
            assertEquals(pages[t], shown(activity).getClass());
            for (int i = 0; i < tabs.length; i++) {
                TextView text = activity.findViewById(texts[i]);
                ImageView icon = activity.findViewById(icons[i]);
                // Only the selected tab's label has the color_33 colour.
                assertEquals(i == t, text.getCurrentTextColor() == dark);
                // Only the selected tab's icon comes from its _on image.
                assertEquals(i == t, shadowOf(icon.getDrawable()).getCreatedFromResId() == on[i]);
            }
        }
        // the standard page was hidden, not replaced: what was typed is still there
        StandardFragment standard = (StandardFragment) shown(activity);
        assertEquals("7", ((TextView) standard.getView().findViewById(R.id.display)).getText().toString());
    }

    @Test
    public void recreatedActivityShowsOnePageAndTabsSwitchIt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        tap(controller.get(), R.id.science_ll);
        // recreate rebuilds the activity, and its fragment manager restores the added pages; each
        // tab tap must still leave one page shown.
        MainActivity activity = controller.recreate().get();
        shadowOf(getMainLooper()).idle();
        for (int tab : new int[]{R.id.standard_ll, R.id.science_ll}) {
            tap(activity, tab);
            int shownPages = 0;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f.getId() == R.id.fragment_main && !f.isHidden()) shownPages++;
            }
            // Exactly one page is visible, counted across all fragments the manager holds after
            // recreation.
            assertEquals(1, shownPages);
        }
        // The science tab was tapped last.
        assertTrue(shown(activity) instanceof ScienceFragment);
    }
}
