/*
 * Maps SmsBean entities to the keyless SMS_BEAN table, whose four columns are all nullable TEXT.
 * Phone, country code, code and business type are bound to parameters 1 to 4 and read back from
 * cursor positions offset to offset+3 in that order. Because any column may be NULL, each value is
 * bound only when non-null and null-checked when read. Key methods return null or false, since
 * there is no id column.
 */
package com.example.yll.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.yll.model.SmsBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is Void because SMS_BEAN has no primary key. So readKey returns null, and the row id is
 * discarded.
 */
public class SmsBeanDao extends AbstractDao<SmsBean, Void> {

    public static final String TABLENAME = "SMS_BEAN";

    public SmsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE ");
        builder.append(constraint);
        builder.append("\"SMS_BEAN\" (");
        builder.append("\"PHONE\" TEXT,");
        builder.append("\"COUNTRY_CODE\" TEXT,");
        builder.append("\"CODE\" TEXT,");
        // BUSINESS_TYPE is TEXT in this table, while LOGIN_BEAN stores a column of that name as
        // INTEGER NOT NULL.
        builder.append("\"BUSINESS_TYPE\" TEXT);");
        db.execSQL(builder.toString());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SmsBean entity) {
        // Clearing makes every skipped field NULL, so an entity whose four fields are all null
        // inserts a row of four NULLs.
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
        // businessType is a String here, so it is null-checked like the other three fields.
        String businessType = entity.getBusinessType();
        if (businessType != null) {
            stmt.bindString(4, businessType);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SmsBean entity) {
        // This overload has to match the SQLiteStatement overload above, parameter for parameter.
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

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public SmsBean readEntity(Cursor cursor, int offset) {
        // Each of the four columns maps NULL to a null String. With offset 1, phone comes from
        // column 1 and businessType from column 4.
        SmsBean entity = new SmsBean(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SmsBean entity, int offset) {
        // Writes all four fields and turns NULL columns into null, so none of the entity's earlier
        // values is kept.
        entity.setPhone(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCountryCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBusinessType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Void updateKeyAfterInsert(SmsBean entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(SmsBean entity) {
        // There is no key field to return, so every entity yields null.
        return null;
    }

    @Override
    public boolean hasKey(SmsBean entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Ordinal n is cursor position offset+n and bind index n+1. Column names have to stay the same
     * as in createTable.
     */
    public static class Properties {
        public static final Property phone = new Property(0, String.class, "phone", false, "PHONE");
        public static final Property countryCode = new Property(1, String.class, "countryCode", false, "COUNTRY_CODE");
        public static final Property code = new Property(2, String.class, "code", false, "CODE");
        public static final Property businessType = new Property(3, String.class, "businessType", false, "BUSINESS_TYPE");
    }
}
