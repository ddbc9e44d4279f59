/*
 * Exercises TestBottomItemInfo, the screen opened with a category position from 0 to 6. Its
 * RecyclerView holds that category's ten TestBottomData rows as a card stack, a single record view
 * cycles through record, stop, play and pause, and btn opens SingingInfo for the chosen sex.
 * Helpers build the screen with the microphone granted, read its current MediaRecorder by
 * reflection, swipe by dispatching real touch events, and take the screen through to destroy so
 * its release paths run. Recorder, player, toast and permission state are read through Robolectric
 * shadows.
 */
package com.example.wx100_7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.wx100_7.activity.SingingInfo;
import com.example.wx100_7.activity.TestBottomItemInfo;
import com.example.wx100_7.db.TestBottomData;
import com.example.wx100_7.db.TestResult;
import com.example.wx100_7.db.TestResultMode;
import com.example.wx100_7.greendao.db.TestBottomDataDao;
import com.example.wx100_7.tools.GreenDaoManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

/** The voice test screen (TestBottomItemInfo): its card stack, recording and playing, and the result. */
@RunWith(RobolectricTestRunner.class)
public class VoiceTestTest {

    /** The screen for a category, with the microphone granted as the user does when asked. */
    private static ActivityController<TestBottomItemInfo> controller(int position) {
        // The permission is granted before setup, so any check the screen makes while being
        // created already passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestBottomItemInfo.class).putExtra("position", position);
        // setup takes the activity through create, start, resume and visible, so its views are
        // laid out and can be measured and touched.
        return Robolectric.buildActivity(TestBottomItemInfo.class, intent).setup();
    }

    private static TestBottomItemInfo open(int position) {
        return controller(position).get();
    }

    private static MediaRecorder recorder(TestBottomItemInfo a) throws Exception {
        // The field is private and is replaced at each new recording, so read it right after the
        // tap whose recorder is wanted.
        Field field = TestBottomItemInfo.class.getDeclaredField("mediaRecorder");
        field.setAccessible(true);
        return (MediaRecorder) field.get(a);
    }

    /** Back finishes the screen; the controller then takes it through to destroy. */
    private static void leave(ActivityController<TestBottomItemInfo> controller) {
        controller.get().findViewById(R.id.back).performClick();
        assertTrue(controller.get().isFinishing());
        // Finishing alone does not run the lifecycle under Robolectric; pause, stop and destroy
        // drive the teardown whose releases the tests check.
        controller.pause().stop().destroy();
    }

    /** Texts of the category's rows, cut from all 70 rows in id order. */
    private static List<String> rows(int position) {
        List<String> texts = new ArrayList<>();
        for (TestBottomData row : GreenDaoManager.getINSTANCE().getDaoSession().getTestBottomDataDao()
                .queryBuilder().orderAsc(TestBottomDataDao.Properties.Id).list()) {
            texts.add(row.getText());
        }
        // Returns a view of the full list; for example, position 3 gives indices 30 to 39.
        return texts.subList(position * 10, position * 10 + 10);
    }

    /** The card a finger lands on in the middle of the stack. */
    private static String topCard(RecyclerView rv) {
        // findChildViewUnder searches children from the last one added downward, and the layout
        // manager adds the top card last, so this returns the top card.
        View card = rv.findChildViewUnder(rv.getWidth() / 2f, rv.getHeight() / 2f);
        return ((TextView) card.findViewById(R.id.text)).getText().toString();
    }

