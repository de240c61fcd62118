/*
 * Holds the four DAOs of one session, built from the configs that DaoMaster registered. The
 * constructor clones each DaoConfig and gives the clone the requested identity scope. It then
 * builds each DAO on its clone and registers it under its entity class, so the session's generic
 * entity calls can find it. LoginUser entities are handled by HistoryDao.
 */
package com.example.yll.dao;

import com.example.yll.model.LoginRequest;
import com.example.yll.model.LoginUser;
import com.example.yll.model.RegisterBean;
import com.example.yll.model.SmsBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {
    private final DaoConfig historyDaoConfig;
    private final DaoConfig loginBeanDaoConfig;
    private final DaoConfig registerBeanDaoConfig;
    private final DaoConfig smsBeanDaoConfig;
    private final HistoryDao historyDao;
    private final LoginBeanDao loginBeanDao;
    private final RegisterBeanDao registerBeanDao;
    private final SmsBeanDao smsBeanDao;

    public DaoSession(Database db, IdentityScopeType identityScopeType, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloning gives this session its own identity-scope cache, so cached entities are not
        // shared across sessions. The get relies on DaoMaster having registered this DAO class;
        // otherwise it returns null and clone throws.
        this.historyDaoConfig = daoConfigMap.get(HistoryDao.class).clone();
        this.historyDaoConfig.initIdentityScope(identityScopeType);
        this.loginBeanDaoConfig = daoConfigMap.get(LoginBeanDao.class).clone();
        this.loginBeanDaoConfig.initIdentityScope(identityScopeType);
        this.registerBeanDaoConfig = daoConfigMap.get(RegisterBeanDao.class).clone();
        this.registerBeanDaoConfig.initIdentityScope(identityScopeType);
        this.smsBeanDaoConfig = daoConfigMap.get(SmsBeanDao.class).clone();
        this.smsBeanDaoConfig.initIdentityScope(identityScopeType);
        // The DAOs are created only after every config has its scope, because each DAO takes its
        // identity scope from its config when it is constructed.
        this.historyDao = new HistoryDao(this.historyDaoConfig, this);
        this.loginBeanDao = new LoginBeanDao(this.loginBeanDaoConfig, this);
        this.registerBeanDao = new RegisterBeanDao(this.registerBeanDaoConfig, this);
        this.smsBeanDao = new SmsBeanDao(this.smsBeanDaoConfig, this);
        // Lookups by entity class go through these mappings, so a LoginUser passed to the session
        // is stored in the HISTORY_RZY table.
        this.registerDao(LoginUser.class, this.historyDao);
        this.registerDao(LoginRequest.class, this.loginBeanDao);
        this.registerDao(RegisterBean.class, this.registerBeanDao);
        this.registerDao(SmsBean.class, this.smsBeanDao);
    }

    public HistoryDao getHistoryDao() {
        return this.historyDao;
    }

    /**
     * LoginUser rows are stored through HistoryDao, so this is the same DAO as getHistoryDao().
     */
    public HistoryDao getLoginUserDao() {
        return this.historyDao;
    }
}
