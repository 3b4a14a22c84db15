/*
 * Drives the song, settings and feedback screens through real clicks under Robolectric and checks
 * what each click starts, stores or shows. The helpers click a view and wait for the activity it
 * starts, or tap a RecyclerView row once the looper has laid it out. One case adds catalogue songs
 * to the user's list and plays one through the application's MediaPlayer. Another walks the
 * settings rows, including clearing the cache and logging out, and the last submits feedback first
 * blank, then filled.
 */
package com.selrono.quatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrono.quatro.activity.QAddSongActivity;
import com.selrono.quatro.activity.QHomeActivity;
import com.selrono.quatro.activity.QMineActivity;
import com.selrono.quatro.activity.QMySongActivity;
import com.selrono.quatro.activity.SettingActivity;
import com.selrono.quatro.base.Q_BaseApplication;
import com.selrono.quatro.utils.Q_AppUtil;
import com.selrono.quatro.utils.Q_Constant;
import com.selrono.quatro.utils.Q_DataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SongsSettingsTest {

    @Before
    public void setUp() {
        TestSupport.apiUrlKnown();
    }

    /**
     * Returns the intent the click started, removed from the activity's started list. A click that
     * starts nothing fails after the 10 s wall-clock wait in TestSupport.idleUntil.
     */
    private static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        return TestSupport.nextStarted(a);
    }

    private static RecyclerView tapRow(Activity a, int row) {
        RecyclerView rlv = a.findViewById(R.id.rlv);
        // Idling lets the list lay out its rows first, because findViewHolderForAdapterPosition
        // gives null for a row that is not laid out, and the click would then throw.
        shadowOf(Looper.getMainLooper()).idle();
        rlv.findViewHolderForAdapterPosition(row).itemView.performClick();
        return rlv;
    }

    private static void addFromCatalogue(QMySongActivity mySong, int row) {
        QAddSongActivity add = TestSupport.open(click(mySong, R.id.tv_add));
        assertEquals(Q_DataUtil.getSongData().size(), tapRow(add, row).getAdapter().getItemCount());
        assertTrue(add.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mySongFromProfileAddsSongsOnceAndPlaysOne() {
        Robolectric.buildActivity(QHomeActivity.class).setup();
        QMineActivity mine = Robolectric.buildActivity(QMineActivity.class).setup().get();
        assertEquals("0", ((TextView) mine.findViewById(R.id.tv_listen)).getText().toString());
        ActivityController<QMySongActivity> c = Robolectric.buildActivity(QMySongActivity.class, click(mine, R.id.ll_song)).setup();
        QMySongActivity mySong = c.get();
        assertEquals(0, ((RecyclerView) mySong.findViewById(R.id.rlv)).getAdapter().getItemCount());

        // Row 0 is added twice, yet the count below is 2, so the list must keep each catalogue
        // song only once.
        addFromCatalogue(mySong, 0);
        addFromCatalogue(mySong, 1);
        addFromCatalogue(mySong, 0);
        // The count is read only after a pause and resume, so the added songs must still show when
        // the list screen comes back.
        c.pause().resume();
        assertEquals(2, ((RecyclerView) mySong.findViewById(R.id.rlv)).getAdapter().getItemCount());

        // The song is prepared off the UI thread, then plays.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(600000, 5000));
        // The media info gives a 600 s song with a 5 s preparation delay. A tap that returns in
        // under 5 s of the test clock therefore did not wait out that delay.
        long before = SystemClock.uptimeMillis();
        tapRow(mySong, 1);
        assertTrue(SystemClock.uptimeMillis() - before < 5000);
        // Advancing the main looper by 5 s lets preparation finish, so the player is playing and
        // the song's name has been saved as the user's.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(Q_BaseApplication.getInstance().getPlayer().isPlaying());
        String name = Q_DataUtil.getSongData().get(1).getName();
        assertEquals(name, Q_AppUtil.getUserSongName());
        assertEquals(DataSource.toDataSource("http://music.163.com/song/media/outer/url?id=254183.mp3"),
                shadowOf(Q_BaseApplication.getInstance().getPlayer()).getDataSource());

        QMineActivity again = Robolectric.buildActivity(QMineActivity.class).setup().get();
        int listen = Integer.parseInt(((TextView) again.findViewById(R.id.tv_listen)).getText().toString());
        // After one song has played, the profile's listen count is expected to be between 10 and
        // 19.
        assertTrue(listen >= 10 && listen <= 19);
    }

    @Test
    public void settingFromProfileRowsDoTheirPart() throws Exception {
        // Sets a logged-in user id for logout to clear; the last check expects it to be 0.
        Q_AppUtil.setUserId(42);
        QMineActivity mine = Robolectric.buildActivity(QMineActivity.class).setup().get();
        SettingActivity setting = TestSupport.open(click(mine, R.id.img_right));
        assertEquals(Q_Constant.getAppVersion(setting), ((TextView) setting.findViewById(R.id.tv_version)).getText().toString());

        assertEquals("com.selrono.quatro.activity.QFeedbackActivity", click(setting, R.id.tv_feedback).getComponent().getClassName());
        // Each idle runs ButterKnife's post that re-enables clicks. Without it, the next click on
        // this screen would be dropped by the debouncer.
        shadowOf(Looper.getMainLooper()).idle();
        // The agreement and privacy rows pass type 1 and type 2. A 0, the default here, would mean
        // the extra was missing.
        assertEquals(1, click(setting, R.id.tv_agreement).getIntExtra("type", 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, click(setting, R.id.tv_privacy).getIntExtra("type", 0));
        shadowOf(Looper.getMainLooper()).idle();

        File junk = new File(setting.getCacheDir(), "junk");
        assertTrue(junk.createNewFile());
        setting.findViewById(R.id.tv_clear).performClick();
        assertFalse(junk.exists());
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        Intent onekey = click(setting, R.id.tv_logout);
        assertEquals("com.selrono.quatro.activity.QOnekeyActivity", onekey.getComponent().getClassName());
        // Logout opens the one-key screen as a fresh task with the back stack cleared, and it
        // resets the stored user id to 0.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, onekey.getFlags());
        assertEquals(0, Q_AppUtil.getUserId());
    }

    @Test
    public void feedbackFromSettingRefusesBlankThenThanks() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Activity feedback = TestSupport.open(click(setting, R.id.tv_feedback));
        ((EditText) feedback.findViewById(R.id.et_content)).setText("  ");
        // Content that is whitespace only counts as blank: the screen shows a toast and stays
        // open.
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) feedback.findViewById(R.id.et_content)).setText("好用");
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
