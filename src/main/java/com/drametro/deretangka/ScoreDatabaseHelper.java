package com.drametro.deretangka;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The score database: table game_table holds each won level (ID) with its latest score (NILAI).
 */
public final class ScoreDatabaseHelper extends SQLiteOpenHelper {

    public ScoreDatabaseHelper(Context context, int version) {
        super(context, "score.db", null, version);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE game_table (ID INTEGER PRIMARY KEY, NILAI INTEGER)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The rows of levels from..to, both included: level in column 0, score in column 1. The
     * INTEGER columns compare the bounds as numbers.
     */
    public final Cursor getScores(String from, String to) {
        return getReadableDatabase().rawQuery("SELECT ID, NILAI FROM game_table WHERE ID BETWEEN ? AND ?", new String[]{from, to});
    }
}
