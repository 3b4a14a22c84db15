package com.selrono.quatro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.selrono.quatro.geturl.UrlValueTool;
import com.selrono.quatro.utils.Q_Constant;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;

import standin.ApiServer;

/**
 * Shared test set-up: one stand-in server for the run, the proxy URLs pointed at it, the device's
 * media info, and a wait that idles the main looper while background calls finish.
 */
public class TestSupport {

    /**
     * One server for the whole JVM run. Every test class shares its port, its call log and its
     * lastParams, so earlier tests' calls are still recorded.
     */
    public static final ApiServer SERVER = ApiServer.start();

    /** Points the domain check at the stand-in and answers the device's media info. */
    public static void setUp() {
        try {
            // ButterKnife's click debouncer is static and is re-enabled by a main-looper post that
            // a test ending right after a click never runs: re-enable it for each test.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        // Both proxy URLs point at SERVER, whose /icon/ path answers with the encrypted domain
        // record.
        Q_Constant.PROXY_SERVER_URL1 = SERVER.url("/icon/1590396635410-200-3-1.jpg");
        Q_Constant.PROXY_SERVER_URL2 = SERVER.url("/icon/1590396635591-200-3-1.jpg");
        // A song plays for 10 minutes of the test clock (the default 1 s ends within one animation).
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(600000, 0));
    }

    /** For screens opened directly: the API base URL as the domain check would store it. */
    public static void apiUrlKnown() {
        setUp();
        UrlValueTool.setApiUrl(SERVER.url(""));
    }

    /**
     * Idles the main looper every 10 ms until done returns true, for at most 10 s of wall time. A
     * final idle runs whatever the last background result posted.
     */
    public static void idleUntil(Callable<Boolean> done) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!done.call()) {
                if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the activity to start another, and returns that intent. */
    public static Intent nextStarted(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so the lambda keeps it in this
        // one-element array for the caller.
        final Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the activity that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            // The intent must name a component. An intent without one has no class to build here.
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
}
