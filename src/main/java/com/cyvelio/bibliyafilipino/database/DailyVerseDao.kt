/*
 * Room DAO that observes the verse for one day as LiveData, which is null when no row exists, and
 * upserts a day's verse over any row with the same day.
 */
package com.cyvelio.bibliyafilipino.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DailyVerseDao {
    @Query("SELECT * FROM DailyVerse WHERE day = :day")
    fun getDailyVerse(day: Int): LiveData<DailyVerse?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(dailyVerse: DailyVerse)
}
