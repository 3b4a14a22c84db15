/*
 * Robolectric tests of a fresh install. The first walks from splash to guide, one-key sign-up,
 * profile editing and then home, and checks that a second launch goes straight to home. The second
 * checks that the agreement and privacy links open with their own texts. The third checks that a
 * failed sign-up or a blank nickname keeps the user on the same screen without a new server call.
 * Each test prepares its state through TestSupport before building its first screen.
 */
package com.selrono.quatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrono.quatro.activity.QAgreementActivity;
import com.selrono.quatro.activity.QEditInfoActivity;
import com.selrono.quatro.activity.QHomeActivity;
import com.selrono.quatro.activity.QOnekeyActivity;
import com.selrono.quatro.activity.QSplashActivity;
import com.selrono.quatro.utils.Q_AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    /**
     * Clicks, then drains the main looper so any started screen or toast is in place before the
     * next check.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void freshInstallGoesGuideOnekeyEditInfoHomeThenStraightHome() {
        // Starts from a reset state, so the splash sends the user to the guide rather than home.
        TestSupport.setUp();
        Activity guide = TestSupport.open(TestSupport.nextStarted(Robolectric.buildActivity(QSplashActivity.class).setup().get()));
        click(guide, R.id.tv_start);
        assertTrue(guide.isFinishing());
        QOnekeyActivity onekey = TestSupport.open(TestSupport.nextStarted(guide));
        click(onekey, R.id.tv_register);
        QEditInfoActivity edit = TestSupport.open(TestSupport.nextStarted(onekey));
        assertTrue(onekey.isFinishing());
        // Sign-up saves a server-given id of at least 9001, a default name made from a fixed
        // prefix and that id, and the server's face image URL.
        assertTrue(Q_AppUtil.getUserId() >= 9001);
        assertEquals("用户" + Q_AppUtil.getUserId(), Q_AppUtil.getUserName());
        assertEquals(TestSupport.SERVER.url("/img/face.png"), Q_AppUtil.getUserHead());

        click(edit, R.id.rb_female);
        ((EditText) edit.findViewById(R.id.et_name)).setText(" 小雨 ");
        click(edit, R.id.tv_submit);
        Intent home = TestSupport.nextStarted(edit);
        assertEquals(QHomeActivity.class.getName(), home.getComponent().getClassName());
        // Submitting sends the profile edit to the server and replaces the edit screen with home.
        assertTrue(TestSupport.SERVER.calls.contains("/v1/svc/dy/editinfo"));
        assertTrue(edit.isFinishing());

        QHomeActivity h = TestSupport.open(home);
        click(h, R.id.ll_tab4);
        assertEquals("小雨", text(h, R.id.tv_name));
        ImageView sex = h.findViewById(R.id.img_sex);
        // The sex icon is set asynchronously, so the test waits for a drawable.
        TestSupport.idleUntil(() -> sex.getDrawable() != null);
        Bitmap shown = ((BitmapDrawable) sex.getDrawable()).getBitmap();
        Bitmap female = BitmapFactory.decodeResource(h.getResources(), R.mipmap.label_female);
        // Compares centre pixels with the female label, because a drawable carries no resource id
        // to compare.
        assertEquals(female.getPixel(female.getWidth() / 2, female.getHeight() / 2),
                shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        // With a user now saved, a new splash must go straight to home.
        Intent second = TestSupport.nextStarted(Robolectric.buildActivity(QSplashActivity.class).setup().get());
        assertEquals(QHomeActivity.class.getName(), second.getComponent().getClassName());
    }

    @Test
    public void onekeyLinksOpenAgreementAndPrivacyWithTheirOwnText() {
        TestSupport.setUp();
        QOnekeyActivity onekey = Robolectric.buildActivity(QOnekeyActivity.class).setup().get();
        // Each row pairs a link view with the title and content strings the agreement screen must
        // show for it.
        int[][] cases = {{R.id.tv_agreement, R.string.agreement_user_title, R.string.agreement_user_content},
                {R.id.tv_privacy, R.string.agreement_privacy_title, R.string.agreement_privacy_content}};
        for (int[] c : cases) {
            click(onekey, c[0]);
            QAgreementActivity agreement = TestSupport.open(TestSupport.nextStarted(onekey));
            assertEquals(onekey.getString(c[1]), text(agreement, R.id.tv_title));
            assertEquals(onekey.getString(c[2]), text(agreement, R.id.tv_content));
            click(agreement, R.id.img_back);
            assertTrue(agreement.isFinishing());
        }
        // Back closes only the agreement screen; the sign-up screen stays open.
        assertFalse(onekey.isFinishing());
    }

    @Test
    public void failedSignUpAndBlankNicknameShowToastAndStay() {
        TestSupport.apiUrlKnown();
        QOnekeyActivity onekey = Robolectric.buildActivity(QOnekeyActivity.class).setup().get();
        // Only the first register call fails, so a second tap can succeed.
        TestSupport.SERVER.failNext("/v1/svc/dy/register", "注册失败");
        click(onekey, R.id.tv_register);
        TestSupport.idleUntil(() -> "注册失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(onekey.isFinishing());
        assertNull(shadowOf(onekey).getNextStartedActivity());
        // A failed sign-up must leave no user id saved.
        assertEquals(0, Q_AppUtil.getUserId());

        click(onekey, R.id.tv_register);
        QEditInfoActivity edit = TestSupport.open(TestSupport.nextStarted(onekey));
        // Counts the profile-edit calls before the blank submit, so an unchanged count afterwards
        // proves no request went out.
        int editCalls = java.util.Collections.frequency(TestSupport.SERVER.calls, "/v1/svc/dy/editinfo");
        ((EditText) edit.findViewById(R.id.et_name)).setText("   ");
        click(edit, R.id.tv_submit);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertNull(shadowOf(edit).getNextStartedActivity());
        assertEquals(editCalls, java.util.Collections.frequency(TestSupport.SERVER.calls, "/v1/svc/dy/editinfo"));
    }
}
