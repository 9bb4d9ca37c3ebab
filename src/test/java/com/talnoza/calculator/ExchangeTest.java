/*
 * Tests the exchange-rate page against a local RateServer. Before each test, the server starts on
 * a free port and ConnectorUtils.Exchange is pointed at it. The page is then opened from the
 * common tab and the first rates reply is awaited. After each test, the server stops and the
 * address is put back. The tests type amounts, pick currencies on the wheel, and read the
 * converted amounts and the flags as drawn.
 */
package com.talnoza.calculator;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.talnoza.calculator.ui.ExchangeActivity;
import com.talnoza.calculator.utils.ConnectorUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.RateServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExchangeTest {
    // indexes in ExchangeActivity's currency list
    private static final int USD = 1, EUR = 18;
    /**
     * Keeps the configured address so stop can restore it for other tests.
     */
    private final String address = ConnectorUtils.Exchange;
    private HttpServer server;
    private ExchangeActivity activity;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, read back with getAddress.
        server = RateServer.start(0);
        ConnectorUtils.Exchange = "http://127.0.0.1:" + server.getAddress().getPort() + "/latest/";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.common_ll);
        tap(main, R.id.huilv);
        // Robolectric records a started activity instead of launching it, so the recorded intent
        // is used to build ExchangeActivity.
        Intent intent = shadowOf(main).getNextStartedActivity();
        activity = Robolectric.buildActivity(ExchangeActivity.class, intent).setup().get();
        awaitReply();
    }

    @After
    public void stop() {
        server.stop(0);
        ConnectorUtils.Exchange = address;
    }

    private void tap(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The reply comes on okhttp's thread, posted to the main looper; the loading dialog goes then. */
    private void awaitReply() throws InterruptedException {
        Dialog loading = ShadowDialog.getLatestDialog();
        // Waits at most 250 × 20 ms, five seconds, idling the looper between sleeps so the posted
        // reply can run.
        for (int i = 0; i < 250 && loading.isShowing(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertFalse(loading.isShowing());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void type(String s) {
        ((EditText) activity.findViewById(R.id.input_money)).setText(s);
        shadowOf(getMainLooper()).idle();
    }

    private void assertAmounts(String two, String three, String four) {
        assertEquals(two, text(R.id.two_count));
        assertEquals(three, text(R.id.three_count));
        assertEquals(four, text(R.id.four_count));
    }

    /** Centre colour of a slot's flag, as drawn (Glide loads picked flags off the main thread). */
    private int flag(int id) throws InterruptedException {
        Bitmap b = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        // Makes up to 100 tries, 20 ms apart, for Glide to set a drawable; if none comes, the
        // blank bitmap gives 0.
        for (int i = 0; i < 100; i++) {
            shadowOf(getMainLooper()).idle();
            Drawable d = ((ImageView) activity.findViewById(id)).getDrawable();
            if (d != null) {
                d.setBounds(0, 0, 24, 24);
                d.draw(new Canvas(b));
                break;
            }
            Thread.sleep(20);
        }
        // The mask drops alpha, leaving 0xRRGGBB.
        return b.getPixel(12, 12) & 0xFFFFFF;
    }

    private NumberPicker wheel(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker w = wheel(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    private void pick(int slot, int index) {
        tap(activity, slot);
        // The currency wheel is the first NumberPicker found in the window's views; tv_finish
        // confirms the choice.
        wheel(activity.getWindow().getDecorView()).setValue(index);
        tap(activity, R.id.tv_finish);
    }

    @Test
    public void convertsTheTypedAmountAndEachSlotFollowsItsCurrency() throws Exception {
        assertEquals("汇率转换", text(R.id.tilie));
        String[] shown = {text(R.id.one_name), text(R.id.one_unit), text(R.id.two_name), text(R.id.two_unit),
                text(R.id.three_name), text(R.id.three_unit), text(R.id.four_name), text(R.id.four_unit)};
        assertEquals("CNY 人民币 USD 美元 HKD 港币 JPY 日元", String.join(" ", shown));
        assertEquals(0xF21818, flag(R.id.avatar_img_one));
        assertEquals(0x4766B2, flag(R.id.avatar_img_two));

        // RateServer's table per USD: CNY 7.2, HKD 7.8, JPY 150, EUR 0.92
        type("100");
        // From CNY 100: USD 100/7.2 = 13.8889, HKD 100 × 7.8/7.2 = 108.3333 and JPY 100 × 150/7.2
        // = 2083.3333, to four decimals.
        assertAmounts("13.8889", "108.3333", "2083.3333");
        type("");
        // An empty amount shows 0 in every slot.
        assertAmounts("0", "0", "0");

        type("100");
        pick(R.id.two_ll, EUR);
        assertEquals("EUR", text(R.id.two_name));
        assertEquals("欧元", text(R.id.two_unit));
        assertEquals(0xF2BB18, flag(R.id.avatar_img_two));
        // The EUR slot now holds 100 × 0.92/7.2 = 12.7778; the other slots are unchanged.
        assertAmounts("12.7778", "108.3333", "2083.3333");

        // service gone: the new base's request fails, the dialog goes and the last (CNY) rates
        // still convert from the new base: 200 USD is about 184 EUR, 1560 HKD and 30000 JPY
        server.stop(0);
        // With the server stopped, picking a new base sends a request that fails, and awaitReply
        // still sees the loading dialog close.
        pick(R.id.one_ll, USD);
        awaitReply();
        assertEquals("USD", text(R.id.one_name));
        type("200");
        assertAmounts("184.0000", "1559.9999", "29999.9993");

        tap(activity, R.id.back);
        // The back button finishes the page.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newBaseFetchesItsRatesAndRecomputesEverySlot() throws Exception {
        type("100");
        pick(R.id.one_ll, USD);
        awaitReply();
        assertEquals("USD", text(R.id.one_name));
        assertEquals("美元", text(R.id.one_unit));
        assertEquals(0x4766B2, flag(R.id.avatar_img_one));
        // With USD as base and its own rates fetched: 100 USD, 100 × 7.8 = 780 HKD and 100 × 150 =
        // 15000 JPY.
        assertAmounts("100.0000", "780.0000", "15000.0000");
    }
}
