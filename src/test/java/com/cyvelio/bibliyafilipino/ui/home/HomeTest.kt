/*
 * Tests HomeFragment inside MainActivity: the daily verse from a local API server and its cache,
 * the greeting by hour, resume, the navigation buttons, the interstitial and rewarded ad paths,
 * the consent form and sharing. `home` builds a fresh activity, idles the main looper, drops the
 * launches made during startup and takes the HomeFragment out of the nav host, so `started` only
 * sees what a click opened. Ad state lives in the single AppSettings row, which is written
 * directly through settingsDao; the @After step sets adStatus back to 1 so every test starts with
 * ads on. ApiServerProcess serves files from a temp directory that holds a daily_verses.tsv.
 */
package com.cyvelio.bibliyafilipino.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.lifecycle.LiveData
import com.cyvelio.bibliyafilipino.ApiServerProcess
import com.cyvelio.bibliyafilipino.R
import com.cyvelio.bibliyafilipino.clearFileProviderCache
import com.cyvelio.bibliyafilipino.books.BooksActivity
import com.cyvelio.bibliyafilipino.chapters.ChaptersActivity
import com.cyvelio.bibliyafilipino.database.AppDatabase
import com.cyvelio.bibliyafilipino.database.AppSettings
import com.cyvelio.bibliyafilipino.database.DailyVerse
import com.cyvelio.bibliyafilipino.misc.Preferencemanager
import com.cyvelio.bibliyafilipino.search.VerseSearchActivity
import com.cyvelio.bibliyafilipino.ui.MainActivity
import com.cyvelio.bibliyafilipino.ui.settings.DonationActivity
import com.cyvelio.bibliyafilipino.verseImages.VerseImagesActivity
import com.cyvelio.bibliyafilipino.waitUntil
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.ump.ConsentInformation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * A getter, so every use reaches the database through getDatabase again.
     */
    private val db get() = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())
    private val today = Calendar.getInstance()
    /**
     * The day of the month is the key of the daily verse cache.
     */
    private val day = today[Calendar.DAY_OF_MONTH]

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun until(cond: () -> Boolean) = waitUntil(cond = cond)

    private fun home(): Pair<MainActivity, HomeFragment> {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Clearing the launches made during startup lets `started` see only the activities opened
        // by clicks.
        shadowOf(a).clearNextStartedActivities()
        val host = a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The HomeFragment is taken as the nav host's first child; the cast fails if another
        // destination is showing.
        return a to host.childFragmentManager.fragments[0] as HomeFragment
    }

    private fun started(a: MainActivity) = shadowOf(a).nextStartedActivity

    private fun ads(status: Int) = runBlocking { db.settingsDao().update(AppSettings(status, "")) }

    @After
    fun adsBackOn() = ads(1)

    /**
     * Reading `f.settings` may throw before the settings have loaded, and runCatching counts that
     * as not loaded yet.
     */
    private fun settingsLoaded(f: HomeFragment, status: Int) =
        until { runCatching { f.settings.adStatus == status }.getOrDefault(false) }

    /**
     * Reads the tag Glide keeps on the banner view; its text names the request's model, which the
     * tests look for as "[model=...,".
     */
    private fun glideModel(f: HomeFragment) =
        "${f.binding.bannerImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)}"

    private fun serverWith(rows: String): ApiServerProcess {
        // Each row holds today's "dd MMM" date, an image file name, the verse text and the
        // chapter, separated by tabs.
        val d = Files.createTempDirectory("api").toFile()
        File(d, "daily_verses.tsv").writeText(rows)
        return ApiServerProcess(d)
    }

    private fun <T> LiveData<T>.await(cond: (T?) -> Boolean): T? {
        // The empty observer keeps the LiveData active so `value` updates while it is polled.
        observeForever {}
        until { cond(value) }
        return value
    }

    @Test
    fun dailyVerseFromServerShowsItsImageAndIsCached() {
        val date = SimpleDateFormat("dd MMM").format(today.time)
        serverWith("$date\tdaily-1.png\tVerse from the server\tJuan 1:1\n").use {
            val (a, f) = home()
            assertTrue(until { glideModel(f).contains("[model=http://127.0.0.1:8089/images/daily-1.png,") })
            val v = a.homeViewModel.getDailyVerse(day).await { it?.verse == "Verse from the server" }
            assertEquals("Juan 1:1", v!!.chapter)
            // When the server's image is shown, the verse text view stays hidden.
            assertEquals(View.GONE, f.binding.dailyVerseTxt.visibility)
        }
    }

    @Test
    fun dailyVerseFallsBackToTheCachedVerseOverTheBanner() {
        // Server down with a chapter cached, then no entry for today with an empty chapter.
        for ((chapter, server) in listOf("Awit 23:1" to null, "" to { serverWith("") })) {
            runBlocking { db.dailyVerseDao().insert(DailyVerse(day, "Cached verse $chapter", chapter)) }
            val s = server?.invoke()
            try {
                val f = home().second
                val b = f.binding
                assertTrue(until { b.dailyVerseTxt.text.toString() == "Cached verse $chapter" })
                assertEquals(View.VISIBLE, b.dailyVerseTxt.visibility)
                assertTrue(glideModel(f).contains("[model=${R.drawable.banner_demo},"))
                assertEquals(chapter, b.dailyVerseChapterTxt.text.toString())
                assertEquals(if (chapter.isEmpty()) View.GONE else View.VISIBLE, b.dailyVerseChapterTxt.visibility)
            } finally {
                // Closing in finally stops the server even when an assertion fails.
                s?.close()
            }
        }
    }

    @Test
    fun greetingFollowsTheHourBands() {
        val zone = TimeZone.getDefault()
        // Hours 0 to 11 give morning, 12 to 15 afternoon, 16 to 20 evening and 21 to 23 "Welcome
        // Back"; each band is tested at both of its ends.
        val bands = listOf(0 to "Good Morning !", 11 to "Good Morning !", 12 to "Good Afternoon !",
            15 to "Good Afternoon !", 16 to "Good Evening !", 20 to "Good Evening !",
            21 to "Welcome Back", 23 to "Welcome Back")
        try {
            for ((hour, greeting) in bands) {
                // Calendar.getInstance() reads the default zone: pick one where it is now `hour`.
                val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))[Calendar.HOUR_OF_DAY]
                // The offset is (hour − utc + 24) % 24; for example, at 14 UTC and a wanted hour
                // of 0 it gives GMT+10:00, where the local time is 0.
                TimeZone.setDefault(TimeZone.getTimeZone("GMT+%02d:00".format((hour - utc + 24) % 24)))
                assertEquals(greeting, home().second.binding.greetingTxt2.text.toString())
            }
        } finally {
            // The original zone is restored in finally so later tests keep the real clock.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun resumeOpensTheSavedChapterOrToastsNotAvailable() {
        val (a, f) = home()
        f.binding.resumeBtn.performClick()
        assertEquals("Not Available", ShadowToast.getTextOfLatestToast())
        assertNull(started(a))
        // These values stand for the saved chapter; resume passes each of them on as a string
        // extra under the keys checked below.
        Preferencemanager(a).apply {
            chapterId = "2"; chapter = "3"; chapterCount = "40"; chapterName = "Exodo"; chapterNameEn = "Exodus"
        }
        f.binding.resumeBtn.performClick()
        val i = started(a)
        assertEquals(ChaptersActivity::class.java.name, i.component!!.className)
        assertEquals(listOf("2", "3", "40", "Exodo", "Exodus"),
            listOf("bookId", "chapterNum", "chapterCount", "bookName", "bookNameEn").map { i.getStringExtra(it) })
    }

    @Test
    fun buttonsOpenTheirScreens() {
        val (a, f) = home()
        val b = f.binding
        for ((v, c) in listOf(b.booksBtn to BooksActivity::class, b.searchBtn to VerseSearchActivity::class,
                b.searchTopBtn to VerseSearchActivity::class, b.donateBtn to DonationActivity::class)) {
            // Each click's intent is taken in turn, so a click that opens nothing shows up as a
            // null class name.
            v.performClick()
            assertEquals(c.java.name, started(a)?.component?.className)
        }
    }

    @Test
    fun verseImagesOpensDirectlyWithoutAdsAndAfterTheInterstitialWithAds() {
        // No settings row: the button still opens the screen.
        val rows = db.openHelper.writableDatabase
        // With the settings row deleted, the button must still open the screen; finally puts back
        // row id 1 with ads on and an empty date.
        rows.execSQL("DELETE FROM AppSettings")
        try {
            val (a, f) = home()
            f.binding.verseImgBtn.performClick()
            assertEquals(VerseImagesActivity::class.java.name, started(a)?.component?.className)
        } finally {
            rows.execSQL("INSERT INTO AppSettings(id, adStatus, adDate) VALUES(1, 1, '')")
        }
        ads(0)
        val (a, f) = home()
        assertTrue(settingsLoaded(f, 0))
        f.binding.verseImgBtn.performClick()
        // With ads off the screen opens at once.
        assertEquals(VerseImagesActivity::class.java.name, started(a)?.component?.className)
        ads(1)
        assertTrue(settingsLoaded(f, 1))
        f.binding.verseImgBtn.performClick()
        // With ads on, nothing starts on the click itself; the screen opens only after the main
        // looper has run, following the interstitial.
        assertNull(started(a))
        idle()
        assertEquals(VerseImagesActivity::class.java.name, started(a)?.component?.className)
    }

    @Test
    fun rewardedAdDisablesAdsForThreeHours() {
        ads(1)
        val (a, f) = home()
        assertTrue(settingsLoaded(f, 1))
        // The OK button of the dialog closes it and leads to the rewarded ad, whose reward sets
        // adStatus 0 with adDate at the current epoch milliseconds, checked to within 5 seconds.
        f.binding.disableAdBtn.performClick()
        val d = ShadowDialog.getLatestDialog()
        d.findViewById<View>(R.id.ok_btn).performClick()
        assertFalse(d.isShowing)
        val now = System.currentTimeMillis()
        assertTrue(until { ShadowToast.getTextOfLatestToast() == "Ads Disabled for 3 Hours" })
        val s = a.homeViewModel.getSettings.await { it?.adStatus == 0 }!!
        assertEquals(0, s.adStatus)
        assertTrue(Math.abs(s.adDate!!.toLong() - now) < 5_000)
    }

    @Test
    fun consentFormIsLoadedAndShownOnlyWhenRequired() {
        // When no consent form is required, `consentForm` is never set, so reading it throws.
        assertTrue(runCatching { home().second.consentForm }.isFailure)
        ConsentInformation.formRequired = true
        try {
            val f = home().second
            // Once the form is required, home loads and shows it, after which formRequired reads
            // false and reading consentForm no longer throws.
            assertTrue(until { !ConsentInformation.formRequired })
            f.consentForm
        } finally {
            ConsentInformation.formRequired = false
        }
    }

    @Test
    fun disableAdsCancelClosesAndNoLoadedAdToasts() {
        // Failed rewarded ad loads make OK end in the "video failed to load " toast, while Cancel
        // only closes the dialog and shows no toast.
        RewardedAd.failLoads = true
        try {
            val f = home().second
            f.binding.disableAdBtn.performClick()
            val d = ShadowDialog.getLatestDialog()
            d.findViewById<View>(R.id.cancel_button).performClick()
            assertFalse(d.isShowing)
            assertNull(ShadowToast.getTextOfLatestToast())
            f.binding.disableAdBtn.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok_btn).performClick()
            idle()
            assertEquals("video failed to load ", ShadowToast.getTextOfLatestToast())
        } finally {
            RewardedAd.failLoads = false
        }
    }

    @Test
    fun shareDailyVerseSendsItsImageThroughTheFileProvider() {
        val (a, f) = home()
        clearFileProviderCache()
        f.binding.dailyVerseShareBtn.performClick()
        val chooser = started(a)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString()
        // The image is shared as a content URI under the app's FileProvider authority, written to
        // cacheDir/images/image.png.
        assertTrue(uri, uri.startsWith("content://com.cyvelio.bibliyafilipino.fileprovider/"))
        assertEquals("Shared Via *${a.getString(R.string.app_name)} App* : ${a.getString(R.string.shortShareUrl)}",
            send.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(File(a.cacheDir, "images/image.png").length() > 0)
    }
}
