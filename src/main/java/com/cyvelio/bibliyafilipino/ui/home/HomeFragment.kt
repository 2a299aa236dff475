/*
 * Runs the home screen: a greeting based on the time of day, today's verse, buttons that open
 * other screens, and a rewarded video that pauses ads. onCreateView sets up the binding, view
 * model, preferences and ad manager, so it must run before onViewCreated, which uses them.
 * onViewCreated captures the current time, builds the date strings, asks the API for the daily
 * verse and falls back to the verse stored for the day of month. The settings row loaded by the
 * view model is shared state: its adStatus and adDate are written when a reward is earned, checked
 * by the verse-image button, and reset by the observer after three hours.
 */
package com.cyvelio.bibliyafilipino.ui.home

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvelio.bibliyafilipino.R
import com.cyvelio.bibliyafilipino.books.BooksActivity
import com.cyvelio.bibliyafilipino.chapters.ChaptersActivity
import com.cyvelio.bibliyafilipino.database.AppSettings
import com.cyvelio.bibliyafilipino.databinding.FragmentHomeBinding
import com.cyvelio.bibliyafilipino.misc.Preferencemanager
import com.cyvelio.bibliyafilipino.network.APIService
import com.cyvelio.bibliyafilipino.network.ApiUtils
import com.cyvelio.bibliyafilipino.network.DailyVerseResponse
import com.cyvelio.bibliyafilipino.search.VerseSearchActivity
import com.cyvelio.bibliyafilipino.services.AdManager
import com.cyvelio.bibliyafilipino.ui.MainActivity
import com.cyvelio.bibliyafilipino.ui.settings.DonationActivity
import com.cyvelio.bibliyafilipino.verseImages.VerseImagesActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Most fields are lateinit and are assigned in onCreateView or onViewCreated, so reading one
 * before those run throws UninitializedPropertyAccessException.
 */
