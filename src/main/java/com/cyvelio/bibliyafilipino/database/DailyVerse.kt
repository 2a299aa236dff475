/*
 * Room entity holding one nullable verse and chapter per day key.
 */
package com.cyvelio.bibliyafilipino.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class DailyVerse(@PrimaryKey var day: Int, var verse: String?, var chapter: String?)
