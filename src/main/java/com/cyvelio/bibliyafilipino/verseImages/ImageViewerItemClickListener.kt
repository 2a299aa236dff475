/*
 * Declares a callback receiving a tapped image's position and URL.
 */
package com.cyvelio.bibliyafilipino.verseImages

interface ImageViewerItemClickListener {
    fun onImageViewerItemClickListener(position : Int,url : String)
}
