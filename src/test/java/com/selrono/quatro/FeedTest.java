/*
 * Robolectric tests of the feed tab. The first test pages through posts as the list reaches its
 * end, then opens a post, its author and the publish screen from the feed. The second shows the
 * server's message when a feed request fails. It then checks that a failure arriving after its
 * screen is destroyed neither shows a toast nor throws. Requests go to the test server, and the
 * assertions read its recorded calls and parameters.
 */
package com.selrono.quatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrono.quatro.activity.QDynamicActivity;
import com.selrono.quatro.activity.QHomeActivity;
import com.selrono.quatro.activity.QOtherInfoActivity;
import com.selrono.quatro.activity.QPublishActivity;
import com.selrono.quatro.entity.QCircleListRespone;
import com.selrono.quatro.entity.QUserVo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    private static final String CIRCLE = "/v1/svc/circle";

    @Before
    public void setUp() {
        TestSupport.apiUrlKnown();
    }

    private static RecyclerView openFeed(QHomeActivity home) {
        home.findViewById(R.id.ll_tab2).performClick();
        // Takes the list that shares a parent with the publish button, so the feed page's list is
        // used rather than another view with the same id.
        return ((View) home.findViewById(R.id.img_publish).getParent()).findViewById(R.id.rlv);
    }

    @Test
    public void feedShowsPostsLoadsMoreAndOpensPostAuthorAndPublish() {
        QHomeActivity home = Robolectric.buildActivity(QHomeActivity.class).setup().get();
        RecyclerView rlv = openFeed(home);
        // The first load fills 20 rows and sends page 100; the load after scrolling must send page
        // 101 and bring the count to 40.
        TestSupport.idleUntil(() -> rlv.getAdapter().getItemCount() == 20);
        assertEquals("100", TestSupport.SERVER.lastParams(CIRCLE).get("page"));
        View row = rlv.getChildAt(0);
        assertTrue(((TextView) row.findViewById(R.id.tv_name)).getText().length() > 0);
        assertTrue(((TextView) row.findViewById(R.id.tv_content)).getText().length() > 0);
        assertTrue(((TextView) row.findViewById(R.id.tv_time)).getText().length() > 0);
        ImageView picture = row.findViewById(R.id.img_content), face = row.findViewById(R.id.img_head);
        // Images load asynchronously, so the test waits until both drawables are set.
        TestSupport.idleUntil(() -> picture.getDrawable() != null && face.getDrawable() != null);

        // Scrolling far past the end reaches the bottom, which starts the next page load.
        rlv.scrollBy(0, 100000);
        TestSupport.idleUntil(() -> rlv.getAdapter().getItemCount() == 40);
        assertEquals("101", TestSupport.SERVER.lastParams(CIRCLE).get("page"));

        // Scrolls back so position 0 has a laid-out holder to click.
        rlv.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        View first = rlv.findViewHolderForAdapterPosition(0).itemView;
        first.performClick();
        Intent post = TestSupport.nextStarted(home);
        assertEquals(QDynamicActivity.class.getName(), post.getComponent().getClassName());
        QCircleListRespone entity = (QCircleListRespone) post.getSerializableExtra("entity");
        assertEquals(((TextView) first.findViewById(R.id.tv_content)).getText().toString(), entity.getCircleVo().getContent());
        // Both the avatar and the name must open the author's profile with the post's user id.
        for (int id : new int[]{R.id.img_head, R.id.tv_name}) {
            first.findViewById(id).performClick();
            Intent author = TestSupport.nextStarted(home);
            assertEquals(QOtherInfoActivity.class.getName(), author.getComponent().getClassName());
            assertEquals(entity.getUserVo().getUserId(), ((QUserVo) author.getSerializableExtra("user")).getUserId());
            shadowOf(Looper.getMainLooper()).idle();
        }
        home.findViewById(R.id.img_publish).performClick();
        assertEquals(QPublishActivity.class.getName(), TestSupport.nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void failedFeedCallShowsItsMessage() {
        // Only the next feed call fails, so the first screen shows this message.
        TestSupport.SERVER.failNext(CIRCLE, "服务繁忙");
        QHomeActivity home = Robolectric.buildActivity(QHomeActivity.class).setup().get();
        openFeed(home);
        TestSupport.idleUntil(() -> "服务繁忙".equals(ShadowToast.getTextOfLatestToast()));

        // A failure that comes after the screen was left shows nothing and does not end the app.
        Throwable[] crash = new Throwable[1];
        // An exception from the late answer is caught here instead of ending the run, so the test
        // can assert afterwards that none occurred.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            TestSupport.SERVER.failNext(CIRCLE, "later");
            ActivityController<QHomeActivity> left = Robolectric.buildActivity(QHomeActivity.class).setup();
            int calls = TestSupport.SERVER.calls.size();
            openFeed(left.get());
            // The screen is destroyed before its failing answer can arrive.
            left.pause().stop().destroy();
            long end = System.currentTimeMillis() + 1000;
            // Waits until the new call is recorded and at least one second has passed, so the late
            // failure has time to be delivered.
            TestSupport.idleUntil(() -> TestSupport.SERVER.calls.size() > calls && System.currentTimeMillis() > end);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        assertNull(crash[0]);
        // The latest toast is still the first message, so the late failure showed nothing.
        assertEquals("服务繁忙", ShadowToast.getTextOfLatestToast());
    }
}
