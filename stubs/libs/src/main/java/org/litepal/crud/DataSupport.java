// Stand-in for LitePal 1.x org.litepal.crud.DataSupport: models extending it are stored in SQLite
// (see LitePalDatabase for the mapping); values always go in as SQL parameters.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class DataSupport {

    private long baseObjId;


    void assignId(long id) {
        baseObjId = id;
        Field field = LitePalDatabase.idField(getClass());
        if (field != null) {
            try {
                if (field.getType() == int.class || field.getType() == Integer.class) {
                    field.set(this, (int) id);
                } else {
                    field.set(this, id);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Inserts the row, or updates it when this object is already stored. */
    public synchronized boolean save() {
        try {
            saveIn(LitePalDatabase.db(getClass()));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    void saveIn(SQLiteDatabase db) throws IllegalAccessException {
        String table = LitePalDatabase.table(getClass());
        ContentValues values = LitePalDatabase.values(this);
        if (baseObjId > 0) {
            db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)});
        } else {
            long id = db.insertOrThrow(table, null, values);
            assignId(id);
        }
    }

    /**
     * When a save in the batch fails, LitePal's saveAll wraps the cause in its
     * DataSupportException. Here an SQLException from insertOrThrow escapes unwrapped, and only
     * reflection errors become IllegalStateException. In both cases endTransaction runs without
     * setTransactionSuccessful, so the whole batch is rolled back.
     */
    public static synchronized <T extends DataSupport> void saveAll(Collection<T> collection) {
        if (collection == null || collection.isEmpty()) {
            return;
        }
        SQLiteDatabase db = LitePalDatabase.db(collection.iterator().next().getClass());
        db.beginTransaction();
        try {
            for (T model : collection) {
                LitePalDatabase.db(model.getClass());
                model.saveIn(db);
            }
            db.setTransactionSuccessful();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            db.endTransaction();
        }
    }

    public static synchronized int delete(Class<?> modelClass, long id) {
        return LitePalDatabase.db(modelClass).delete(LitePalDatabase.table(modelClass), "id = ?",
                new String[]{String.valueOf(id)});
    }

    public static synchronized int deleteAll(Class<?> modelClass) {
        return LitePalDatabase.db(modelClass).delete(LitePalDatabase.table(modelClass), null, null);
    }

    public static synchronized int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return LitePalDatabase.db(modelClass).update(LitePalDatabase.table(modelClass), values, clause(conditions), args(conditions));
    }

    public static synchronized <T> List<T> findAll(Class<T> modelClass) {
        List<T> result = new ArrayList<>();
        Cursor cursor = LitePalDatabase.db(modelClass).query(LitePalDatabase.table(modelClass), null,
                null, null, null, null, "id asc");
        try {
            while (cursor.moveToNext()) {
                result.add(LitePalDatabase.read(cursor, modelClass));
            }
        } catch (Exception e) {
            throw new IllegalStateException("LitePal: cannot read " + modelClass.getName(), e);
        } finally {
            cursor.close();
        }
        return result;
    }

    static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }
}
