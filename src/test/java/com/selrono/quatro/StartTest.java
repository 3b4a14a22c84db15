/*
 * Runs the launcher screen against the shared test server. The domain lookup must store the
 * server's base URL, the config call must be made and give a nonzero unique id, and the guide
 * screen must open while the launcher finishes. A second case sends the first lookup to a closed
 * port and expects the same outcome through the second URL.
 */
package com.selrono.quatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.selrono.quatro.activity.QGuideActivity;
import com.selrono.quatro.activity.QSplashActivity;
import com.selrono.quatro.geturl.UrlValueTool;
import com.selrono.quatro.utils.AppUtil;
import com.selrono.quatro.utils.Q_Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // Uses the full setUp rather than apiUrlKnown, so the API base URL is left for the
        // launcher to find.
        TestSupport.setUp();
    }

    @Test
    public void launcherChecksDomainLoadsConfigAndOpensGuide() {
        QSplashActivity splash = Robolectric.buildActivity(QSplashActivity.class).setup().get();
        Intent next = TestSupport.nextStarted(splash);

        assertEquals(QGuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(TestSupport.SERVER.url(""), UrlValueTool.getApiUrl());
        assertTrue(TestSupport.SERVER.calls.contains("/v1/svc/v1/loadData"));
        assertNotEquals(0, AppUtil.getLoadDataResponse().getUniqueId());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launcherGoesOnToTheSecondProxyWhenTheFirstIsDown() throws Exception {
        int closed;
        // Port 0 picks a free port, and the socket closes at once, so connections to that port are
        // refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        Q_Constant.PROXY_SERVER_URL1 = "http://127.0.0.1:" + closed + "/icon/1590396635410-200-3-1.jpg";
        QSplashActivity splash = Robolectric.buildActivity(QSplashActivity.class).setup().get();
        assertEquals(QGuideActivity.class.getName(), TestSupport.nextStarted(splash).getComponent().getClassName());
        assertEquals(TestSupport.SERVER.url(""), UrlValueTool.getApiUrl());
    }
}
