package com.example.yll.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/**
 * Schema version 1 is passed here and in DevOpenHelper, so the two must change together.
 */
public class DaoMaster extends k.a.b.b_2 {

    public DaoMaster(SQLiteDatabase db) {
        this(new k.a.b.h.d_2(db));
    }

    public DaoMaster(k.a.b.h.a_2 db) {
        super(db, 1);
        this.a(HistoryDao.class);
        this.a(LoginBeanDao.class);
        this.a(RegisterBeanDao.class);
        this.a(SmsBeanDao.class);
    }

    /**
     * Creates the four tables in a fixed order. Passing true for ifNotExists allows tables that
     * already exist.
     */
    public static void createAllTables(k.a.b.h.a_2 db, boolean ifNotExists) {
        HistoryDao.createTable(db, ifNotExists);
        LoginBeanDao.createTable(db, ifNotExists);
        RegisterBeanDao.createTable(db, ifNotExists);
        SmsBeanDao.createTable(db, ifNotExists);
    }

    public DaoSession newSession() {
        return new DaoSession(this.a, k.a.b.i.d_2.Session, this.b);
    }

    public abstract static class DevOpenHelper extends k.a.b.h.b_2 {

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, 1);
        }

        @Override
        public void a(k.a.b.h.a_2 db) {
            Log.i("greenDAO", "Creating tables for schema version 1");
            // Passes false, so these statements expect none of the tables to exist yet.
            DaoMaster.createAllTables(db, false);
        }
    }
}
