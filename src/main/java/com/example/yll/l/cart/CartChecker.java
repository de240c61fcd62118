package com.example.yll.l.cart;

import com.example.yll.db.DbManager;
import com.example.yll.dao.HistoryDao;
import com.example.yll.model.LoginUser;

import k.a.b.k.f_2;

public class CartChecker {
    /**
     * userId 为 9999 的记录是否为空
     */
    public static boolean isCartEmpty(String userId) {
        f_2<LoginUser> builder = DbManager.getInstance().getDaoSession().getHistoryDao().f();
        builder.a(HistoryDao.Properties.userId.a("9999"));
        return builder.a().b().size() == 0;
    }
}
