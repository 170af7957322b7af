package com.xomodigital.azimov.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.xomodigital.azimov.db.DatabaseHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * A row of one of the framework's tables, loaded by serial when constructed. Favorite state and
 * data extensions are read from the database on each call.
 */
public abstract class DataObject {

    private final String mTable;
    private final long mSerial;
    private final Map<String, String> mRow = new HashMap<>();

    protected DataObject(String table, long serial) {
        mTable = table;
        mSerial = serial;
        // A missing row leaves the loaded columns empty, so getters return null or their defaults.
        try (Cursor cursor = DatabaseHelper.getDatabase().query(table, null, "serial = ?",
                new String[]{String.valueOf(serial)}, null, null, null)) {
            if (cursor.moveToFirst()) {
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // Every column is kept as text; an INTEGER column yields its decimal digits,
                    // which getLong parses back.
                    mRow.put(cursor.getColumnName(i), cursor.getString(i));
                }
            }
        }
    }

    public long serial() {
        return mSerial;
    }

    /**
     * The column's value as loaded, or null when the column or the row is missing.
     */
    public String getString(String column) {
        return mRow.get(column);
    }

    protected long getLong(String column, long defaultValue) {
        String value = getString(column);
        // Non-numeric text throws NumberFormatException.
        return value == null ? defaultValue : Long.parseLong(value);
    }

    /**
     * True unless the row's favoritable column is 0; kinds without the column are favoritable.
     */
    public boolean isFavoritable() {
        // Read from the row as loaded at construction; a later change to the row needs a new
        // object.
        return getLong("favoritable", 1) != 0;
    }

    public int getRegistrationRequirement() {
        return (int) getLong("registration_requirement", 0);
    }

    public boolean isFavorite() {
        // Queried on every call, so it reflects changes made through other objects.
        try (Cursor cursor = DatabaseHelper.getDatabase().rawQuery(
                "SELECT 1 FROM favorites WHERE table_name = ? AND serial = ?",
                new String[]{mTable, String.valueOf(mSerial)})) {
            return cursor.moveToFirst();
        }
    }

    public void setFavorite(boolean favorite) {
        SQLiteDatabase db = DatabaseHelper.getDatabase();
        if (favorite) {
            ContentValues values = new ContentValues();
            values.put("table_name", mTable);
            values.put("serial", mSerial);
            // The primary key with CONFLICT_IGNORE keeps a single row when an object is favorited
            // twice.
            db.insertWithOnConflict("favorites", null, values, SQLiteDatabase.CONFLICT_IGNORE);
        } else {
            // Removing a favorite that does not exist changes nothing.
            db.delete("favorites", "table_name = ? AND serial = ?", new String[]{mTable, String.valueOf(mSerial)});
        }
    }

    /**
     * The value of this object's data extension with the given key, or null when there is none.
     */
    public String getDataExtensionByKey(String key) {
        try (Cursor cursor = DatabaseHelper.getDatabase().rawQuery(
                "SELECT value FROM data_extensions WHERE table_name = ? AND serial = ? AND key = ?",
                new String[]{mTable, String.valueOf(mSerial), key})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
