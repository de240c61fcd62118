package com.example.yll.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.yll.model.SmsBean;

/**
 * The key type is Void because SMS_BEAN has no primary key. So b returns null, and the row id is
 * discarded.
 */
public class SmsBeanDao extends k.a.b.a_2<SmsBean, Void> {

    public SmsBeanDao(k.a.b.j.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(k.a.b.h.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE ");
        builder.append(constraint);
        builder.append("\"SMS_BEAN\" (");
        // All four columns are nullable TEXT, and their order sets bind indices 1 to 4 and offsets
        // 0 to 3. BUSINESS_TYPE is text here and comes from a String getter.
        builder.append("\"PHONE\" TEXT,");
        builder.append("\"COUNTRY_CODE\" TEXT,");
        builder.append("\"CODE\" TEXT,");
        builder.append("\"BUSINESS_TYPE\" TEXT);");
        db.a(builder.toString());
    }

    @Override
    protected final void a(SQLiteStatement stmt, SmsBean entity) {
        // Clearing first makes each null field SQL NULL rather than a leftover value.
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
        String businessType = entity.getBusinessType();
        if (businessType != null) {
            stmt.bindString(4, businessType);
        }
    }

    /**
     * Mirrors the binder above; keep the indices identical.
     */
    @Override
    protected final void a(k.a.b.h.c_2 stmt, SmsBean entity) {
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
        String businessType = entity.getBusinessType();
        if (businessType != null) {
            stmt.a(4, businessType);
        }
    }

    @Override
    public Void b(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public SmsBean a(Cursor cursor, int offset) {
        // Every column is null-checked, so a row of all NULLs yields an entity holding four nulls.
        SmsBean entity = new SmsBean(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        return entity;
    }

    @Override
    protected final Void a(SmsBean entity, long rowId) {
        return null;
    }
}
