/*
 * Robolectric tests cover the screens reached after a match: the other user's info screen,
 * following and unfollowing, the focus list, chat conversations and the music box. setUp builds
 * the home activity, taps listen and waits for the other-user panel, so every test starts with a
 * matched user. The helpers accept either an Activity or a View, so the same calls work on screens
 * and on list rows. Follow state, conversation rows and the profile counters are read back from
 * separate activities, so each test checks that these screens share the same stored state.
 */
package com.selrono.quatro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrono.quatro.activity.QConversationActivity;
import com.selrono.quatro.activity.QFocusActivity;
import com.selrono.quatro.activity.QHomeActivity;
import com.selrono.quatro.activity.QMineActivity;
import com.selrono.quatro.activity.QOtherInfoActivity;
import com.selrono.quatro.activity.QOtherListenActivity;
import com.selrono.quatro.base.Q_BaseApplication;
import com.selrono.quatro.data.MessageListDao;
import com.selrono.quatro.entity.QUserVo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PeopleTest {

    private QHomeActivity home;

    @Before
    public void setUp() {
        TestSupport.apiUrlKnown();
        home = Robolectric.buildActivity(QHomeActivity.class).setup().get();
        home.findViewById(R.id.tv_listen).performClick();
        TestSupport.idleUntil(() -> home.findViewById(R.id.ll_other).getVisibility() == View.VISIBLE);
    }

    /**
     * Clicks the view, then drains the main looper; a is either a View or an Activity.
     */
    private static void click(Object a, int id) {
        find(a, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Anything that is not a View is cast to Activity, so any other type throws
     * ClassCastException.
     */
    private static View find(Object a, int id) {
        return a instanceof View ? ((View) a).findViewById(id) : ((Activity) a).findViewById(id);
    }

    private static String text(Object a, int id) {
        return ((TextView) find(a, id)).getText().toString();
    }

    /**
     * Taps the other panel and opens the intent the home activity started, so each call yields a
     * new QOtherInfoActivity for the matched user.
     */
    private QOtherInfoActivity otherInfo() {
        click(home, R.id.ll_other);
        return TestSupport.open(TestSupport.nextStarted(home));
    }

    private static void send(QConversationActivity c, String message) {
        ((EditText) c.findViewById(R.id.et_content)).setText(message);
        click(c, R.id.tv_send);
    }

    @Test
    public void followFromOtherInfoRaisesProfileCount() {
        QOtherInfoActivity info = otherInfo();
        QUserVo user = (QUserVo) info.getIntent().getSerializableExtra("user");
        assertEquals(user.getNick(), text(info, R.id.tv_name));
        assertEquals(text(home, R.id.tv_song_name_other), text(info, R.id.tv_song_name));
        // The follow label changes on click, a second info screen for the same user already shows
        // the followed label, and the profile's focus counter reads 1.
        assertEquals("关注", text(info, R.id.tv_focus));
        click(info, R.id.tv_focus);
        assertEquals("已关注", text(info, R.id.tv_focus));
        assertEquals("已关注", text(otherInfo(), R.id.tv_focus));
        assertEquals("1", text(Robolectric.buildActivity(QMineActivity.class).setup().get(), R.id.tv_focus));
    }

    @Test
    public void focusScreenCancelsAndRestoresFollow() {
        QOtherInfoActivity info = otherInfo();
        click(info, R.id.tv_focus);
        ActivityController<QMineActivity> mine = Robolectric.buildActivity(QMineActivity.class).setup();
        click(mine.get(), R.id.ll_focus);
        QFocusActivity focus = TestSupport.open(TestSupport.nextStarted(mine.get()));
        RecyclerView rlv = focus.findViewById(R.id.rlv);
        // The focus list holds the one followed user. Its row button toggles the follow, and after
        // pause and resume the profile counter moves between 0 and 1 with it.
        assertEquals(1, rlv.getAdapter().getItemCount());
        click(rlv.getChildAt(0), R.id.tv_focus);
        assertEquals("关注", text(rlv.getChildAt(0), R.id.tv_focus));
        mine.pause().resume();
        assertEquals("0", text(mine.get(), R.id.tv_focus));
        click(rlv.getChildAt(0), R.id.tv_focus);
        assertEquals("已关注", text(rlv.getChildAt(0), R.id.tv_focus));
        mine.pause().resume();
        assertEquals("1", text(mine.get(), R.id.tv_focus));

        // Tapping the row itself opens the info screen for that same user.
        rlv.getChildAt(0).performClick();
        Intent next = TestSupport.nextStarted(focus);
        assertEquals(QOtherInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(text(info, R.id.tv_name), ((QUserVo) next.getSerializableExtra("user")).getNick());
    }

    @Test
    public void chatFromOtherInfoStoresOneConversationRow() {
        QOtherInfoActivity info = otherInfo();
        click(info, R.id.tv_chat);
        QConversationActivity chat = TestSupport.open(TestSupport.nextStarted(info));
        assertEquals(text(info, R.id.tv_name), text(chat, R.id.tv_title));
        // A message of only spaces is refused with a toast and not added, so the two real messages
        // leave exactly two list items.
        send(chat, "  ");
        assertEquals("请输入消息内容", ShadowToast.getTextOfLatestToast());
        send(chat, "你好");
        send(chat, "在吗");
        assertEquals(2, ((ListView) chat.findViewById(R.id.lv_message)).getCount());

        // The messages tab shows one row for the conversation; after reopening it, position 0
        // holds the last message sent.
        click(home, R.id.ll_tab3);
        RecyclerView rows = home.findViewById(R.id.rlv);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performClick();
        QConversationActivity again = TestSupport.open(TestSupport.nextStarted(home));
        assertEquals("在吗", ((ListView) again.findViewById(R.id.lv_message)).getItemAtPosition(0));
        send(again, "再见");
        // Sending from the reopened chat updates the same stored row instead of adding one, and
        // its lastMessage is the newest text.
        List<MessageListDao> stored = Q_BaseApplication.getInstance().getDaoSession().getMessageListDaoDao().loadAll();
        assertEquals(1, stored.size());
        assertEquals("再见", stored.get(0).getLastMessage());

        click(info, R.id.tv_chat);
        // Chatting again from the info screen passes that stored row's id as the id extra.
        assertEquals((long) stored.get(0).getId(), TestSupport.nextStarted(info).getLongExtra("id", 0));
    }

    @Test
    public void musicBoxShowsListenAlong() {
        // The music box screen shows the matched user's name and song together with the
        // playing-state label.
        click(home, R.id.img_music_box);
        QOtherListenActivity listen = TestSupport.open(TestSupport.nextStarted(home));
        QUserVo user = (QUserVo) listen.getIntent().getSerializableExtra("user");
        assertEquals(user.getNick(), text(listen, R.id.tv_name));
        assertEquals(text(home, R.id.tv_song_name_other), text(listen, R.id.tv_song_name));
        assertEquals("正在播放", text(listen, R.id.tv_state));
    }
}
