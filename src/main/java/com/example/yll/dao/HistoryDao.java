/*
 * Maps LoginUser entities to the HISTORY_RZY table, which has an autoincrement _id key plus two
 * text columns. An insert binds id, nickname and token to parameters 1 to 3, and the generated row
 * id is then written back into the entity. A read turns cursor columns offset, offset+1 and
 * offset+2 back into a LoginUser.
 */
package com.example.yll.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.yll.model.LoginUser;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class HistoryDao extends AbstractDao<LoginUser, Long> {

    public static final String TABLENAME = "HISTORY_RZY";

    public HistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the SQL starts CREATE TABLE IF NOT EXISTS "HISTORY_RZY", so nothing
     * happens when the table is already there. With false, SQLite raises an error if the table
     * exists.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE " );
            builder.append(constraint);
            builder.append("\"HISTORY_RZY\" (");
        builder.append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,");
            builder.append("\"USER_ID\" TEXT,");
            builder.append("\"MESSAGE\" TEXT);");
        db.execSQL(builder.toString());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginUser entity) {
        // clearBindings resets every parameter to NULL, so a field skipped below stays NULL
        // instead of keeping a value bound for an earlier entity.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves _id NULL, and SQLite then assigns the next autoincrement value.
        if(id != null) {
            stmt.bindLong(1, id.longValue());
        }

        // The USER_ID column is filled from the entity's nickname and MESSAGE from its token.
        // Parameter indexes 1 to 3 follow the column order in createTable.
        String userId = entity.getNickname();
        if(userId != null) {
            stmt.bindString(2, userId);
        }

        String message = entity.getToken();
        if(message != null) {
            stmt.bindString(3, message);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginUser entity) {
        // The bindings are the same as in the SQLiteStatement overload, so the two have to be
        // changed together.
        stmt.clearBindings();
        Long id = entity.getId();
        if(id != null) {
            stmt.bindLong(1, id.longValue());
        }

        String userId = entity.getNickname();
        if(userId != null) {
            stmt.bindString(2, userId);
        }

        String message = entity.getToken();
        if(message != null) {
            stmt.bindString(3, message);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0)?null:Long.valueOf(cursor.getLong(offset + 0));
    }

    @Override
    public LoginUser readEntity(Cursor cursor, int offset) {
        // offset lets the cursor hold other columns first: with offset 3, the id is read from
        // column 3, the nickname from column 4 and the token from column 5.
        LoginUser entity = new LoginUser(cursor.isNull(offset + 0)?null:Long.valueOf(cursor.getLong(offset + 0)), cursor.isNull(offset + 1)?null:cursor.getString(offset + 1),cursor.isNull(offset + 2)?null:cursor.getString(offset + 2));
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LoginUser entity, int offset) {
        // A NULL _id leaves the entity's current id untouched rather than clearing it.
        if (!cursor.isNull(offset + 0)) {
            entity.setId(cursor.getLong(offset + 0));
        }
        entity.setNickname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(LoginUser entity, long rowId) {
        // The row id from the insert (for example 42) becomes the entity's id, so hasKey returns
        // true for that object afterwards.
        entity.setId(Long.valueOf(rowId));
        return Long.valueOf(rowId);
    }

    @Override
    public Long getKey(LoginUser entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(LoginUser entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    public static class Properties {
        public static final Property id;
        public static final Property userId;
        public static final Property message;

        static {
            id = new Property(0, Long.class, "id", true, "_id");
            userId = new Property(1, String.class, "userId", false, "USER_ID");
            message = new Property(2, String.class, "message", false, "MESSAGE");
        }
    }
}
