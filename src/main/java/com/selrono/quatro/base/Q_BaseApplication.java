package com.selrono.quatro.base;

import android.app.Application;
import android.media.MediaPlayer;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.greendao.gen.DaoMaster;
import com.greendao.gen.DaoSession;
import com.selrono.quatro.utils.PropertiesUtil;

/**
 * Starts the stores and the router, and holds the shared player and the database session.
 */
public class Q_BaseApplication extends Application {

    /**
     * Set in onCreate; getInstance returns null before that.
     */
    private static Q_BaseApplication instance;
    private DaoSession daoSession;
    /**
     * Null until setPlayer is called. The app keeps just this one shared reference.
     */
    private MediaPlayer player;

    public static Q_BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so that getInstance works during the setup calls below.
        instance = this;
        PropertiesUtil.getInstance().init(this);
        try {
            // The router's own group and the app's, registered by hand: its dex scan finds none
            // of them here. The router's group has to come before init, which looks it up once.
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            ARouter.init(this);
            LogisticsCenter.addRouteGroupDynamic("app", new ARouter$$Group$$app());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // greenDAO's DevOpenHelper drops and recreates every table when the schema version
        // changes, so all stored rows are lost on upgrade.
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "quatro.db").getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public MediaPlayer getPlayer() {
        return player;
    }

    public void setPlayer(MediaPlayer player) {
        this.player = player;
    }
}
