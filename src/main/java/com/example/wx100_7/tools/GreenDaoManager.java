/*
 * Lazily opens the app database once and hands out its single DaoSession.
 */
package com.example.wx100_7.tools;

import com.example.wx100_7.activity.MyApplication;
import com.example.wx100_7.greendao.db.DaoMaster;
import com.example.wx100_7.greendao.db.DaoSession;

/**
 * single
 * 打开应用的数据库，所有页面共用一个 DaoSession
 */
public class GreenDaoManager {
    private static final String DB_NAME = "wx100_7.db";

    private static GreenDaoManager INSTANCE;

    private DaoSession daoSession;

    private GreenDaoManager() {
        // This reads the context stored by MyApplication.onCreate, so the first getINSTANCE call
        // must come after it. DevOpenHelper drops and recreates all tables when the schema version
        // rises.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(MyApplication.getContext(), DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static synchronized GreenDaoManager getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new GreenDaoManager();
        }
        return INSTANCE;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
