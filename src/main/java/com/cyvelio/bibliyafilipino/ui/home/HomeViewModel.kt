/*
 * Backs the home screen with the database. Settings are exposed as one LiveData created with the
 * ViewModel. The daily verse is looked up by day number, and updateDailyVerse stores a verse for a
 * day by inserting a new DailyVerse row through the DAO.
 */
package com.cyvelio.bibliyafilipino.ui.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.cyvelio.bibliyafilipino.database.AppDatabase
import com.cyvelio.bibliyafilipino.database.AppSettings
import com.cyvelio.bibliyafilipino.database.DailyVerse

class HomeViewModel(application: Application) : AndroidViewModel(application) {
    private val db = AppDatabase.getDatabase(application)
    val getSettings: LiveData<AppSettings?> = db.settingsDao().getSettings()

    suspend fun updateSettings(settings: AppSettings) = db.settingsDao().update(settings)

    fun getDailyVerse(day: Int): LiveData<DailyVerse?> = db.dailyVerseDao().getDailyVerse(day)

    suspend fun updateDailyVerse(verse: String?, chapter: String?, day: Int) =
        db.dailyVerseDao().insert(DailyVerse(day, verse, chapter))
}
