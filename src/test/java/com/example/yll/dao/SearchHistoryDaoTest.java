/*
 * Checks HistoryDao against a fresh database in each test: @Before drops DbManager's cached
 * instance and opens a new one, and @After closes the database and drops the instance again. As
 * entry() builds them, entries are LoginUser objects whose nickname holds the user id and whose
 * token holds the searched text.
 */
package com.example.yll.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.yll.AppDriver;
import com.example.yll.db.DbManager;
import com.example.yll.l.cart.CartChecker;
import com.example.yll.model.LoginUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The search history (HistoryDao, table HISTORY_RZY) through DbManager, as the search screens use it. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryDaoTest {

    private HistoryDao dao;

    @Before
    public void openDatabase() throws Exception {
        AppDriver.forgetDbManager();
        dao = DbManager.getInstance().getDaoSession().getHistoryDao();
    }

    @After
    public void closeDatabase() throws Exception {
        DbManager.database.close();
        AppDriver.forgetDbManager();
    }

    @Test
    public void keepsEntriesAndFindsThemByUserId() {
        // CartChecker.isCartEmpty("shoes") is expected to be true before anything is stored and
        // false after the inserts below.
        assertTrue(CartChecker.isCartEmpty("shoes"));
        dao.insert(entry("9999", "shoes"));
        // Stored through the LoginUserDao, yet expected back from the HistoryDao query as the
        // second result.
        DbManager.getInstance().getDaoSession().getLoginUserDao().save(entry("9999", "bags"));
        dao.insert(entry("42", "hats"));

        List<LoginUser> mine = dao.queryBuilder().where(HistoryDao.Properties.userId.eq("9999")).build().list();
        assertEquals(2, mine.size());
        assertEquals("shoes", mine.get(0).getToken());
        assertEquals("bags", mine.get(1).getToken());
        // The first row of the fresh database is expected to get id 1.
        assertEquals(Long.valueOf(1), mine.get(0).getId());
        assertFalse(CartChecker.isCartEmpty("shoes"));
    }

    @Test
    public void deleteAllEmptiesTheHistory() {
        dao.insert(entry("9999", "shoes"));
        dao.deleteAll();
        assertEquals(0, dao.loadAll().size());
        assertTrue(CartChecker.isCartEmpty("shoes"));
    }

    private static LoginUser entry(String userId, String text) {
        LoginUser user = new LoginUser();
        user.setNickname(userId);
        user.setToken(text);
        return user;
    }
}
