/*
 * Tests the verse image list and the full-screen viewer against ApiServerProcess: loading the
 * list, sharing only once an image has loaded, server errors and swipe refresh, pinch zoom limits,
 * and the ad banners following AppSettings. The default server lists four images, which `list`
 * waits for; one test writes its own verse_images.tsv to drive errors and refreshes. `shareLoaded`
 * and `releasesBitmapOnDestroy` are shared by the list and the viewer, since both show the same
 * item layout with a share button and an image view.
 */
package com.cyvelio.bibliyafilipino.verseImages

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvelio.bibliyafilipino.ApiServerProcess
import com.cyvelio.bibliyafilipino.R
import com.cyvelio.bibliyafilipino.clearFileProviderCache
import com.cyvelio.bibliyafilipino.database.AppDatabase
import com.cyvelio.bibliyafilipino.database.AppSettings
import com.cyvelio.bibliyafilipino.ui.MainActivity
import com.cyvelio.bibliyafilipino.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
class VerseImagesTest {
    private val wait = "Please wait until the image is loaded."
    private val error = "Something went wrong ... Please try again later...."

    /**
     * Advances the main looper clock by 50 ms and runs whatever falls due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Polls every 50 ms and fails the test if the condition never holds.
     */
    private fun until(c: () -> Boolean) = assertTrue(waitUntil(step = Duration.ofMillis(50), cond = c))

    private fun holder(rv: RecyclerView, i: Int): View {
        rv.scrollToPosition(i)
        until { rv.findViewHolderForAdapterPosition(i) != null }
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Builds the screen, with an optional intent, and waits for the four images the default server
     * lists.
     */
    private fun list(i: Intent? = null): ActivityController<VerseImagesActivity> {
        val c = Robolectric.buildActivity(VerseImagesActivity::class.java, i).setup()
        until { c.get().adapter.currentList.size == 4 }
        return c
    }

    private fun shareLoaded(a: Activity, item: View) {
        // The cached file is deleted first, so a non-zero length at the end proves the share wrote
        // it again.
        val f = File(a.cacheDir, "images/image.png").apply { delete() }
        clearFileProviderCache()
        shadowOf(a).clearNextStartedActivities()
        // Before the image has loaded, a tap only shows the wait toast.
        until { shadowOf(a).peekNextStartedActivity() != null || !item.findViewById<View>(R.id.shareBtn).performClick() }
        val c = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, c.action)
        val s = c.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, s.action)
        assertEquals("com.cyvelio.bibliyafilipino.fileprovider", s.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
        assertTrue(f.length() > 0)
    }

    // Glide clears a screen's loads when it is destroyed: the view lets go of the loaded bitmap.
    private fun releasesBitmapOnDestroy(c: ActivityController<*>, v: ImageView) {
        // Keeps the loaded bitmap, tears the screen down and expects the view to hold a different
        // bitmap or none.
        val loaded = (v.drawable as BitmapDrawable).bitmap
        c.pause().stop().destroy()
        assertNotSame(loaded, (v.drawable as? BitmapDrawable)?.bitmap)
    }

    // Robolectric never calls the spinner's View.onAnimationEnd that runs the listener after a swipe.
    private fun refresh(a: VerseImagesActivity) = (SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        .apply { isAccessible = true }.get(a.binding.swiperefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    private fun pinch(v: View, act: Int, x: Float): Float {
        // ACTION_DOWN carries one pointer, and every other action carries two. Pointer i sits at x
        // = i·x, so `x` is the spread between the two fingers.
        val n = if (act == MotionEvent.ACTION_DOWN) 1 else 2
        val p = Array(n) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val c = Array(n) { MotionEvent.PointerCoords().apply { this.x = it * x; y = 100f } }
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, act, n, p, c, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0))
        // The scale must stay uniform; the X scale is returned as the zoom level.
        assertEquals(v.scaleX, v.scaleY)
        return v.scaleX
    }

