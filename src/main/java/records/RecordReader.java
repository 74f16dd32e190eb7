package records;

import android.database.Cursor;

/**
 * Reads the current row of a cursor by column name; a column that is null or not in the row
 * reads as null.
 */
public final class RecordReader {
    public final Cursor cursor;

    public RecordReader(Cursor cursor) {
        this.cursor = cursor;
    }

    private int column(String name) {
        int i = this.cursor.getColumnIndex(name);
        // getColumnIndex gives -1 for a missing column, and a null value is folded into the same
        // -1. Every read then returns null.
        return i < 0 || this.cursor.isNull(i) ? -1 : i;
    }

    public String readString(String name) {
        int i = column(name);
        return i < 0 ? null : this.cursor.getString(i);
    }

    public Integer readInt(String name) {
        int i = column(name);
        // Boxed, so that null can stand for a missing or null value.
        return i < 0 ? null : this.cursor.getInt(i);
    }

    public Long readLong(String name) {
        int i = column(name);
        return i < 0 ? null : this.cursor.getLong(i);
    }
}
