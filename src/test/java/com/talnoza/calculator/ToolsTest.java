/*
 * Robolectric tests of the calculator's tool tiles and the house loan flow. The helpers start
 * MainActivity or HouseLoanActivity, find the fragment currently on screen, tap tiles and pop the
 * intent each tap started. This lets the tests check which screen opens and with which extras.
 * Loan forms are filled through EditTexts and the wheel picker. ResultActivity is then built from
 * the form's intent or from hand-made extras, and its figures are checked. The monthly figures
 * treat the entered amount as 10,000 times larger, while the totals stay in the entered unit.
 */
package com.talnoza.calculator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoza.calculator.ui.ExchangeActivity;
import com.talnoza.calculator.ui.activity.HouseLoanActivity;
import com.talnoza.calculator.ui.activity.ResultActivity;
import com.talnoza.calculator.ui.activity.UnitConvertActivity;
import com.talnoza.calculator.ui.fragment.houseloan.AccumulationFundFragment;
import com.talnoza.calculator.ui.fragment.houseloan.BusinessFragment;
import com.talnoza.calculator.ui.fragment.houseloan.CombinationFragment;
import com.youth.banner.Banner;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** The page now shown (Glide's headless fragment has no view). */
    private static Fragment shownPage(FragmentActivity a) {
        // This returns the first fragment that is not hidden and has a view, in getFragments
        // order, or null when none qualifies.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden() && f.getView() != null) return f;
        }
        return null;
    }

    private static View shown(FragmentActivity a) {
        // It throws NullPointerException when no page is shown.
        return shownPage(a).getView();
    }

    private static View mainTab(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping a tab id found from the decor view switches MainActivity's page, and shown then
        // returns that page's view.
        tap(main.getWindow().getDecorView(), tab);
        return shown(main);
    }

    /** Taps a tile on a page and returns the intent it started. */
    private static Intent open(View page, int id) {
        tap(page, id);
        // The page's context is the hosting activity. getNextStartedActivity pops the oldest
        // unread intent, or returns null when nothing was started.
        return shadowOf((Activity) page.getContext()).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static String text(Object root, int id) {
        // Either an Activity or a View can be used as the root to search from.
        View v = root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    private static void type(View form, int id, String s) {
        ((EditText) form.findViewById(id)).setText(s);
    }

    /** Opens a form's picker, turns the wheel to index and taps finish or cancel. */
    private static void pick(Activity a, View form, int field, int index, int button) {
        tap(form, field);
        ((NumberPicker) ((ViewGroup) a.findViewById(R.id.optionspicker)).getChildAt(0)).setValue(index);
        // The finish and cancel buttons belong to the picker, so they are looked up from the decor
        // view.
        tap(a.getWindow().getDecorView(), button);
    }

    private static HouseLoanActivity houseLoan() {
        return Robolectric.buildActivity(HouseLoanActivity.class).setup().get();
    }

    private static ResultActivity result(Intent extras) {
        return Robolectric.buildActivity(ResultActivity.class, extras).setup().get();
    }

    @Test
    public void commonTilesOpenTheirScreens() {
        View page = mainTab(R.id.common_ll);
        assertOpens(ExchangeActivity.class, open(page, R.id.huilv));
        assertOpens(HouseLoanActivity.class, open(page, R.id.fangdai));
        // Each pair holds a tile id and its expected UnitType extra, and each _rl id must give the
        // same type as the id listed just before it.
        int[][] units = {{R.id.changdu, 0}, {R.id.mianji, 1}, {R.id.mianji_rl, 1}, {R.id.tiji, 2}, {R.id.tiji_rl, 2},
                {R.id.wendu, 3}, {R.id.wendu_rl, 3}, {R.id.sudu, 4}, {R.id.sudu_rl, 4}, {R.id.shijian, 5},
                {R.id.shijian_rl, 5}, {R.id.zhiliang, 6}, {R.id.zhongliang_rl, 6}};
        for (int[] unit : units) {
            Intent intent = open(page, unit[0]);
            assertOpens(UnitConvertActivity.class, intent);
            // The default of -1 makes a missing extra show up as a mismatch.
            assertEquals(unit[1], intent.getIntExtra("UnitType", -1));
        }
    }

    /** The image on the banner's current page, once Glide has delivered it. */
    private static int bannerPixel(Banner banner) throws InterruptedException {
        // ViewPager2 keeps its pages in an inner RecyclerView, and that view's first child is
        // taken as the current page's image.
        ImageView image = (ImageView) ((RecyclerView) banner.getViewPager2().getChildAt(0)).getChildAt(0);
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        // Pixel (5, 5) is sampled to tell two pictures apart. A drawable that is not a
        // BitmapDrawable throws a cast error, and a missing one throws NullPointerException.
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(5, 5);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void morePageShowsTwoImageBannerAndOpensTiles() throws Exception {
        View page = mainTab(R.id.more_ll);
        Banner banner = page.findViewById(R.id.banner);
        // The banner must hold two images with one indicator per image.
        assertEquals(2, banner.getRealCount());
        assertEquals(2, banner.getIndicatorConfig().getIndicatorSize());
        int first = bannerPixel(banner);
        int item = banner.getCurrentItem();
        // Ten seconds of clock time must leave the current item unchanged, so the banner does not
        // advance on its own within that time.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(item, banner.getCurrentItem());
        // Moving to the next item must show a different picture at the sampled pixel.
        banner.setCurrentItem(item + 1);
        idle();
        assertNotEquals(first, bannerPixel(banner));

        assertOpens(HouseLoanActivity.class, open(page, R.id.fangdai));
        assertOpens(ExchangeActivity.class, open(page, R.id.huilv));
        Intent length = open(page, R.id.changdu);
        assertOpens(UnitConvertActivity.class, length);
        assertEquals(0, length.getIntExtra("UnitType", -1));
    }

    @Test
    public void houseLoanTabsAndCommercialFormOpenResult() {
        Intent intent = open(mainTab(R.id.common_ll), R.id.fangdai);
        // The activity is built from the tile's intent, so it starts just as the tile would start
        // it.
        HouseLoanActivity house = Robolectric.buildActivity(HouseLoanActivity.class, intent).setup().get();
        assertEquals("房贷计算器", text(house, R.id.tilie));
        int[] tabs = {R.id.accumulation_tab, R.id.combination_tab, R.id.business_tab};
        Class<?>[] forms = {AccumulationFundFragment.class, CombinationFragment.class, BusinessFragment.class};
        // Each tab must show its form and turn 0xFFFF8C00 while the following tab, (i + 1) % 3, is
        // 0xFF333333. At i = 2 that following tab is the accumulation tab again.
        for (int i = 0; i < tabs.length; i++) {
            tap(house.getWindow().getDecorView(), tabs[i]);
            assertEquals(forms[i], shownPage(house).getClass());
            assertEquals(0xFFFF8C00, ((TextView) house.findViewById(tabs[i])).getCurrentTextColor());
            assertEquals(0xFF333333, ((TextView) house.findViewById(tabs[(i + 1) % 3])).getCurrentTextColor());
        }

        // After the loop the business tab is selected, so this is the commercial form.
        View form = shown(house);
        type(form, R.id.all_money, "100");
        type(form, R.id.rate, "4.9");
        // Wheel index 29 is the 30th entry, shown as 30 years or 360 months and sent as year 30.
        pick(house, form, R.id.time, 29, R.id.tv_finish);
        assertEquals("30年(360个月)", text(form, R.id.time));
        Intent toResult = open(form, R.id.compute);
        assertOpens(ResultActivity.class, toResult);
        assertEquals("100", toResult.getStringExtra("sdMoney"));
        assertEquals("4.9", toResult.getStringExtra("sdRate"));
        assertEquals(30, toResult.getIntExtra("year", 0));
        // Type 0 is the untouched repayment choice. Tag 2 marks a commercial-only loan, tag 1 the
        // fund form and tag 3 the combined form.
        assertEquals(0, toResult.getIntExtra("type", -1));
        assertEquals(2, toResult.getIntExtra("tag", 0));

        ResultActivity result = result(toResult);
        // Annuity check: 1,000,000 at 4.9% / 12 per month over 360 months gives 5307.27 a month.
        // 5307.27 × 360 ≈ 1,910,617, shown as 191.06, of which 91.06 is interest.
        assertEquals("5307.27", text(result, R.id.sd_yue_money));
        assertEquals("191.06", text(result, R.id.sd_zong_hk_money));
        assertEquals("91.06", text(result, R.id.sd_zong_rate_money));

        tap(house.getWindow().getDecorView(), R.id.back);
        assertTrue(house.isFinishing());
    }

    @Test
    public void resultShowsEqualPrincipalFundAndCombinedBlocks() {
        // For type 1, the first month is 1,000,000 / 360 = 2777.78 plus 1,000,000 × 4.9% / 12 =
        // 4083.33, giving 6861.11. Payments drop by 2777.78 × 4.9% / 12 = 11.34 each month, and
        // interest of 4083.33 × 361 / 2 ≈ 737,041 shows as 73.70.
        ResultActivity principal = result(new Intent().putExtra("sdMoney", "100").putExtra("sdRate", "4.9")
                .putExtra("year", 30).putExtra("type", 1).putExtra("tag", 2));
        assertEquals("首月还款(元)", text(principal, R.id.sd_yue_name));
        assertEquals("6861.11", text(principal, R.id.sd_yue_money));
        assertEquals("11.34", text(principal, R.id.sd_dj_money));
        assertEquals("173.70", text(principal, R.id.sd_zong_hk_money));
        assertEquals("73.70", text(principal, R.id.sd_zong_rate_money));
        assertEquals(View.GONE, principal.findViewById(R.id.gjj_info).getVisibility());

        // For tag 1 with type 0, 500,000 at 3.25% over 240 months gives 2835.98 a month. 2835.98 ×
        // 240 ≈ 680,635 shows as 68.06, with 18.06 of interest. Only the fund block is shown,
        // without the monthly drop row.
        ResultActivity fund = result(new Intent().putExtra("gjjMoney", "50").putExtra("gjjRate", "3.25")
                .putExtra("year", 20).putExtra("type", 0).putExtra("tag", 1));
        assertEquals("20(240期)", text(fund, R.id.time_limit));
        assertEquals("2835.98", text(fund, R.id.gjj_yue_money));
        assertEquals("68.06", text(fund, R.id.gjj_zong_hk_money));
        assertEquals("18.06", text(fund, R.id.gjj_zong_rate_money));
        assertEquals(View.GONE, fund.findViewById(R.id.sd_info).getVisibility());
        assertEquals(View.GONE, fund.findViewById(R.id.gjj_dj_ll).getVisibility());

        // For tag 3, the fund part at type 1 over 360 months is 500,000 / 360 = 1388.89 plus
        // 500,000 × 3.25% / 12 = 1354.17, giving 2743.06. It drops 3.76 a month, and both blocks
        // are visible.
        ResultActivity both = result(new Intent().putExtra("sdMoney", "100").putExtra("sdRate", "4.9")
                .putExtra("gjjMoney", "50").putExtra("gjjRate", "3.25").putExtra("year", 30).putExtra("type", 1).putExtra("tag", 3));
        assertEquals("基本信息（商代+公积金）", text(both, R.id.info_all));
        assertEquals("6861.11", text(both, R.id.sd_yue_money));
        assertEquals("2743.06", text(both, R.id.gjj_yue_money));
        assertEquals("3.76", text(both, R.id.gjj_dj_money));
        assertEquals("74.44", text(both, R.id.gjj_zong_hk_money));
        assertEquals("24.44", text(both, R.id.gjj_zong_rate_money));
        assertEquals(View.VISIBLE, both.findViewById(R.id.sd_info).getVisibility());
        assertEquals(View.VISIBLE, both.findViewById(R.id.gjj_info).getVisibility());
    }

    /** Compute with a field left empty shows its toast and opens nothing. */
    private static void assertRefused(View form, String toast) {
        // A null intent means compute started nothing, and the latest toast names the first empty
        // field.
        assertNull(open(form, R.id.compute));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formsRefuseEmptyFields() {
        HouseLoanActivity house = houseLoan();
        View form = shown(house);
        // The fields are checked in order, the amount first and then the rate.
        assertRefused(form, "请输入贷款金额");
        type(form, R.id.all_money, "100");
        assertRefused(form, "请输入贷款利率");

        // The fund form must refuse its empty fields in the same way, and once complete it sends
        // gjjMoney with tag 1.
        tap(house.getWindow().getDecorView(), R.id.accumulation_tab);
        form = shown(house);
        assertRefused(form, "请输入贷款金额");
        type(form, R.id.all_money, "50");
        assertRefused(form, "请输入贷款利率");
        type(form, R.id.rate, "3.25");
        Intent fund = open(form, R.id.compute);
        assertEquals("50", fund.getStringExtra("gjjMoney"));
        assertEquals(1, fund.getIntExtra("tag", 0));

        tap(house.getWindow().getDecorView(), R.id.combination_tab);
        form = shown(house);
        int[] fields = {R.id.sd_money, R.id.sd_rate, R.id.gjj_money, R.id.gjj_rate};
        String[] toasts = {"请输入商业贷款金额", "请输入商业贷款利率", "请输入公积金贷款金额", "请输入公积金贷款利率"};
        // Each round is refused on field i and then fills that field with "1" + i, so the final
        // intent carries 10 for sdMoney and 13 for gjjRate.
        for (int i = 0; i < fields.length; i++) {
            assertRefused(form, toasts[i]);
            type(form, fields[i], "1" + i);
        }
        Intent both = open(form, R.id.compute);
        assertEquals("10", both.getStringExtra("sdMoney"));
        assertEquals("13", both.getStringExtra("gjjRate"));
        assertEquals(3, both.getIntExtra("tag", 0));
    }

    @Test
    public void pickerCancelKeepsEarlierChoice() {
        HouseLoanActivity house = houseLoan();
        View form = shown(house);
        // Finishing on index 1 must set 等额本金 and close the picker, which removes optionspicker
        // from the window.
        pick(house, form, R.id.type_name, 1, R.id.tv_finish);
        assertEquals("等额本金", text(form, R.id.type_name));
        assertNull(house.findViewById(R.id.optionspicker));
        // Turning back to index 0 and then cancelling must keep the earlier choice, so the sent
        // type stays 1.
        pick(house, form, R.id.type_name, 0, R.id.iv_cancel);
        assertEquals("等额本金", text(form, R.id.type_name));
        assertNull(house.findViewById(R.id.optionspicker));
        type(form, R.id.all_money, "100");
        type(form, R.id.rate, "4.9");
        assertEquals(1, open(form, R.id.compute).getIntExtra("type", -1));
    }

    @Test
    public void zeroRateRepaysThePrincipalInEqualShares() {
        // Both repayment types must cope with a zero rate. That gives 1,000,000 / 360 = 2777.78
        // and 360,000 / 360 = 1000.00 a month, with totals equal to the principal and interest of
        // 0.00.
        for (int type = 0; type < 2; type++) {
            ResultActivity zero = result(new Intent().putExtra("sdMoney", "100").putExtra("sdRate", "0")
                    .putExtra("gjjMoney", "36").putExtra("gjjRate", "0").putExtra("year", 30).putExtra("type", type).putExtra("tag", 3));
            assertEquals("2777.78", text(zero, R.id.sd_yue_money));
            assertEquals("100.00", text(zero, R.id.sd_zong_hk_money));
            assertEquals("0.00", text(zero, R.id.sd_zong_rate_money));
            assertEquals("1000.00", text(zero, R.id.gjj_yue_money));
            assertEquals("0.00", text(zero, R.id.gjj_zong_rate_money));
        }
    }

    /** The loan forms in the screen's content (ImmersionBar adds a headless fragment too). */
    private static List<Fragment> forms(HouseLoanActivity house) {
        List<Fragment> forms = new ArrayList<>();
        for (Fragment f : house.getSupportFragmentManager().getFragments()) {
            // Only fragments placed in house_loan_content are kept, so any other fragment the
            // manager holds is skipped.
            if (f.getId() == R.id.house_loan_content) forms.add(f);
        }
        return forms;
    }

    @Test
    public void rebuiltFormsKeepTheirPickerListsAndRecreatedScreenKeepsThreeForms() {
        ActivityController<HouseLoanActivity> controller = Robolectric.buildActivity(HouseLoanActivity.class).setup();
        HouseLoanActivity house = controller.get();
        for (Fragment form : forms(house)) {
            // Detaching and then attaching rebuilds each form's view, and the rebuilt form must
            // still fill its pickers.
            house.getSupportFragmentManager().beginTransaction().detach(form).commitNow();
            house.getSupportFragmentManager().beginTransaction().attach(form).commitNow();
            for (int[] picker : new int[][]{{R.id.type_name, 1}, {R.id.time, 29}}) {
                tap(form.getView(), picker[0]);
                // type_name must offer two entries (max 1) and time must offer thirty (max 29).
                assertEquals(picker[1], ((NumberPicker) ((ViewGroup) house.findViewById(R.id.optionspicker)).getChildAt(0)).getMaxValue());
                tap(house.getWindow().getDecorView(), R.id.iv_cancel);
            }
        }
        // recreate restores the fragments from saved state, and a count of exactly three shows
        // that no form was added twice.
        house = controller.recreate().get();
        idle();
        assertEquals(3, forms(house).size());
    }
}
