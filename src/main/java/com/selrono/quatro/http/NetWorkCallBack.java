package com.selrono.quatro.http;

import com.selrono.quatro.http.request.NetWorkStringUtil;

import rx.Subscriber;

/**
 * Turns an API answer into BaseCallBack calls: onBegin, then onSuccess with the decrypted data
 * when the code is 200, or onFail for any other code or a transport error, then onEnd.
 */
public class NetWorkCallBack {

    private static final int SUCCESS = 200;

    private BaseCallBack callBack;

    public NetWorkCallBack(BaseCallBack callBack) {
        this.callBack = callBack;
    }

    public Subscriber<NetWordResult> getNetWorkSubscriber() {
        return new Subscriber<NetWordResult>() {
            @Override
            public void onStart() {
                callBack.onBegin();
            }

            @Override
            public void onNext(NetWordResult result) {
                if (result.getCode() == SUCCESS) {
                    // Decrypts in place before onSuccess, so the callback always gets plain data
                    // from getData.
                    result.setData(NetWorkStringUtil.responseString(result.getData()));
                    callBack.onSuccess(result);
                } else {
                    // A non-200 answer still arrives through onNext, so onEnd comes later from
                    // onCompleted.
                    callBack.onFail(result, result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A transport error passes a null result, so onFail must not assume one. onEnd is
                // called here because onCompleted never follows onError.
                callBack.onFail(null, e.getMessage());
                callBack.onEnd();
            }

            @Override
            public void onCompleted() {
                callBack.onEnd();
            }
        };
    }

    public interface BaseCallBack {
        void onBegin();

        void onSuccess(NetWordResult result);

        void onFail(NetWordResult result, String msg);

        void onEnd();
    }
}
