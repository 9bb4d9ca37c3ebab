/*
 * Robolectric tests of the news pager in WorkBoxFragment and of the WonderfulAdapter app list.
 * Before each test, a fresh HttpServer from NewsServer is started on a free port, and
 * ConnectorUtils.News is pointed at it, so news requests made afterwards reach that local server.
 * Replies and images arrive on background threads. The helpers therefore sleep in short steps and
 * idle the main looper until rows or drawables appear. The tests then check the tab titles, row
 * layouts, clicks, and the empty list left when the server is down.
 */
package com.talnoza.calculator;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;
import com.talnoza.calculator.bean.WonderfulBean;
import com.talnoza.calculator.ui.activity.DiscoveryHtmlActivity;
import com.talnoza.calculator.ui.activity.NewsFragmentAdapter;
import com.talnoza.calculator.ui.activity.SettingActivity;
import com.talnoza.calculator.ui.adapter.WonderfulAdapter;
import com.talnoza.calculator.ui.fragment.WorkBoxFragment;
import com.talnoza.calculator.utils.ConnectorUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

import standin.NewsServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, and the port actually bound is read back from
        // getAddress() to build the news address.
        server = NewsServer.start(0);
        // This is set before any fragment is shown, so every news request made in the test goes to
        // this server.
        ConnectorUtils.News = "http://127.0.0.1:" + server.getAddress().getPort() + "/toutiao/index";
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once, without waiting for open exchanges to finish.
        server.stop(0);
    }

    private FragmentActivity showWorkBox() {
        // A bare FragmentActivity hosts the fragment in android.R.id.content. commitNow attaches
        // it synchronously, and idle() then runs the work it posted to the main thread.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new WorkBoxFragment()).commitNow();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    // Replies arrive on okhttp's thread: idle the looper until the views show `rows` children
    private void await(ViewGroup views, int rows) throws InterruptedException {
        // This runs at most 100 rounds of 20 ms, about 2 s. On timeout it returns quietly, and the
        // caller's count assertions report the shortfall.
        for (int i = 0; i < 100 && views.getChildCount() < rows; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
    }

    // Glide loads on its own threads: idle the looper until the image has a drawable
    private Drawable awaitImage(ImageView image) throws InterruptedException {
        // It uses the same 2 s limit and returns null if no image arrived, which the caller's
        // assertion then rejects.
        for (int n = 0; n < 100 && image.getDrawable() == null; n++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        return image.getDrawable();
    }

    private ListView page(FragmentActivity activity, int position, int rows) throws InterruptedException {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The list is read from the fragment that the pager's adapter returns for position, and
        // only after that fragment's view exists.
        ListView list = ((NewsFragmentAdapter) pager.getAdapter()).getItem(position).getView().findViewById(R.id.list_view);
        await(list, rows);
        return list;
    }

    private void assertRow(ListView list, int position, String title, int imageId) {
        // Each news layout is recognised by which image id its row contains. If that id is
        // missing, findViewById gives null and assertNotNull fails.
        View row = list.getChildAt(position);
        assertEquals(title, ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertNotNull(row.findViewById(imageId));
    }

    @Test
    public void newsPagerListsEachTypeInItsLayoutAndOpensItems() throws Exception {
        FragmentActivity activity = showWorkBox();
        ViewGroup tabs = activity.findViewById(R.id.dynamic_pager_indicator1);
        // These are the expected tab labels in order, and the indicator must have exactly one
        // child per title.
        String[] titles = {"头条", "社会", "国内", "国际", "娱乐", "体育", "军事", "科技", "财经", "时尚"};
        assertEquals(titles.length, tabs.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
        }

        // The three rows on the first page use three different layouts, holding image, image001
        // and image03 respectively.
        ListView top = page(activity, 0, 3);
        assertEquals(3, top.getCount());
        assertRow(top, 0, "城市夜跑活动周末开跑", R.id.image);
        assertRow(top, 1, "新一批公园向市民开放", R.id.image001);
        assertRow(top, 2, "五一假期出行指南", R.id.image03);
        assertEquals("晚报", ((TextView) top.getChildAt(1).findViewById(R.id.author_name)).getText().toString());

        // Clicking row 1 must start DiscoveryHtmlActivity with that item's page in the url extra.
        top.performItemClick(top.getChildAt(1), 1, 1);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(DiscoveryHtmlActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/news/top2.html", web.getStringExtra("url"));

        // Tapping the second tab must move the pager to item 1 and mark that tab as selected.
        tabs.getChildAt(1).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(tabs.getChildAt(1).isSelected());
        ListView shehui = page(activity, 1, 3);
        assertRow(shehui, 0, "社区食堂开业受欢迎", R.id.image01);
        assertRow(shehui, 1, "志愿者清理河道垃圾", R.id.image);

        activity.findViewById(R.id.seeting).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(SettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rebuiltViewShowsTheNewsPagesAgain() throws Exception {
        FragmentActivity activity = showWorkBox();
        Fragment box = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Detaching and then attaching destroys and rebuilds the fragment's view, so the pager and
        // its first list must be set up again from scratch.
        activity.getSupportFragmentManager().beginTransaction().detach(box).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(box).commitNow();
        shadowOf(getMainLooper()).idle();
        // findViewById searches the pager's subtree and returns the first list_view it meets,
        // which here is the first page's list.
        ListView top = activity.findViewById(R.id.view_pager).findViewById(R.id.list_view);
        assertNotNull(top);
        await(top, 3);
        assertEquals(3, top.getCount());
    }

    @Test
    public void rowsShowTheServicesPictures() throws Exception {
        ListView top = page(showWorkBox(), 0, 3);
        // These are the image ids each row's layout holds: one picture in row 0, two in row 1 and
        // three in row 2. Each must end up as a bitmap.
        int[][] images = {{R.id.image}, {R.id.image001, R.id.image002}, {R.id.image01, R.id.image02, R.id.image03}};
        for (int row = 0; row < images.length; row++) {
            for (int id : images[row]) {
                assertTrue(awaitImage(top.getChildAt(row).findViewById(id)) instanceof BitmapDrawable);
            }
        }
    }

    @Test
    public void stoppedServiceLeavesTheListEmpty() throws Exception {
        // The server is stopped before the fragment asks for news, so the request cannot be
        // answered. page waits up to 2 s for a row that never comes, and the list must stay empty.
        server.stop(0);
        FragmentActivity activity = showWorkBox();
        assertEquals(0, page(activity, 0, 1).getCount());
    }

    @Test
    public void appListShowsNamesAndLogos() throws Exception {
        // This relative path resolves against the working directory, so the logos are local PNG
        // files inside the module.
        String dir = new File("src/main/res/mipmap-xxhdpi").getAbsolutePath();
        // Gson's fromJson on a String reads leniently, which is what lets it accept the unquoted
        // names and single-quoted values here.
        List<WonderfulBean.Data> apps = new Gson().fromJson(
                "[{appName: '记账本', appLogo: '" + dir + "/ic_launcher.png'}, {appName: '天气', appLogo: '" + dir + "/back.png'}]",
                new TypeToken<List<WonderfulBean.Data>>() { }.getType());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ListView list = new ListView(activity);
        list.setAdapter(new WonderfulAdapter(activity, apps));
        activity.setContentView(list);
        // The list creates its rows during layout, so the test waits for both children before
        // reading them.
        await(list, 2);
        for (int i = 0; i < 2; i++) {
            ImageView logo = list.getChildAt(i).findViewById(R.id.avatar_img);
            assertNotNull(awaitImage(logo));
            assertEquals(apps.get(i).getAppName(), ((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
    }
}
