/*
 * Runs one meta_favorite operation when get is called, chosen by kind. Kind 0 records a use of a
 * favorite, kind 1 inserts a favorite and reads it back, and any other kind checks whether a
 * favorite with the given text exists. value holds a RecordSnapshot for kinds 0 and 1 and a String
 * otherwise, and helper supplies the SQLiteDatabase.
 */
package app.suggest;

import db.DbUtils;
import app.mapping.FavoriteQuery;
import app.mapping.ViewUpdater;
import app.model.RecordDraft;
import app.model.RecordSnapshot;
import sync.Locks;
import tasks.LockedTask;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.function.Supplier;

public final class DbTask implements Supplier {
    public final DataStore helper;
    public final Object value;
    public final int kind;

    public DbTask(DataStore helper, Object value, int kind) {
        this.kind = kind;
        this.helper = helper;
        this.value = value;
    }

    @Override
    public final Object get() {
        Object value = this.value;
        BaseController controller = this.helper;
        switch (this.kind) {
            case 0: {
                RecordSnapshot favorite = (RecordSnapshot) value;
                ViewUpdater updater = new ViewUpdater(favorite, 0);
                RecordDraft guard = RecordSnapshot.EMPTY;
                // The snapshot is changed through ViewUpdater inside Locks.withLock on
                // RecordSnapshot.EMPTY; the SQL write below runs outside that call and uses the
                // snapshot it returns.
                RecordSnapshot updated = (RecordSnapshot) Locks.withLock(guard, new LockedTask(guard, favorite, updater, 3));
                // timeout is stored as used_count_, endDate in milliseconds as used_at_, and
                // sortOrder selects the row by id_.
                DbUtils.execute((SQLiteDatabase) controller.database, "update meta_favorite set used_count_ = ?, used_at_ = ? where id_ = ?", new Object[]{updated.timeout, Long.valueOf(updated.endDate.getTime()), updated.sortOrder});
                return updated;
            }
            case 1: {
                RecordSnapshot favorite = (RecordSnapshot) value;
                String text = favorite.subtitle;
                SQLiteDatabase db = (SQLiteDatabase) controller.database;
                // New rows start with used_count_ and used_at_ at 0; subtitle goes to text_, note
                // to html_ and title to shortcut_.
                DbUtils.execute(db, "insert into meta_favorite (   type_, text_, html_, shortcut_, created_at_,   used_count_, used_at_ ) values (?, ?, ?, ?, ?, 0, 0)", new Object[]{favorite.type, text, favorite.note, favorite.title, Long.valueOf(favorite.startDate.getTime())});
                FavoriteQuery query = new FavoriteQuery(text);
                List list;
                try (Cursor cursor = db.query(query.table, query.columns, query.selection, query.args, null, null, query.orderBy, null)) {
                    list = DbUtils.readAll(cursor, query.mapper, null);
                }
                // Returns the first row matching the text in the query's order; if none matches,
                // get throws IndexOutOfBoundsException.
                return (RecordSnapshot) list.get(0);
            }
            default: {
                SQLiteDatabase db = (SQLiteDatabase) controller.database;
                FavoriteQuery query = new FavoriteQuery((String) value);
                List list;
                try (Cursor cursor = db.query(query.table, query.columns, query.selection, query.args, null, null, query.orderBy, null)) {
                    list = DbUtils.readAll(cursor, query.mapper, null);
                }
                return Boolean.valueOf(!list.isEmpty());
            }
        }
    }
}
