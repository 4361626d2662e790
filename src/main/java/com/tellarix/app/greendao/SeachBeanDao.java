/*
 * Maps SeachBean objects to rows of the SEACH_BEAN SQLite table through greenDAO's AbstractDao.
 * The key type is Void, so the table has no primary key and the key methods return nothing useful.
 * createTable and dropTable manage the schema, the two bindValues overloads write an entity's four
 * strings into a prepared statement, and the readEntity pair turn a cursor row back into an
 * entity. Properties ordinals, bind indexes minus one and cursor offsets all follow one column
 * order, so a new or reordered column must be changed in each place together.
 */
package com.tellarix.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.tellarix.app.greendao.bean.SeachBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEACH_BEAN".
*/
public class SeachBeanDao extends AbstractDao<SeachBean, Void> {

    public static final String TABLENAME = "SEACH_BEAN";

    /**
     * Properties of entity SeachBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 match the cursor offsets in readEntity and are one less than the bind
         * indexes in bindValues, and the false flag marks no column as primary key.
         */
        public final static Property Visitor_user_id = new Property(0, String.class, "visitor_user_id", false, "VISITOR_USER_ID");
        public final static Property Visitor_name = new Property(1, String.class, "visitor_name", false, "VISITOR_NAME");
        public final static Property Store_id = new Property(2, String.class, "store_id", false, "STORE_ID");
        public final static Property Customer_id = new Property(3, String.class, "customer_id", false, "CUSTOMER_ID");
    }


    public SeachBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SeachBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true this becomes CREATE TABLE IF NOT EXISTS, so a second call on a
        // database that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // VISITOR_USER_ID is UNIQUE, so inserting a second row with the same non-null
        // visitor_user_id breaks the constraint, while SQLite allows any number of rows with NULL
        // there.
        db.execSQL("CREATE TABLE " + constraint + "\"SEACH_BEAN\" (" +
                "\"VISITOR_USER_ID\" TEXT UNIQUE ," + // 0: visitor_user_id
                "\"VISITOR_NAME\" TEXT," + // 1: visitor_name
                "\"STORE_ID\" TEXT," + // 2: store_id
                "\"CUSTOMER_ID\" TEXT);"); // 3: customer_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEACH_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SeachBean entity) {
        // Clearing first makes any field skipped below go in as NULL instead of keeping a value
        // bound for an earlier entity; for example, an entity with a null visitor_name stores NULL
        // in column 2.
        stmt.clearBindings();
 
        String visitor_user_id = entity.getVisitor_user_id();
        if (visitor_user_id != null) {
            stmt.bindString(1, visitor_user_id);
        }
 
        String visitor_name = entity.getVisitor_name();
        if (visitor_name != null) {
            stmt.bindString(2, visitor_name);
        }
 
        String store_id = entity.getStore_id();
        if (store_id != null) {
            stmt.bindString(3, store_id);
        }
 
        String customer_id = entity.getCustomer_id();
        if (customer_id != null) {
            stmt.bindString(4, customer_id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SeachBean entity) {
        // Same binding as the DatabaseStatement overload, but on a raw Android SQLiteStatement, so
        // both must change together.
        stmt.clearBindings();
 
        String visitor_user_id = entity.getVisitor_user_id();
        if (visitor_user_id != null) {
            stmt.bindString(1, visitor_user_id);
        }
 
        String visitor_name = entity.getVisitor_name();
        if (visitor_name != null) {
            stmt.bindString(2, visitor_name);
        }
 
        String store_id = entity.getStore_id();
        if (store_id != null) {
            stmt.bindString(3, store_id);
        }
 
        String customer_id = entity.getCustomer_id();
        if (customer_id != null) {
            stmt.bindString(4, customer_id);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public SeachBean readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column; with offset 5, visitor_user_id
        // is read from column 5 and customer_id from column 8.
        SeachBean entity = new SeachBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // visitor_user_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // visitor_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // store_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // customer_id
        );
        return entity;
    }
     
    /**
     * Overwrites all four fields of an existing object from the row, with SQL NULL becoming a null
     * field.
     */
    @Override
    public void readEntity(Cursor cursor, SeachBean entity, int offset) {
        entity.setVisitor_user_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setVisitor_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStore_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCustomer_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /**
     * The row id from the insert is dropped because the entity has no key field to hold it.
     */
    @Override
    protected final Void updateKeyAfterInsert(SeachBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(SeachBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(SeachBean entity) {
        // Always false, matching getKey, which always returns null.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
