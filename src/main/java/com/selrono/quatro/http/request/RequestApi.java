/*
 * Declares the Retrofit endpoints the app calls, each taking the single-entry req map and
 * returning an RxJava Observable of NetWordResult. POST endpoints are form encoded, so the map
 * goes in the request body, while the GET endpoints send the same map as URL query parameters.
 */
package com.selrono.quatro.http.request;

import com.selrono.quatro.http.NetWordResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

interface RequestApi {

    @FormUrlEncoded
    @POST(Api.POST_CHECK_UPDATE)
    Observable<NetWordResult> checkUpdate(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(Api.USER_LIST)
    Observable<NetWordResult> getUserLIST(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(Api.CIRCLE_LIST)
    Observable<NetWordResult> getCircleList(@FieldMap Map<String, String> params);

    /**
     * Because this is a GET, the encrypted req value is URL-encoded into the query string rather
     * than sent in a body.
     */
    @GET(Api.REGISTER)
    Observable<NetWordResult> register(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST(Api.POST_BANNER_LIST)
    Observable<NetWordResult> getBannerList(@FieldMap Map<String, String> params);

    @GET(Api.EDIT_INFO)
    Observable<NetWordResult> editInfo(@QueryMap Map<String, String> params);

    @GET(Api.HOME_DATA)
    Observable<NetWordResult> homeData(@QueryMap Map<String, String> params);

    @GET(Api.UPLOAD)
    Observable<NetWordResult> upload(@QueryMap Map<String, String> params);

    @GET(Api.SCORING)
    Observable<NetWordResult> scoring(@QueryMap Map<String, String> params);

    @GET(Api.PUBLISH)
    Observable<NetWordResult> publish(@QueryMap Map<String, String> params);

    /**
     * Relative paths for the annotations above; each begins with a slash, so Retrofit resolves it
     * from the host root of the base URL and drops any path the base URL carries.
     */
    class Api {
        static final String POST_CHECK_UPDATE = "/v1/svc/v1/loadData";
        static final String USER_LIST = "/v1/svc/user";
        static final String CIRCLE_LIST = "/v1/svc/circle";
        static final String REGISTER = "/v1/svc/dy/register";
        static final String EDIT_INFO = "/v1/svc/dy/editinfo";
        static final String HOME_DATA = "/v1/svc/dy/data";
        static final String UPLOAD = "/v1/svc/dy/upload/img";
        static final String SCORING = "/v1/svc/dy/scoring/img";
        static final String PUBLISH = "/v1/svc/dy//publish/dongtai";
        static final String POST_BANNER_LIST = "/v1/svc/banner";
    }
}
