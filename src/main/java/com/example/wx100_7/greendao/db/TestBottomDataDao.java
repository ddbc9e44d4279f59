/*
 * Maps TestBottomData objects to the two-column TEST_BOTTOM_DATA table for greenDAO, with the same
 * create, bind and read steps as the article DAO. Properties ordinals are cursor offsets, bind
 * indexes are one higher, and both must match the column order of the CREATE statement.
 */
package com.example.wx100_7.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.example.wx100_7.db.TestBottomData;

// Written out by hand in the form greenDAO 3.2.2 generates.
/** 
 * DAO for table "TEST_BOTTOM_DATA".
*/
public class TestBottomDataDao extends AbstractDao<TestBottomData, Long> {

    public static final String TABLENAME = "TEST_BOTTOM_DATA";

    /**
     * Properties of entity TestBottomData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Text = new Property(1, String.class, "text", false, "TEXT");
    }


    public TestBottomDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TEXT has no NOT NULL constraint, so a sentence saved with null text is stored and read
        // back as null.
        db.execSQL("CREATE TABLE " + constraint + "\"TEST_BOTTOM_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TEXT\" TEXT);"); // 1: text
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEST_BOTTOM_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TestBottomData entity) {
        // Clearing first matters because the statement is reused: a null id or text left unbound
        // goes in as NULL, and a NULL _id on insert makes SQLite assign the id. On a new table the
        // 70 seeded sentences get ids 1 to 70.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(2, text);
        }
    }

    /**
     * This mirrors the bindValues above for Android's SQLiteStatement; keep the two in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TestBottomData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(2, text);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TestBottomData readEntity(Cursor cursor, int offset) {
        // offset + 0 is _id and offset + 1 is TEXT; with offset 3, they are read from cursor
        // columns 3 and 4.
        TestBottomData entity = new TestBottomData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // text
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TestBottomData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setText(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TestBottomData entity, long rowId) {
        // Writes the new row id back so the inserted object carries its id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TestBottomData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TestBottomData entity) {
        // Requires a non-null entity, while getKey returns null for one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
