package app.suggest;

import db.DbUtils;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Writes the words of a search result to meta_latin: each use adds one to a word's user weight
 * (a new word is stored first); a revoke takes one off, never below zero.
 */
public final class WriteTask implements Runnable {
    public final LatinDao dao;
    public final SearchResult result;
    public final boolean revoke;

    public WriteTask(LatinDao dao, SearchResult result, boolean revoke) {
        this.dao = dao;
        this.result = result;
        this.revoke = revoke;
    }

    @Override
    public void run() {
        SQLiteDatabase db = (SQLiteDatabase) this.dao.database;
        // One transaction covers all the words. If any statement throws, endTransaction rolls the
        // whole write back.
        db.beginTransaction();
        try {
            // The lists are written in the order exact, prefix, fuzzy. A word that is in two lists
            // is counted once for each.
            for (List words : new List[]{this.result.exact, this.result.prefix, this.result.fuzzy}) {
                for (Object word : words) {
                    Object[] args = {word};
                    if (this.revoke) {
                        // max(..., 0) keeps the weight from going below zero. A word that is not
                        // stored matches no row and is left as it is.
                        DbUtils.execute(db, "update meta_latin set weight_user_ = max(weight_user_ - 1, 0) where value_ = ?", args);
                    } else {
                        // Makes sure the row exists with weight 0, so the update below always
                        // finds it. An existing row is untouched. A new word ends at 1, and a word
                        // at 4 goes to 5.
                        DbUtils.execute(db, "insert or ignore into meta_latin (value_, weight_user_) values (?, 0)", args);
                        DbUtils.execute(db, "update meta_latin set weight_user_ = weight_user_ + 1 where value_ = ?", args);
                    }
                }
            }
            // Only reached when every statement succeeded. Without it, endTransaction rolls back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