    private static void swipe(RecyclerView rv, int sign) {
        float x = rv.getWidth() / 2f, y = rv.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of a tenth of the width each, 20 ms apart, end a full width away, past
        // ItemTouchHelper's default half-width swipe threshold.
        for (int i = 1; i <= 10; i++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x + sign * i * rv.getWidth() / 10f, y, 0));
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x + sign * rv.getWidth(), y, 0));
        // Two seconds of looper time let the swipe-out animation end and onSwiped rotate the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static String text(TestBottomItemInfo a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void eachCategoryShowsItsTenCardsFirstOnTop() {
        for (int position = 0; position < 7; position++) {
            RecyclerView rv = open(position).findViewById(R.id.recyclerview);
            @SuppressWarnings("unchecked")
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rv.getAdapter();
            List<String> cards = new ArrayList<>();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // Cards are bound directly from the adapter because only the top few are laid out
                // as children.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, 0);
                adapter.bindViewHolder(holder, i);
                cards.add(((TextView) holder.itemView.findViewById(R.id.text)).getText().toString());
            }
            assertEquals(rows(position), cards);
            assertEquals(rows(position).get(0), topCard(rv));
            assertTrue(rv.getChildCount() < 10); // only the top few cards are laid out
        }
    }

    @Test
    public void swipingBringsUpTheNextCardAndTenComeRound() {
        RecyclerView rv = open(3).findViewById(R.id.recyclerview);
        List<String> rows = new ArrayList<>(rows(3));
        for (int i = 1; i <= 10; i++) {
            // Odd i swipes left and even i swipes right. After i swipes the list has rotated i
            // times, so row i%10 is on top, and the tenth swipe brings row 0 back.
            swipe(rv, i % 2 == 0 ? 1 : -1);
            assertEquals(rows.get(i % 10), topCard(rv));
        }
    }

    @Test
    public void recordStopPlayPauseAndPlayToTheEnd() throws Exception {
        // Every source reports 3000 ms of length with no preparing delay, so a play runs out
        // within the 4 s idled below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ActivityController<TestBottomItemInfo> controller = controller(0);
        TestBottomItemInfo a = controller.get();
        View record = a.findViewById(R.id.recordImg);
        record.performClick();
        assertEquals("点击停止", text(a, R.id.recordPs));
        record.performClick();
        // A stop before five seconds is refused with a toast, and recording goes on.
        assertEquals("录音时长不能低于5s", ShadowToast.getTextOfLatestToast());
        assertEquals("点击停止", text(a, R.id.recordPs));
        // The first commit counts seconds on a java.util.Timer, in real time.
        long deadline = System.currentTimeMillis() + 15000;
        while (!"5s".equals(text(a, R.id.recordTime)) && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("5s", text(a, R.id.recordTime));
        record.performClick();
        assertEquals("点击播放", text(a, R.id.recordPs));
        // From here each tap alternates play and pause until playback reaches its end and returns
        // the label to play.
        record.performClick();
        assertEquals("点击暂停", text(a, R.id.recordPs));
        record.performClick();
        assertEquals("点击播放", text(a, R.id.recordPs));
        record.performClick();
        assertEquals("点击暂停", text(a, R.id.recordPs));
        // Four seconds of looper time outlast the 3000 ms length, so completion resets the label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("点击播放", text(a, R.id.recordPs));

        record.performClick();
        assertEquals("点击暂停", text(a, R.id.recordPs));
        // The player is read before leaving; END is the state a released player reaches.
        MediaPlayer player = a.mediaPlayer;
        leave(controller);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void resultOrBackWhileRecordingFreesTheMicrophone() throws Exception {
        ActivityController<TestBottomItemInfo> controller = controller(0);
        TestBottomItemInfo a = controller.get();
        View record = a.findViewById(R.id.recordImg);
        record.performClick();
        MediaRecorder first = recorder(a);
        // Opening the result while recording must release the recorder and reset the label.
        a.findViewById(R.id.btn).performClick();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(first).getState());
        assertEquals("点击录音", text(a, R.id.recordPs));
        record.performClick();
        assertEquals("点击停止", text(a, R.id.recordPs));

        // A new recording has its own recorder, which leaving must release as well.
        MediaRecorder second = recorder(a);
        leave(controller);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(second).getState());
    }

    @Test
    public void aRecordTapWithoutTheMicrophoneAsksAgainAndDoesNotRecord() {
        TestBottomItemInfo a = open(0);
        // Permission is denied after the screen is open, so the check that matters is the one made
        // at the tap.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        a.findViewById(R.id.recordImg).performClick();
        assertEquals("点击录音", text(a, R.id.recordPs));
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void btnOpensTheResultForTheChosenSex() {
        TestBottomItemInfo a = open(0);
        ImageView man = a.findViewById(R.id.sex_man), woman = a.findViewById(R.id.sex_woman);
        woman.performClick();
        assertEquals(R.drawable.nan_n, shadowOf(man.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.nv_s, shadowOf(woman.getDrawable()).getCreatedFromResId());
        a.findViewById(R.id.btn).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SingingInfo.class.getName(), next.getComponent().getClassName());
        // Leaving for the result resets the record label even when nothing was recorded.
        assertEquals("点击录音", text(a, R.id.recordPs));

        SingingInfo result = Robolectric.buildActivity(SingingInfo.class, next).setup().get();
        List<String> voices = new ArrayList<>();
        List<Integer> scores = new ArrayList<>();
        for (TestResultMode mode : TestResult.getInstance().getListGirl()) {
            voices.add(mode.getYs());
            scores.add(mode.getZhzs());
        }
        // The result is drawn from TestResult's girl list, so the shown voice type must be one of
        // its ys values.
        assertTrue(voices.contains(((TextView) result.findViewById(R.id.ys)).getText().toString()));
        int[] stars = {R.id.s1, R.id.s2, R.id.s3, R.id.s4, R.id.s5};
        int shown = 0;
        // Counts the leading visible stars; for example, a score of 3 shows s1 to s3 and hides s4
        // and s5 with GONE, and 3 must be one of the girl list's zhzs scores.
        while (shown < 5 && result.findViewById(stars[shown]).getVisibility() == View.VISIBLE) {
            shown++;
        }
        for (int i = shown; i < 5; i++) {
            assertEquals(View.GONE, result.findViewById(stars[i]).getVisibility());
        }
        assertTrue(scores.contains(shown));
    }
}
