/*
 * Room entity for a saved bookmark: six nullable text columns, five about a chapter and one note,
 * keyed by an auto-assigned _id.
 */
package com.cyvelio.bibliyafilipino.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class Bookmarks {
    /**
     * Left at 0 for a new bookmark, because BookmarksDao_Impl binds it through nullif(?, 0), so
     * SQLite assigns the next key instead of storing 0.
     */
    @PrimaryKey(autoGenerate = true)
    var _id: Int = 0
    /**
     * The fields are private, so Room reads and writes them through the get/set pairs below, and
     * BookmarksDao_Impl calls these getters when binding.
     */
    private var chapterName: String? = null
    private var chapterNum: String? = null
    private var chapterCount: String? = null
    private var chapterId: String? = null
    private var testament: String? = null
    private var note: String? = null

    fun getChapterName() = chapterName
    fun setChapterName(chapterName: String?) { this.chapterName = chapterName }
    fun getChapterNum() = chapterNum
    fun setChapterNum(chapterNum: String?) { this.chapterNum = chapterNum }
    fun getChapterCount() = chapterCount
    fun setChapterCount(chapterCount: String?) { this.chapterCount = chapterCount }
    fun getChapterId() = chapterId
    fun setChapterId(chapterId: String?) { this.chapterId = chapterId }
    fun getTestament() = testament
    fun setTestament(testament: String?) { this.testament = testament }
    fun getNote() = note
    fun setNote(note: String?) { this.note = note }
}
