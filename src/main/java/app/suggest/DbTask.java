package app.suggest;

import db.DbUtils;
import favorites.FavoriteFunction;
import favorites.FavoriteQuery;
import model.Favorite;
import model.FavoriteGuard;
import sync.Locks;
import tasks.LockedTask;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Kind 0 records a favorite's use, kind 1 inserts a favorite and reads it back, and any other kind
 * checks whether text exists.
 */
public final class DbTask implements Supplier {
    public final DbHelper helper;
    public final Object value;
    public final int kind;

    public DbTask(DbHelper dbHelper, Object obj, int i) {
        this.kind = i;
        this.helper = dbHelper;
        this.value = obj;
    }

    @Override
    public final Object get() {
        Object value = this.value;
        BaseController controller = this.helper;
        switch (this.kind) {
            case 0: {
                Favorite favorite = (Favorite) value;
                FavoriteFunction updater = new FavoriteFunction(favorite, 0);
                FavoriteGuard guard = Favorite.GUARD;
                // The count and time are updated under the favorite guard before the row is
                // written, so the stored values match the returned object.
                Favorite updated = (Favorite) Locks.withLock(guard, new LockedTask(guard, favorite, updater, 3));
                DbUtils.execute((SQLiteDatabase) controller.database, "update meta_favorite set used_count_ = ?, used_at_ = ? where id_ = ?", new Object[]{updated.usedCount, Long.valueOf(updated.usedAt.getTime()), updated.id});
                return updated;
            }
            case 1: {
                Favorite favorite = (Favorite) value;
                String text = favorite.text;
                SQLiteDatabase db = (SQLiteDatabase) controller.database;
                // A new favorite starts with a zero use count and a zero used time.
                DbUtils.execute(db, "insert into meta_favorite (   type_, text_, html_, shortcut_, created_at_,   used_count_, used_at_ ) values (?, ?, ?, ?, ?, 0, 0)", new Object[]{favorite.type, text, favorite.html, favorite.shortcut, Long.valueOf(favorite.createdAt.getTime())});
                FavoriteQuery query = new FavoriteQuery(text);
                List list;
                try (Cursor cursor = db.query(query.table, query.columns, query.selection, (String[]) query.args, null, null, query.orderBy, null)) {
                    list = DbUtils.readAll(cursor, (Function) query.mapper, null);
                }
                // Reads the row back by text to get its stored id; if several share the text, the
                // query order decides which comes first.
                return (Favorite) list.get(0);
            }
            default: {
                SQLiteDatabase db = (SQLiteDatabase) controller.database;
                FavoriteQuery query = new FavoriteQuery((String) value);
                List list;
                try (Cursor cursor = db.query(query.table, query.columns, query.selection, (String[]) query.args, null, null, query.orderBy, null)) {
                    list = DbUtils.readAll(cursor, (Function) query.mapper, null);
                }
                // TRUE when at least one favorite matches the text.
                return Boolean.valueOf(!list.isEmpty());
            }
        }
    }
}
