/*
 * Holds one DAO per entity for a session. The constructor clones each DAO's config from the
 * master's map, gives the clone an identity scope of the requested type, builds the DAO on it and
 * registers it under its entity class.
 */
package com.example.wx100_7.greendao.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.example.wx100_7.db.ArticleDate;
import com.example.wx100_7.db.TestBottomData;

// Written out by hand in the form greenDAO 3.2.2 generates.

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig articleDateDaoConfig;
    private final DaoConfig testBottomDataDaoConfig;

    private final ArticleDateDao articleDateDao;
    private final TestBottomDataDao testBottomDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps identity caches per session, so two sessions on the same master do not
        // share loaded objects. The lookup returns null, and clone then fails, for any DAO class
        // the master never registered.
        articleDateDaoConfig = daoConfigMap.get(ArticleDateDao.class).clone();
        articleDateDaoConfig.initIdentityScope(type);

        testBottomDataDaoConfig = daoConfigMap.get(TestBottomDataDao.class).clone();
        testBottomDataDaoConfig.initIdentityScope(type);

        articleDateDao = new ArticleDateDao(articleDateDaoConfig, this);
        testBottomDataDao = new TestBottomDataDao(testBottomDataDaoConfig, this);

        registerDao(ArticleDate.class, articleDateDao);
        registerDao(TestBottomData.class, testBottomDataDao);
    }

    public ArticleDateDao getArticleDateDao() {
        return articleDateDao;
    }

    public TestBottomDataDao getTestBottomDataDao() {
        return testBottomDataDao;
    }

}
