package com.cyvelio.bibliyafilipino

import android.app.Application

/** Keeps the application instance so that code without a Context (ApiUtils) can read resources. */
class BibleApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: BibleApplication
            private set
    }
}
