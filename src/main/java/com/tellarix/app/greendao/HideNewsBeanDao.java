/*
 * Maps HideNewsBean objects to rows of the HIDE_NEWS_BEAN SQLite table for greenDAO, with twenty
 * text columns keyed by the visitor_user_id string. The Properties ordinals, the column order in
 * createTable, the 1-based bind indexes in both bindValues overloads and the cursor offsets in
 * readKey and both readEntity methods all follow one fixed order, so adding, removing or
 * reordering a field means changing every one of them together. The base class calls bindValues
 * when writing and readEntity when loading, while getKey, hasKey and updateKeyAfterInsert all
 * answer from visitor_user_id rather than from the database row id.
 */
package com.tellarix.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.tellarix.app.greendao.bean.HideNewsBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The String type argument is the key type, matching the text VISITOR_USER_ID primary key.
 */
public class HideNewsBeanDao extends AbstractDao<HideNewsBean, String> {

    /**
     * Must agree with the quoted table name in createTable and dropTable, which repeat it as a
     * literal.
     */
    public static final String TABLENAME = "HIDE_NEWS_BEAN";

    /**
     * Each Property pairs a bean field with its column; the first argument is the ordinal that
     * fixes its column position, its bind index minus one and its cursor offset.
     */
    public static class Properties {
        /**
         * Ordinal 0 is read at cursor offset + 0 and bound as parameter 1.
         */
        public final static Property User_id = new Property(0, String.class, "user_id", false, "USER_ID");
        public final static Property Is_top = new Property(1, String.class, "is_top", false, "IS_TOP");
        public final static Property Cr_id = new Property(2, String.class, "cr_id", false, "CR_ID");
        public final static Property Customer_id = new Property(3, String.class, "customer_id", false, "CUSTOMER_ID");
        /**
         * The only property flagged true as primary key, matching the PRIMARY KEY NOT NULL column;
         * its ordinal 4 is the offset readKey reads.
         */
        public final static Property Visitor_user_id = new Property(4, String.class, "visitor_user_id", true, "VISITOR_USER_ID");
        public final static Property Goods_id = new Property(5, String.class, "goods_id", false, "GOODS_ID");
        public final static Property Store_id = new Property(6, String.class, "store_id", false, "STORE_ID");
        public final static Property Recept_times = new Property(7, String.class, "recept_times", false, "RECEPT_TIMES");
        public final static Property Is_docking = new Property(8, String.class, "is_docking", false, "IS_DOCKING");
        public final static Property Add_time = new Property(9, String.class, "add_time", false, "ADD_TIME");
        public final static Property Join_time = new Property(10, String.class, "join_time", false, "JOIN_TIME");
        public final static Property Visitor_name = new Property(11, String.class, "visitor_name", false, "VISITOR_NAME");
        public final static Property Visitor_img = new Property(12, String.class, "visitor_img", false, "VISITOR_IMG");
        public final static Property Online_status = new Property(13, String.class, "online_status", false, "ONLINE_STATUS");
        public final static Property Visitor_phone = new Property(14, String.class, "visitor_phone", false, "VISITOR_PHONE");
        public final static Property Visitor_city = new Property(15, String.class, "visitor_city", false, "VISITOR_CITY");
        /**
         * Stored as text like every other column, so in SQL this count sorts and compares as a
         * string, for example '10' before '9'.
         */
        public final static Property Unread_count = new Property(16, String.class, "unread_count", false, "UNREAD_COUNT");
        public final static Property Content = new Property(17, String.class, "content", false, "CONTENT");
        public final static Property Content_type = new Property(18, String.class, "content_type", false, "CONTENT_TYPE");
        /**
         * Ordinal 19 is the last, so a row has 20 columns and the highest bind index is 20.
         */
        public final static Property Msg_time = new Property(19, String.class, "msg_time", false, "MSG_TIME");
    }


    /**
     * DaoSession uses the two-argument constructor below; this one leaves the DAO without a
     * session.
     */
    public HideNewsBeanDao(DaoConfig config) {
        super(config);
    }
    
