package com.selrono.quatro.http.request;

import com.selrono.quatro.geturl.UrlValueTool;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API on the base URL that the domain check stored.
 */
public class Network {

    static RequestApi getApi() {
        // Builds a new Retrofit on each call, so a base URL stored later takes effect on the next
        // request. Retrofit rejects a base URL whose path does not end in "/".
        return new Retrofit.Builder()
                .baseUrl(UrlValueTool.getApiUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(RequestApi.class);
    }
}
