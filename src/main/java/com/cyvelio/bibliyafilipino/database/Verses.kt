/*
 * Room entity for table bibleVerses: a verse's text, its chapter and verse numbers as strings, and
 * favorite, highlight and comment values, each with a date string, keyed by an auto-assigned _id.
 */
package com.cyvelio.bibliyafilipino.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bibleVerses")
class Verses {
    @PrimaryKey(autoGenerate = true)
    var _id: Int = 0
    var id: String? = null
    var chapterName: String? = null
    var chapterNum: String? = null
    var verseNum: String? = null
    var verse: String? = null
    var testament: String? = null
    var favorite: Int? = null
    var highlight: Int? = null
    var favoriteDate: String? = null
    var highlightDate: String? = null
    var comment: String? = null
    var commentDate: String? = null
}
