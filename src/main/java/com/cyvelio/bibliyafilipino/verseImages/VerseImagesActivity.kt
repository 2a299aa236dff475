/*
 * Shows a refreshable list of verse images fetched from a web API, a banner ad whose visibility
 * follows stored app settings, and opens a full-screen viewer when an image is tapped. onCreate
 * binds the layout, wires the adapter and starts the first request; the Retrofit callback refills
 * imageList and hands the adapter a copy. The same imageList is passed to the viewer, so tapped
 * positions index into the last successful response. The settings observer toggles the ad view and
 * resets the ad flag once three hours have passed. myAdView is only assigned inside loadAdView, so
 * the lifecycle overrides guard their ad calls with try blocks.
 */
package com.cyvelio.bibliyafilipino.verseImages

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvelio.bibliyafilipino.R
import com.cyvelio.bibliyafilipino.chapters.PageViewModel
import com.cyvelio.bibliyafilipino.database.AppSettings
import com.cyvelio.bibliyafilipino.databinding.ActivityVerseImagesBinding
import com.cyvelio.bibliyafilipino.network.APIService
import com.cyvelio.bibliyafilipino.network.ApiUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Date
import java.util.concurrent.TimeUnit

class VerseImagesActivity : AppCompatActivity(), ImageViewerItemClickListener
{
    lateinit var binding: ActivityVerseImagesBinding
    lateinit var adapter: VerseImagesListAdapter
    // Holds the items from the last successful response; it is the source for both the adapter and
    // the viewer intent.
    lateinit var imageList: ArrayList<VerseImage>
    lateinit var mAPIService: APIService



