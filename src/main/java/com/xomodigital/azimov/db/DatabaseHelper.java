/*
 * Opens one SQLite database through a lazily created helper tied to the current application
 * context, and creates all tables on first open. Each object table is keyed by serial. The
 * favorites and data_extensions tables refer to a row by table name plus serial, so each of them
 * serves every kind of object.
 */
package com.xomodigital.azimov.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.xomodigital.azimov.Controller;

/**
 * The framework's database: events, meetings, attendees, indexes and their events, favorites and
 * data extensions. Times are epoch milliseconds.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String NAME = "azimov.db";
    private static final int VERSION = 1;

    private static DatabaseHelper sInstance;

    private final Context mContext;

    private DatabaseHelper(Context context) {
        super(context, NAME, null, VERSION);
        mContext = context;
    }

    /**
     * The database of the running application; a new application context gets its own helper.
     */
    public static synchronized SQLiteDatabase getDatabase() {
        Context context = Controller.getContext();
        // A helper made for an older context is replaced, so a changed Controller context gets a
        // helper bound to it. Being synchronized keeps two threads from each building one.
        if (sInstance == null || sInstance.mContext != context) {
            sInstance = new DatabaseHelper(context);
        }
        // getWritableDatabase opens the file on the first call and runs onCreate when the database
        // does not exist yet.
        return sInstance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // registration_requirement defaults to 0 and favoritable to 1, the same defaults
        // DataObject uses when it reads these columns.
        db.execSQL("CREATE TABLE events (serial INTEGER PRIMARY KEY, title TEXT, time_start INTEGER,"
                + " time_stop INTEGER, top_right_image_url TEXT, access_restriction TEXT, access_effect TEXT,"
                + " registration_requirement INTEGER NOT NULL DEFAULT 0, favoritable INTEGER NOT NULL DEFAULT 1)");
        db.execSQL("CREATE TABLE meetings (serial INTEGER PRIMARY KEY, title TEXT, time_start INTEGER,"
                + " time_stop INTEGER)");
        db.execSQL("CREATE TABLE attendees (serial INTEGER PRIMARY KEY, first_name TEXT, last_name TEXT,"
                + " favoritable INTEGER NOT NULL DEFAULT 1)");
        db.execSQL("CREATE TABLE indexes (serial INTEGER PRIMARY KEY, name TEXT,"
                + " favoritable INTEGER NOT NULL DEFAULT 1)");
        // The composite key stops one event from being linked to the same index twice.
        db.execSQL("CREATE TABLE index_events (index_serial INTEGER NOT NULL, event_serial INTEGER NOT NULL,"
                + " PRIMARY KEY (index_serial, event_serial))");
        // Keying by table name and serial lets setFavorite's insert, with conflicts ignored, leave
        // an existing favorite in place.
        db.execSQL("CREATE TABLE favorites (table_name TEXT NOT NULL, serial INTEGER NOT NULL,"
                + " PRIMARY KEY (table_name, serial))");
        db.execSQL("CREATE TABLE data_extensions (table_name TEXT NOT NULL, serial INTEGER NOT NULL,"
                + " key TEXT NOT NULL, value TEXT, PRIMARY KEY (table_name, serial, key))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only one version exists.
    }
}
