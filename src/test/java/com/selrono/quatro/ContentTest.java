/*
 * Robolectric tests of posting and profile flows. They open a feed post and check its text, images
 * and author link. They publish a post with a picked image through a failed upload and then a
 * successful one. They edit the user and check the new name on the Mine screen and the home tab.
 * setUp points the app at the test server and places an image in the shared Pictures folder.
 * Helpers click a view and drain the main looper, and hand a picker's result back to the screen
 * that asked for it.
 */
package com.selrono.quatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrono.quatro.activity.QDynamicActivity;
import com.selrono.quatro.activity.QHomeActivity;
import com.selrono.quatro.activity.QMineActivity;
import com.selrono.quatro.activity.QOtherInfoActivity;
import com.selrono.quatro.entity.QCircleListRespone;
import com.selrono.quatro.entity.QUserVo;
import com.selrono.quatro.utils.Q_AppUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {
    /**
     * Paths the test server records for image upload and post publishing; the tests check the
     * server's call list against these exact strings.
     */
    static final String UPLOAD = "/v1/svc/dy/upload/img", PUBLISH = "/v1/svc/dy//publish/dongtai";

    @Before
    public void setUp() throws Exception {
        TestSupport.apiUrlKnown();
        // Writing to the public Pictures directory gives the picker screen an image entry to
        // offer.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Files.write(new File(pictures, "a.png").toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="));
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Clicks post work to the main looper; idling runs it so the next assertion sees its
        // effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the picker that the screen started, taps its first image and hands the result back. */
    static void pickImage(Activity screen) {
        Intent request = TestSupport.nextStarted(screen);
        Activity picker = TestSupport.open(request);
        // The picker's content root holds a grid whose first item's first child is the view tapped
        // to choose the image.
        ViewGroup grid = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) grid.getChildAt(0)).getChildAt(0).performClick();
        assertTrue(picker.isFinishing());
        // Delivers the picker's result code and intent back to the screen, as the system would for
        // onActivityResult.
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void feedPostOpensWithImagesAndAuthor() {
        QHomeActivity home = Robolectric.buildActivity(QHomeActivity.class).setup().get();
        click(home, R.id.ll_tab2);
        RecyclerView rlv = home.findViewById(R.id.rlv);
        // Waits until at least two rows exist, since the click goes to the child at index 1.
        TestSupport.idleUntil(() -> rlv.getChildCount() > 1);
        rlv.getChildAt(1).performClick();
        Intent intent = TestSupport.nextStarted(home);
        QCircleListRespone post = (QCircleListRespone) intent.getSerializableExtra("entity");
        QDynamicActivity dynamic = TestSupport.open(intent);

        assertEquals(post.getUserVo().getNick(), ((TextView) dynamic.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(post.getCircleVo().getContent(), ((TextView) dynamic.findViewById(R.id.tv_content)).getText().toString());
        // The opened post is expected to carry two images, each added as a child of ll_images.
        assertEquals(2, ((LinearLayout) dynamic.findViewById(R.id.ll_images)).getChildCount());
        click(dynamic, R.id.img_head);
        Intent other = TestSupport.nextStarted(dynamic);
        assertEquals(QOtherInfoActivity.class.getName(), other.getComponent().getClassName());
        assertEquals(post.getUserVo().getUserId(), ((QUserVo) other.getSerializableExtra("user")).getUserId());
    }

    @Test
    public void publishSendsPostThatTheProfileLists() {
        QHomeActivity home = Robolectric.buildActivity(QHomeActivity.class).setup().get();
        click(home, R.id.ll_tab2);
        click(home, R.id.img_publish);
        Activity publish = TestSupport.open(TestSupport.nextStarted(home));

        // With no text and no image, publishing is refused locally with a toast, before any
        // request.
        click(publish, R.id.tv_publish);
        assertEquals("请输入内容或选择图片", ShadowToast.getTextOfLatestToast());
        assertFalse(TestSupport.SERVER.calls.contains(PUBLISH));

        ((TextView) publish.findViewById(R.id.et_content)).setText("新动态");
        click(publish, R.id.img_content);
        pickImage(publish);
        // Only the next upload fails, so the screen must stay open and show the server's message.
        TestSupport.SERVER.failNext(UPLOAD, "上传失败");
        click(publish, R.id.tv_publish);
        TestSupport.idleUntil(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(publish.isFinishing());

        // The retry succeeds: upload and publish are both called, the screen finishes, and the
        // profile list then holds exactly one post.
        click(publish, R.id.tv_publish);
        TestSupport.idleUntil(publish::isFinishing);
        assertTrue(TestSupport.SERVER.calls.contains(UPLOAD));
        assertTrue(TestSupport.SERVER.calls.contains(PUBLISH));
        assertEquals("正在审核中...", ShadowToast.getTextOfLatestToast());
        QMineActivity mine = Robolectric.buildActivity(QMineActivity.class).setup().get();
        assertEquals(1, ((RecyclerView) mine.findViewById(R.id.rlv)).getAdapter().getItemCount());
    }

    @Test
    public void editedUserShowsOnMineTab() {
        QHomeActivity home = Robolectric.buildActivity(QHomeActivity.class).setup().get();
        ActivityController<QMineActivity> profile = Robolectric.buildActivity(QMineActivity.class).setup();
        QMineActivity mine = profile.get();
        click(mine, R.id.ll_name);
        Activity edit = TestSupport.open(TestSupport.nextStarted(mine));

        ((TextView) edit.findViewById(R.id.et_name)).setText(" ");
        click(edit, R.id.tv_save);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        ((TextView) edit.findViewById(R.id.et_name)).setText("小明");
        ((TextView) edit.findViewById(R.id.et_sign)).setText("你好");
        click(edit, R.id.rb_male);
        click(edit, R.id.img_head);
        pickImage(edit);
        click(edit, R.id.tv_save);
        assertTrue(edit.isFinishing());
        assertEquals(1, Q_AppUtil.getUserSex());
        assertTrue(Q_AppUtil.getUserHead().endsWith("a.png"));
        // Pausing and resuming the profile screen makes it show the saved name again after the
        // edit.
        profile.pause().resume();
        assertEquals("小明", ((TextView) mine.findViewById(R.id.tv_name)).getText().toString());

        // The home tab's own profile page must show the same saved name and sign.
        click(home, R.id.ll_tab4);
        assertEquals("小明", ((TextView) home.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("你好", ((TextView) home.findViewById(R.id.tv_sign)).getText().toString());
    }
}
