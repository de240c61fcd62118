/*
 * Lazily opens one shared database and builds sessions over it. setContext must run before the
 * first getInstance, because the constructor passes the stored context to DbOpenHelper; the opened
 * database is also published in the static field.
 */
package com.example.yll.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.example.yll.dao.DaoMaster;
import com.example.yll.dao.DaoSession;

public class DbManager {
    private volatile static DbManager instance = null;
    public static SQLiteDatabase database;
    private DaoSession daoSession;


    private DaoMaster daoMaster;
    private static Context context;

    public static void setContext(Context context) {
        DbManager.context = context;
    }

    private DbManager() {
        if (instance == null) {
            b.f.a.a.a.a_2.a = true;
            DbOpenHelper helper = new DbOpenHelper(context, "sweet_skunk.db", null);

            database = helper.getWritableDatabase();
            daoMaster = new DaoMaster(database);
            daoSession = daoMaster.newSession();
        }
    }

    /**
     * The volatile field lets later calls skip the lock, and the second null check inside it stops
     * two racing threads from opening two connections.
     */
    public static DbManager getInstance() {
        if (instance == null) {
            synchronized (DbManager.class) {

                if (instance == null) {
                    instance = new DbManager();
                }
            }
        }
        return instance;
    }


    /**
     * Each call builds and stores a new session, so two calls return different session objects
     * over the same database.
     */
    public DaoSession getDaoSession() {
        return daoSession = daoMaster.newSession();
    }


}
