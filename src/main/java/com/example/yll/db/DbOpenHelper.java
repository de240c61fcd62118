/*
 * Opens the DAO schema through a context wrapper that resolves the database file itself. It falls
 * back to the normal database path when external storage is not mounted or the file cannot be
 * created. Both openOrCreateDatabase overrides open whatever getDatabasePath resolves, so the
 * redirect applies however the base helper opens the database. On upgrade it logs the old and new
 * version and passes the database on.
 */
package com.example.yll.db;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;

import com.example.yll.dao.DaoMaster;

import java.io.File;
import java.io.IOException;

/**
 * 扩展OpenHelper，数据库文件放在应用的外部文件目录下
 */
public class DbOpenHelper extends DaoMaster.DevOpenHelper {


    public DbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(new ContextWrapper(context) {
            @Override
            public File getDatabasePath(String name) {
                String state = Environment.getExternalStorageState();
                if (!Environment.MEDIA_MOUNTED.equals(state)) {
                    Log.e("SD卡管理：", "SD卡不存在，请加载SD卡");
                    return super.getDatabasePath(name);
                } else {
                    boolean isFileCreateSuccess = false;
                    // With storage mounted, the file sits directly in the external files directory
                    // under the name the caller passed, with no extra subfolder.
                    String dbPath = context.getExternalFilesDir(null).getPath();
                    String dbPath2 = dbPath + "/" + name;
                    File dirFile = new File(dbPath);
                    if (!dirFile.exists())
                        //创建目录
                        dirFile.mkdirs();
                    File dbFile = new File(dbPath2);
                    // An empty file is created up front so there is a path to return; SQLite
                    // treats a zero-length file as a new, empty database.
                    if (!dbFile.exists()) {
                        try {
                            isFileCreateSuccess = dbFile.createNewFile();//创建文件
                        } catch (final IOException e) {
                            e.printStackTrace();
                        }
                    } else isFileCreateSuccess = true;
                    // If the file neither existed nor could be created, the default internal path
                    // is returned instead.
                    if (isFileCreateSuccess)
                        return dbFile;
                    else
                        return super.getDatabasePath(name);
                }
            }

            @Override
            public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
                // The mode and cursor factory arguments are not applied; the database opens at the
                // resolved path with a null factory.
                return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
            }

            @Override
            public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
                return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
            }
        }, name, factory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d("SQLite", "数据库从" + oldVersion + "升级到" + newVersion);
        b.f.a.a.a.a_2.a(db);
    }
}
