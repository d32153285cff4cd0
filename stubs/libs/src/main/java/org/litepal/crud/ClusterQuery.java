// Stand-in for LitePal 1.x org.litepal.crud.ClusterQuery: DataSupport.where(...) followed by
// order/limit and find/findFirst/count.
package org.litepal.crud;

import android.database.Cursor;

import java.util.List;

public class ClusterQuery {

    private final String[] conditions;
    private String orderBy;
    private String limit;

    ClusterQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public ClusterQuery order(String column) {
        orderBy = column;
        return this;
    }

    public ClusterQuery limit(int value) {
        limit = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        synchronized (DataSupport.class) {
            return DataSupport.query(modelClass, conditions, orderBy, limit);
        }
    }

    public <T> T findFirst(Class<T> modelClass) {
        synchronized (DataSupport.class) {
            List<T> list = DataSupport.query(modelClass, conditions, orderBy == null ? "id asc" : orderBy, "1");
            return list.isEmpty() ? null : list.get(0);
        }
    }

    public int count(Class<?> modelClass) {
        synchronized (DataSupport.class) {
            String where = DataSupport.clause(conditions);
            Cursor cursor = LitePalDatabase.db(modelClass).rawQuery("SELECT COUNT(*) FROM "
                    + LitePalDatabase.table(modelClass) + (where == null ? "" : " WHERE " + where),
                    DataSupport.args(conditions));
            try {
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            } finally {
                cursor.close();
            }
        }
    }
}
