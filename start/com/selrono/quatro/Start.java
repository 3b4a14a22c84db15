// The start command's runner (not a test): starts the API stand-in, runs the launcher under
// Robolectric, and prints what the domain check and the config found and what the next screen shows.
package com.selrono.quatro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;
import com.selrono.quatro.activity.QSplashActivity;
import com.selrono.quatro.geturl.UrlValueTool;
import com.selrono.quatro.utils.AppUtil;
import com.selrono.quatro.utils.Q_Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.HashMap;
import java.util.Map;

import standin.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // Starts its own server and sets both lookup URLs and the 10-minute media info as
        // TestSupport.setUp does, but without that method's ButterKnife reset.
        ApiServer server = ApiServer.start();
        Q_Constant.PROXY_SERVER_URL1 = server.url("/icon/1590396635410-200-3-1.jpg");
        Q_Constant.PROXY_SERVER_URL2 = server.url("/icon/1590396635591-200-3-1.jpg");
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(600000, 0));

        Activity splash = Robolectric.buildActivity(QSplashActivity.class).setup().get();
        Intent next = null;
        // Polls for up to 15 s of wall time, idling the main looper every 10 ms, until the
        // launcher starts an activity. next stays null if none does.
        for (long end = System.currentTimeMillis() + 15000; next == null && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        System.out.println("API URL found by the domain check: " + UrlValueTool.getApiUrl());
        System.out.println("config uniqueId: " + AppUtil.getLoadDataResponse().getUniqueId()
                + ", backState: " + AppUtil.getLoadDataResponse().getBackState());
        // With no started screen, there is nothing to open or print.
        if (next == null) {
            System.out.println("no screen opened");
            return;
        }
        String name = next.getComponent().getClassName();
        // Prints each route path in ARouter's generated app group whose destination is the started
        // class. A class with no route gets no line.
        Map<String, RouteMeta> routes = new HashMap<>();
        new ARouter$$Group$$app().loadInto(routes);
        for (RouteMeta meta : routes.values()) {
            if (meta.getDestination().getName().equals(name)) {
                System.out.println("next screen: " + meta.getPath() + " (" + name + ")");
            }
        }
        // Opens the started screen with its intent, through resume, so that its views can be
        // printed.
        Activity screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), next).setup().get();
        print(screen.getWindow().getDecorView());
        server.stop();
    }

    /**
     * Walks the view tree depth first and prints the text of each visible TextView that has any.
     * An invisible or gone view hides its whole subtree, since the return comes before the
     * children are walked. Buttons and edit fields are TextViews, so their text prints too.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  shows: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
