/*
 * Room DAO whose single suspending call stores a list of bookmarks.
 */
package com.cyvelio.bibliyafilipino.database

import androidx.room.Dao
import androidx.room.Insert

@Dao
interface BookmarksDao {
    @Insert
    suspend fun insertAll(list: List<Bookmarks>)
}
