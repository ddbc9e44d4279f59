/*
 * Maps ArticleDate objects to rows of the ARTICLE_DATE table for greenDAO. The static methods
 * create and drop the table, bindValues fills an insert or update statement from an entity, and
 * readKey and readEntity rebuild keys and entities from a cursor. Column positions are shared by
 * Properties, the CREATE statement, the bind indexes and the cursor offsets, so a new column must
 * go at the same place in all four.
 */
package com.example.wx100_7.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.example.wx100_7.db.ArticleDate;

// Written out by hand in the form greenDAO 3.2.2 generates.
/** 
 * DAO for table "ARTICLE_DATE".
*/
public class ArticleDateDao extends AbstractDao<ArticleDate, Long> {

    public static final String TABLENAME = "ARTICLE_DATE";

    /**
     * Properties of entity ArticleDate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A Property's ordinal is the column's offset in a cursor row and is one less than its
         * bind index; title is ordinal 1, cursor column offset + 1 and bind index 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Text = new Property(2, String.class, "text", false, "TEXT");
        public final static Property Photo = new Property(3, int.class, "photo", false, "PHOTO");
        public final static Property Num = new Property(4, String.class, "num", false, "NUM");
        public final static Property Day = new Property(5, String.class, "day", false, "DAY");
    }


    public ArticleDateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ARTICLE_DATE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"TEXT\" TEXT," + // 2: text
                "\"PHOTO\" INTEGER NOT NULL ," + // 3: photo
                "\"NUM\" TEXT," + // 4: num
                "\"DAY\" TEXT);"); // 5: day
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ARTICLE_DATE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ArticleDate entity) {
        // The statement is reused across entities, so clearing it first makes each field skipped
        // below go in as NULL rather than the previous entity's value. For example,
        // ArticleDate(null, "a", null, 0, "b", "c") binds slots 2, 4, 5 and 6 and leaves _id and
        // TEXT NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves _id NULL on insert, so SQLite assigns the next AUTOINCREMENT value;
            // on the six seeded rows with nothing deleted, that is 7.
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(3, text);
        }
        // Always bound, since a primitive int cannot be null and the column rejects NULL.
        stmt.bindLong(4, entity.getPhoto());
 
        String num = entity.getNum();
        if (num != null) {
            stmt.bindString(5, num);
        }
 
        String day = entity.getDay();
        if (day != null) {
            stmt.bindString(6, day);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ArticleDate entity) {
        // This repeats the binding above for Android's SQLiteStatement instead of greenDAO's
        // DatabaseStatement; a change to one must be copied to the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(3, text);
        }
        stmt.bindLong(4, entity.getPhoto());
 
        String num = entity.getNum();
        if (num != null) {
            stmt.bindString(5, num);
        }
 
        String day = entity.getDay();
        if (day != null) {
            stmt.bindString(6, day);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ArticleDate readEntity(Cursor cursor, int offset) {
        // offset is the position of _id in the cursor row, so a query that selects other columns
        // first can still read this entity. Each nullable column maps NULL to null.
        ArticleDate entity = new ArticleDate( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // text
            cursor.getInt(offset + 3), // photo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // num
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // day
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ArticleDate entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhoto(cursor.getInt(offset + 3));
        entity.setNum(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDay(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ArticleDate entity, long rowId) {
        // Copies SQLite's new row id into the entity after insert, so the object passed to insert
        // has its id afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ArticleDate entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ArticleDate entity) {
        // Requires a non-null entity, unlike getKey, which returns null for a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