    public override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verse_images)


        //loading ad
        MobileAds.initialize(this) {
            // Global layout callbacks fire on every layout pass, so the initialLayoutComplete flag
            // limits this path to a single loadAdView call.
            binding.adView.viewTreeObserver.addOnGlobalLayoutListener {
                if (!initialLayoutComplete) {
                    initialLayoutComplete = true
                    loadAdView()
                }
            }
        }

        pageViewModel = ViewModelProvider(this).get(PageViewModel::class.java)
        binding.lifecycleOwner = this

        binding.backBtn.setOnClickListener { onBackPressed() }

        imageList = arrayListOf()
        mAPIService = ApiUtils.getAPIService()
        adapter = VerseImagesListAdapter(this@VerseImagesActivity)
        binding.recyclerView.adapter = adapter

        getVerseImages()
        binding.swiperefresh.setOnRefreshListener {
            getVerseImages()
        }

        // adStatus 1 shows the banner and any other value hides it; the view model is assigned
        // above because observing it needs it first.
        pageViewModel.getSettings.observe(this, {
            if(it != null)
            {
                settings = it
                if(it.adStatus == 1){
                    binding.adView.visibility = View.VISIBLE
                } else {
                    binding.adView.visibility = View.GONE
                }

                // adDate holds epoch milliseconds as text. For example, a value four hours before
                // now gives diffInHrs 4, so adStatus goes back to 1 and adDate is emptied. If the
                // update makes getSettings emit again, the empty adDate skips this branch.
                val today = Date()
                if(settings.adDate != null){
                    if(settings.adDate!!.isNotEmpty()){
                        val diffInMs = today.time-settings.adDate!!.toLong()
                        val diffInHrs =  TimeUnit.MILLISECONDS.toHours(diffInMs)
                        if(diffInHrs >= 3){
                            lifecycleScope.launch{
                                settings.adStatus = 1
                                settings.adDate = ""
                                pageViewModel.updateSettings(settings)
                            }
                        }
                    }
                }
            }
        })



    }

    private fun getVerseImages() {
        // A swipe has already turned the spinner on; a direct call from onCreate or a timeout
        // retry turns it on here.
        if(!binding.swiperefresh.isRefreshing){
            binding.swiperefresh.isRefreshing = true
        }
        // The language comes from a string resource, so the device locale's resource set picks
        // which images are requested.
        mAPIService.getVerseImages(resources.getString(R.string.language)).enqueue(object : Callback<VerseImageResponse> {
            override fun onResponse(call: Call<VerseImageResponse>, response: Response<VerseImageResponse>) {

                // The spinner stops before the result is examined, so it ends on every response,
                // including error codes.
                if(binding.swiperefresh.isRefreshing){
                    binding.swiperefresh.isRefreshing = false
                }

                if(response.isSuccessful) {
                    // Only a "success" status replaces the list. A successful response with any
                    // other status leaves the current items and shows no message. A null data
                    // field still clears the list and submits an empty copy.
                    if (response.body()!!.status == "success") {
                        imageList.clear()

                        response.body()!!.data?.let { imageList.addAll(it) }

                        // A copy, since ListAdapter ignores the list instance it already holds.
                        adapter.submitList(ArrayList(imageList))
                        binding.noItemImage.visibility = View.GONE
                    }
                } else {
                    Toast.makeText(this@VerseImagesActivity, "Something went wrong ... Please try again later....", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<VerseImageResponse>, t: Throwable) {
                if(binding.swiperefresh.isRefreshing){
                    binding.swiperefresh.isRefreshing = false
                }
                // A timeout is recognised by its text and triggers a new request, which turns the
                // spinner back on. All other failures show the generic toast.
                if (t.toString().contains("timeout")){
                    Toast.makeText(this@VerseImagesActivity, "Timeout", Toast.LENGTH_SHORT).show()
                    getVerseImages()

                } else {
                    Toast.makeText(this@VerseImagesActivity, "Something went wrong ... Please try again later....", Toast.LENGTH_SHORT).show()
                }
                Log.e("TAG", "Unable to submit post to API.")
            }
        })
    }


// -------------------------------------------------
//              Ad View                            |
// -------------------------------------------------
    private var initialLayoutComplete = false
    private lateinit var myAdView: AdView
    lateinit var settings: AppSettings

    // Called once after the first layout and again from onAdFailedToLoad, and each call rebuilds
    // the test-device configuration and the ad request.
    fun loadAdView() {
        //ads
        val testDevices: List<String> =
            listOf(*resources.getStringArray(R.array.testDevices))
        val configuration =
            RequestConfiguration.Builder().setTestDeviceIds(testDevices).build()
        MobileAds.setRequestConfiguration(configuration)
        // This is the only place myAdView is assigned; before it runs, the lifecycle overrides
        // below reach an uninitialized lateinit.
        myAdView = binding.adView
        val adRequest = AdRequest.Builder().build()
        myAdView.loadAd(adRequest)
        myAdView.adListener = object : AdListener() {

            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                loadAdView()
            }

            override fun onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            override fun onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        }
    }


    // Converts the ad container width from pixels to dp for an anchored adaptive banner. For
    // example, 1080 px at density 2.75 gives 392 dp.
    private val adSize: AdSize
        get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            var adWidthPixels = binding.adView.width.toFloat()

            // If the ad hasn't been laid out, default to the full screen width.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }

    // The try block absorbs the exception thrown when no ad has been loaded yet, so super.onPause
    // still runs. onResume and onDestroy follow the same pattern.
    public override fun onPause() {
        try {
            myAdView.pause()
        } catch (e: Exception) {
            e.toString()
        }
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
        try {
            myAdView.resume()
        } catch (e: Exception) {
            e.toString()
        }
    }

    public override fun onDestroy() {
        try {
            myAdView.destroy()
        } catch (e: Exception) {
            e.toString()
        }
        super.onDestroy()
    }


    lateinit var pageViewModel: PageViewModel

    // The whole current imageList is sent along with the tapped position, so the viewer can open
    // at that index within the same order.
    override fun onImageViewerItemClickListener(position: Int, url: String) {
        val intent = Intent(this, ImageViewerActivity::class.java)
        intent.putExtra("position", position)
        intent.putExtra("imageList", imageList)
        startActivity(intent)
    }
}
