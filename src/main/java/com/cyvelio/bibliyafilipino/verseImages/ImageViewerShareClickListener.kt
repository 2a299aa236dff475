/*
 * Callback through which a pager page hands its loaded bitmap for sharing.
 */
package com.cyvelio.bibliyafilipino.verseImages

import android.graphics.Bitmap

interface ImageViewerShareClickListener {
    fun onImageViewerShareClickListener(bitmap : Bitmap)
}
