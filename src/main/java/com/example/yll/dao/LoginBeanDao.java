package com.example.yll.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.yll.model.LoginRequest;

/**
 * The key type is Void because LOGIN_BEAN has no primary key column. So b returns null, and the
 * inserted row id is never written back.
 */
public class LoginBeanDao extends k.a.b.a_2<LoginRequest, Void> {

    public LoginBeanDao(k.a.b.j.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(k.a.b.h.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE ");
        builder.append(constraint);
        builder.append("\"LOGIN_BEAN\" (");
        // Twelve columns, whose order fixes bind index n and cursor offset n-1. For example,
        // UNIONID is 8th, so it is bound at 8 and read at offset+7. Adding or moving a column
        // means changing this SQL, both binders and the reader together.
        builder.append("\"TYPE\" INTEGER NOT NULL ,");
        builder.append("\"PHONE\" TEXT,");
        builder.append("\"COUNTRY_CODE\" TEXT,");
        builder.append("\"CODE\" TEXT,");
        builder.append("\"PASSWORD\" TEXT,");
        builder.append("\"BUSINESS_TYPE\" INTEGER NOT NULL ,");
        builder.append("\"SUPERIOR_ID\" TEXT,");
        builder.append("\"UNIONID\" TEXT,");
        builder.append("\"NICKNAME\" TEXT,");
        builder.append("\"SEX\" TEXT,");
        builder.append("\"HEADIMGURL\" TEXT,");
        builder.append("\"ACCESS_CODE\" TEXT);");
        db.a(builder.toString());
    }

    @Override
    protected final void a(SQLiteStatement stmt, LoginRequest entity) {
        // Clearing first makes every text field left unbound SQL NULL rather than a leftover
        // value.
        stmt.clearBindings();
        // TYPE and BUSINESS_TYPE are NOT NULL and come from int getters, so they are always bound.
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

    /**
     * Must match the SQLiteStatement binder above index for index.
     */
    @Override
    protected final void a(k.a.b.h.c_2 stmt, LoginRequest entity) {
        stmt.a();
        stmt.a(1, (long) entity.getType());
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.a(2, phone);
        }
        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.a(3, countryCode);
        }
        String code = entity.getCode();
        if (code != null) {
            stmt.a(4, code);
        }
        String password = entity.getPassword();
        if (password != null) {
            stmt.a(5, password);
        }
        stmt.a(6, (long) entity.getBusinessType());
        String superiorId = entity.getSuperiorId();
        if (superiorId != null) {
            stmt.a(7, superiorId);
        }
        String unionid = entity.getUnionId();
        if (unionid != null) {
            stmt.a(8, unionid);
        }
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.a(9, nickname);
        }
        String sex = entity.getSex();
        if (sex != null) {
            stmt.a(10, sex);
        }
        String headimgurl = entity.getHeadimgurl();
        if (headimgurl != null) {
            stmt.a(11, headimgurl);
        }
        String accessCode = entity.getAccessCode();
        if (accessCode != null) {
            stmt.a(12, accessCode);
        }
    }

    @Override
    public Void b(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public LoginRequest a(Cursor cursor, int offset) {
        // Offsets 0 and 5 are read with getInt and no null check, matching the two NOT NULL
        // columns. Every other column becomes null when NULL. Argument order follows column order.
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

    /**
     * Nothing is written back, since the entity has no key.
     */
    @Override
    protected final Void a(LoginRequest entity, long rowId) {
        return null;
    }
}
