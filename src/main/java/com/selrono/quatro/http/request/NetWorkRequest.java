/*
 * Sends every API call the same way: a parameter map is serialized to JSON with Gson,
 * AES-encrypted by NetWorkStringUtil.requestString and placed as the single "req" entry of the map
 * passed to RequestApi. The resulting Observable is then subscribed with the caller's subscriber
 * through addObservable. Most methods start from CommonParams.commonParams, while checkUpdate
 * assembles its own map. The register, editInfo, homeData, upload, scoring and publish calls also
 * merge in randomParams, so their plaintext carries a varying number of extra keys.
 */
package com.selrono.quatro.http.request;

import android.util.Log;

import com.selrono.quatro.base.Q_BaseApplication;
import com.selrono.quatro.http.NetWorkCallBack;
import com.selrono.quatro.http.RxUtils;
import com.selrono.quatro.utils.AppUtil;
import com.selrono.quatro.utils.AppUtils;
import com.selrono.quatro.utils.Q_GsonUtil;
import com.selrono.quatro.utils.Q_Logutil;
import com.selrono.quatro.utils.Q_SystemUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetWorkRequest {

    /**
     * Values for the type argument of getCircleList, sent as resourceType; TYPE_ALL asks for every
     * kind.
     */
    public static final int TYPE_TEXT = 0;//文字
    public static final int TYPE_IMAGE = 1;//图片
    public static final int TYPE_VOICE = 2;//语音
    public static final int TYPE_VIDEO = 3;//视频
    public static final int TYPE_ALL = -1;//全部

    // 同一个Observable只订阅一次，重复订阅每次执行事件都相同，如有需要，重新构建Observable再订阅
    private static <M> void addObservable(Observable<M> observable, Subscriber<M> subscriber) {
        // Network work runs on the RxJava io scheduler and results arrive on the Android main
        // thread, so the subscriber may touch views; the Subscription is handed to RxUtils.
        RxUtils.getInstance().addSubscription(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber));// 添加新的订阅
    }

    /**
     * 检测版本更新
     */
    public static void checkUpdate(NetWorkCallBack callBack) {
        String channel = Q_SystemUtil.getAppMetaData(Q_BaseApplication.getInstance());
        // Gives 1, the same "os" value that commonParams hard-codes.
        byte os = OsEnum.ANDROID.getType();
        String mac = Q_SystemUtil.getMacAddress(Q_BaseApplication.getInstance());
        String osVersion = Q_SystemUtil.getOSVersion();
        // Built from scratch instead of from commonParams: it adds the app name under mingcheng,
        // omits the fixed version key, and puts appChannel even when blank.
        Map<String, String> params = new HashMap<>();
        params.put("packName", AppUtils.getPackageName(Q_BaseApplication.getInstance()));//包名
        params.put("appVersion", AppUtils.getVersionName(Q_BaseApplication.getInstance()));// 应用有效版本号
        params.put("appChannel", channel);//应用渠道
        params.put("mingcheng", AppUtils.getAppName(Q_BaseApplication.getInstance()));//应用名称
        params.put("mac", "" + mac);//mac地址
        params.put("os", "" + os);//操作系统 0-其他 1-Android 2-IOS
        params.put("osVersion", osVersion);//操作系统版本
        if (AppUtil.getLoadDataResponse().getUniqueId() != 0) {
            // 用户唯一标识
            params.put("uniqueId", "" + AppUtil.getLoadDataResponse().getUniqueId());
        }
        // Logs the plaintext parameters, before encryption, at error level.
        Log.e("NetWorkRequest", "checkUpdate: " + params.toString());
        String requestParams = Q_GsonUtil.GsonToString(params);
        Map<String, String> query = new HashMap<>();
        // Only the encrypted JSON is sent, so the server sees one field named req.
        query.put("req", NetWorkStringUtil.requestString(requestParams));
        addObservable(Network.getApi().checkUpdate(query), callBack.getNetWorkSubscriber());
    }

    /**
     * 获取用户列表数据
     */
    public static void getUserList(int page, int size, int sex, NetWorkCallBack callBack) {
        // Unlike getCircleList, sex is always sent here, including 0.
        Map<String, String> params = CommonParams.commonParams();
        params.put("page", "" + page);// 页码
        params.put("size", "" + size);// 每页数量
        params.put("sex", "" + sex);
        // Gson writes the map as a flat JSON object of string values, e.g.
        // {"page":"1","size":"20",...}; key order follows HashMap iteration and is not fixed.
        String requestParams = Q_GsonUtil.GsonToString(params);
        Q_Logutil.printD("requestParams:" + requestParams);
        Map<String, String> query = new HashMap<>();
        query.put("req", NetWorkStringUtil.requestString(requestParams));
        addObservable(Network.getApi().getUserLIST(query), callBack.getNetWorkSubscriber());
    }

    /**
     * 朋友圈列表
     *
     * @param sex  为0时不传
     * @param type -1:全部  0：文字  1：图片  2：语音  3：视频
     */
    public static void getCircleList(int page, int size, int sex, int type, NetWorkCallBack callBack) {
        Map<String, String> params = CommonParams.commonParams();
        params.put("page", "" + page);// 页码
        params.put("size", "" + size);// 每页数量
        params.put("resourceType", "" + type);// 朋友圈类型
        // A sex of 0 means no filter, so the key is omitted; page 1, size 20, sex 0, type -1 sends
        // page, size and resourceType=-1 but no sex.
        if (sex != 0){
            params.put("sex", "" + sex);
        }
        String requestParams = Q_GsonUtil.GsonToString(params);
        Map<String, String> query = new HashMap<>();
        query.put("req", NetWorkStringUtil.requestString(requestParams));
        addObservable(Network.getApi().getCircleList(query), callBack.getNetWorkSubscriber());
    }

    /**
     * This method and the five after it differ only in the endpoint they call; each sends common
     * parameters plus padding as a GET query.
     */
    public static void register(NetWorkCallBack callBack) {
        Map<String, String> params = CommonParams.commonParams();
        // The padding keys are named str0, str1 and so on, so they never overwrite a common key.
        params.putAll(randomParams());
        String requestParams = Q_GsonUtil.GsonToString(params);
        Map<String, String> query = new HashMap<>();
        query.put("req", NetWorkStringUtil.requestString(requestParams));
        addObservable(Network.getApi().register(query), callBack.getNetWorkSubscriber());
    }

    public static void editInfo(NetWorkCallBack callBack) {
        Map<String, String> params = CommonParams.commonParams();
        params.putAll(randomParams());
        String requestParams = Q_GsonUtil.GsonToString(params);
        Map<String, String> query = new HashMap<>();
        query.put("req", NetWorkStringUtil.requestString(requestParams));
        addObservable(Network.getApi().editInfo(query), callBack.getNetWorkSubscriber());
    }

    public static void homeData(NetWorkCallBack callBack) {
        Map<String, String> params = CommonParams.commonParams();
        params.putAll(randomParams());
        String requestParams = Q_GsonUtil.GsonToString(params);
        Map<String, String> query = new HashMap<>();
        query.put("req", NetWorkStringUtil.requestString(requestParams));
        addObservable(Network.getApi().homeData(query), callBack.getNetWorkSubscriber());
    }

    public static void upload(NetWorkCallBack callBack) {
        Map<String, String> params = CommonParams.commonParams();
        params.putAll(randomParams());
        String requestParams = Q_GsonUtil.GsonToString(params);
        Map<String, String> query = new HashMap<>();
        query.put("req", NetWorkStringUtil.requestString(requestParams));
        addObservable(Network.getApi().upload(query), callBack.getNetWorkSubscriber());
    }

    public static void scoring(NetWorkCallBack callBack) {
        Map<String, String> params = CommonParams.commonParams();
        params.putAll(randomParams());
        String requestParams = Q_GsonUtil.GsonToString(params);
        Map<String, String> query = new HashMap<>();
        query.put("req", NetWorkStringUtil.requestString(requestParams));
        addObservable(Network.getApi().scoring(query), callBack.getNetWorkSubscriber());
    }

    public static void publish(NetWorkCallBack callBack) {
        Map<String, String> params = CommonParams.commonParams();
        params.putAll(randomParams());
        String requestParams = Q_GsonUtil.GsonToString(params);
        Map<String, String> query = new HashMap<>();
        query.put("req", NetWorkStringUtil.requestString(requestParams));
        addObservable(Network.getApi().publish(query), callBack.getNetWorkSubscriber());
    }


    /**
     * Sends only the common parameters, without padding.
     */
    public static void getBannerList(NetWorkCallBack callBack) {
        Map<String, String> params = CommonParams.commonParams();
        String requestParams = Q_GsonUtil.GsonToString(params);
        Map<String, String> query = new HashMap<>();
        query.put("req", NetWorkStringUtil.requestString(requestParams));
        addObservable(Network.getApi().getBannerList(query), callBack.getNetWorkSubscriber());
    }

    /**
     * 生成随机数量的填充参数（str0=0, str1=1, ...）
     */
    public static HashMap<String, String> randomParams() {
        // The bound random.nextInt(10) is drawn again on each pass, so the loop ends at the first
        // draw not greater than i: draws 5, 7, 1 give str0 and str1, a first draw of 0 gives an
        // empty map, and at most str0 to str8 can appear.
        Random random = new Random();
        HashMap<String, String> strHashMap = new HashMap<>();
        for (int i = 0; i < random.nextInt(10); i++) {
            strHashMap.put("str" + i, "" + i);
        }
        return strHashMap;
    }
}