    @Test
    fun homeOpensServerImagesThatShareOnceLoaded() = ApiServerProcess().use {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.verseImgBtn).performClick()
        idle()
        val c = list(generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == VerseImagesActivity::class.java.name })
        val a = c.get()
        // The default server's four items point at /images/verse-1.png to /images/verse-4.png.
        assertEquals((1..4).map { "/images/verse-$it.png" }, a.adapter.currentList.map { Uri.parse(it.url).path })
        assertEquals(View.GONE, a.binding.noItemImage.visibility)
        val item = holder(a.binding.recyclerView, 0)
        shareLoaded(a, item)
        releasesBitmapOnDestroy(c, item.findViewById(R.id.webImgView))
    }

    @Test
    fun serverErrorsToastAndSwipeRefreshReloads() {
        val d = Files.createTempDirectory("api").toFile()
        // With only this row, loading fails: the error toast appears and the empty image shows.
        val tsv = File(d, "verse_images.tsv").apply { writeText("english\t1\tverse-1.png\tx\n") }
        val a = ApiServerProcess(d).use {
            val a = Robolectric.buildActivity(VerseImagesActivity::class.java).setup().get()
            until { ShadowToast.getTextOfLatestToast() == error }
            assertEquals(View.VISIBLE, a.binding.noItemImage.visibility)
            // After the file is rewritten with two rows, a refresh lists two items whose images
            // never load.
            tsv.writeText("filipino\t9\tmissing.png\tx\nfilipino\t8\tmissing-8.png\tx\n")
            refresh(a)
            until { a.adapter.currentList.size == 2 }
            assertEquals(View.GONE, a.binding.noItemImage.visibility)
            val item = holder(a.binding.recyclerView, 0)
            item.findViewById<View>(R.id.shareBtn).performClick()
            // The first image never loaded, so sharing it only toasts the wait message and starts
            // nothing.
            assertEquals(wait, ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(a).nextStartedActivity)
            // A later success replaces the rows on screen.
            holder(a.binding.recyclerView, 1)
            // A refresh down to one row drops the second row from the screen.
            tsv.writeText("filipino\t9\tmissing.png\tx\n")
            refresh(a)
            until { a.binding.recyclerView.findViewHolderForAdapterPosition(1) == null }
            a
        }
        // The server is closed by now; the toast is reset so the wait below needs a new error
        // toast from this refresh.
        ShadowToast.reset()
        refresh(a)
        until { ShadowToast.getTextOfLatestToast() == error }
    }

    @Test
    fun viewerOpensOnTappedPageSharesZoomsAndGoesBack() = ApiServerProcess().use {
        val a = list().get()
        holder(a.binding.recyclerView, 2).findViewById<View>(R.id.webImgView).performClick()
        val i = shadowOf(a).nextStartedActivity
        val vc = Robolectric.buildActivity(ImageViewerActivity::class.java, i).setup()
        val v = vc.get()
        // The viewer opens on the tapped position, 2, with the same URL list as the screen it came
        // from.
        assertEquals(2, v.binding.viewPager.currentItem)
        assertEquals(a.adapter.currentList.map { it.url }, v.imageList.map { it.url })
        // The pager's first child is the RecyclerView that holds its pages.
        val page = holder(v.binding.viewPager.getChildAt(0) as RecyclerView, 2)
        shareLoaded(v, page)
        val pv = page.findViewById<View>(R.id.photoView)
        pinch(pv, MotionEvent.ACTION_DOWN, 0f)
        val two = MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
        // The second finger at a spread of 600 starts the pinch at scale 1.
        assertEquals(1f, pinch(pv, two, 600f))
        assertEquals(1f, pinch(pv, MotionEvent.ACTION_MOVE, 800f))
        // The scale stays at 1 for a spread of 800, reaches 2 at 1600 and is held at 5 at 16000,
        // then goes back to 1 at 800.
        assertEquals(2f, pinch(pv, MotionEvent.ACTION_MOVE, 1600f))
        assertEquals(5f, pinch(pv, MotionEvent.ACTION_MOVE, 16000f))
        assertEquals(1f, pinch(pv, MotionEvent.ACTION_MOVE, 800f))
        v.binding.backBtn.performClick()
        assertTrue(v.isFinishing)
        releasesBitmapOnDestroy(vc, pv as ImageView)
    }

    @Test
    fun bannersFollowAdStatusAndAdsReturnAfterThreeHours() {
        val app = RuntimeEnvironment.getApplication()
        // One intent serves both screens: a single empty VerseImage at position 0.
        val viewer = Intent().putExtra("imageList", arrayListOf(VerseImage())).putExtra("position", 0)
        val db = AppDatabase.getDatabase(app)
        fun settings(status: Int, date: String) = runBlocking { db.settingsDao().update(AppSettings(status, date)) }
        for (screen in listOf(VerseImagesActivity::class.java, ImageViewerActivity::class.java)) {
            // Each screen is destroyed after its check, so only its own observer acts.
            fun show(check: (View) -> Boolean) = Robolectric.buildActivity(screen, viewer).setup().apply {
                until { check(get().findViewById(R.id.adView)) }
            }.pause().stop().destroy()
            // A date of now hides the banner, and status 1 shows it.
            settings(0, "${System.currentTimeMillis()}")
            show { it.visibility == View.GONE }
            settings(1, "")
            show { it.visibility == View.VISIBLE }
            // A date four hours back is past the three-hour window, so the row is reset to status
            // 1 with an empty date, read back as "1/".
            settings(0, "${System.currentTimeMillis() - 4 * 3_600_000}")
            show { db.openHelper.readableDatabase.query("SELECT adStatus || '/' || adDate FROM AppSettings")
                .use { it.moveToFirst() && it.getString(0) == "1/" } }
        }
    }
}
