/*
 * Hosts the app's bottom-navigation screens and a banner ad, and reacts to the settings record
 * served by HomeViewModel. In onCreate the layout is bound, navigation is wired, and the Mobile
 * Ads SDK is initialized with loadAdView as its completion callback. A settings observer shows or
 * hides the banner and turns ads back on once three hours have passed since they were switched
 * off. The launching intent's "url" extra is then handled: an http link opens in a browser with
 * the messaging token appended, and "donate" opens BillingActivity. Lifecycle callbacks pass
 * pause, resume and destroy on to the ad view.
 */
package com.cyvelio.bibliyafilipino.ui

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.cyvelio.bibliyafilipino.R
import com.cyvelio.bibliyafilipino.database.AppSettings
import com.cyvelio.bibliyafilipino.databinding.ActivityMainBinding
import com.cyvelio.bibliyafilipino.services.AdManager
import com.cyvelio.bibliyafilipino.ui.home.HomeViewModel
import com.cyvelio.bibliyafilipino.ui.settings.BillingActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {

    lateinit var homeViewModel: HomeViewModel
    /**
     * onRequestPermissionsResult compares against this code to recognise the reply to the
     * notification permission request.
     */
    private val notificationPermissionRequestCode = 123
    lateinit var binding: ActivityMainBinding
    /**
     * Set asynchronously; it stays empty until the token task succeeds, and is then appended to
     * opened links.
     */
    var token=""

    private lateinit var adManager: AdManager
    /**
     * Holds the last non-null settings record from the observer; because it is lateinit, reading
     * it before the first delivery throws.
     */
    lateinit var settings: AppSettings


    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding= DataBindingUtil.setContentView(this,R.layout.activity_main)

        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        binding.lifecycleOwner = this

        val navView: BottomNavigationView = findViewById(R.id.nav_view)
        val navController = findNavController(R.id.nav_host_fragment)
        navView.setupWithNavController(navController)
        // loadAdView runs only after the SDK reports that initialization is finished, so the first
        // ad request is not sent early.
        MobileAds.initialize(this@MainActivity) {
            loadAdView()

        }
        adManager= AdManager(this)

        // This runs on every settings change. An adStatus of 1 shows the banner, and any other
        // value hides it.
        homeViewModel.getSettings.observe(this) {
            if (it!=null){
                settings=it
                if (it.adStatus==1){
                    binding.adView.visibility=View.VISIBLE
                }
                else{
                    binding.adView.visibility=View.GONE
                }
                val date=Date()
                it.adDate?.let { adDate ->
                    if (adDate.isNotEmpty()){
                        // Re-enable ads once three hours have passed since they were turned off
                        val dif=date.time-adDate.toLong()
                        // adDate holds epoch milliseconds as text. If ads were turned off at 10:00
                        // and this runs at 13:00, dif is 10,800,000, toHours gives 3, and ads
                        // return. At 12:59 it truncates to 2, and nothing changes.
                        if (TimeUnit.MILLISECONDS.toHours(dif)>=3){
                            lifecycleScope.launch{
                                settings.adStatus=1
                                // An empty adDate is skipped by the isNotEmpty check, so this
                                // reset runs once per switch-off.
                                settings.adDate=""
                                homeViewModel.updateSettings(settings)
                            }
                        }
                    }
                }
            }
        }

        // POST_NOTIFICATIONS exists only from API 33, so older devices skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkNotificationPermission()

        }
        if (intent.hasExtra("url")){
            val url = intent.getStringExtra("url")
            if (url!!.startsWith("http")){
                // Cleared like the donate link, so that a recreated activity does not open it again.
                setIntent(intent.putExtra("url",""))
                try {
                    // continueWith runs once the token task has completed, whether or not it
                    // succeeded. The link therefore opens either way, using whatever value token
                    // holds by then.
                    FirebaseMessaging.getInstance().token.addOnCompleteListener {
                        if (it.isSuccessful){
                            token=it.result.toString()
                            Log.d("FCM TOKEN",token)
                        }
                    }.continueWith {
                        // The token is joined with "&", so the incoming link is expected to
                        // already carry a query string. For example, "…?a=1" becomes
                        // "…?a=1&token=abc".
                        val url=url+"&token="+token
                        val intent=Intent(Intent.ACTION_VIEW)
                        intent.data= Uri.parse(url)
                        startActivity(intent)
                    }
                }
                catch (e:Exception){
                    // If requesting the token throws right away, the link still opens, with token
                    // still holding its current value.
                    val url=url+"&token="+token
                    val intent=Intent(Intent.ACTION_VIEW)
                    intent.setData(Uri.parse(url))
                    startActivity(intent)
                }
            }
        }
        // By now an http value has been replaced with an empty string, so only the value "donate"
        // reaches BillingActivity.
        if (intent.hasExtra("url")){
            if (intent.getStringExtra("url")=="donate"){
                setIntent(intent.putExtra("url",""))
                startActivity(Intent(this@MainActivity, BillingActivity::class.java))
            }
        }




    }



    fun loadAdView(){
        // The device IDs listed in resources are registered as test devices before each request,
        // so those devices receive test ads.
        val list=resources.getStringArray(R.array.testDevices).toList()
        val config=RequestConfiguration.Builder().setTestDeviceIds(list).build()
        MobileAds.setRequestConfiguration(config)
        val adRequest= AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
        binding.adView.adListener=object : AdListener(){
            override fun onAdClosed() {
            }

            override fun onAdFailedToLoad(p0: LoadAdError) {
                super.onAdFailedToLoad(p0)
                // A failed load immediately calls loadAdView again. That call builds a new request
                // and replaces this listener.
                loadAdView()
            }

            override fun onAdLoaded() {

            }

            override fun onAdOpened() {

            }
        }
    }




    override fun onPause() {
        // The ad view is paused before super.onPause, resumed after super.onResume, and destroyed
        // before super.onDestroy. The try blocks catch errors such as binding not yet being
        // initialized.
        try {
            binding.adView.pause()
        }
        catch (e:Exception){
            e.toString()
        }
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
        try {
            binding.adView.resume()

        }
        catch (e:Exception){
            e.toString()
        }

    }

    override fun onDestroy() {
        try {
            binding.adView.destroy()
        }
        catch (e:Exception){
            e.toString()
        }
        super.onDestroy()

    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun checkNotificationPermission() {
        // The dialog is shown only when the permission is not already granted.
        if (ActivityCompat.checkSelfPermission(
                this,
                POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {

        } else {
            askNotificationPermission()
        }

    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun askNotificationPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(POST_NOTIFICATIONS),
            notificationPermissionRequestCode
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == notificationPermissionRequestCode) {
            // An interrupted request delivers empty arrays, so index 0 is read only when a result
            // exists.
            if (grantResults.isNotEmpty()) {
                when (grantResults[0]) {
                    PackageManager.PERMISSION_GRANTED -> {
                    }

                    PackageManager.PERMISSION_DENIED -> {
                    }
                }
            }
        }
    }



}
