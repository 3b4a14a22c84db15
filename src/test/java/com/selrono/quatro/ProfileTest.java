/*
 * Robolectric tests cover the profile screen: counts of stored posts and follows, the saved song,
 * the listener count and its list, and the screen each tappable view opens. Rows go into the DAO
 * session and values into Q_AppUtil or Q_SongUtil before the activity is built, and pause and
 * resume make the screen read the counts again. The listener list comes from TestSupport.SERVER on
 * the first open and from a cache on the second.
 */
package com.selrono.quatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrono.quatro.activity.QListenActivity;
import com.selrono.quatro.activity.QMineActivity;
import com.selrono.quatro.activity.QOtherInfoActivity;
import com.selrono.quatro.base.Q_BaseApplication;
import com.selrono.quatro.data.DynamicDao;
import com.selrono.quatro.data.FocusDao;
import com.selrono.quatro.entity.QUserVo;
import com.selrono.quatro.utils.Q_AppUtil;
import com.selrono.quatro.utils.Q_SongUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() {
        TestSupport.apiUrlKnown();
    }

    private static String text(QMineActivity mine, int id) {
        return ((TextView) mine.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsPostsFollowsSongAndOpensEachRoute() {
        // One stored post sets the post counter to 1, while the follow and listener counters start
        // at 0.
        Q_BaseApplication.getInstance().getDaoSession().getDynamicDaoDao().insert(new DynamicDao(null, "my post", "", 1));
        Q_AppUtil.setUserSongName("Song A");
        ActivityController<QMineActivity> controller = Robolectric.buildActivity(QMineActivity.class).setup();
        QMineActivity mine = controller.get();
        assertEquals("1", text(mine, R.id.tv_dynamic));
        assertEquals("0", text(mine, R.id.tv_focus));
        assertEquals("0", text(mine, R.id.tv_listen));
        assertEquals("Song A", text(mine, R.id.tv_song_name));
        RecyclerView rlv = mine.findViewById(R.id.rlv);
        // Tapping the first post shows the in-review toast instead of opening it.
        rlv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("正在审核中...", ShadowToast.getTextOfLatestToast());

        // A follow row inserted after start shows only once pause and resume refresh the counters.
        Q_BaseApplication.getInstance().getDaoSession().getFocusDaoDao().insert(new FocusDao(null, 5, "f", "n", "{}"));
        controller.pause().resume();
        assertEquals("1", text(mine, R.id.tv_focus));

        // Each pair names a view id, resolved through getIdentifier, and the activity class its
        // click must start; the looper is drained between clicks so each started intent is checked
        // in turn.
        String[][] routes = {{"img_right", "SettingActivity"}, {"ll_song", "QMySongActivity"}, {"fl_head", "QEditUserActivity"},
                {"ll_name", "QEditUserActivity"}, {"tv_sign", "QEditUserActivity"}, {"ll_focus", "QFocusActivity"}, {"ll_listen", "QListenActivity"}};
        for (String[] route : routes) {
            mine.findViewById(mine.getResources().getIdentifier(route[0], "id", mine.getPackageName())).performClick();
            assertEquals("com.selrono.quatro.activity." + route[1], TestSupport.nextStarted(mine).getComponent().getClassName());
            shadowOf(Looper.getMainLooper()).idle();
        }
        mine.findViewById(R.id.img_back).performClick();
        assertTrue(mine.isFinishing());
    }

    @Test
    public void listenerCountIsPickedOnceWhenSongsAreSaved() {
        // Saving song data picks a listener count between 10 and 19, and a second profile screen
        // shows the same number rather than a new pick.
        Q_SongUtil.setSongData("[{\"name\":\"a\",\"songUrl\":\"http://music.163.com/song/1/\"}]");
        String first = text(Robolectric.buildActivity(QMineActivity.class).setup().get(), R.id.tv_listen);
        int num = Integer.parseInt(first);
        assertTrue(num >= 10 && num <= 19);
        assertEquals(first, text(Robolectric.buildActivity(QMineActivity.class).setup().get(), R.id.tv_listen));
    }

    @Test
    public void listenersArriveWithNumAreCachedAndOpenUsers() {
        // A stored listener count of 12 sets how many users the listen screen requests and lists.
        Q_AppUtil.setUserListenNum(12);
        Q_SongUtil.setSongData("[{\"name\":\"a\",\"songUrl\":\"http://music.163.com/song/1/\"}]");
        QMineActivity mine = Robolectric.buildActivity(QMineActivity.class).setup().get();
        mine.findViewById(R.id.ll_listen).performClick();
        Intent intent = TestSupport.nextStarted(mine);
        QListenActivity listen = TestSupport.open(intent);
        RecyclerView rlv = listen.findViewById(R.id.rlv);
        TestSupport.idleUntil(() -> rlv.getAdapter().getItemCount() == 12);
        assertEquals("12", TestSupport.SERVER.lastParams("/v1/svc/user").get("size"));

        // Opening the same intent again must show the 12 cached users without another server call.
        int calls = TestSupport.SERVER.calls.size();
        QListenActivity again = TestSupport.open(intent);
        RecyclerView cached = again.findViewById(R.id.rlv);
        assertEquals(12, cached.getAdapter().getItemCount());
        assertEquals(calls, TestSupport.SERVER.calls.size());

        // The list is measured and laid out by hand so its first view holder exists before it is
        // read and clicked.
        cached.measure(0, 0);
        cached.layout(0, 0, 480, 800);
        String nick = ((TextView) cached.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString();
        cached.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent info = TestSupport.nextStarted(again);
        assertEquals(QOtherInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(nick, ((QUserVo) info.getSerializableExtra("user")).getNick());
        again.findViewById(R.id.img_back).performClick();
        assertTrue(again.isFinishing());
    }
}
