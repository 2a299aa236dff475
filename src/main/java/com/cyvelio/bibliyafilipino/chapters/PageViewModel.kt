/*
 * Gives the screens LiveData views of the two verse databases and the settings table. Verse
 * queries are wrapped by LivePagedListBuilder in pages of 50, so a chapter or search result loads
 * in chunks as the list scrolls. Only getVersesEn reads AppDatabase2; chapter counts and searches
 * use AppDatabase alone.
 */
package com.cyvelio.bibliyafilipino.chapters

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.cyvelio.bibliyafilipino.database.AppDatabase
import com.cyvelio.bibliyafilipino.database.AppDatabase2
import com.cyvelio.bibliyafilipino.database.AppSettings
import com.cyvelio.bibliyafilipino.database.Verses

class PageViewModel(application: Application) : AndroidViewModel(application) {
    private val db = AppDatabase.getDatabase(application)
    private val versesDao = db.versesDao()
    private val versesDaoEn = AppDatabase2.getDatabase(application).versesDao()
    /**
     * Built once per ViewModel, so every observer through this ViewModel shares one settings
     * query.
     */
    val getSettings: LiveData<AppSettings?> = db.settingsDao().getSettings()

    /**
     * A suspend function, so callers must run it from a coroutine.
     */
    suspend fun updateSettings(settings: AppSettings) = db.settingsDao().update(settings)

    fun getVerses(bookId: String, chapter: String): LiveData<PagedList<Verses>> =
        LivePagedListBuilder(versesDao.getVerses(bookId, chapter), 50).build()

    fun getVersesEn(bookId: String, chapter: String): LiveData<PagedList<Verses>> =
        LivePagedListBuilder(versesDaoEn.getVerses(bookId, chapter), 50).build()

    fun getChapterCount(bookId: String): LiveData<Int> = versesDao.getChapterCount(bookId)

    fun searchVerses(word: String): LiveData<PagedList<Verses>> =
        LivePagedListBuilder(versesDao.searchVerses(word), 50).build()
}
