/*
 * Exercises MainActivity itself: the settings button switching the bottom navigation to the
 * settings tab, the ad banner following the AppSettings row, and the notification permission
 * request. The banner test writes settings through the activity's HomeViewModel and polls the
 * adView visibility with `loop`, since the change reaches the view asynchronously.
 */
package com.cyvelio.bibliyafilipino.ui

import android.Manifest.permission.POST_NOTIFICATIONS
import android.os.Looper
import android.view.View
import com.cyvelio.bibliyafilipino.R
import com.cyvelio.bibliyafilipino.database.AppSettings
import com.cyvelio.bibliyafilipino.ui.settings.DonationActivity
import com.cyvelio.bibliyafilipino.waitUntil
import kotlinx.coroutines.runBlocking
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

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Polls `cond` for at most `ms` milliseconds and returns whether it became true.
     */
    private fun loop(ms: Long, cond: () -> Boolean) = waitUntil(ms, cond = cond)

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun settingsButtonSelectsSettingsTabWhoseDonateOpensDonation() {
        val main = main()
        main.findViewById<View>(R.id.settingsBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navigation_settings, main.binding.navView.selectedItemId)
        main.findViewById<View>(R.id.donateTxt).performClick()
        assertEquals(DonationActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun bannerFollowsAdStatusAndAdsReturnAfterThreeHours() {
        val main = main()
        val ad = main.binding.adView
        // Writes adStatus together with an adDate of now minus `hoursAgo` hours in epoch
        // milliseconds (3_600_000 per hour), or an empty date when `hoursAgo` is null; for
        // example, 2 gives a time two hours back.
        fun set(status: Int, hoursAgo: Long?) = runBlocking {
            main.homeViewModel.updateSettings(AppSettings(status, hoursAgo?.let { "${System.currentTimeMillis() - it * 3_600_000}" } ?: ""))
        }
        set(0, null)
        assertTrue(loop(10_000) { ad.visibility == View.GONE })
        set(1, null)
        assertTrue(loop(10_000) { ad.visibility == View.VISIBLE })
        set(0, 2)
        assertTrue(loop(10_000) { ad.visibility == View.GONE })
        // Ads switched off two hours ago stay hidden: the banner must not come back within a
        // further second.
        assertFalse(loop(1_000) { ad.visibility == View.VISIBLE })
        set(0, 4)
        // Four hours back is past the three-hour window, so the banner returns and adDate is
        // cleared to "".
        assertTrue(loop(10_000) { ad.visibility == View.VISIBLE && main.settings.adDate == "" })
    }

    @Test
    fun notificationPermissionAskedOnlyWithoutGrant() {
        // Without the grant, MainActivity asks for POST_NOTIFICATIONS and nothing else; once it is
        // granted, a new MainActivity asks for nothing.
        assertEquals(POST_NOTIFICATIONS, shadowOf(main()).lastRequestedPermission.requestedPermissions.single())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(POST_NOTIFICATIONS)
        assertNull(shadowOf(main()).lastRequestedPermission)
    }
}
