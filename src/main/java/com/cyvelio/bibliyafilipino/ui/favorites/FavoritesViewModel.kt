/*
 * Gives the favourites screen suspend access to the app database: it inserts a batch of bookmarks
 * and sets a verse's favourite flag by the verse's text, each through the matching DAO.
 */
package com.cyvelio.bibliyafilipino.ui.favorites

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.cyvelio.bibliyafilipino.database.AppDatabase
import com.cyvelio.bibliyafilipino.database.Bookmarks

class FavoritesViewModel(application: Application) : AndroidViewModel(application) {
    private val db = AppDatabase.getDatabase(application)

    suspend fun insertBookmarksList(list: List<Bookmarks>) = db.bookmarksDao().insertAll(list)

    suspend fun markFavorite(fav: Int, verse: String) = db.versesDao().markFavorite(fav, verse)
}