class HomeFragment : Fragment() {
    private lateinit var homeViewModel: HomeViewModel
    lateinit var binding : FragmentHomeBinding
    lateinit var preferencemanager: Preferencemanager
    lateinit var mAPIService : APIService
    /**
     * Captured once in onViewCreated, so the API date and the day-of-month key both come from that
     * moment and do not change if the screen stays open past midnight.
     */
    lateinit var c : Date
    /**
     * Pattern "dd MMM" turns the 5th of March into "05 Mar". With no locale passed, the month
     * abbreviation follows the device's default locale.
     */
    lateinit var df : SimpleDateFormat
    lateinit var date : String
    /**
     * Gives the two-digit day of month, such as "05", which is then parsed to the Int 5 and used
     * as the key for the stored daily verse.
     */
    lateinit var day : SimpleDateFormat
    private lateinit var adManager: AdManager
    /**
     * Null until the load callback in initializeAds delivers an ad, and set back to null if
     * loading fails. showVideoAd checks it before showing anything.
     */
    private var mRewardedAd : RewardedAd?=null
    /**
     * Assigned only by the getSettings observer, so the code that reads it first checks
     * isInitialized.
     */
    lateinit var settings: AppSettings
    lateinit var consentInformation : ConsentInformation
    lateinit var consentForm : ConsentForm
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // Scoped to this fragment, so the same view model survives configuration changes for as
        // long as the fragment does.
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        // Lets LiveData expressions bound in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        preferencemanager = Preferencemanager(requireActivity())
        // Created here so that the click listeners registered in onViewCreated can use it.
        adManager = AdManager(requireActivity())
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAPIService  = ApiUtils.getAPIService()
        c = Calendar.getInstance().time
         df = SimpleDateFormat("dd MMM")
         day = SimpleDateFormat("dd")
         // c, df and day must be set before getDailyVerse runs, because the request and both
         // fallback paths read them.
         date = df.format(c)
        getDailyVerse()
        initializeAds()
        binding.booksBtn.setOnClickListener{
            val i = Intent(requireActivity(), BooksActivity::class.java)
            startActivity(i)
        }
        val calendar = Calendar.getInstance()
        val hour = calendar[Calendar.HOUR_OF_DAY]
        // Hours 0–11 give morning, 12–15 afternoon and 16–20 evening. Hours 21–23 fall to the else
        // branch, so 21:30 shows "Welcome Back".
        when (hour) {
            in 0..11 -> {
                binding.greetingTxt2.text = "Good Morning !"
            }
            in 12..15 -> {
                binding.greetingTxt2.text = "Good Afternoon !"
            }
            in 16..20 -> {
                binding.greetingTxt2.text = "Good Evening !"
            }
            else -> {
                binding.greetingTxt2.text = "Welcome Back"
            }
        }
        binding.resumeBtn.setOnClickListener {
            // A resume is possible only after a chapter id has been saved. That id is passed on
            // under the "bookId" key, together with the saved chapter number, count and names.
            if(preferencemanager.chapterId != null && preferencemanager.chapterId!!.isNotEmpty() )
            {
                val i = Intent(requireActivity(), ChaptersActivity::class.java)
                i.putExtra("bookId", preferencemanager.chapterId)
                i.putExtra("chapterNum", preferencemanager.chapter)
                i.putExtra("chapterCount", preferencemanager.chapterCount)
                i.putExtra("bookName", preferencemanager.chapterName)
                i.putExtra("bookNameEn", preferencemanager.chapterNameEn)
                startActivity(i)
            }
            else
            {
                Toast.makeText(requireActivity(),"Not Available",Toast.LENGTH_SHORT).show()
            }
        }
        binding.searchBtn.setOnClickListener{
            val i = Intent(requireActivity(), VerseSearchActivity::class.java)
            startActivity(i)
        }
        binding.searchTopBtn.setOnClickListener{
            val i = Intent(requireActivity(), VerseSearchActivity::class.java)
            startActivity(i)
        }
        binding.verseImgBtn.setOnClickListener{
            // Only adStatus 1 routes through the ad manager. Settings not loaded yet, null, 0 or
            // any other value opens the screen directly.
            if (!::settings.isInitialized || settings.adStatus == null || settings.adStatus != 1){
                val i = Intent(requireActivity(), VerseImagesActivity::class.java)
                startActivity(i)
            }
            else{
                adManager.showAdOrProceed(requireActivity()) {
                    val i = Intent(requireActivity(), VerseImagesActivity::class.java)
                    startActivity(i)
                }
            }

        }
        binding.donateBtn.setOnClickListener{
            val i = Intent(requireActivity(), DonationActivity::class.java)
            startActivity(i)
        }
        binding.disableAdBtn.setOnClickListener{
            disableAdDialog()
        }
        // The observer stores the latest settings row and ends an expired ad pause. adDate holds
        // epoch milliseconds as text, written by showVideoAd. For example, 10,800,000 ms elapsed
        // is exactly 3 hours, which resets the pause. Because toHours truncates, 2 h 59 min counts
        // as 2 and the pause stays. An empty adDate means no pause is active and is skipped.
        homeViewModel.getSettings.observe(viewLifecycleOwner, Observer {
            it?.let {
                settings = it
                val currentDate = Date()
                if(settings.adDate != null && settings.adDate!!.isNotEmpty()){
                    val difference = currentDate.time - settings.adDate!!.toLong()
                    val differenceHours = TimeUnit.MILLISECONDS.toHours(difference)
                    if(differenceHours>=3){
                        // Runs in the fragment's lifecycleScope, so the write is cancelled if the
                        // fragment is destroyed first. Setting adStatus back to 1 makes the
                        // verse-image button route through the ad manager again.
                        lifecycleScope.launch {
                            settings.adStatus = 1
                            settings.adDate = ""
                            homeViewModel.updateSettings(settings)

                        }
                    }
                }
            }
        })
        binding.settingsBtn.setOnClickListener{
            (activity as MainActivity).binding.navView.selectedItemId = R.id.navigation_settings
        }
        binding.dailyVerseShareBtn.setOnClickListener{
            try {
                // drawToBitmap throws IllegalStateException if the container has not been laid out
                // yet. That, and the IllegalArgumentException FileProvider can throw in shareImg,
                // are caught here.
                shareImg(binding.dailyVerseContainer.drawToBitmap())
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
        }

    private fun getDailyVerse() {
        // The request runs asynchronously. Retrofit on Android delivers both callbacks on the main
        // thread, so they can touch views directly.
        mAPIService.getDailyVerse(date).enqueue(object : Callback<DailyVerseResponse> {
            override fun onResponse(call: Call<DailyVerseResponse>, response: Response<DailyVerseResponse>) {
                if (response.isSuccessful) {
                    if (response.body()!!.status == "success") {
                        try {
                            Glide
                                .with(requireActivity())
                                .load(response.body()!!.data!!.image)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .placeholder(R.drawable.banner_demo)
                                .error(R.drawable.banner_demo)
                                .into(binding.bannerImage)
                            // On success the downloaded image carries the verse itself, so the
                            // text views stay hidden.
                            binding.dailyVerseTxt.visibility = View.GONE
                            binding.dailyVerseChapterTxt.visibility = View.GONE


                            // Saves the verse and chapter under the day of month, so
                            // dailyVerseFrmDb can show them later when the network is unavailable.
                            lifecycleScope.launch {
                                val verse = response.body()!!.data!!.verse
                                val chap = response.body()!!.data!!.chapter
                                val currentDay = day.format(c).toInt()
                                homeViewModel.updateDailyVerse(verse,chap,currentDay)
                            }
                        }catch (e:Exception){
                            // Any exception while showing the response falls back to the stored
                            // verse. This includes a null data field hit by !! or requireActivity
                            // on a detached fragment.
                            dailyVerseFrmDb()
                        }
                    }
                    else{
                        dailyVerseFrmDb()
                    }
                }
                else{
                    dailyVerseFrmDb()
                }
            }

            // Network or parsing failures also use the stored verse for today, so the banner
            // always gets a value when one is saved.
            override fun onFailure(call: Call<DailyVerseResponse>, t: Throwable) {
                dailyVerseFrmDb()
                Log.e("TAG", "Unable to submit post to API.")
            }
        })
    }
    /**
     * Observes the stored verse for today's day of month. It shows the placeholder banner with the
     * verse text, and hides the chapter line when the chapter is null or empty. If no row exists,
     * the LiveData gives null and nothing changes.
     */
    private fun dailyVerseFrmDb(){
        try {
            val currentDay = day.format(c).toInt()
            val verse = homeViewModel.getDailyVerse(currentDay)
            // viewLifecycleOwner throws IllegalStateException when the view is gone, which can
            // happen for a late network callback. The surrounding try catches it.
            verse.observe(viewLifecycleOwner, Observer { verse ->
                verse?.let {
                        Glide
                            .with(requireContext())
                            .load(R.drawable.banner_demo)
                            .into(binding.bannerImage)
                        binding.dailyVerseTxt.text = verse.verse
                        binding.dailyVerseChapterTxt.text = verse.chapter
                    binding.dailyVerseTxt.visibility = View.VISIBLE

                    if(verse.chapter != null && verse.chapter!!.isNotEmpty()){
                        binding.dailyVerseChapterTxt.visibility = View.VISIBLE
                    }
                    else{
                        binding.dailyVerseChapterTxt.visibility = View.GONE
                    }
                }
            })
        }
        catch (e : Exception)
        {
            e.printStackTrace()
        }
    }
    /**
     * Asks before playing the rewarded video. OK closes the dialog and then calls showVideoAd,
     * while Cancel only closes it.
     */
    fun disableAdDialog()
    {
        val builder = AlertDialog.Builder(requireActivity())
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.dialog_video_ad, null)
        builder.setView(dialogLayout)
        val dialog = builder.create()
        // A transparent window background lets the inflated layout's own card shape show without
        // the default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialog.setCancelable(true)
        val okBtn = dialogLayout.findViewById<CardView>(R.id.ok_btn)
        val cancelBtn = dialogLayout.findViewById<CardView>(R.id.cancel_button)
        cancelBtn.setOnClickListener{
            dialog.dismiss()
        }
        okBtn.setOnClickListener{
            dialog.dismiss()
            showVideoAd()
        }
    }
    /**
     * Registers the test device ids from resources and starts loading one rewarded ad. It then
     * requests consent information, which may lead to loadForm.
     */
    fun initializeAds()
    {
        val testdevices = resources.getStringArray(R.array.testDevices)
        val testDeviceIds = testdevices.toList()
        val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        MobileAds.setRequestConfiguration(configuration)
        val adRequest = AdRequest.Builder().build()
        // The result arrives later through the callback. Until it does, mRewardedAd is null and
        // showVideoAd only shows a toast.
        RewardedAd.load(requireActivity(), resources.getString(R.string.video_ad_unit_id), adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Handle the error.
                Log.d("TAG", adError.message)
                mRewardedAd = null
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                mRewardedAd = rewardedAd
                Log.d("TAG", "onAdFailedToLoad")
            }
        })

        val debugSettings = ConsentDebugSettings.Builder(requireActivity())
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId("19D5984F0FD519C45B109C0739D2A265")
            .build()
        // Set tag for under age of consent. False means users are not under age
        // of consent.
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        consentInformation = UserMessagingPlatform.getConsentInformation(requireActivity())
        consentInformation.requestConsentInfoUpdate(
            requireActivity(),
            params,
            {
                // The consent form is loaded only when the consent SDK reports one is available
                // for this user.
                if (consentInformation.isConsentFormAvailable) {
                        try {
                            loadForm()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                }
            },
            {
                // Errors are ignored.
            })
    }
    /**
     * Shows the form only while consent status is REQUIRED. Dismissing it calls loadForm again, so
     * the form keeps reappearing until the status is no longer REQUIRED.
     */
    fun loadForm() {
        // Loads a consent form.
        UserMessagingPlatform.loadConsentForm(
            requireActivity(),
            { consentForm ->
                this.consentForm = consentForm
                if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                    consentForm.show(
                        requireActivity(),
                        ConsentForm.OnConsentFormDismissedListener {
                            // Handle dismissal by reloading form.
                            loadForm()
                        })
                }
            },
            {
                // Errors are ignored.
            }
        )
    }

    /**
     * Plays the loaded rewarded ad. Earning the reward sets adStatus to 0 and adDate to the
     * current epoch milliseconds. The settings observer later turns this back into adStatus 1 once
     * three hours have passed.
     */
    fun showVideoAd() {
        mRewardedAd?.let { rewardedAd ->
            rewardedAd.show(requireActivity(), OnUserEarnedRewardListener { rewardItem ->
                // Reward: disable ads for a while.
                Log.d("TAG", "The user earned the reward.")
                val currentDate = Date()
                lifecycleScope.launch {
                    // If the settings row has not arrived yet, the reward is not recorded and no
                    // toast is shown.
                    if(::settings.isInitialized) {
                        settings.adStatus = 0
                        // Stored as a decimal string of milliseconds because the observer parses
                        // adDate with toLong.
                        settings.adDate = currentDate.time.toString()
                        homeViewModel.updateSettings(settings)
                        Toast.makeText(requireActivity(),"Ads Disabled for 3 Hours",Toast.LENGTH_LONG).show()
                    }
                }
            })
            rewardedAd.fullScreenContentCallback = object: FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    Log.d("TAG", "Ad was shown.")
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when ad fails to show.
                    Log.d("TAG", "Ad failed to show.")

                }

                override fun onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    Log.d("TAG", "Ad was dismissed.")
                }
            }
        } ?: run {
            // Reached when loading has not finished or failed in initializeAds.
            Log.d("TAG", "The rewarded ad wasn't ready yet.")
            Toast.makeText(requireActivity(),"video failed to load ",Toast.LENGTH_SHORT).show()

        }
    }
    /**
     * Writes the bitmap to cache/images/image.png, replacing any earlier share. It then hands that
     * file to a share chooser through a content URI.
     */
    fun shareImg(bm: Bitmap)
    {
        try {
            val directory = File(binding.root.context.cacheDir, "images")
            directory.mkdirs()
            val fos = FileOutputStream(directory.toString() + "/image.png")
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bm.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.close()
            val newFile = File(directory, "image.png")
            // FileProvider throws IllegalArgumentException unless the app declares a provider with
            // this authority whose paths cover the images cache directory.
            val contentUri = FileProvider.getUriForFile(
                binding.root.context,
                "com.cyvelio.bibliyafilipino.fileprovider",
                newFile
            )
            if (contentUri != null) {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // temp permission for receiving app to read this file
                // The MIME type comes from the provider, which derives it from the .png extension.
                shareIntent.setDataAndType(contentUri, binding.root.context.contentResolver.getType(contentUri))
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Shared Via *" +resources.getString(R.string.app_name) + " App* : " + resources.getString(R.string.shortShareUrl))
                binding.root.context.startActivity(Intent.createChooser(shareIntent, "Choose an app"))
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }
}
