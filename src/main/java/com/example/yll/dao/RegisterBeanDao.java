package com.example.yll.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.yll.model.RegisterBean;

/**
 * The key type is Void because REGISTER_BEAN has no primary key. So b returns null, and the row id
 * is discarded.
 */
public class RegisterBeanDao extends k.a.b.a_2<RegisterBean, Void> {

    public RegisterBeanDao(k.a.b.j.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(k.a.b.h.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE ");
        builder.append(constraint);
        builder.append("\"REGISTER_BEAN\" (");
        // The order PHONE, COUNTRY_CODE, CODE, SUPERIOR_ID sets bind indices 1 to 4 and cursor
        // offsets 0 to 3.
        builder.append("\"PHONE\" TEXT,");
        builder.append("\"COUNTRY_CODE\" TEXT,");
        builder.append("\"CODE\" TEXT,");
        builder.append("\"SUPERIOR_ID\" INTEGER NOT NULL );");
        db.a(builder.toString());
    }

    @Override
    protected final void a(SQLiteStatement stmt, RegisterBean entity) {
        // Cleared first so that null text fields become SQL NULL.
        stmt.clearBindings();
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(1, phone);
        }
        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(2, countryCode);
        }
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
        // SUPERIOR_ID is NOT NULL here and comes from an int getter, so it is always bound.
        stmt.bindLong(4, (long) entity.getSuperiorId());
    }

    /**
     * Mirrors the binder above; keep the indices identical.
     */
    @Override
    protected final void a(k.a.b.h.c_2 stmt, RegisterBean entity) {
        stmt.a();
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.a(1, phone);
        }
        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.a(2, countryCode);
        }
        String code = entity.getCode();
        if (code != null) {
            stmt.a(3, code);
        }
        stmt.a(4, (long) entity.getSuperiorId());
    }


    @Override
    public Void b(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public RegisterBean a(Cursor cursor, int offset) {
        // Only offset+3 skips the null check, matching the NOT NULL column.
        RegisterBean entity = new RegisterBean(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.getInt(offset + 3));
        return entity;
    }

    @Override
    protected final Void a(RegisterBean entity, long rowId) {
        return null;
    }
}
