/*
 * Database controller that also carries a TrieNode root, exposed as trie, alongside the base
 * database and owner.
 */
package app.suggest;

import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.MultiCallback;

public final class SyllableStore extends BaseController {

    public final TrieNode trie;

    public SyllableStore(SQLiteDatabase sQLiteDatabase, MultiCallback owner, TrieNode trieNode) {
        super(sQLiteDatabase, owner);
        this.trie = trieNode;
    }
}
