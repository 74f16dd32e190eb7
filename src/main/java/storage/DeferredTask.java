package storage;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import app.model.RecordSnapshot;
import app.settings.input.SettingsStore;
import app.suggest.DataStore;

import db.DbUtils;

import gesture2.InputEventType;

import java.util.List;

import keyboard.ActionSession;

/**
 * Kind 0 deletes the favorites in value (RecordSnapshots) from the store; kind 6 stops the
 * settings store hearing the preferences in value; any other kind tells the session the favorites
 * in value (a FavoriteListAction) are deleted.
 */
public final class DeferredTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public DeferredTask(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 needs a DataStore target backed by an SQLiteDatabase and a List of
                // RecordSnapshots as value.
                SQLiteDatabase db = (SQLiteDatabase) ((DataStore) this.target).database;
                for (Object favorite : (List) this.value) {
                    // One delete per favorite, matching its sortOrder against id_.
                    DbUtils.execute(db, "delete from meta_favorite where id_ = ?", new Object[]{((RecordSnapshot) favorite).sortOrder});
                }
                break;
            case 6:
                ((SharedPreferences) this.value).unregisterOnSharedPreferenceChangeListener((SettingsStore) this.target);
                break;
            default:
                ((ActionSession) this.target).emit(InputEventType.InputFavorite_Delete_Done, this.value);
        }
    }
}
