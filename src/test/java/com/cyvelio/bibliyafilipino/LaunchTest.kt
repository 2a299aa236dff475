/*
 * Robolectric tests for the launch path. One test checks the splash screen's two-second wait and
 * how it forwards its "url" extra to MainActivity. Another checks the one-time move of old
 * favourites and bookmarks into the Room database, and a third checks how MainActivity handles a
 * notification link. The helpers chain splash into main by moving the main looper's clock past the
 * delay and taking the next started intent. The migration test clears the favourite flags before
 * and after it runs.
 */
package com.cyvelio.bibliyafilipino

import android.content.Intent
import android.os.Looper
import com.cyvelio.bibliyafilipino.database.AppDatabase
import com.cyvelio.bibliyafilipino.misc.Preferencemanager
import com.cyvelio.bibliyafilipino.ui.MainActivity
import com.cyvelio.bibliyafilipino.ui.home.HomeFragment
import com.cyvelio.bibliyafilipino.ui.settings.BillingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val app = RuntimeEnvironment.getApplication()
    private val looper = shadowOf(Looper.getMainLooper())

    /**
     * Fails the test if cond still does not hold after waitUntil's default ten seconds.
     */
    private fun until(cond: () -> Boolean) = assertTrue(waitUntil(cond = cond))

    /**
     * Passes url as an extra, the way a notification would; next checks that it is forwarded.
     */
    private fun splash(url: String) =
        Robolectric.buildActivity(SplashScreenActivity::class.java, Intent().putExtra("url", url)).setup().get()

    /**
     * 2100 ms is just past the splash delay; idleFor moves the looper clock, so no real time
     * passes. It then asserts that the splash is finishing and that the next intent targets
     * MainActivity.
     */
    private fun next(splash: SplashScreenActivity, ms: Long = 2100): Intent {
        looper.idleFor(Duration.ofMillis(ms))
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity.also { assertEquals(MainActivity::class.java.name, it.component!!.className) }
    }

    /**
     * Runs the whole path from splash to MainActivity with the forwarded intent.
     */
    private fun main(url: String) = Robolectric.buildActivity(MainActivity::class.java, next(splash(url))).setup()

    @Test
    fun freshStartOpensMainAfterTwoSeconds() {
        val splash = splash("x")
        // With no old databases to migrate, the marker is already "10" once setup returns.
        assertEquals("10", Preferencemanager(splash).firstTime)
        // 1900 ms is short of the delay, so nothing has started yet; 200 more (2100 in all) passes
        // it.
        looper.idleFor(Duration.ofMillis(1900))
        assertNull(shadowOf(splash).nextStartedActivity)
        val next = next(splash, 200)
        assertEquals("x", next.getStringExtra("url"))
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        looper.idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
        // An empty url is left out of the intent entirely instead of being sent as an empty extra.
        assertFalse(next(splash("")).hasExtra("url"))
    }

    @Test
    fun migrationMovesOldFavouritesAndBookmarks() {
        val verse = "Nang pasimula ay nilikha ng Dios ang langit at ang lupa."
        // Opens the Room database directly so the test can reset and query tables without DAOs.
        val db = AppDatabase.getDatabase(app).openHelper.writableDatabase
        // Clears every favourite, so the single favourite counted later can only come from the
        // migration.
        db.execSQL("UPDATE bibleVerses SET favorite = NULL")
        // Builds the old "cyvelio" database with one bookmark and one favourite stored with spaces
        // and HTML around it; the check below expects the plain verse, so the migration must strip
        // them.
        app.openOrCreateDatabase("cyvelio", 0, null).apply {
            execSQL("CREATE TABLE FAV_VERSES(verse TEXT)")
            execSQL("INSERT INTO FAV_VERSES VALUES(?)", arrayOf(" <b>$verse</b><br>"))
            execSQL("CREATE TABLE bookmarks(chapter_name, chapter_num, chapter_count, chapter_id, testament, note)")
            execSQL("INSERT INTO bookmarks VALUES('Genesis', '3', '50', '1', 'old', 'migrated')")
            close()
        }
        // An empty "cyvelio_en" is created as well and must also be gone after the migration.
        app.openOrCreateDatabase("cyvelio_en", 0, null).close()
        // "9" makes the splash screen run the migration, and it writes "10" once the migration is
        // done.
        Preferencemanager(app).firstTime = "9"
        // Left before the migration has stored anything: the old data stays for the next start.
        Robolectric.buildActivity(SplashScreenActivity::class.java, Intent()).create().destroy()
        assertTrue("cyvelio" in app.databaseList())
        assertEquals("9", Preferencemanager(app).firstTime)
        val splash = splash("")
        // The migration runs in the background, so the test waits for the marker instead of idling
        // for a fixed time.
        until { Preferencemanager(app).firstTime == "10" }
        next(splash)
        // Both old database files are deleted afterwards.
        assertFalse(app.databaseList().any { it.startsWith("cyvelio") })
        db.query("SELECT chapterName, chapterNum, chapterCount, chapterId, testament FROM Bookmarks WHERE note = 'migrated'").use {
            assertTrue(it.moveToFirst())
            // Joins the five columns in order with spaces, which must match the old row's values.
            assertEquals("Genesis 3 50 1 old", (0..4).joinToString(" ") { i -> it.getString(i) })
        }
        db.query("SELECT verse FROM bibleVerses WHERE favorite = 1").use {
            assertTrue(it.moveToFirst())
            assertEquals(verse, it.getString(0))
            // Exactly one favourite: the migrated one.
            assertEquals(1, it.count)
        }
        // Resets favourites so later tests start without any.
        db.execSQL("UPDATE bibleVerses SET favorite = NULL")
    }

    @Test
    fun notificationLinkOpensBillingOrBrowser() {
        // The "donate" link opens BillingActivity directly, already during setup.
        assertEquals(BillingActivity::class.java.name, shadowOf(main("donate").get()).nextStartedActivity.component!!.className)
        val c = main("http://a.b/?v=1")
        val web = c.get()
        // Any other link is opened in a browser later, so the test waits for the started intent.
        until { shadowOf(web).peekNextStartedActivity() != null }
        val view = shadowOf(web).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("http://a.b/?v=1&token=" + web.token, view.dataString)
        // A rotation does not open the link again.
        val again = c.recreate().get()
        var reopened = false
        // Watches for two seconds; once any VIEW intent is seen, reopened stays true.
        waitUntil(2000) {
            // generateSequence stops at the first null, so every intent queued so far is checked.
            reopened = reopened || generateSequence { shadowOf(again).nextStartedActivity }.any { it.action == Intent.ACTION_VIEW }
            reopened
        }
        assertFalse(reopened)
    }
}
