/*
 * An SQLiteOpenHelper for the app's database file at version 1, whose create and upgrade hooks do
 * nothing. clearAllTables empties every table the file holds and then closes the helper.
 */
package com.pridarel.android.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local database. Logout clears every table in it.
 */
public class AppDatabase extends SQLiteOpenHelper {

    private AppDatabase(Context context) {
        super(context, "pridarel.db", null, 1);
    }

    public static AppDatabase getInstance(Context context) {
        // Each call builds a new helper on the application context, so the helper holds no
        // activity.
        return new AppDatabase(context.getApplicationContext());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void clearAllTables() {
        SQLiteDatabase db = getWritableDatabase();
        // sqlite_master lists the tables. SQLite's internal tables and android_metadata, which
        // Android keeps for the locale, are skipped.
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT LIKE 'sqlite_%' AND name != 'android_metadata'", null)) {
            while (cursor.moveToNext()) {
                // DELETE keeps each table and its schema and removes only the rows.
                db.execSQL("DELETE FROM " + cursor.getString(0));
            }
        }
        close();
    }
}
