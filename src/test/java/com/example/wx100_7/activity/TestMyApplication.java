package com.example.wx100_7.activity;

import com.example.wx100_7.tools.GreenDaoManager;

import java.lang.reflect.Field;

/**
 * Test only. Robolectric starts this class in place of the manifest's MyApplication (it looks for
 * "Test" + that class name). Each test gets a new Application and new files, but static fields
 * stay for the whole JVM, so GreenDaoManager's instance would still hold the database file of an
 * earlier test. Closing and dropping it here gives every test its own freshly filled database.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        try {
            Field instance = GreenDaoManager.class.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            GreenDaoManager old = (GreenDaoManager) instance.get(null);
            if (old != null) {
                old.getDaoSession().getDatabase().close();
            }
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        super.onCreate();
    }
}
