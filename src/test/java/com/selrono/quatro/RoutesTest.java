/*
 * Opens every route in ARouter's generated app group from a running home screen, one route at a
 * time. Each route's declared parameters get sample values by kind. The navigation must start the
 * activity the route names, and that activity must still be alive after setup and an idle main
 * looper. The route count is pinned, so adding or removing a route fails the test until the number
 * is changed.
 */
package com.selrono.quatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;
import com.selrono.quatro.activity.QHomeActivity;
import com.selrono.quatro.entity.QCircleListRespone;
import com.selrono.quatro.entity.QUserVo;
import com.selrono.quatro.utils.Q_GsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    @Before
    public void setUp() {
        TestSupport.apiUrlKnown();
    }

    @Test
    public void everyRouteStartsItsScreenWithItsExtras() {
        QHomeActivity home = Robolectric.buildActivity(QHomeActivity.class).setup().get();
        QUserVo user = Q_GsonUtil.GsonToBean("{\"userId\":1001,\"nick\":\"Mia\",\"face\":\"\"}", QUserVo.class);
        QCircleListRespone post = Q_GsonUtil.GsonToBean("{\"userVo\":{\"userId\":1001,\"nick\":\"Mia\"},"
                + "\"circleVo\":{\"content\":\"c\",\"timeStr\":\"t\"},\"circleResourceVos\":[{\"url\":\"\"}]}", QCircleListRespone.class);
        // A TreeMap opens the routes in path order, so a failing run repeats in the same order.
        Map<String, RouteMeta> routes = new TreeMap<>();
        new ARouter$$Group$$app().loadInto(routes);
        assertEquals(18, routes.size());
        for (RouteMeta meta : routes.values()) {
            Postcard card = ARouter.getInstance().build(meta.getPath());
            if (meta.getParamsType() != null) {
                for (Map.Entry<String, Integer> param : meta.getParamsType().entrySet()) {
                    // The codes are ARouter's TypeKind ordinals: 3 is int, 4 is long and 8 is
                    // String. Any other kind gets a sample object: the user for a parameter named
                    // user, and the post otherwise.
                    switch (param.getValue()) {
                        case 3: card.withInt(param.getKey(), 1); break;
                        case 4: card.withLong(param.getKey(), 0); break;
                        case 8: card.withString(param.getKey(), "Song"); break;
                        default: card.withSerializable(param.getKey(), param.getKey().equals("user") ? user : post);
                    }
                }
            }
            card.navigation(home);
            // Waits until home has started an intent and removes it from home's started list, so
            // the next route's check sees only its own intent.
            Intent intent = TestSupport.nextStarted(home);
            assertEquals(meta.getPath(), meta.getDestination().getName(), intent.getComponent().getClassName());
            Activity screen = TestSupport.open(intent);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(meta.getPath(), screen.isDestroyed());
        }
    }
}
