/*
 * Robolectric test of the message tab. It stores conversations directly through the greenDAO
 * session and opens the tab. It checks that the rows are ordered by their last numeric value,
 * largest first (2000 before 1000). It checks that tapping a row starts the conversation screen
 * with that row's key and user. It checks that switching tabs away and back picks up a row
 * inserted in the meantime.
 */
package com.selrono.quatro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.greendao.gen.MessageListDaoDao;
import com.selrono.quatro.activity.QConversationActivity;
import com.selrono.quatro.activity.QHomeActivity;
import com.selrono.quatro.base.Q_BaseApplication;
import com.selrono.quatro.data.MessageListDao;
import com.selrono.quatro.entity.QUserVo;
import com.selrono.quatro.fragment.MessageFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConversationsTest {

    @Before
    public void setUp() {
        TestSupport.apiUrlKnown();
    }

    private static String name(RecyclerView rlv, int position) {
        // Reads the name in the row bound at an adapter position; the row must be laid out, or the
        // holder lookup returns null.
        return ((TextView) rlv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void storedConversationsListNewestFirstReloadAndOpen() {
        MessageListDaoDao dao = Q_BaseApplication.getInstance().getDaoSession().getMessageListDaoDao();
        dao.insert(new MessageListDao(null, 11, "f1", "Amy", "hi", 1000));
        // insert returns the new row's key, which the opened conversation must receive as its id
        // extra.
        long bob = dao.insert(new MessageListDao(null, 12, "f2", "Bob", "yo", 2000));
        QHomeActivity home = Robolectric.buildActivity(QHomeActivity.class).setup().get();
        home.findViewById(R.id.ll_tab3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = null;
        // The message fragment's root view is the RecyclerView itself.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof MessageFragment) list = (RecyclerView) f.getView();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Bob", name(list, 0));
        assertEquals("Amy", name(list, 1));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = TestSupport.nextStarted(home);
        assertEquals(QConversationActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(bob, open.getLongExtra("id", 0));
        QUserVo user = (QUserVo) open.getSerializableExtra("user");
        assertEquals(12, user.getUserId());
        assertEquals("Bob", user.getNick());

        // Leaving for tab 1 and returning to tab 3 must reload from the database, so the row
        // inserted here, with the largest value 3000, appears first.
        dao.insert(new MessageListDao(null, 13, "f3", "Cat", "hey", 3000));
        home.findViewById(R.id.ll_tab1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.ll_tab3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Cat", name(list, 0));
    }
}
