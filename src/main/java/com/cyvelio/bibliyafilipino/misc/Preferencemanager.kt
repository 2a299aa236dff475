/*
 * Stores the reading position and a first-run marker as strings in the private "bible_prefs"
 * SharedPreferences file. Each get reads its key anew and returns null until that key has been
 * written. Each set writes the key with apply, which changes memory at once and writes to disk in
 * the background. Passing null removes the key.
 */
package com.cyvelio.bibliyafilipino.misc

import android.content.Context
import android.content.SharedPreferences

class Preferencemanager(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("bible_prefs", Context.MODE_PRIVATE)

    /**
     * LaunchTest expects "10" here after a completed first start and sets "9" to make the splash
     * screen migrate old data.
     */
    var firstTime: String?
        get() = prefs.getString("firstTime", null)
        set(value) = prefs.edit().putString("firstTime", value).apply()
    var chapterId: String?
        get() = prefs.getString("chapterId", null)
        set(value) = prefs.edit().putString("chapterId", value).apply()
    var chapter: String?
        get() = prefs.getString("chapter", null)
        set(value) = prefs.edit().putString("chapter", value).apply()
    var chapterCount: String?
        get() = prefs.getString("chapterCount", null)
        set(value) = prefs.edit().putString("chapterCount", value).apply()
    var chapterName: String?
        get() = prefs.getString("chapterName", null)
        set(value) = prefs.edit().putString("chapterName", value).apply()
    var chapterNameEn: String?
        get() = prefs.getString("chapterNameEn", null)
        set(value) = prefs.edit().putString("chapterNameEn", value).apply()
}
