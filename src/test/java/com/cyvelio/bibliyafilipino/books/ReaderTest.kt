/*
 * Drives the reading flow end to end under Robolectric: the home screen leads to the book list, a
 * tapped book opens the chapter reader, and the reader pages through chapters, switches language,
 * feeds resume and runs verse search. Each screen is reached by taking the intent the previous
 * activity started and building that activity class by hand with `open`, so the activities never
 * launch each other on their own. Anything that loads off the main thread, such as RecyclerView
 * rows or started intents, is read through `wait`, which polls until a value turns up. The resume
 * test clears the saved chapter in Preferencemanager first, because the reader tests record the
 * last chapter read there.
 */
package com.cyvelio.bibliyafilipino.books

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.cyvelio.bibliyafilipino.R
import com.cyvelio.bibliyafilipino.chapters.ChaptersActivity
import com.cyvelio.bibliyafilipino.misc.Preferencemanager
import com.cyvelio.bibliyafilipino.search.VerseSearchActivity
import com.cyvelio.bibliyafilipino.ui.MainActivity
import com.cyvelio.bibliyafilipino.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReaderTest {
    /**
     * Expected openings of the first verse of Juan chapters 1, 2 and 3; `shows` only checks that
     * the first row starts with one of them.
     */
    private val j1 = "Nang pasimula ay gayon na ang Verbo"
    private val j2 = "At nang ikatlong araw"
    private val j3 = "Nagkaroon nga ng isang tao"

    /**
     * Polls `f` every 50 ms for up to 5000 ms and returns its first non-null result, or throws
     * IllegalStateException "timed out" if none arrives.
     */
    private fun <T : Any> wait(f: () -> T?): T {
        var r: T? = null
        // f may take what it finds (nextStartedActivity), so it runs until it gives something.
        check(waitUntil(5000, Duration.ofMillis(50)) { r = r ?: f(); r != null }) { "timed out" }
        return r!!
    }

    /**
     * Builds the activity class named by the intent's explicit component and runs it through setup
     * with that intent. An intent without a component fails on `!!`, and a class that is not an
     * Activity fails in asSubclass.
     */
    private fun open(i: Intent): Activity = Robolectric.buildActivity(
        Class.forName(i.component!!.className).asSubclass(Activity::class.java), i).setup().get()

    /**
     * nextStartedActivity hands each started intent out once, so a second call on the same
     * activity waits for a later launch.
     */
    private fun next(a: Activity) = open(wait { shadowOf(a).nextStartedActivity })

    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    private fun home(): Activity {
        // Granting POST_NOTIFICATIONS before MainActivity is built keeps the screen from asking
        // for it during setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // Idling the main looper runs the work the screen posted during setup before the test
        // clicks anything.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    // Texts of view `id` in the shown rows, once they satisfy `ok`.
    private fun rows(a: Activity, id: Int, ok: (List<String>) -> Boolean): List<String> {
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView)
        // Only rows currently attached to the RecyclerView are read, not the whole adapter, so the
        // result depends on what has been laid out.
        return wait {
            (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(id).text.toString() }.takeIf(ok)
        }
    }

    /**
     * The title is checked at once, while the verse rows are awaited; the test expects 5 verses in
     * each chapter it shows.
     */
    private fun shows(a: Activity, title: String, first: String) {
        assertEquals(title, a.findViewById<TextView>(R.id.titleTxt).text.toString())
        rows(a, R.id.verseTxt) { it.firstOrNull()?.startsWith(first) == true }
        assertEquals(5, a.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    /**
     * Opens ChaptersActivity directly with string extras; chapterCount "3" is the upper bound for
     * next, and chapter 1 is the lower bound for prev.
     */
    private fun reader() = open(Intent(RuntimeEnvironment.getApplication(), ChaptersActivity::class.java)
        .putExtra("bookId", "43").putExtra("chapterNum", "1").putExtra("chapterCount", "3")
        .putExtra("bookName", "Juan").putExtra("bookNameEn", "John"))

    @Test
    fun booksOpenTheTappedBookAtChapterOne() {
        val h = home()
        click(h, R.id.booksBtn)
        val b = next(h)
        val rv = b.findViewById<RecyclerView>(R.id.recyclerView)
        // The holder for position 42 stays null until that row is laid out, so the list is
        // scrolled to it first and then awaited.
        rv.scrollToPosition(42)
        wait { rv.findViewHolderForAdapterPosition(42) }.itemView.performClick()
        val r = next(b)
        // The book list passes the chapter count on as a string extra, so the tapped book reaches
        // the reader with "3" and the title "Juan 1".
        assertEquals("3", r.intent.getStringExtra("chapterCount"))
        shows(r, "Juan 1", j1)
    }

    @Test
    fun readerMovesWithinChapterCountAndSwitchesToEnglish() {
        val r = reader()
        click(r, R.id.nextBtn)
        shows(r, "Juan 2", j2)
        click(r, R.id.prevBtn)
        // The second prev click from chapter 2 would go to chapter 0, and the reader stays on
        // chapter 1 instead.
        click(r, R.id.prevBtn)
        shows(r, "Juan 1", j1)
        // Three next clicks from chapter 1 stop at chapter 3, the chapterCount given in `reader`.
        repeat(3) { click(r, R.id.nextBtn) }
        shows(r, "Juan 3", j3)
        // The language button keeps the chapter and changes both the title and the verse text to
        // English.
        click(r, R.id.langBtn)
        shows(r, "John 3", "There was a man of the Pharisees")
    }

    @Test
    fun resumeReopensTheLastChapterRead() {
        // Clearing the saved chapter makes resume report "Not Available" and start nothing.
        Preferencemanager(RuntimeEnvironment.getApplication()).chapterId = null
        var h = home()
        click(h, R.id.resumeBtn)
        assertEquals("Not Available", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(h).nextStartedActivity)
        // Moving on to chapter 2 records it as the last chapter read, so the fresh home screen
        // built next resumes there.
        click(reader(), R.id.nextBtn)
        h = home()
        click(h, R.id.resumeBtn)
        shows(next(h), "Juan 2", j2)
    }

    @Test
    fun searchListsTheVersesHoldingTheWordAndRefusesAnEmptyOne() {
        val h = home()
        click(h, R.id.searchTopBtn)
        // The intent read here is consumed, so the `next(h)` call after the second click gets the
        // launch from searchBtn.
        assertEquals(VerseSearchActivity::class.java.name, shadowOf(h).nextStartedActivity.component!!.className)
        click(h, R.id.searchBtn)
        val s = next(h)
        val msg = s.findViewById<View>(R.id.messageTxt)
        s.findViewById<EditText>(R.id.searchEdit).setText("nicodemo")
        click(s, R.id.searchBtn)
        // "nicodemo" matches only verses 3:1 and 3:4 of Juan.
        assertEquals(listOf("Juan 3:1", "Juan 3:4"), rows(s, R.id.chapterTxt) { it.isNotEmpty() })
        assertEquals(View.GONE, msg.visibility)
        // A query made only of a space empties the list and shows the message view again.
        s.findViewById<EditText>(R.id.searchEdit).setText(" ")
        click(s, R.id.searchBtn)
        rows(s, R.id.chapterTxt) { it.isEmpty() }
        assertEquals(View.VISIBLE, msg.visibility)
    }
}
