/*
 * Robolectric tests run each NetWorkRequest call against TestSupport.SERVER and record the
 * callbacks in the order begin, ok or fail, end. The data from each successful call is parsed as
 * JSON to check for a field its endpoint returns, and the server's recorded parameters show that
 * the request carried packName. A forced server failure and an unreachable port must both reach
 * onFail and then onEnd.
 */
package com.selrono.quatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.selrono.quatro.geturl.UrlValueTool;
import com.selrono.quatro.http.NetWordResult;
import com.selrono.quatro.http.NetWorkCallBack;
import com.selrono.quatro.http.request.NetWorkRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    /** Records the callbacks in order: begin, ok:<data> or fail:<msg>, end. */
    private static NetWorkCallBack recorder(List<String> events) {
        return new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            public void onBegin() { events.add("begin"); }
            public void onSuccess(NetWordResult result) { events.add("ok:" + result.getData()); }
            public void onFail(NetWordResult result, String msg) { events.add("fail:" + msg); }
            public void onEnd() { events.add("end"); }
        });
    }

    /**
     * Runs one request with a fresh recorder and waits until end is recorded, so the returned list
     * holds the whole callback sequence.
     */
    private static List<String> call(Consumer<NetWorkCallBack> request) {
        List<String> events = new ArrayList<>();
        request.accept(recorder(events));
        TestSupport.idleUntil(() -> events.contains("end"));
        return events;
    }

    @Before
    public void setUp() {
        TestSupport.apiUrlKnown();
    }

    @Test
    public void eachCallReachesTheServerAndGetsItsDecryptedAnswer() {
        // Each row holds the request, the path the server records it under and a key the returned
        // data must contain; the publish path is written with the double slash it is recorded
        // under.
        Object[][] calls = {
                {(Consumer<NetWorkCallBack>) NetWorkRequest::homeData, "/v1/svc/dy/data", "users"},
                {(Consumer<NetWorkCallBack>) NetWorkRequest::upload, "/v1/svc/dy/upload/img", "url"},
                {(Consumer<NetWorkCallBack>) NetWorkRequest::scoring, "/v1/svc/dy/scoring/img", "score"},
                {(Consumer<NetWorkCallBack>) NetWorkRequest::publish, "/v1/svc/dy//publish/dongtai", "id"},
                {(Consumer<NetWorkCallBack>) NetWorkRequest::register, "/v1/svc/dy/register", "userId"},
                {(Consumer<NetWorkCallBack>) NetWorkRequest::editInfo, "/v1/svc/dy/editinfo", "result"}};
        for (Object[] c : calls) {
            @SuppressWarnings("unchecked")
            List<String> events = call((Consumer<NetWorkCallBack>) c[0]);
            // Exactly three events means one begin, one result and one end; the path is the
            // failure message.
            assertEquals(c[1].toString(), 3, events.size());
            assertEquals("begin", events.get(0));
            // substring(3) strips the ok: prefix before the data is parsed.
            assertTrue(JsonParser.parseString(events.get(1).substring(3)).getAsJsonObject().has(c[2].toString()));
            assertNotNull(TestSupport.SERVER.lastParams(c[1].toString()).get("packName"));
        }
        List<String> banners = call(NetWorkRequest::getBannerList);
        // The banner answer is a JSON array of three entries.
        assertEquals(3, JsonParser.parseString(banners.get(1).substring(3)).getAsJsonArray().size());
    }

    @Test
    public void serverErrorsAndTransportErrorsReachOnFail() {
        // failNext makes the next banner call fail with busy, which must arrive as onFail's
        // message between begin and end.
        TestSupport.SERVER.failNext("/v1/svc/banner", "busy");
        assertEquals("[begin, fail:busy, end]", call(NetWorkRequest::getBannerList).toString());

        // Port 1 on the loopback address is used as an address with no listener; the resulting
        // transport error must still reach onFail and then onEnd.
        UrlValueTool.setApiUrl("http://127.0.0.1:1");
        List<String> events = call(NetWorkRequest::getBannerList);
        assertTrue(events.get(1).startsWith("fail:"));
        assertEquals("end", events.get(2));
    }
}
