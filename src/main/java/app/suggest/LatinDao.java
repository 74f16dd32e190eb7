/*
 * Reads and writes latin words in the meta_latin table through the controller's database, running
 * writes on the owner's executor.
 */
package app.suggest;

import app.ime.layout.LayoutCache;
import db.DbUtils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.MultiCallback;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ThreadPoolExecutor;

public final class LatinDao extends BaseController {
    public final CompletableFuture write(SearchResult searchResult, boolean revoke) {
        // If all three result lists are empty, it returns an already completed future and
        // schedules nothing; otherwise WriteTask runs on the ThreadPoolExecutor held as the
        // owner's target.
        if (searchResult.exact.isEmpty() && searchResult.prefix.isEmpty() && searchResult.fuzzy.isEmpty()) return CompletableFuture.completedFuture(null);
        return CompletableFuture.runAsync(new WriteTask(this, searchResult, revoke), (ThreadPoolExecutor) ((MultiCallback) this.owner).target);
    }

    // Up to five user-weighted latin words starting with the given text.
    public final List findPrefix(String prefix) {
        // Null or one-character input returns an empty list without querying.
        if (prefix == null || prefix.length() < 2) {
            return Collections.emptyList();
        }
        SQLiteDatabase db = (SQLiteDatabase) this.database;
        String[] columns = {"value_"};
        // GLOB is case-sensitive, and *, ? or [ inside the prefix act as wildcards; "ab" becomes
        // "ab*".
        String[] args = {prefix.concat("*")};
        LayoutCache mapper = new LayoutCache(24);
        // Equal weight_user_ values are ordered by ascending id_.
        try (Cursor cursor = db.query("meta_latin", columns, "weight_user_ > 0 and value_ glob ?", args, null, null, "weight_user_ desc, id_ asc", "5")) {
            return DbUtils.readAll(cursor, mapper, null);
        }
    }

    public LatinDao(Object database, Object owner) {
        super(database, owner);
    }
}
