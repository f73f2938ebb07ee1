package com.quanevan.db;

import androidx.room.RoomDatabase;

/**
 * Room database for the app. BelnovoDb_Impl supplies the schema check, type converters and change
 * tracking.
 */
public abstract class BelnovoDb extends RoomDatabase {
}
