package com.example.yll.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.yll.model.LoginUser;

import k.a.b.g_2;

/**
 * Stores LoginUser in table HISTORY_RZY, keyed by the autoincrement _id.
 */
public class HistoryDao extends k.a.b.a_2<LoginUser, Long> {

    public HistoryDao(k.a.b.j.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(k.a.b.h.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE " );
            builder.append(constraint);
            builder.append("\"HISTORY_RZY\" (");
        // Column order fixes both the bind index and the cursor offset: _id is 1/offset+0, USER_ID
        // is 2/+1, MESSAGE is 3/+2.
        builder.append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,");
            builder.append("\"USER_ID\" TEXT,");
            builder.append("\"MESSAGE\" TEXT);");
        db.a(builder.toString());
    }

    @Override
    protected final void a(SQLiteStatement stmt, LoginUser entity) {
        // Clearing first leaves each null field as SQL NULL rather than a value from an earlier
        // row.
        stmt.clearBindings();
        Long id = entity.getId();
        if(id != null) {
            stmt.bindLong(1, id.longValue());
        }

        // The nickname fills USER_ID, and the token fills MESSAGE.
        String userId = entity.getNickname();
        if(userId != null) {
            stmt.bindString(2, userId);
        }

        String message = entity.getToken();
        if(message != null) {
            stmt.bindString(3, message);
        }
    }

    /**
     * Same column mapping as the binder above; keep the two in step.
     */
    @Override
    protected final void a(k.a.b.h.c_2 stmt, LoginUser entity) {
        stmt.a();
        Long id = entity.getId();
        if(id != null) {
            stmt.a(1, id.longValue());
        }

        String userId = entity.getNickname();
        if(userId != null) {
            stmt.a(2, userId);
        }

        String message = entity.getToken();
        if(message != null) {
            stmt.a(3, message);
        }
    }

    @Override
    public Long b(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0)?null:Long.valueOf(cursor.getLong(offset + 0));
    }

    @Override
    public LoginUser a(Cursor cursor, int offset) {
        // Constructor arguments follow column order. The offset shifts every read: offset 3 reads
        // columns 3, 4 and 5.
        LoginUser entity = new LoginUser(cursor.isNull(offset + 0)?null:Long.valueOf(cursor.getLong(offset + 0)), cursor.isNull(offset + 1)?null:cursor.getString(offset + 1),cursor.isNull(offset + 2)?null:cursor.getString(offset + 2));
        return entity;
    }

    @Override
    protected final Long a(LoginUser entity, long rowId) {
        // Writes the new row id back into the entity and returns it as the key.
        entity.setId(Long.valueOf(rowId));
        return Long.valueOf(rowId);
    }

    public static class Properties {
        /**
         * Only USER_ID is kept as a named property.
         */
        public static final g_2 userId;

        static {
            new g_2(0, Long.class, "id", true, "_id");
            userId = new g_2(1, String.class, "userId", false, "USER_ID");
            new g_2(2, String.class, "message", false, "MESSAGE");
        }
    }
}
