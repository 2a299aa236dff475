package com.cyvelio.bibliyafilipino.services

import android.app.Activity
import android.content.Context
import com.cyvelio.bibliyafilipino.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/** Loads an interstitial ad at once and shows it before the caller's next step, when one is ready. */
class AdManager(activity: Activity) {
    private var interstitialAd: InterstitialAd? = null

    init {
        loadAd(activity)
    }

    private fun loadAd(context: Context) {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(context, context.getString(R.string.interstitial_ad_unit_id), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                interstitialAd = null
            }
        })
    }

    /** Shows the loaded ad and runs [proceed] once it is closed; without one, runs [proceed] at once. */
    fun showAdOrProceed(activity: Activity, proceed: () -> Unit) {
        val ad = interstitialAd
        if (ad == null) {
            proceed()
            return
        }
        // An interstitial shows once, so the next one is loaded when this one is done.
        interstitialAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                loadAd(activity)
                proceed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                loadAd(activity)
                proceed()
            }
        }
        ad.show(activity)
    }
}
