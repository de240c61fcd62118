/*
 * Sets up a greenDAO schema at version 1 and registers four DAO classes, whose configs each new
 * session receives. A DaoMaster is built on an open database, and newSession then creates the
 * DaoSession through which the DAOs are reached. createAllTables issues the four CREATE TABLE
 * statements, and DevOpenHelper calls it when a fresh database is created.
 */
package com.example.yll.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, 1);
        this.registerDaoClass(HistoryDao.class);
        this.registerDaoClass(LoginBeanDao.class);
        this.registerDaoClass(RegisterBeanDao.class);
        this.registerDaoClass(SmsBeanDao.class);
    }

    public static void createAllTables(Database db, boolean ifNotExists) {
        HistoryDao.createTable(db, ifNotExists);
        LoginBeanDao.createTable(db, ifNotExists);
        RegisterBeanDao.createTable(db, ifNotExists);
        SmsBeanDao.createTable(db, ifNotExists);
    }

    public DaoSession newSession() {
        // The default scope is Session, which keeps one cached entity instance per key for as long
        // as the session lives.
        return new DaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(this.db, type, this.daoConfigMap);
    }

    public abstract static class DevOpenHelper extends DatabaseOpenHelper {

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, 1);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version 1");
            // false omits IF NOT EXISTS, because onCreate runs only for a new database, where none
            // of the four tables exist yet.
            DaoMaster.createAllTables(db, false);
        }
    }
}
