/*
 * Checks the Room layer against the shipped data: verse queries, favorites, highlights, notes and
 * chapter counts on both AppDatabase and AppDatabase2, the AppSettings row as HomeViewModel sees
 * it, and the daily verse cache. Paged DAO queries are read by creating their DataSource and
 * loading a range on Dispatchers.IO, while LiveData queries are observed with `until`. Writes made
 * in a test are reversed in the same test, so the other tests still see the shipped rows and
 * settings.
 */
package com.cyvelio.bibliyafilipino.database

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.DataSource
import androidx.room.paging.LimitOffsetDataSource
import org.robolectric.RuntimeEnvironment
import com.cyvelio.bibliyafilipino.ui.home.HomeViewModel
import com.cyvelio.bibliyafilipino.waitUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Runs the block on Dispatchers.IO and blocks the test thread until it returns the block's
     * result.
     */
    private fun <T> io(b: suspend () -> T) = runBlocking(Dispatchers.IO) { b() }

    @Suppress("UNCHECKED_CAST")
    private fun all(f: DataSource.Factory<Int, Verses>) =
        io { (f.create() as LimitOffsetDataSource<Verses>).loadRange(0, 100) }

    // Observes until a value satisfies `ok` (10 s at most) and returns it; the observer stays.
    private fun <T> LiveData<T>.until(ok: (T?) -> Boolean): T? {
        var v: T? = null
        var got = false
        // `got` records that an emission arrived apart from its value, so a null emission, such as
        // the chapter count of book "2", can still satisfy `ok`.
        val o = Observer<T> { v = it; got = true }
        observeForever(o)
        assertTrue("no matching value; last $v", waitUntil { got && ok(v) })
        return v
    }

    @Test
    fun versesDaoAnswersFromTheShippedTextOnBothDatabases() {
        // Both databases expose the same DAO; each triple holds the DAO, the expected start of
        // Juan 1:1 and a word found only in Juan 3:1 and 3:4.
        for ((dao, first, word) in listOf(
            Triple(AppDatabase.getDatabase(app).versesDao(), "Nang pasimula ay gayon na ang Verbo", "nicodemo"),
            Triple(AppDatabase2.getDatabase(app).versesDao(), "In the beginning was the Word", "nicodemus"))) {
            val ch = all(dao.getVerses("43", "1"))
            assertEquals(listOf("1", "2", "3", "4", "5"), ch.map { it.verseNum })
            assertTrue(ch[0].verse!!.startsWith(first))
            dao.getChapterCount("43").until { it == 3 }
            dao.getChapterCount("2").until { it == null }
            // The word is wrapped in % signs, making the query a substring match.
            assertEquals(listOf("3:1", "3:4"), all(dao.searchVerses("%$word%")).map { "${it.chapterNum}:${it.verseNum}" })

            // Verse 3 of Juan 1 is marked, highlighted and annotated, and then cleared again.
            val v = ch[2]
            val ids = { f: DataSource.Factory<Int, Verses> -> all(f).map { it._id } }
            io { dao.markFavorite(1, v.verse!!) }
            assertTrue(v._id in ids(dao.getFavoriteVerses()))
            v.highlight = 1
            v.comment = "a note"
            io { dao.update(v) }
            assertTrue(v._id in ids(dao.getHighlightVerses()))
            assertTrue(v._id in ids(dao.getNotes()))
            // The row is loaded afresh before the three marks are cleared, rather than reusing
            // `v`, so the update starts from what the database holds now.
            io { dao.update(all(dao.getVerses("43", "1"))[2].apply { favorite = null; highlight = null; comment = null }) }
            assertTrue(v._id !in ids(dao.getFavoriteVerses()) + ids(dao.getHighlightVerses()) + ids(dao.getNotes()))

            // A verse in a new chapter 4 raises the count to 4, and deleting it brings the count
            // back to 3, so the count follows the stored rows.
            io { dao.insert(Verses().apply { id = "43"; chapterNum = "4"; verseNum = "1"; verse = "x" }) }
            dao.getChapterCount("43").until { it == 4 }
            io { dao.delete(all(dao.getVerses("43", "4")).single()) }
            dao.getChapterCount("43").until { it == 3 }
        }
    }

    @Test
    fun settingsRowIsThereFromTheStartAndUpdatesChangeIt() {
        val vm = HomeViewModel(app)
        val s = vm.getSettings.until { it != null }!!
        // The settings row already exists with adStatus 1 and an empty adDate before anything
        // writes to it.
        assertEquals(1 to "", s.adStatus to s.adDate)
        // The observers of a screen seeing the change are in MainScreenTest; here the row itself.
        fun row() = AppDatabase.getDatabase(app).openHelper.readableDatabase
            .query("SELECT adStatus || '/' || adDate FROM AppSettings").use { it.moveToFirst(); it.getString(0) }
        runBlocking { vm.updateSettings(AppSettings(0, "123")) }
        assertEquals("0/123", row())
        // Writing (1, "") puts back the shipped values that the other tests rely on.
        runBlocking { vm.updateSettings(AppSettings(1, "")) }
        assertEquals("1/", row())
    }

    @Test
    fun dailyVerseCacheKeepsOneEntryPerDay() {
        val vm = HomeViewModel(app)
        // Day 0 is no day of month, so no other test meets this entry.
        io { vm.updateDailyVerse("first", "Juan 1:1", 0) }
        // A second write for the same day replaces the first one, so only "second" with an empty
        // chapter remains.
        io { vm.updateDailyVerse("second", "", 0) }
        vm.getDailyVerse(0).until { it?.verse == "second" && it.chapter == "" }
    }
}
