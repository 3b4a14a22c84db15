/*
 * Keeps one LoadDataResponse in a static field that is backed by a JSON string in PropertiesUtil
 * under its own key, and also reads and writes the user song name. saveLoadDataResponse updates
 * both the cache and the store, while getLoadDataResponse fills the cache from the store on first
 * use.
 */
package com.selrono.quatro.utils;

import com.selrono.quatro.entity.LoadDataResponse;

public class AppUtil {

    private static final String LOAD_DATA_RESPONSE = "LoadDataResponse";
    /**
     * Same key string as Q_AppUtil's USER_SONG_NAME, so both classes read and write one stored
     * value.
     */
    private static final String USER_SONG_NAME = "USER_SONG_NAME";

    private static LoadDataResponse loadDataResponse;

    public static LoadDataResponse getLoadDataResponse() {
        if (loadDataResponse==null){
            String json = PropertiesUtil.getInstance().getString(LOAD_DATA_RESPONSE,"");
            if (Q_StringUtil.isBlank(json)){
                // With nothing stored, every call returns a new empty object that is not cached,
                // so changes made to it are lost.
                return new LoadDataResponse();
            }else {
                loadDataResponse = Q_GsonUtil.GsonToBean(json,LoadDataResponse.class);
            }
        }
        return loadDataResponse;
    }

    public static void setUserSongName(String songName){
        PropertiesUtil.getInstance().setString(USER_SONG_NAME,songName);
    }

    public static String getUserSongName(){
        return PropertiesUtil.getInstance().getString(USER_SONG_NAME,"");
    }

    public static void saveLoadDataResponse(LoadDataResponse response){
        if (response!=null){
            loadDataResponse = response;
            PropertiesUtil.getInstance().setString(LOAD_DATA_RESPONSE,Q_GsonUtil.GsonToString(response));
        }
    }
}
