/*
 * Follows the donate path from MainActivity through DonationActivity to BillingActivity, then
 * checks that Billing shows its unavailable message and hides the buy button. Each hop clicks
 * donateBtn on the current screen and builds the next activity from the intent it started.
 */
package com.cyvelio.bibliyafilipino.ui.settings

import android.app.Activity
import android.os.Looper
import android.view.View
import com.cyvelio.bibliyafilipino.R
import com.cyvelio.bibliyafilipino.ui.MainActivity
import com.cyvelio.bibliyafilipino.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    /**
     * Drains the started intents until one targets `c`, dropping any launched before it; when none
     * matches, the sequence ends at null and `first` throws NoSuchElementException.
     */
    private fun <T : Activity> next(from: Activity, c: Class<T>): T {
        from.findViewById<View>(R.id.donateBtn).performClick()
        val i = generateSequence { shadowOf(from).nextStartedActivity }.first { it.component?.className == c.name }
        return Robolectric.buildActivity(c, i).setup().get()
    }

    @Test
    fun homeDonateReachesBillingThatShowsUnavailable() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val b = next(next(main, DonationActivity::class.java), BillingActivity::class.java)
        // The status text is set asynchronously; a timeout here is not asserted, so it shows up as
        // the assertEquals failure below.
        waitUntil(5_000, Duration.ofMillis(50)) { b.binding.statusTxt.text.isNotEmpty() }
        assertEquals(b.getString(R.string.billing_unavailable), b.binding.statusTxt.text.toString())
        assertEquals(View.GONE, b.binding.buyBtn.visibility)
    }
}