    public HideNewsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order; only VISITOR_USER_ID is declared PRIMARY KEY NOT
        // NULL, and all the others are plain nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"HIDE_NEWS_BEAN\" (" + //
                "\"USER_ID\" TEXT," + // 0: user_id
                "\"IS_TOP\" TEXT," + // 1: is_top
                "\"CR_ID\" TEXT," + // 2: cr_id
                "\"CUSTOMER_ID\" TEXT," + // 3: customer_id
                "\"VISITOR_USER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 4: visitor_user_id
                "\"GOODS_ID\" TEXT," + // 5: goods_id
                "\"STORE_ID\" TEXT," + // 6: store_id
                "\"RECEPT_TIMES\" TEXT," + // 7: recept_times
                "\"IS_DOCKING\" TEXT," + // 8: is_docking
                "\"ADD_TIME\" TEXT," + // 9: add_time
                "\"JOIN_TIME\" TEXT," + // 10: join_time
                "\"VISITOR_NAME\" TEXT," + // 11: visitor_name
                "\"VISITOR_IMG\" TEXT," + // 12: visitor_img
                "\"ONLINE_STATUS\" TEXT," + // 13: online_status
                "\"VISITOR_PHONE\" TEXT," + // 14: visitor_phone
                "\"VISITOR_CITY\" TEXT," + // 15: visitor_city
                "\"UNREAD_COUNT\" TEXT," + // 16: unread_count
                "\"CONTENT\" TEXT," + // 17: content
                "\"CONTENT_TYPE\" TEXT," + // 18: content_type
                "\"MSG_TIME\" TEXT);"); // 19: msg_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Drops the table and all its rows; with ifExists false a missing table makes execSQL
        // fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HIDE_NEWS_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Binds one bean's fields to a prepared statement in column order, using parameter index
     * ordinal + 1 because SQL parameters count from 1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, HideNewsBean entity) {
        // Clearing first matters for a reused statement: a field that is null now is skipped below
        // and must not keep the value bound for the previous entity, so it reaches the database as
        // NULL.
        stmt.clearBindings();
 
        // Each field is read through its getter once and bound only when non-null.
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(1, user_id);
        }
 
        String is_top = entity.getIs_top();
        if (is_top != null) {
            stmt.bindString(2, is_top);
        }
 
        String cr_id = entity.getCr_id();
        if (cr_id != null) {
            stmt.bindString(3, cr_id);
        }
 
        String customer_id = entity.getCustomer_id();
        if (customer_id != null) {
            stmt.bindString(4, customer_id);
        }
 
        String visitor_user_id = entity.getVisitor_user_id();
        if (visitor_user_id != null) {
            // A null visitor_user_id leaves parameter 5 NULL, which the NOT NULL key column
            // rejects on insert.
            stmt.bindString(5, visitor_user_id);
        }
 
        String goods_id = entity.getGoods_id();
        if (goods_id != null) {
            stmt.bindString(6, goods_id);
        }
 
        String store_id = entity.getStore_id();
        if (store_id != null) {
            stmt.bindString(7, store_id);
        }
 
        String recept_times = entity.getRecept_times();
        if (recept_times != null) {
            stmt.bindString(8, recept_times);
        }
 
        String is_docking = entity.getIs_docking();
        if (is_docking != null) {
            stmt.bindString(9, is_docking);
        }
 
        String add_time = entity.getAdd_time();
        if (add_time != null) {
            stmt.bindString(10, add_time);
        }
 
        String join_time = entity.getJoin_time();
        if (join_time != null) {
            stmt.bindString(11, join_time);
        }
 
        String visitor_name = entity.getVisitor_name();
        if (visitor_name != null) {
            stmt.bindString(12, visitor_name);
        }
 
        String visitor_img = entity.getVisitor_img();
        if (visitor_img != null) {
            stmt.bindString(13, visitor_img);
        }
 
        String online_status = entity.getOnline_status();
        if (online_status != null) {
            stmt.bindString(14, online_status);
        }
 
        String visitor_phone = entity.getVisitor_phone();
        if (visitor_phone != null) {
            stmt.bindString(15, visitor_phone);
        }
 
        String visitor_city = entity.getVisitor_city();
        if (visitor_city != null) {
            stmt.bindString(16, visitor_city);
        }
 
        String unread_count = entity.getUnread_count();
        if (unread_count != null) {
            // The count is bound as a string, the same as every other field.
            stmt.bindString(17, unread_count);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(18, content);
        }
 
        String content_type = entity.getContent_type();
        if (content_type != null) {
            stmt.bindString(19, content_type);
        }
 
        String msg_time = entity.getMsg_time();
        if (msg_time != null) {
            // Index 20 for ordinal 19, the final column of the table.
            stmt.bindString(20, msg_time);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, for statements on the platform SQLite API;
     * both must change together or the two write paths store different columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HideNewsBean entity) {
        // Reset for the same reason as in the other overload, so skipped nulls are written as
        // NULL.
        stmt.clearBindings();
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(1, user_id);
        }
 
        String is_top = entity.getIs_top();
        if (is_top != null) {
            stmt.bindString(2, is_top);
        }
 
        String cr_id = entity.getCr_id();
        if (cr_id != null) {
            stmt.bindString(3, cr_id);
        }
 
        String customer_id = entity.getCustomer_id();
        if (customer_id != null) {
            stmt.bindString(4, customer_id);
        }
 
        String visitor_user_id = entity.getVisitor_user_id();
        if (visitor_user_id != null) {
            // Same key rule as above: a null key is left unbound.
            stmt.bindString(5, visitor_user_id);
        }
 
        String goods_id = entity.getGoods_id();
        if (goods_id != null) {
            stmt.bindString(6, goods_id);
        }
 
        String store_id = entity.getStore_id();
        if (store_id != null) {
            stmt.bindString(7, store_id);
        }
 
        String recept_times = entity.getRecept_times();
        if (recept_times != null) {
            stmt.bindString(8, recept_times);
        }
 
        String is_docking = entity.getIs_docking();
        if (is_docking != null) {
            stmt.bindString(9, is_docking);
        }
 
        String add_time = entity.getAdd_time();
        if (add_time != null) {
            stmt.bindString(10, add_time);
        }
 
        String join_time = entity.getJoin_time();
        if (join_time != null) {
            stmt.bindString(11, join_time);
        }
 
        String visitor_name = entity.getVisitor_name();
        if (visitor_name != null) {
            stmt.bindString(12, visitor_name);
        }
 
        String visitor_img = entity.getVisitor_img();
        if (visitor_img != null) {
            stmt.bindString(13, visitor_img);
        }
 
        String online_status = entity.getOnline_status();
        if (online_status != null) {
            stmt.bindString(14, online_status);
        }
 
        String visitor_phone = entity.getVisitor_phone();
        if (visitor_phone != null) {
            stmt.bindString(15, visitor_phone);
        }
 
        String visitor_city = entity.getVisitor_city();
        if (visitor_city != null) {
            stmt.bindString(16, visitor_city);
        }
 
        String unread_count = entity.getUnread_count();
        if (unread_count != null) {
            stmt.bindString(17, unread_count);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(18, content);
        }
 
        String content_type = entity.getContent_type();
        if (content_type != null) {
            stmt.bindString(19, content_type);
        }
 
        String msg_time = entity.getMsg_time();
        if (msg_time != null) {
            // Index 20 for ordinal 19, the final column.
            stmt.bindString(20, msg_time);
        }
    }

    /**
     * Reads only the primary key: offset is where this entity's columns begin in the row, so the
     * key sits at offset + 4; for offset 0 that is column 4, for offset 20 column 24.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
    }    

    /** @inheritdoc */
    @Override
    public HideNewsBean readEntity(Cursor cursor, int offset) {
        // Builds a new bean from the row, passing the 20 columns to the constructor in ordinal
        // order, so the constructor's parameter order must match the Properties list; each NULL
        // column becomes a null field.
        HideNewsBean entity = new HideNewsBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // user_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // is_top
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cr_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // customer_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // visitor_user_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // goods_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // store_id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // recept_times
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // is_docking
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // add_time
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // join_time
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // visitor_name
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // visitor_img
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // online_status
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // visitor_phone
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // visitor_city
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // unread_count
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // content
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // content_type
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // msg_time
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing bean from the row instead of allocating a new one,
     * including setting fields to null for NULL columns.
     */
    @Override
    public void readEntity(Cursor cursor, HideNewsBean entity, int offset) {
        entity.setUser_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIs_top(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCr_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCustomer_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // The key is overwritten too, so the bean takes on whatever visitor_user_id the row holds.
        entity.setVisitor_user_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGoods_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStore_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRecept_times(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIs_docking(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAdd_time(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setJoin_time(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setVisitor_name(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVisitor_img(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOnline_status(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setVisitor_phone(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setVisitor_city(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setUnread_count(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setContent(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setContent_type(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setMsg_time(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
     }
    
    /**
     * The database row id is ignored: the key is the text visitor_user_id the caller set, so it is
     * returned unchanged and nothing is written back to the bean.
     */
    @Override
    protected final String updateKeyAfterInsert(HideNewsBean entity, long rowId) {
        // Unsupported or missing PK type
        return entity.getVisitor_user_id();
    }
    
    @Override
    public String getKey(HideNewsBean entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getVisitor_user_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HideNewsBean entity) {
        // True only when visitor_user_id is set; unlike getKey it does not check for a null
        // entity, so passing null throws NullPointerException.
        return entity.getVisitor_user_id() != null;
    }

    /**
     * A fixed true; the greenDAO base class reads this flag to decide whether it may write back
     * into an existing entity object, as the in-place readEntity does.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    

}
