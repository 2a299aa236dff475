/*
 * Room DAO that observes the first AppSettings row as LiveData and updates the row that has the
 * same id.
 */
package com.cyvelio.bibliyafilipino.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update

@Dao
interface SettingsDao {
    @Query("SELECT * FROM AppSettings LIMIT 1")
    fun getSettings(): LiveData<AppSettings?>

    @Update
    suspend fun update(settings: AppSettings)
}
