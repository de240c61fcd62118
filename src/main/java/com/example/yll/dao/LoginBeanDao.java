/*
 * Maps LoginRequest entities to the keyless LOGIN_BEAN table of twelve columns. Both bindValues
 * overloads bind the fields to parameters 1 to 12 in the column order of createTable, and both
 * readEntity methods read them back from cursor positions offset to offset+11. A field therefore
 * holds one slot everywhere: bind index = cursor position + 1 = Property ordinal + 1. The key
 * methods return only null or false, since rows carry no id.
 */
package com.example.yll.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.yll.model.LoginRequest;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is Void because LOGIN_BEAN has no primary key column. So readKey returns null, and the
 * inserted row id is never written back.
 */
public class LoginBeanDao extends AbstractDao<LoginRequest, Void> {

    public static final String TABLENAME = "LOGIN_BEAN";

    public LoginBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Two columns, TYPE and BUSINESS_TYPE, are INTEGER NOT NULL, and the other ten are nullable
     * TEXT. None of them forms a key.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE ");
        builder.append(constraint);
        builder.append("\"LOGIN_BEAN\" (");
        // TYPE is column 1, which matches bindLong(1, ...) and cursor position offset+0.
        builder.append("\"TYPE\" INTEGER NOT NULL ,");
        builder.append("\"PHONE\" TEXT,");
        builder.append("\"COUNTRY_CODE\" TEXT,");
        builder.append("\"CODE\" TEXT,");
        builder.append("\"PASSWORD\" TEXT,");
        // BUSINESS_TYPE is column 6, the second NOT NULL column, which matches bindLong(6, ...)
        // and cursor position offset+5.
        builder.append("\"BUSINESS_TYPE\" INTEGER NOT NULL ,");
        builder.append("\"SUPERIOR_ID\" TEXT,");
        builder.append("\"UNIONID\" TEXT,");
        builder.append("\"NICKNAME\" TEXT,");
        builder.append("\"SEX\" TEXT,");
        builder.append("\"HEADIMGURL\" TEXT,");
        builder.append("\"ACCESS_CODE\" TEXT);");
        db.execSQL(builder.toString());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginRequest entity) {
        // Clearing first makes each skipped null field insert as NULL rather than reuse a value
        // from the previous entity.
        stmt.clearBindings();
        // type and businessType are bound with no null check, which fits their NOT NULL columns.
        // Each text field is bound only when it is non-null.
        stmt.bindLong(1, (long) entity.getType());
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(2, phone);
        }
        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(3, countryCode);
        }
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(4, code);
        }
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(5, password);
        }
        stmt.bindLong(6, (long) entity.getBusinessType());
        String superiorId = entity.getSuperiorId();
        if (superiorId != null) {
            stmt.bindString(7, superiorId);
        }
        // The getter is getUnionId while the column is UNIONID, with no underscore; parameter 8 is
        // what links them.
        String unionid = entity.getUnionId();
        if (unionid != null) {
            stmt.bindString(8, unionid);
        }
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(9, nickname);
        }
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(10, sex);
        }
        // headimgurl is parameter 11, Property ordinal 10 and cursor position offset+10.
        String headimgurl = entity.getHeadimgurl();
        if (headimgurl != null) {
            stmt.bindString(11, headimgurl);
        }
        String accessCode = entity.getAccessCode();
        if (accessCode != null) {
            stmt.bindString(12, accessCode);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginRequest entity) {
        // This overload has to bind exactly as the SQLiteStatement overload above, parameter for
        // parameter.
        stmt.clearBindings();
        stmt.bindLong(1, (long) entity.getType());
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(2, phone);
        }
        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(3, countryCode);
        }
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(4, code);
        }
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(5, password);
        }
        stmt.bindLong(6, (long) entity.getBusinessType());
        String superiorId = entity.getSuperiorId();
        if (superiorId != null) {
            stmt.bindString(7, superiorId);
        }
        String unionid = entity.getUnionId();
        if (unionid != null) {
            stmt.bindString(8, unionid);
        }
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(9, nickname);
        }
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(10, sex);
        }
        String headimgurl = entity.getHeadimgurl();
        if (headimgurl != null) {
            stmt.bindString(11, headimgurl);
        }
        String accessCode = entity.getAccessCode();
        if (accessCode != null) {
            stmt.bindString(12, accessCode);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read, so null is returned for every row.
        return null;
    }

    @Override
    public LoginRequest readEntity(Cursor cursor, int offset) {
        // The NOT NULL columns at offset+0 and offset+5 are read with getInt and no null check,
        // and each TEXT column turns NULL into a null String. With offset 2, for example, phone is
        // read from cursor column 3 and accessCode from column 13.
        LoginRequest entity = new LoginRequest(
                cursor.getInt(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.getInt(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10),
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LoginRequest entity, int offset) {
        // Overwrites every field of the given entity, and sets a text field to null when its
        // column is NULL, so no earlier value survives.
        entity.setType(cursor.getInt(offset + 0));
        entity.setPhone(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCountryCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPassword(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBusinessType(cursor.getInt(offset + 5));
        entity.setSuperiorId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUnionId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNickname(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSex(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setHeadimgurl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAccessCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    @Override
    protected final Void updateKeyAfterInsert(LoginRequest entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(LoginRequest entity) {
        return null;
    }

    @Override
    public boolean hasKey(LoginRequest entity) {
        // Returns false for every entity, in line with getKey, which returns only null.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Ordinals 0 to 11 are the cursor positions relative to offset. The last argument is the
     * column name from createTable, so renaming a column means changing both places.
     */
    public static class Properties {
        public static final Property type = new Property(0, int.class, "type", false, "TYPE");
        public static final Property phone = new Property(1, String.class, "phone", false, "PHONE");
        public static final Property countryCode = new Property(2, String.class, "countryCode", false, "COUNTRY_CODE");
        public static final Property code = new Property(3, String.class, "code", false, "CODE");
        public static final Property password = new Property(4, String.class, "password", false, "PASSWORD");
        public static final Property businessType = new Property(5, int.class, "businessType", false, "BUSINESS_TYPE");
        public static final Property superiorId = new Property(6, String.class, "superiorId", false, "SUPERIOR_ID");
        public static final Property unionId = new Property(7, String.class, "unionId", false, "UNIONID");
        public static final Property nickname = new Property(8, String.class, "nickname", false, "NICKNAME");
        public static final Property sex = new Property(9, String.class, "sex", false, "SEX");
        public static final Property headimgurl = new Property(10, String.class, "headimgurl", false, "HEADIMGURL");
        public static final Property accessCode = new Property(11, String.class, "accessCode", false, "ACCESS_CODE");
    }
}
