/*
 * Opens the second-language verse database, a file named bible_en copied on first use from
 * databases/bible_en.db in assets, holding only the Verses table. getDatabase uses the same
 * double-checked lock as AppDatabase but on its own companion object, so the two databases open
 * independently.
 */
package com.cyvelio.bibliyafilipino.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [Verses::class], version = 1, exportSchema = false)
abstract class AppDatabase2 : RoomDatabase() {
    abstract fun versesDao(): VersesDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase2? = null

        fun getDatabase(context: Context): AppDatabase2 = INSTANCE ?: synchronized(this) {
            INSTANCE ?: Room.databaseBuilder(context.applicationContext, AppDatabase2::class.java, "bible_en")
                .createFromAsset("databases/bible_en.db")
                .build().also { INSTANCE = it }
        }
    }
}
