/*
 * Finds which of two URLs answers with a usable domain, trying them in turns. checkUrl resets the
 * shared static state (both URLs, the listener and the try count) and starts the first request.
 * Each request runs on its own thread, and any failure goes to failListener, which picks the next
 * URL or gives up. A new checkUrl call replaces that state, so overlapping checks share one
 * counter and one listener, and the listener's callbacks arrive on the worker thread.
 */
package com.selrono.quatro.geturl;

import com.selrono.quatro.http.request.NetWorkStringUtil;
import com.selrono.quatro.utils.Q_GsonUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GetUrlTool {
    /**
     * Caller's listener for the current check; both the success report and the final fali go to
     * it.
     */
    private static GetUrlListener successListener;
    private static String checkUrl1 = "";//当前请求的域名
    private static String checkUrl2 = "";//当前请求的域名
    private static int requestTimes = 0;//当前checkUrl1，checkUrl2交替请求的次数

    /**
     * 链接域名，请求接口判断域名是否可用
     */
    public static void checkUrl(String checkUrl1, String checkUrl2, GetUrlListener listener) {
        successListener = listener;
        GetUrlTool.checkUrl1 = checkUrl1;
        GetUrlTool.checkUrl2 = checkUrl2;
        // Count 1 is the first try, and it always goes to checkUrl1.
        requestTimes = 1;
        getUrl(GetUrlTool.checkUrl1, successListener);
    }

    private static CheckUrlListener failListener = new CheckUrlListener() {
        @Override
        public void fail() {
            requestTimes += 1;

            // Retries run at counts 2 to 7, so one check makes at most seven requests, with even
            // counts going to checkUrl2; then the listener hears that the check failed.
            if (requestTimes >= 8) {//已达到最大请求次数
                successListener.fali();
                return;
            }

            if (requestTimes % 2 == 0) {//奇数次请求用checkUrl1，偶数次用checkUrl2，
                getUrl(checkUrl2, successListener);
            } else {
                getUrl(checkUrl1, successListener);
            }
        }
    };

    public static void getUrl(String url, GetUrlListener urlListener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Each try builds a new OkHttpClient and makes a blocking execute call, and
                    // the new thread keeps that wait off the caller's thread.
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder().url(url).get().build();
                    Response response = client.newCall(request).execute();

                    String result = null;
                    if (response.body() != null) {
                        result = response.body().string();
                    } else {
                        failListener.fail();
                    }

                    // The body goes through NetWorkStringUtil.responseString before it is parsed
                    // as GetUrlVo.
                    result = NetWorkStringUtil.responseString(result);

                    GetUrlVo urlVo = Q_GsonUtil.GsonToBean(result, GetUrlVo.class);
                    if (urlVo != null) {
                        // The reported URL is pact_url followed by domain_url, joined with no
                        // separator.
                        urlListener.success(urlVo.getPact_url() + urlVo.getDomain_url());
                    } else {
                        failListener.fail();
                    }
                } catch (Exception e) {
                    // An unreachable or failing URL goes on to the next try, as an unreadable answer does.
                    e.printStackTrace();
                    failListener.fail();
                }
            }
        }).start();
    }

    /**
     * success carries the joined URL, and fali is called once the tries run out.
     */
    public interface GetUrlListener {
        void success(String url);

        void fali();
    }

    public interface CheckUrlListener {
        void fail();
    }
}
