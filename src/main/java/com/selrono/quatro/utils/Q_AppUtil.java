/*
 * Maps each profile field to its own key in the shared PropertiesUtil store, with one static
 * setter and getter per field. Every call goes through PropertiesUtil.getInstance(), so init must
 * have run on it first. Strings default to empty, numbers to 0 and the first-guide flag to true;
 * only the user head getter falls back to a fixed image address. clear resets just the user id.
 */
package com.selrono.quatro.utils;

/**
 * Per-user settings stored through PropertiesUtil, each getter supplying a fixed default.
 */
public class Q_AppUtil {

    private static final String FIRST_GUIDE = "FIRST_GUIDE";
    /**
     * Same key string as AppUtil's USER_SONG_NAME, so both classes share this stored value.
     */
    private static final String USER_SONG_NAME = "USER_SONG_NAME";
    private static final String USER_LISTEN_NUM = "USER_LISTEN_NUM";
    private static final String USER_SAYHI = "USER_SAYHI";
    private static final String USER_REJECT = "USER_REJECT";
    private static final String USER_INVITE = "USER_INVITE";
    private static final String USER_CONSTELLATION = "USER_CONSTELLATION";
    private static final String USER_NAME = "USER_NAME";
    private static final String USER_HEAD = "USER_HEAD";
    private static final String USER_SEX = "USER_SEX";
    private static final String USER_SIGN = "USER_SIGN";
    private static final String USER_ID = "USER_ID";
    private static final String USER_AREA = "USER_AREA";


    public static void setFirstGuide(boolean isFirst) {
        PropertiesUtil.getInstance().setBoolean(FIRST_GUIDE, isFirst);
    }

    public static boolean getFirstGuide() {
        // Defaults to true, so the flag reads as set until setFirstGuide(false) has been stored.
        return PropertiesUtil.getInstance().getBoolean(FIRST_GUIDE, true);
    }

    public static void setUserSongName(String songName) {
        PropertiesUtil.getInstance().setString(USER_SONG_NAME, songName);
    }

    public static String getUserSongName() {
        return PropertiesUtil.getInstance().getString(USER_SONG_NAME, "");
    }


    public static void setUserListenNum(int num) {
        PropertiesUtil.getInstance().setInt(USER_LISTEN_NUM, num);
    }

    public static int getUserListenNum() {
        // Reads 0 until a count has been stored.
        return PropertiesUtil.getInstance().getInt(USER_LISTEN_NUM, 0);
    }

    public static void setUserSayHi(String sayHi) {
        PropertiesUtil.getInstance().setString(USER_SAYHI, sayHi);
    }

    public static String getUserSayHi() {
        return PropertiesUtil.getInstance().getString(USER_SAYHI, "");
    }

    public static void setUserReject(String reject) {
        PropertiesUtil.getInstance().setString(USER_REJECT, reject);
    }

    public static String getUserReject() {
        return PropertiesUtil.getInstance().getString(USER_REJECT, "");
    }

    public static void setUserInvite(String invite) {
        PropertiesUtil.getInstance().setString(USER_INVITE, invite);
    }

    public static String getUserInvite() {
        return PropertiesUtil.getInstance().getString(USER_INVITE, "");
    }

    public static void setUserConstellation(String constellation) {
        PropertiesUtil.getInstance().setString(USER_CONSTELLATION, constellation);
    }

    public static String getUserConstellation() {
        return PropertiesUtil.getInstance().getString(USER_CONSTELLATION, "");
    }

    public static void setUserName(String userName) {
        PropertiesUtil.getInstance().setString(USER_NAME, userName);
    }

    public static String getUserName() {
        return PropertiesUtil.getInstance().getString(USER_NAME, "");
    }

    public static void setUserHead(String head) {
        PropertiesUtil.getInstance().setString(USER_HEAD, head);
    }

    public static String getUserHead() {
        // Unlike the other string getters, this one falls back to a fixed remote image address
        // rather than an empty string.
        return PropertiesUtil.getInstance().getString(USER_HEAD, "http://files.example//subpackage/upload/100-62/15712799580703560.jpg");
    }

    public static void setUserSex(int sex) {
        PropertiesUtil.getInstance().setInt(USER_SEX, sex);
    }

    public static int getUserSex() {
        // Reads 0 when nothing has been stored, the same as a stored 0.
        return PropertiesUtil.getInstance().getInt(USER_SEX, 0);
    }

    public static void setUserSign(String sign) {
        PropertiesUtil.getInstance().setString(USER_SIGN, sign);
    }

    public static String getUserSign() {
        return PropertiesUtil.getInstance().getString(USER_SIGN, "");
    }

    public static void setUserId(long id) {
        PropertiesUtil.getInstance().setLong(USER_ID, id);
    }

    public static long getUserId() {
        // 0 is both the default and the value clear writes, so after clear this reads the same as
        // on a fresh install.
        return PropertiesUtil.getInstance().getLong(USER_ID, 0);
    }

    public static void setUserArea(String area) {
        PropertiesUtil.getInstance().setString(USER_AREA, area);
    }

    public static String getUserArea() {
        return PropertiesUtil.getInstance().getString(USER_AREA, "");
    }

    public static void clear() {
        // Only the user id is reset: name, head, area and the other fields keep their stored
        // values, and nothing is removed from the file.
        setUserId(0);
    }

}
