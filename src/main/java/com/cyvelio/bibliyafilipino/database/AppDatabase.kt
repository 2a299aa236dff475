/*
 * Declares the Room database of verses, settings, daily verses and bookmarks and opens it once per
 * process. On first use Room copies databases/bibliya.db from the app's assets into a database
 * file named bibliya; later opens reuse that file.
 */
package com.cyvelio.bibliyafilipino.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [Verses::class, AppSettings::class, DailyVerse::class, Bookmarks::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun versesDao(): VersesDao
    abstract fun settingsDao(): SettingsDao
    abstract fun dailyVerseDao(): DailyVerseDao
    abstract fun bookmarksDao(): BookmarksDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * The volatile field is read without the lock and checked again inside it, so two racing
         * threads still get one instance.
         */
        fun getDatabase(context: Context): AppDatabase = INSTANCE ?: synchronized(this) {
            INSTANCE ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "bibliya")
                .createFromAsset("databases/bibliya.db")
                .build().also { INSTANCE = it }
        }
    }
}
