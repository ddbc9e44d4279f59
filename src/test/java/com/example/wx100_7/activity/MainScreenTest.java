/*
 * Robolectric tests that build MainActivity with its ViewPager before each test, then click
 * through the login screen, the tab bar and the four pager pages and check what each click shows
 * or starts. Clicks queue started intents on the application. started() pops them in order until
 * the expected screen appears, and open() builds that screen from the intent so its own buttons
 * can be clicked. page() switches the pager and digs the page view out of its children. The main
 * looper is drained mid-test by idle() and again after every test.
 */
package com.example.wx100_7.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.wx100_7.R;
import com.example.wx100_7.db.ArticleDate;
import com.example.wx100_7.tools.GreenDaoManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login screen, the main screen's tabs and its four pages, and the screens they open.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Rebuilt by setUp before each test; mePagePassesTheSexItShows also calls setUp directly so a
     * new MainActivity reads preferences written mid-test.
     */
    private MainActivity main;
    private ViewPager pager;

    @Before
    public void setUp() {
        // setup() runs the whole create, start and resume sequence, so the pager and its pages
        // exist before any test clicks.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = main.findViewById(R.id.viewPager);
    }

    @After
    public void idle() {
        // Runs every task queued on the main looper. Tests also call it directly after clicks so
        // posted layout and adapter work happens before they assert.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen started, passing over the update screen that the background check may open. */
    private Intent started(Class<? extends Activity> screen) {
        Intent intent;
        // Each call removes the intent it returns, so intents for other screens are dropped for
        // good. For a queue of [UpdateActivity, HeartItemInfo], started(HeartItemInfo.class) pops
        // and discards UpdateActivity, then returns HeartItemInfo. An empty queue fails the
        // assertNotNull.
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull(screen.getSimpleName() + " not started", intent);
        } while (!screen.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /**
     * Returns the first pager child of the requested type. The idle after setCurrentItem lets the
     * pager lay out the page before its children are searched.
     */
    private <T extends View> T page(int position, Class<T> type) {
        pager.setCurrentItem(position);
        idle();
        for (int i = 0; i < pager.getChildCount(); i++)
            if (type.isInstance(pager.getChildAt(i))) return type.cast(pager.getChildAt(i));
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static int drawableOf(View image) {
        // Resource id the shown drawable was built from. The view must be an ImageView, or the
        // cast throws.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void loginTickAndTerms() {
        LoginActivity login = open(LoginActivity.class, null);
        // Two clicks show gou_n and then gou_s, so each click flips the tick image.
        login.findViewById(R.id.gou).performClick();
        assertEquals(R.drawable.gou_n, drawableOf(login.findViewById(R.id.gou)));
        login.findViewById(R.id.gou).performClick();
        assertEquals(R.drawable.gou_s, drawableOf(login.findViewById(R.id.gou)));

        login.findViewById(R.id.yhtk).performClick();
        ActivityUserTk terms = open(ActivityUserTk.class, started(ActivityUserTk.class));
        terms.findViewById(R.id.back).performClick();
        assertTrue(terms.isFinishing());

        // The login button and the guest button each start MainActivity and finish the login
        // screen. The guest case needs a fresh LoginActivity because the first one is already
        // finishing.
        login.findViewById(R.id.login).performClick();
        started(MainActivity.class);
        assertTrue(login.isFinishing());
        LoginActivity guest = open(LoginActivity.class, null);
        guest.findViewById(R.id.login_yk).performClick();
        started(MainActivity.class);
        assertTrue(guest.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy Paint keeps no fake bold
    public void tabsSelectTheirPageAndRestyleTheTabs() {
        int[] labels = {R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3, R.id.tv_tab4};
        int[] indicators = {R.id.tab1_indicator, R.id.tab2_indicator, R.id.tab3_indicator, R.id.tab4_indicator};
        int[] tabs = {R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4};
        // Converts getTextSize() from pixels back to sp. For example, 40px at scaledDensity 2
        // gives 20sp.
        float sp = main.getResources().getDisplayMetrics().scaledDensity;
        // The last click returns to tab 0 after other tabs were selected, so one tab is checked
        // going back from selected to unselected styling.
        for (int selected : new int[]{2, 3, 0}) {
            main.findViewById(tabs[selected]).performClick();
            idle();
            assertEquals(selected, pager.getCurrentItem());
            // Every tab is checked on each pass. The selected tab has 20sp text, the select
            // colour, fake bold and a VISIBLE indicator. Each other tab has 14sp text, the
            // noselect colour, no bold and an INVISIBLE (not GONE) indicator.
            for (int i = 0; i < 4; i++) {
                TextView label = main.findViewById(labels[i]);
                assertEquals(i == selected ? 20 : 14, label.getTextSize() / sp, 0.01);
                assertEquals(main.getResources().getColor(i == selected ? R.color.tab_tv_select : R.color.tab_tv_noselect),
                        label.getCurrentTextColor());
                assertEquals(i == selected, label.getPaint().isFakeBoldText());
                assertEquals(i == selected ? View.VISIBLE : View.INVISIBLE, main.findViewById(indicators[i]).getVisibility());
            }
        }
    }

    @Test
    public void testPageOpensArticlesAndAllSevenCategories() {
        TestActivity test = page(0, TestActivity.class);
        // The expected rows come straight from the database via loadAll, so the list must show
        // exactly that many articles and in that order. Position 1 also needs at least two
        // articles.
        List<ArticleDate> articles = GreenDaoManager.getINSTANCE().getDaoSession().getArticleDateDao().loadAll();
        RecyclerView up = test.findViewById(R.id.up_recyclerView);
        assertEquals(articles.size(), up.getAdapter().getItemCount());
        up.findViewHolderForAdapterPosition(1).itemView.performClick();
        HeartItemInfo article = open(HeartItemInfo.class, started(HeartItemInfo.class));
        // The opened article shows the title of loadAll's element 1, which ties adapter position
        // to database order.
        assertEquals(articles.get(1).getTitle(), ((TextView) article.findViewById(R.id.title)).getText().toString());

        RecyclerView categories = test.findViewById(R.id.bottom_recyclerView);
        assertEquals(7, categories.getAdapter().getItemCount());
        // Position 6 may lie outside the laid-out area. Without the scroll and idle,
        // findViewHolderForAdapterPosition can return null.
        categories.scrollToPosition(6);
        idle();
        RecyclerView.ViewHolder last = categories.findViewHolderForAdapterPosition(6);
        assertEquals("亲子", ((TextView) last.itemView.findViewById(R.id.text)).getText().toString());
        last.itemView.performClick();
        // The category screen receives its adapter position as the int extra "position". The
        // default -1 makes a missing extra fail.
        assertEquals(6, started(TestBottomItemInfo.class).getIntExtra("position", -1));
    }

    @Test
    public void heartPageListsArticlesOpensThemAndPosts() {
        HeartActivity heart = page(2, HeartActivity.class);
        List<ArticleDate> articles = GreenDaoManager.getINSTANCE().getDaoSession().getArticleDateDao().loadAll();
        RecyclerView list = heart.findViewById(R.id.recyclerView);
        assertEquals(articles.size(), list.getAdapter().getItemCount());
        // The second row starts below the first row's bottom, so the rows are separated by a gap.
        assertTrue("divider", list.getChildAt(1).getTop() > list.getChildAt(0).getBottom());
        // Each pass opens a new HeartItemInfo, so the like icon starts unset every time.
        for (int position : new int[]{0, 1}) {
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
            HeartItemInfo article = open(HeartItemInfo.class, started(HeartItemInfo.class));
            assertEquals(articles.get(position).getText(), ((TextView) article.findViewById(R.id.text)).getText().toString());
            // The photo view is VISIBLE only for a nonzero getPhoto(), and GONE rather than
            // INVISIBLE otherwise.
            assertEquals(articles.get(position).getPhoto() != 0 ? View.VISIBLE : View.GONE,
                    article.findViewById(R.id.photo).getVisibility());
            // The comment list inside every opened article holds exactly five items, whichever
            // article is opened.
            assertEquals(5, ((RecyclerView) article.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
            article.findViewById(R.id.zan).performClick();
            assertEquals(R.drawable.zan_s, drawableOf(article.findViewById(R.id.zan)));
        }

        heart.findViewById(R.id.tiezi).performClick();
        ReleaseTiezi post = open(ReleaseTiezi.class, started(ReleaseTiezi.class));
        // An empty post shows a toast and leaves the screen open. Only after text is entered does
        // release show the success toast and finish.
        post.findViewById(R.id.release).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(!post.isFinishing());
        ((EditText) post.findViewById(R.id.edit_text)).setText("今天很开心");
        post.findViewById(R.id.release).performClick();
        assertEquals("发布成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(post.isFinishing());
    }

    @Test
    public void facePageDrawsSixPhotosAndScoresOne() {
        FaceActivity face = page(1, FaceActivity.class);
        // face.list must hold six distinct entries. After refresh it must again hold six, in an
        // order or selection whose toString differs.
        assertEquals(6, new HashSet<>(face.list).size());
        String shown = face.list.toString();
        face.findViewById(R.id.refresh).performClick();
        assertEquals(6, new HashSet<>(face.list).size());
        assertTrue(!shown.equals(face.list.toString()));

        TypedArray photos = main.getResources().obtainTypedArray(R.array.photo);
        face.findViewById(R.id.image3).performClick();
        Intent intent = started(FaceInfo.class);
        // Entries of face.list are indexes into R.array.photo, and image3 reads entry 2. The
        // "photo" extra is the resource id at that index, not the index itself.
        assertEquals(photos.getResourceId(face.list.get(2), 0), intent.getIntExtra("photo", 0));

        FaceInfo score = open(FaceInfo.class, intent);
        SeekBar seekBar = score.findViewById(R.id.seekbar);
        assertEquals(10, seekBar.getMax());
        String[] bands = {"被调侃为超自然现象", "被调侃为超自然现象", "被调侃为超自然现象", "普通脸型，长相比较大众",
                "普通脸型，长相比较大众", "五官周正无硬伤", "五官精致不违和，可能有不少人暗恋", "五官精致不违和，可能有不少人暗恋",
                "靠脸吃饭完全没有问题", "靠脸吃饭完全没有问题", "合照杀手；只得远观，难得近看"};
        // Counting down from 10 to 0 sets every value the bar allows. Texts come in bands: 0 to 2
        // share one, 3 to 4 another, 5 stands alone, 6 to 7 and 8 to 9 pair up, and 10 has its
        // own. The num view shows the raw progress.
        for (int progress = 10; progress >= 0; progress--) {
            seekBar.setProgress(progress);
            assertEquals(bands[progress], ((TextView) score.findViewById(R.id.text)).getText().toString());
            assertEquals(String.valueOf(progress), ((TextView) score.findViewById(R.id.num)).getText().toString());
        }
        score.findViewById(R.id.truee).performClick();
        assertEquals("打分成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(score.isFinishing());
        // The confirm button finished the first FaceInfo, so cancelling is checked on a second one
        // built from the same intent.
        FaceInfo cancelled = open(FaceInfo.class, intent);
        cancelled.findViewById(R.id.falsee).performClick();
        assertEquals("已取消！", ShadowToast.getTextOfLatestToast());
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void facePageUploadSlotShowsTheChosenPhoto() throws Exception {
        FaceActivity face = page(1, FaceActivity.class);
        face.findViewById(R.id.up_photo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        // The gallery choice starts its request from the host MainActivity with request code 5002,
        // so the result must be delivered there.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(5002, request.requestCode);
        // A real 20x20 PNG is written so the picked file can be decoded into a bitmap.
        File file = File.createTempFile("upload", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ImageView slot = face.findViewById(R.id.up_photo);
        // Polls for up to 200 × 20ms, about 4 seconds. Sleeping lets work on other threads
        // progress, and idle runs what they post back to the main looper.
        for (int i = 0; i < 200 && !(slot.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(slot.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void mePagePassesTheSexItShows() {
        MeActivity me = page(3, MeActivity.class);
        // The icon is mapped to a code: boy gives 1, any other drawable gives 2. SingingInfo must
        // receive the same code as the int extra "sex".
        int shown = drawableOf(me.findViewById(R.id.iv_sex)) == R.drawable.boy ? 1 : 2;
        me.findViewById(R.id.test).performClick();
        assertEquals(shown, started(SingingInfo.class).getIntExtra("sex", 0));

        // commit() writes synchronously before setUp rebuilds MainActivity, so the new page reads
        // name "小明" and sex 1 and shows the boy icon.
        main.getSharedPreferences("user", 0).edit().putString("name", "小明").putInt("sex", 1)
                .putString("age", "20").putString("photo", "file:///none.png").commit();
        main.getSharedPreferences("register", 0).edit().putInt("isRegister", 1).commit();
        setUp();
        me = page(3, MeActivity.class);
        assertEquals("小明", ((TextView) me.findViewById(R.id.name)).getText().toString());
        assertEquals(R.drawable.boy, drawableOf(me.findViewById(R.id.iv_sex)));
        me.findViewById(R.id.test).performClick();
        assertEquals(1, started(SingingInfo.class).getIntExtra("sex", 0));
    }
}
