package com.cyvelio.bibliyafilipino

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper (moving its clock by [step]) every 50 ms until [cond] holds or [ms] pass. */
fun waitUntil(ms: Long = 10_000, step: Duration = Duration.ZERO, cond: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + ms
    while (!cond() && System.currentTimeMillis() < end) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(step)
    }
    return cond()
}
