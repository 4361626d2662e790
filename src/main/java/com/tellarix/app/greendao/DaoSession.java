/*
 * Builds one greenDAO session over a database. For each of the four entity tables it copies the
 * shared DaoConfig, gives the copy an identity scope of the requested type, creates the DAO bound
 * to this session and registers it under its entity class. clear() empties those identity scopes,
 * and the getters return the DAOs built here.
 */
package com.tellarix.app.greendao;

import com.tellarix.app.db.ChatMessageBean;
import com.tellarix.app.greendao.bean.HideNewsBean;
import com.tellarix.app.greendao.bean.SeachBean;
import com.tellarix.app.greendao.bean.ShopSearchDaoBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig chatMessageBeanDaoConfig;
    private final DaoConfig hideNewsBeanDaoConfig;
    private final DaoConfig seachBeanDaoConfig;
    private final DaoConfig shopSearchDaoBeanDaoConfig;

    private final ChatMessageBeanDao chatMessageBeanDao;
    private final HideNewsBeanDao hideNewsBeanDao;
    private final SeachBeanDao seachBeanDao;
    private final ShopSearchDaoBeanDao shopSearchDaoBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set up here with this session and leaves the config in
        // the map untouched; a map without this DAO's key throws NullPointerException at this
        // call.
        chatMessageBeanDaoConfig = daoConfigMap.get(ChatMessageBeanDao.class).clone();
        chatMessageBeanDaoConfig.initIdentityScope(type);

        hideNewsBeanDaoConfig = daoConfigMap.get(HideNewsBeanDao.class).clone();
        hideNewsBeanDaoConfig.initIdentityScope(type);

        seachBeanDaoConfig = daoConfigMap.get(SeachBeanDao.class).clone();
        seachBeanDaoConfig.initIdentityScope(type);

        shopSearchDaoBeanDaoConfig = daoConfigMap.get(ShopSearchDaoBeanDao.class).clone();
        shopSearchDaoBeanDaoConfig.initIdentityScope(type);

        // Every config is prepared before any DAO is built, because each DAO receives its finished
        // config and this session when it is constructed.
        chatMessageBeanDao = new ChatMessageBeanDao(chatMessageBeanDaoConfig, this);
        hideNewsBeanDao = new HideNewsBeanDao(hideNewsBeanDaoConfig, this);
        seachBeanDao = new SeachBeanDao(seachBeanDaoConfig, this);
        shopSearchDaoBeanDao = new ShopSearchDaoBeanDao(shopSearchDaoBeanDaoConfig, this);

        // Registration lets the session's generic entity methods find the right DAO from an
        // object's class.
        registerDao(ChatMessageBean.class, chatMessageBeanDao);
        registerDao(HideNewsBean.class, hideNewsBeanDao);
        registerDao(SeachBean.class, seachBeanDao);
        registerDao(ShopSearchDaoBean.class, shopSearchDaoBeanDao);
    }
    
    /**
     * Only cached entity objects are dropped; rows in the database are unchanged.
     */
    public void clear() {
        chatMessageBeanDaoConfig.clearIdentityScope();
        hideNewsBeanDaoConfig.clearIdentityScope();
        seachBeanDaoConfig.clearIdentityScope();
        shopSearchDaoBeanDaoConfig.clearIdentityScope();
    }

    public ChatMessageBeanDao getChatMessageBeanDao() {
        return chatMessageBeanDao;
    }

    public HideNewsBeanDao getHideNewsBeanDao() {
        return hideNewsBeanDao;
    }

    public SeachBeanDao getSeachBeanDao() {
        return seachBeanDao;
    }

    public ShopSearchDaoBeanDao getShopSearchDaoBeanDao() {
        return shopSearchDaoBeanDao;
    }

}
