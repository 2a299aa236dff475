/*
 * Room settings row: a nullable ad status and ad date, under a key that defaults to 1.
 */
package com.cyvelio.bibliyafilipino.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class AppSettings(var adStatus: Int?, var adDate: String?) {
    @PrimaryKey
    var id: Int = 1
}
