package com.cyvelio.bibliyafilipino

import androidx.core.content.FileProvider

/** FileProvider keeps the first test's cache dir in a static map; each Robolectric test has its own. */
fun clearFileProviderCache() =
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
