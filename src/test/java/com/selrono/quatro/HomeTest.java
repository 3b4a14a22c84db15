/*
 * Robolectric tests drive the home activity through its tabs, the listen and match flow, the
 * update dialog, the mine tab and a recreation. They check views, started intents, the shared
 * media player and the parameters recorded by TestSupport.SERVER. Each test builds a fresh
 * QHomeActivity after setUp has run TestSupport.apiUrlKnown, so match requests reach that server
 * and later assertions can read what it received. The click helper drains the main looper after
 * every click so that posted work has run before any assertion. Two tests change process-wide
 * state, the stored load-data response and the server's user list, and put it back before they
 * finish.
 */
package com.selrono.quatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.util.DataSource.toDataSource;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrono.quatro.activity.QHomeActivity;
import com.selrono.quatro.activity.QMineActivity;
import com.selrono.quatro.activity.QMySongActivity;
import com.selrono.quatro.activity.QOtherInfoActivity;
import com.selrono.quatro.activity.QOtherListenActivity;
import com.selrono.quatro.base.Q_BaseApplication;
import androidx.fragment.app.Fragment;

import com.selrono.quatro.entity.QSongEntity;
import com.selrono.quatro.fragment.HomeFragment;
import com.selrono.quatro.fragment.MineFragment;
import com.selrono.quatro.entity.QUserVo;
import com.selrono.quatro.utils.AppUtil;
import com.selrono.quatro.utils.Q_AppUtil;
import com.selrono.quatro.utils.Q_DataUtil;
import com.selrono.quatro.utils.Q_GsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import standin.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        TestSupport.apiUrlKnown();
    }

    /**
     * Clicks the view with the given id, then runs every task queued on the main looper, so
     * handlers and fragment transactions started by the click finish before the caller asserts.
     */
    private static void click(QHomeActivity home, int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsSwitchFragmentsAndIconsAndResumeEmptiesCache() {
        ActivityController<QHomeActivity> controller = Robolectric.buildActivity(QHomeActivity.class).setup();
        QHomeActivity home = controller.get();
        // Setup alone must have loaded 176 song entries into the app data.
        assertEquals(176, Q_DataUtil.getSongData().size());
        assertNotNull(Q_BaseApplication.getInstance().getPlayer());
        // A normal start shows no dialog; the update dialog appears only for backState 1, as the
        // next test shows.
        assertNull(ShadowDialog.getLatestDialog());

        // Tab 4 shows the status image and hides the listen button. Its icon switches to the
        // selected drawable while tab 1 falls back to its default drawable, checked by the
        // resource id each drawable was created from.
        click(home, R.id.ll_tab4);
        assertTrue(home.findViewById(R.id.img_status).isShown());
        assertFalse(home.findViewById(R.id.tv_listen).isShown());
        assertEquals(R.mipmap.icon_tab4_selected, shadowOf(((ImageView) home.findViewById(R.id.img_tab4)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.icon_tab1_default, shadowOf(((ImageView) home.findViewById(R.id.img_tab1)).getDrawable()).getCreatedFromResId());
        click(home, R.id.ll_tab3);
        assertFalse(home.findViewById(R.id.img_status).isShown());
        click(home, R.id.ll_tab1);
        assertTrue(home.findViewById(R.id.tv_listen).isShown());

        // A nested directory under cacheDir/myCache; after pause and resume the whole myCache
        // folder must be gone, not only its child.
        File cache = new File(home.getCacheDir(), "myCache/a");
        assertTrue(cache.mkdirs());
        controller.pause().resume();
        assertFalse(cache.getParentFile().exists());
    }

    @Test
    public void updateDialogShowsWhenBackStateIsOne() {
        // The response with backState 1 is stored before the activity is built, because the dialog
        // check runs during setup.
        AppUtil.saveLoadDataResponse(Q_GsonUtil.GsonToBean("{\"uniqueId\":7,\"backState\":1,\"downloadUrl\":\"http://127.0.0.1/a.apk\"}",
                com.selrono.quatro.entity.LoadDataResponse.class));
        QHomeActivity home = Robolectric.buildActivity(QHomeActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button must start an activity whose intent data is exactly the downloadUrl.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent view = TestSupport.nextStarted(home);
        assertEquals("http://127.0.0.1/a.apk", view.getDataString());
        // Stores backState 0 again so the saved response no longer asks for the dialog.
        AppUtil.saveLoadDataResponse(Q_GsonUtil.GsonToBean("{\"uniqueId\":7,\"backState\":0}",
                com.selrono.quatro.entity.LoadDataResponse.class));
    }

    @Test
    public void matchListenAndOpenOtherScreens() {
        QHomeActivity home = Robolectric.buildActivity(QHomeActivity.class).setup().get();
        MediaPlayer player = Q_BaseApplication.getInstance().getPlayer();
        // Listening starts an asynchronous match; the other-user panel turning visible marks that
        // it has finished.
        click(home, R.id.tv_listen);
        TestSupport.idleUntil(() -> home.findViewById(R.id.ll_other).getVisibility() == View.VISIBLE);
        // The match request asked the server for 10 users.
        assertEquals("10", TestSupport.SERVER.lastParams("/v1/svc/user").get("size"));
        String song = ((TextView) home.findViewById(R.id.tv_song_name_other)).getText().toString();
        assertEquals(song, Q_AppUtil.getUserSongName());
        String page = null;
        // Finds the entry whose name matches the shown song. The song id is the run of digits
        // between /song/ and the next slash in its page URL, so .../song/123/ gives 123, and the
        // player's data source must be the outer media URL built from that id.
        for (QSongEntity entity : Q_DataUtil.getSongData()) if (entity.getName().equals(song)) page = entity.getSongUrl();
        String id = page.replaceAll(".*/song/(\\d+)/.*", "$1");
        assertEquals(toDataSource("http://music.163.com/song/media/outer/url?id=" + id + ".mp3"), shadowOf(player).getDataSource());

        View mine = home.findViewById(R.id.ll_mine);
        // startX is kept so the test can check later that disconnecting moves the mine panel back.
        float startX = mine.getX();
        // Pressing the listen area slides the mine panel onto the other panel's x, within 0.01,
        // starts playback and changes the tv_listen label.
        click(home, R.id.ll_listen);
        assertEquals(home.findViewById(R.id.ll_other).getX(), mine.getX(), 0.01);
        assertTrue(player.isPlaying());
        assertEquals("断开", ((TextView) home.findViewById(R.id.tv_listen)).getText().toString());

        // The other panel, the music box and the my-song icon each open their own screen; the info
        // screen receives the matched song name and the user as a serializable extra.
        click(home, R.id.ll_other);
        Intent info = TestSupport.nextStarted(home);
        assertEquals(QOtherInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(song, info.getStringExtra("song"));
        assertNotNull(((QUserVo) info.getSerializableExtra("user")).getNick());
        click(home, R.id.img_music_box);
        assertEquals(QOtherListenActivity.class.getName(), TestSupport.nextStarted(home).getComponent().getClassName());
        click(home, R.id.img_mysong);
        assertEquals(QMySongActivity.class.getName(), TestSupport.nextStarted(home).getComponent().getClassName());

        // Pressing tv_listen again disconnects: the label reverts, the mine panel returns to
        // startX and the other panel becomes GONE.
        click(home, R.id.tv_listen);
        assertEquals("收听", ((TextView) home.findViewById(R.id.tv_listen)).getText().toString());
        assertEquals(startX, mine.getX(), 0.01);
        assertEquals(View.GONE, home.findViewById(R.id.ll_other).getVisibility());
    }

    @Test
    public void mineTabShowsStoredUserAndOpensProfileAndSongs() {
        // Name, sign and sex are stored before the activity is built so MineFragment shows them;
        // sex 1 must show the icon_status2 drawable.
        Q_AppUtil.setUserName("Ann");
        Q_AppUtil.setUserSign("hi");
        Q_AppUtil.setUserSex(1);
        QHomeActivity home = Robolectric.buildActivity(QHomeActivity.class).setup().get();
        click(home, R.id.ll_tab4);
        View mine = null;
        // Finds the MineFragment's root view among the attached fragments, and its views are read
        // from that root rather than from the activity.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) mine = f.getView();
        assertEquals("Ann", ((TextView) mine.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("hi", ((TextView) mine.findViewById(R.id.tv_sign)).getText().toString());
        assertEquals(R.mipmap.icon_status2, shadowOf(((ImageView) mine.findViewById(R.id.img_status)).getDrawable()).getCreatedFromResId());
        // Each of these four views must open QMineActivity.
        for (int id : new int[]{R.id.img_head, R.id.tv_name, R.id.img_sex, R.id.tv_sign}) {
            mine.findViewById(id).performClick();
            assertEquals(QMineActivity.class.getName(), TestSupport.nextStarted(home).getComponent().getClassName());
        }
        click(home, R.id.ll_song);
        assertEquals(QMySongActivity.class.getName(), TestSupport.nextStarted(home).getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void matchTakesAnyOfFewUsersAndPreparesTheSongOffTheUiThread() throws Exception {
        // Every data source reports a 600000 ms duration and a 5000 ms preparation delay, so
        // preparation completes only after 5 s of looper time.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(600000, 5000));
        QHomeActivity home = Robolectric.buildActivity(QHomeActivity.class).setup().get();
        // Swaps the private random of the first attached fragment, taken to be the HomeFragment,
        // for one whose nextInt(bound) returns bound - 1.
        Field random = HomeFragment.class.getDeclaredField("random");
        random.setAccessible(true);
        // Each pick takes the highest index it may.
        random.set(home.getSupportFragmentManager().getFragments().get(0), new Random() {
            @Override
            public int nextInt(int bound) {
                return bound - 1;
            }
        });
        // Cuts the server's user list down to its first three entries so the match has only three
        // users to choose from; the copy in all lets finally restore the full list.
        Field field = ApiServer.class.getDeclaredField("users");
        field.setAccessible(true);
        List<Object> users = (List<Object>) field.get(TestSupport.SERVER);
        List<Object> all = new ArrayList<>(users);
        users.subList(3, users.size()).clear();
        try {
            long before = SystemClock.uptimeMillis();
            click(home, R.id.tv_listen);
            TestSupport.idleUntil(() -> home.findViewById(R.id.ll_other).getVisibility() == View.VISIBLE);
            MediaPlayer player = Q_BaseApplication.getInstance().getPlayer();
            // The match must finish in under 5000 ms of uptime with the player still not playing,
            // so the click did not wait out the 5 s preparation delay.
            assertTrue(SystemClock.uptimeMillis() - before < 5000);
            assertFalse(player.isPlaying());
            // Advancing the main looper by the 5 s preparation delay lets preparation finish, and
            // playback then starts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertTrue(player.isPlaying());
        } finally {
            users.clear();
            users.addAll(all);
        }
    }

    @Test
    public void recreatedHomeShowsOneTabAndReleasesTheOldPlayer() {
        ActivityController<QHomeActivity> controller = Robolectric.buildActivity(QHomeActivity.class).setup();
        // Starts a match, waits until the first player is playing, then switches to tab 4 before
        // the activity is recreated.
        click(controller.get(), R.id.tv_listen);
        MediaPlayer old = Q_BaseApplication.getInstance().getPlayer();
        TestSupport.idleUntil(old::isPlaying);
        click(controller.get(), R.id.ll_tab4);
        // After recreation exactly one visible fragment may sit in fl_contair and it must be
        // HomeFragment, while the old player must have reached State.END.
        QHomeActivity home = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f.getId() == R.id.fl_contair && !f.isHidden()) shown.add(f);
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof HomeFragment);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).getState());
        // Tab switching must still work in the recreated activity.
        click(home, R.id.ll_tab4);
        assertTrue(home.findViewById(R.id.img_status).isShown());
    }
}
