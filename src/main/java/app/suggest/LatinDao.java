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
    public final CompletableFuture write(SearchResult searchResult, boolean z4) {
        // Nothing to write: returns an already completed future without using the executor.
        if (searchResult.exact.isEmpty() && searchResult.prefix.isEmpty() && searchResult.fuzzy.isEmpty()) return CompletableFuture.completedFuture(null);
        return CompletableFuture.runAsync(new WriteTask(this, searchResult, z4), (ThreadPoolExecutor) ((MultiCallback) this.owner).target);
    }

    // Up to five user-weighted latin words starting with the given text.
    public final List findPrefix(String str) {
        // Prefixes shorter than two characters are not queried.
        if (str == null || str.length() < 2) {
            return Collections.emptyList();
        }
        SQLiteDatabase db = (SQLiteDatabase) this.database;
        String[] strArr = {"value_"};
        // GLOB is case-sensitive, and any "*", "?" or "[" in the input acts as a wildcard.
        String[] strArr2 = {str.concat("*")};
        LayoutCache mapper = new LayoutCache(24);
        // Only rows with a positive user weight count; the highest weight comes first, ties go by
        // id, and at most five rows return.
        try (Cursor cursor = db.query("meta_latin", strArr, "weight_user_ > 0 and value_ glob ?", strArr2, null, null, "weight_user_ desc, id_ asc", "5")) {
            return DbUtils.readAll(cursor, mapper, null);
        }
    }

    public LatinDao(Object o1, Object o2) {
        super(o1, o2);
    }
}
