/*
 * Reports whether the history table, read through the shared greenDAO session, has no rows whose
 * userId column equals the literal text 9999.
 */
package com.example.yll.l.cart;

import com.example.yll.db.DbManager;
import com.example.yll.dao.HistoryDao;
import com.example.yll.model.LoginUser;

import org.greenrobot.greendao.query.QueryBuilder;

public class CartChecker {
    /**
     * userId 为 9999 的记录是否为空
     */
    public static boolean isCartEmpty(String userId) {
        QueryBuilder<LoginUser> builder = DbManager.getInstance().getDaoSession().getHistoryDao().queryBuilder();
        builder.where(HistoryDao.Properties.userId.eq("9999"));
        // Loads every matching row into a list and compares its size with zero, so the cost grows
        // with the number of matches.
        return builder.build().list().size() == 0;
    }
}
