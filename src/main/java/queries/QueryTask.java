/*
 * Runs a FavoriteQuery against the store's SQLite database and returns every row as read by the
 * query's mapper.
 */
package queries;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.mapping.FavoriteQuery;
import app.suggest.DataStore;

import db.DbUtils;

import java.util.function.Supplier;

/** Kind 2: every favorite of the store, newest first. */
public final class QueryTask implements Supplier {
    public final DataStore store;
    public final int kind;

    public QueryTask(DataStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object get() {
        FavoriteQuery query = new FavoriteQuery(null);
        // store.database must be a SQLiteDatabase; try-with-resources closes the cursor whether
        // readAll returns or throws.
        try (Cursor cursor = ((SQLiteDatabase) this.store.database).query(query.table, query.columns, query.selection, query.args, null, null, query.orderBy, null)) {
            return DbUtils.readAll(cursor, query.mapper, null);
        }
    }
}
