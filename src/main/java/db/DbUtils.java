package db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import gesture.R;

import records.RecordReader;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * SQLite helpers: open the app's database, run statements, read rows.
 */
public final class DbUtils {
    /**
     * Opens (creating it if need be) the named database; a new one gets the tables of
     * res/raw/schema.sql.
     */
    public static SQLiteDatabase open(Context context, String name) throws IOException {
        SQLiteDatabase db = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
        // Version 0 marks a database without tables yet. Setting 1 below keeps the schema from
        // running twice.
        if (db.getVersion() == 0) {
            String schema;
            try (InputStream in = context.getResources().openRawResource(R.raw.schema)) {
                schema = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            // The statements and the version change share one transaction. If one statement fails,
            // none stays and the next open runs the schema again.
            db.beginTransaction();
            try {
                // Removes whole-line -- comments, then splits on every semicolon. schema.sql must
                // keep semicolons between statements only.
                for (String sql : schema.replaceAll("(?m)^--.*$", "").split(";")) {
                    if (!sql.isBlank()) db.execSQL(sql);
                }
                db.setVersion(1);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        return db;
    }

    public static void execute(SQLiteDatabase db, String sql, Object[] args) {
        db.execSQL(sql, args);
    }

    public static void execSql(SQLiteDatabase db, String[] statements) {
        for (String sql : statements) {
            db.execSQL(sql);
        }
    }

    /** Maps each row (read through a RecordReader) and adds it to the list, a new one if null. */
    public static List readAll(Cursor cursor, Function mapper, List into) {
        List list = into != null ? into : new ArrayList();
        // One RecordReader is passed for every row, so the mapper has to copy values out rather
        // than keep the reader.
        RecordReader row = new RecordReader(cursor);
        while (cursor.moveToNext()) {
            list.add(mapper.apply(row));
        }
        return list;
    }
}
