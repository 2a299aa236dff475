/*
 * Shows the splash screen while it checks whether a one-time data migration is needed, then hands
 * off to MainActivity. onCreate sets up the window, Firebase and a messaging topic, then reads the
 * firstTime preference. A null value means nothing was ever stored, "10" means the work is done,
 * and any other value starts copying favorites and bookmarks from the legacy "cyvelio" SQLite
 * database into FavoritesViewModel. Every branch ends in mainActivity(), which waits about two
 * seconds before starting MainActivity. The timer is kept in a field so onDestroy can cancel it,
 * and the launching intent is kept so a "url" extra can be passed on.
 */
package com.cyvelio.bibliyafilipino

import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvelio.bibliyafilipino.database.Bookmarks
import com.cyvelio.bibliyafilipino.databinding.ActivitySplashScreenBinding
import com.cyvelio.bibliyafilipino.misc.Preferencemanager
import com.cyvelio.bibliyafilipino.ui.MainActivity
import com.cyvelio.bibliyafilipino.ui.favorites.FavoritesViewModel
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.launch

class SplashScreenActivity : AppCompatActivity() {

    lateinit var binding: ActivitySplashScreenBinding
    lateinit var preferencemanager: Preferencemanager
    lateinit var notificationIntent:Intent
    var timer:CountDownTimer?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception from these window calls is ignored, so the layout below is set either way.
        try {
            // Draw behind a transparent status bar
            val w = window
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            w.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            w.statusBarColor = Color.TRANSPARENT
        } catch (e: java.lang.Exception) {
        }
        binding=DataBindingUtil.setContentView(this,R.layout.activity_splash_screen)

        FirebaseApp.initializeApp(this);

        // Devices with an API level above 30 (Android 12 and later) subscribe to one topic and
        // older devices to the other, so each install joins exactly one of the two.
        if(Build.VERSION.SDK_INT>30)
        FirebaseMessaging.getInstance().subscribeToTopic("FilipinoBible12")
        else
            FirebaseMessaging.getInstance().subscribeToTopic("FilipinoBible")
        preferencemanager=Preferencemanager(this)
        // Saved here so the timer's onFinish, which runs later, can still read extras from the
        // intent that launched the splash.
        notificationIntent=intent

        // With no stored value there is no old data to move, so the marker is written at once.
        if(preferencemanager.firstTime==null){
            preferencemanager.firstTime="10"
            mainActivity()
        }else if(!preferencemanager.firstTime.equals("10")){

            // Migrate favorites and bookmarks from the old database
            val favVerseList=ArrayList<String>()
            val bookmarksList=ArrayList<Bookmarks>()
            var db:SQLiteDatabase
            // databaseList() names the app's private databases. Without the legacy file there is
            // nothing to copy, and the else branch sets the marker directly.
            if(databaseList().contains("cyvelio")){
                binding.loadingTxt.setText("Please wait.....\nPreparing database....")
                try{
                    db=openOrCreateDatabase("cyvelio", MODE_PRIVATE, null)

                    var cursor:Cursor=db.rawQuery("SELECT * FROM FAV_VERSES",null)
                    cursor.moveToFirst()
                    // The loop runs once per row and advances the cursor after each read, so each
                    // row is visited once. An empty table skips it.
                    if(cursor.count>0){
                        for(i in 0 until cursor.count){
                            favVerseList.add(cursor.getString(cursor.getColumnIndex("verse")))
                            cursor.moveToNext()
                        }
                    }
                    cursor.close()
                    cursor=db.rawQuery("SELECT * FROM bookmarks",null)
                    cursor.moveToFirst()
                    if(cursor.count>0){
                        for(i in 0 until cursor.count){
                            // Each row becomes one new Bookmarks object, with every column copied
                            // as a string.
                            val bookmarks=Bookmarks()
                            bookmarks.setChapterName(cursor.getString(cursor.getColumnIndex("chapter_name")))
                            bookmarks.setChapterNum(cursor.getString(cursor.getColumnIndex("chapter_num")))
                            bookmarks.setChapterCount(cursor.getString(cursor.getColumnIndex("chapter_count")))
                            bookmarks.setChapterId(cursor.getString(cursor.getColumnIndex("chapter_id")))
                            bookmarks.setTestament(cursor.getString(cursor.getColumnIndex("testament")))
                            bookmarks.setNote(cursor.getString(cursor.getColumnIndex("note")))

                            bookmarksList.add(bookmarks)
                            cursor.moveToNext()
                        }
                    }
                    cursor.close()
                    db.close()
                    // Both tables are read on the main thread before this point. Only the inserts
                    // and the cleanup run inside the coroutine.
                    val favoritesViewModel =
                        ViewModelProvider(this).get(FavoritesViewModel::class.java)
                    lifecycleScope.launch {
                        favoritesViewModel.insertBookmarksList(bookmarksList)
                        for(i in favVerseList){

                            // The pattern from the regex string resource is stripped from each
                            // stored verse and the result is trimmed. That cleaned text is what
                            // markFavorite receives.
                            val regex = this@SplashScreenActivity.resources.getString(R.string.regex)
                            val filteredverse = i.replace(Regex(regex), "").trim()
                            favoritesViewModel.markFavorite(1,filteredverse)
                        }

                        // The old databases are deleted and the migration is marked done only
                        // after every insert has finished. If anything throws earlier, it is tried
                        // again on the next launch.
                        deleteDatabase("cyvelio")
                        deleteDatabase("cyvelio_en")
                        preferencemanager.firstTime="10"

                        mainActivity()
                    }

                }catch (e:Exception){
                    // If reading the old database throws, the marker is left unchanged. The
                    // migration is then tried again on the next launch, and the user still reaches
                    // MainActivity.
                    mainActivity()
                }
            }else{
                preferencemanager.firstTime="10"
                mainActivity()
            }
        }else{
            mainActivity()
        }

    }

    fun mainActivity(){

        // 2000 ms in total with 1000 ms ticks. onTick is empty, so only onFinish has an effect,
        // after about two seconds.
        timer=object : CountDownTimer(2000,1000){
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                val intent= Intent(this@SplashScreenActivity,MainActivity::class.java)
                // The url is forwarded only when the extra exists and is not an empty string.
                if(notificationIntent.hasExtra("url")){
                    if(!notificationIntent.getStringExtra("url")!!.isEmpty()){
                        intent.putExtra("url",notificationIntent.getStringExtra("url"))
                    }
                }
                startActivity(intent)
                // Finishing removes the splash from the back stack, so Back from MainActivity does
                // not return here.
                finish()
            }

        }.start()
    }

    override fun onDestroy() {
        // A timer left running would still open MainActivity after Back or a rotation.
        timer?.cancel()
        super.onDestroy()
    }
}
