/*
 * Shows a swipeable full-screen pager of verse images passed in through the launching intent, lets
 * the user share the current image, and shows a banner ad governed by stored settings. onCreate
 * reads the image list and starting position from the intent, hands them to
 * ImageViewerPagerAdapter, and observes settings from PageViewModel to show or hide the banner and
 * to restore it after three hours. The adapter calls back into onImageViewerShareClickListener
 * with a loaded bitmap, which shareImg writes to the cache and sends through a chooser. The banner
 * is requested only after the Mobile Ads SDK has initialized and the ad view has first laid out.
 */
package com.cyvelio.bibliyafilipino.verseImages

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvelio.bibliyafilipino.R
import com.cyvelio.bibliyafilipino.chapters.PageViewModel
import com.cyvelio.bibliyafilipino.database.AppSettings
import com.cyvelio.bibliyafilipino.databinding.ActivityImageViewerBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit

class ImageViewerActivity : AppCompatActivity(), ImageViewerShareClickListener {
    lateinit var pageViewModel: PageViewModel
    lateinit var imageList: ArrayList<VerseImage>
    lateinit var settings : AppSettings
    /**
     * Start page read from the intent extra; 0 when the extra is absent.
     */
    var position = 0
    /**
     * Guards the global layout listener, which fires on every layout pass, so loadAdView runs only
     * the first time.
     */
    private var initialLayoutComplete = false
    /**
     * Assigned only inside loadAdView; until then the lifecycle methods below reach an
     * uninitialized lateinit and rely on their catch blocks.
     */
    private lateinit var myAdView: AdView
    lateinit var binding: ActivityImageViewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_viewer)
        // Pads the root by the system bar insets so content stays clear of them once edge-to-edge
        // drawing is enabled.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        MobileAds.initialize(this) { binding.adView.viewTreeObserver.addOnGlobalLayoutListener { if (!initialLayoutComplete) {
            initialLayoutComplete = true
            loadAdView()
        } } }
        pageViewModel = ViewModelProvider(this)[PageViewModel::class.java]
        binding.run {
            backBtn.setOnClickListener { onBackPressed() }
            lifecycleOwner = this@ImageViewerActivity
        }

        // The caller must pass the list as a Serializable ArrayList under the imageList key; any
        // other type makes this cast throw.
        imageList = intent.getSerializableExtra("imageList") as ArrayList<VerseImage>
        position = intent.getIntExtra("position",0)
        val pagerAdapter = ImageViewerPagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter
        pagerAdapter.submitList(imageList)
        // false jumps straight to the tapped image without animating through the earlier pages.
        binding.viewPager.setCurrentItem(position, false)

            pageViewModel.getSettings.observe(this) { loadedSettings ->
                if(loadedSettings != null){
                    settings = loadedSettings
                    // Only adStatus 1 shows the banner; null or any other value hides it.
                    if (settings.adStatus != null && settings.adStatus == 1) {
                        binding.adView.visibility = View.VISIBLE
                    } else {
                        binding.adView.visibility = View.GONE
                    }
                    val c: Date = Date()
                    // Once at least three hours have passed since adDate, reset the ad settings
                    if (settings.adDate != null && settings.adDate!!.isNotEmpty()) {
                        // adDate holds epoch milliseconds as text; toHours truncates, so 2 h 59
                        // min gives 2 and waits, while 10,800,000 ms gives 3 and resets.
                        if (TimeUnit.MILLISECONDS.toHours(c.time - settings.adDate!!.toLong()) >= 3) {
                            // Clearing adDate keeps this branch from running again on later
                            // emissions of the same settings.
                            lifecycleScope.launch{
                                settings.adStatus = 1
                                settings.adDate = ""
                                pageViewModel.updateSettings(settings)
                            }
                        }
                    }
                }
            }


    }


    /**
     * Saves the bitmap as a full-quality PNG in the app cache and offers it to other apps through
     * a share chooser; write failures are only logged.
     */
    fun shareImg(bitmap: Bitmap) {
        try {
            val cachePath = File(binding.root.context.cacheDir, "images")
            cachePath.mkdirs() // don't forget to make the directory
            val stream = FileOutputStream(cachePath.toString() + "/image.png") // overwrites this image every time
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.close()
            val newFile = File(cachePath, "image.png")
            // The authority string and the images cache folder must match a FileProvider declared
            // for the app, or no content URI can be built.
            val contentUri = FileProvider.getUriForFile(
                binding.root.context,
                "com.cyvelio.bibliyafilipino.fileprovider",
                newFile
            )
            if (contentUri != null) {
                val shareIntent = Intent(Intent.ACTION_SEND)
                // Lets the receiving app read the content URI without any wider file access.
                shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                shareIntent.setDataAndType(contentUri, binding.root.context.contentResolver.getType(contentUri))
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Shared Via *" + binding.root.context.resources.getString(R.string.app_name) + " App* : https://play.google.com/store/apps/details?id=com.cyvelio.bibliyafilipino"
                )
                binding.root.context.startActivity(Intent.createChooser(shareIntent, "Choose an app"))
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /** Configures the test devices and loads the banner ad, retrying whenever loading fails. */
    fun loadAdView() {
        // Devices listed in the testDevices array receive test ads instead of live ones.
        val testDeviceIds = resources.getStringArray(R.array.testDevices).toList()
        val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(testDeviceIds)
                .build()
        MobileAds.setRequestConfiguration(configuration)

        myAdView = binding.adView
        val adRequest = AdRequest.Builder().build()
        myAdView.loadAd(adRequest)
        // A failure calls loadAdView again at once with no delay, reapplying the configuration and
        // sending a new request.
        myAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                loadAdView()
            }

            override fun onAdOpened() {
            }

            override fun onAdClosed() {
            }
        }
    }


    /**
     * Pause, resume and destroy are forwarded to the banner; each is wrapped because myAdView may
     * not be assigned yet.
     */
    override fun onPause() {
        try {
            myAdView.pause()
        }catch (e : Exception){
            e.toString()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        try {
            myAdView.resume()
        }catch (e : Exception){
            e.toString()
        }
    }

    override fun onDestroy() {
        try {
            myAdView.destroy()
        }catch (e : Exception){
            e.toString()
        }
        super.onDestroy()
    }

    /**
     * Reached from a page's share button only after that page's bitmap has finished loading.
     */
    override fun onImageViewerShareClickListener(bitmap: Bitmap) {
        shareImg(bitmap)
    }
}
