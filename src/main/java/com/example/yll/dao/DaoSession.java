package com.example.yll.dao;

import com.example.yll.model.LoginRequest;
import com.example.yll.model.LoginUser;
import com.example.yll.model.RegisterBean;
import com.example.yll.model.SmsBean;

import java.util.Map;

public class DaoSession extends k.a.b.c_2 {
    private final k.a.b.j.a_2 historyDaoConfig;
    private final k.a.b.j.a_2 loginBeanDaoConfig;
    private final k.a.b.j.a_2 registerBeanDaoConfig;
    private final k.a.b.j.a_2 smsBeanDaoConfig;
    private final HistoryDao historyDao;
    private final LoginBeanDao loginBeanDao;
    private final RegisterBeanDao registerBeanDao;
    private final SmsBeanDao smsBeanDao;

    /**
     * daoConfigMap must hold an entry for each of the four DAO classes; a missing one fails at
     * clone().
     */
    public DaoSession(k.a.b.h.a_2 db, k.a.b.i.d_2 identityScopeType, Map<Class<? extends k.a.b.a_2<?, ?>>, k.a.b.j.a_2> daoConfigMap) {
        super(db);
        // The scope type is set on the clone, not on the map's own entry.
        this.historyDaoConfig = daoConfigMap.get(HistoryDao.class).clone();
        this.historyDaoConfig.a(identityScopeType);
        this.loginBeanDaoConfig = daoConfigMap.get(LoginBeanDao.class).clone();
        this.loginBeanDaoConfig.a(identityScopeType);
        this.registerBeanDaoConfig = daoConfigMap.get(RegisterBeanDao.class).clone();
        this.registerBeanDaoConfig.a(identityScopeType);
        this.smsBeanDaoConfig = daoConfigMap.get(SmsBeanDao.class).clone();
        this.smsBeanDaoConfig.a(identityScopeType);
        // The DAOs are built only after their configs carry the scope type.
        this.historyDao = new HistoryDao(this.historyDaoConfig, this);
        this.loginBeanDao = new LoginBeanDao(this.loginBeanDaoConfig, this);
        this.registerBeanDao = new RegisterBeanDao(this.registerBeanDaoConfig, this);
        this.smsBeanDao = new SmsBeanDao(this.smsBeanDaoConfig, this);
        // Registers each entity class against its DAO. LoginUser rows are stored through
        // HistoryDao, and LoginRequest rows through LoginBeanDao.
        this.a(LoginUser.class, this.historyDao);
        this.a(LoginRequest.class, this.loginBeanDao);
        this.a(RegisterBean.class, this.registerBeanDao);
        this.a(SmsBean.class, this.smsBeanDao);
    }

    public HistoryDao getHistoryDao() {
        return this.historyDao;
    }
}
