/*
 * Room DAO over bibleVerses. It offers blocking insert, delete and update by entity, and paged
 * lists by id and chapter, favorites, highlights, comments or a LIKE pattern. It also exposes an
 * observable chapter count and a suspending favorite update.
 */
package com.cyvelio.bibliyafilipino.database

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface VersesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(verses: Verses)

    @Delete
    fun delete(verses: Verses)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(verses: Verses)

    @Query("SELECT * FROM bibleVerses WHERE id = :id AND chapterNum= :chapter")
    fun getVerses(id: String, chapter: String): DataSource.Factory<Int, Verses>

    @Query("SELECT * FROM bibleVerses WHERE favorite = '1' ORDER BY favoriteDate DESC")
    fun getFavoriteVerses(): DataSource.Factory<Int, Verses>

    @Query("SELECT * FROM bibleVerses WHERE highlight = '1' ORDER BY highlightDate DESC")
    fun getHighlightVerses(): DataSource.Factory<Int, Verses>

    /**
     * length(comment) > 1 skips NULL, empty and one-character comments.
     */
    @Query("SELECT * FROM bibleVerses WHERE length(comment) >1 ORDER BY commentDate DESC")
    fun getNotes(): DataSource.Factory<Int, Verses>

    /**
     * Casting chapterNum to INTEGER makes "10" rank above "9", which a text MAX would reverse; for
     * example, chapters 1 to 10 give 10.
     */
    @Query("SELECT MAX(CAST(chapterNum as INTEGER) ) as count FROM bibleVerses WHERE id = :id  LIMIT 1")
    fun getChapterCount(id: String): LiveData<Int>

    /**
     * The pattern is used as given, so callers add their own % wildcards.
     */
    @Query("SELECT * FROM bibleVerses WHERE verse LIKE :word")
    fun searchVerses(word: String): DataSource.Factory<Int, Verses>

    @Query("UPDATE bibleVerses SET favorite = :fav WHERE verse LIKE :verse")
    suspend fun markFavorite(fav: Int, verse: String)
}
