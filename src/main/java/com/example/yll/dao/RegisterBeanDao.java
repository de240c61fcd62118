/*
 * Maps RegisterBean entities to the keyless REGISTER_BEAN table of four columns: three nullable
 * TEXT columns and an INTEGER NOT NULL superior id. Writes bind phone, country code, code and
 * superior id to parameters 1 to 4. Reads take them from cursor positions offset to offset+3 in
 * the same order. The key methods return null or false because there is no id column.
 */
package com.example.yll.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.yll.model.RegisterBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is Void because REGISTER_BEAN has no primary key. So readKey returns null, and the row id
 * is discarded.
 */
public class RegisterBeanDao extends AbstractDao<RegisterBean, Void> {

    public static final String TABLENAME = "REGISTER_BEAN";

    public RegisterBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE ");
        builder.append(constraint);
        builder.append("\"REGISTER_BEAN\" (");
        builder.append("\"PHONE\" TEXT,");
        builder.append("\"COUNTRY_CODE\" TEXT,");
        builder.append("\"CODE\" TEXT,");
        // SUPERIOR_ID is INTEGER NOT NULL here, while the SUPERIOR_ID column of LOGIN_BEAN is
        // TEXT.
        builder.append("\"SUPERIOR_ID\" INTEGER NOT NULL );");
        db.execSQL(builder.toString());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RegisterBean entity) {
        // Resetting first leaves each skipped null string as NULL instead of a value bound for an
        // earlier entity.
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
        // Bound with no null check, which matches the NOT NULL column.
        stmt.bindLong(4, (long) entity.getSuperiorId());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RegisterBean entity) {
        // The same four bindings as the SQLiteStatement overload; the two have to stay in step.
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
        stmt.bindLong(4, (long) entity.getSuperiorId());
    }


    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public RegisterBean readEntity(Cursor cursor, int offset) {
        // The arguments follow the column order, and the NOT NULL SUPERIOR_ID at offset+3 is read
        // with getInt and no null check. With offset 0, phone comes from column 0 and superiorId
        // from column 3.
        RegisterBean entity = new RegisterBean(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.getInt(offset + 3));
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RegisterBean entity, int offset) {
        // Replaces all four fields, and a NULL text column sets its field to null.
        entity.setPhone(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCountryCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSuperiorId(cursor.getInt(offset + 3));
    }

    @Override
    protected final Void updateKeyAfterInsert(RegisterBean entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(RegisterBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(RegisterBean entity) {
        // Returns false for every instance, so none is reported as having a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Ordinals 0 to 3 equal the cursor positions relative to offset and are one less than the bind
     * indexes.
     */
    public static class Properties {
        public static final Property phone = new Property(0, String.class, "phone", false, "PHONE");
        public static final Property countryCode = new Property(1, String.class, "countryCode", false, "COUNTRY_CODE");
        public static final Property code = new Property(2, String.class, "code", false, "CODE");
        public static final Property superiorId = new Property(3, int.class, "superiorId", false, "SUPERIOR_ID");
    }
}
