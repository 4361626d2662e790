/*
 * Maps ShopSearchDaoBean objects to rows of the SHOP_SEARCH_DAO_BEAN SQLite table through
 * greenDAO's AbstractDao, with Void as key type, so there is no primary key. The static schema
 * methods create or drop the table, bindValues writes the entity's four strings into a prepared
 * insert statement, and readEntity reads them back from a cursor. Properties ordinals, bind
 * indexes minus one and cursor offsets follow one column order, shop_id, ru_id, shop_name,
 * logo_thumb, which must stay the same in every method.
 */
package com.tellarix.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.tellarix.app.greendao.bean.ShopSearchDaoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SHOP_SEARCH_DAO_BEAN".
*/
public class ShopSearchDaoBeanDao extends AbstractDao<ShopSearchDaoBean, Void> {

    public static final String TABLENAME = "SHOP_SEARCH_DAO_BEAN";

    /**
     * Properties of entity ShopSearchDaoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 to 3 is also the readEntity cursor offset and one less than the bindValues
         * index, and false means no column is the primary key.
         */
        public final static Property Shop_id = new Property(0, String.class, "shop_id", false, "SHOP_ID");
        public final static Property Ru_id = new Property(1, String.class, "ru_id", false, "RU_ID");
        public final static Property Shop_name = new Property(2, String.class, "shop_name", false, "SHOP_NAME");
        public final static Property Logo_thumb = new Property(3, String.class, "logo_thumb", false, "LOGO_THUMB");
    }


    public ShopSearchDaoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ShopSearchDaoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true yields CREATE TABLE IF NOT EXISTS, so repeating the call on an existing
        // table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only RU_ID is UNIQUE, not SHOP_ID, so two rows may share a shop_id but not the same
        // non-null ru_id, while NULL ru_id values may repeat.
        db.execSQL("CREATE TABLE " + constraint + "\"SHOP_SEARCH_DAO_BEAN\" (" +
                "\"SHOP_ID\" TEXT," + // 0: shop_id
                "\"RU_ID\" TEXT UNIQUE ," + // 1: ru_id
                "\"SHOP_NAME\" TEXT," + // 2: shop_name
                "\"LOGO_THUMB\" TEXT);"); // 3: logo_thumb
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHOP_SEARCH_DAO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShopSearchDaoBean entity) {
        // Clearing bindings first makes each null field below end up as NULL rather than a value
        // left from an earlier bind; a null logo_thumb leaves index 4 unbound and so stores NULL.
        stmt.clearBindings();
 
        String shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindString(1, shop_id);
        }
 
        String ru_id = entity.getRu_id();
        if (ru_id != null) {
            stmt.bindString(2, ru_id);
        }
 
        String shop_name = entity.getShop_name();
        if (shop_name != null) {
            stmt.bindString(3, shop_name);
        }
 
        String logo_thumb = entity.getLogo_thumb();
        if (logo_thumb != null) {
            stmt.bindString(4, logo_thumb);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ShopSearchDaoBean entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement, so the two bodies
        // have to stay identical.
        stmt.clearBindings();
 
        String shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindString(1, shop_id);
        }
 
        String ru_id = entity.getRu_id();
        if (ru_id != null) {
            stmt.bindString(2, ru_id);
        }
 
        String shop_name = entity.getShop_name();
        if (shop_name != null) {
            stmt.bindString(3, shop_name);
        }
 
        String logo_thumb = entity.getLogo_thumb();
        if (logo_thumb != null) {
            stmt.bindString(4, logo_thumb);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public ShopSearchDaoBean readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset; with offset 0 shop_id is column 0, and with offset
        // 4 it is column 4 and logo_thumb column 7.
        ShopSearchDaoBean entity = new ShopSearchDaoBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // shop_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ru_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // shop_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // logo_thumb
        );
        return entity;
    }
     
    /**
     * Refills an existing object instead of creating one, with SQL NULL turned into a null field.
     */
    @Override
    public void readEntity(Cursor cursor, ShopSearchDaoBean entity, int offset) {
        entity.setShop_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRu_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShop_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLogo_thumb(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /**
     * rowId is ignored because there is no key property to write it into.
     */
    @Override
    protected final Void updateKeyAfterInsert(ShopSearchDaoBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(ShopSearchDaoBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(ShopSearchDaoBean entity) {
        // Always false, in line with getKey always returning null.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
