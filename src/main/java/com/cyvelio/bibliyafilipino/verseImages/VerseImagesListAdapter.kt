/*
 * Shows VerseImage items in a RecyclerView, one holder per item. Each bind starts a Glide bitmap
 * load of the item's url and keeps the finished bitmap in locals that the share button reads.
 * Sharing writes that bitmap to a PNG in the cache directory, wraps it in a content URI from
 * FileProvider and opens a send chooser. Tapping the image passes the bound position and url to
 * the supplied listener.
 */
package com.cyvelio.bibliyafilipino.verseImages

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.cyvelio.bibliyafilipino.R
import com.cyvelio.bibliyafilipino.databinding.VerseImageItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * The listener is stored here and handed to every holder on bind.
 */
class VerseImagesListAdapter constructor(var imageViewerItemClickListener: ImageViewerItemClickListener) :
    ListAdapter<VerseImage, VerseImagesListAdapter.ViewHolder>(DiffCallback()) {
    class ViewHolder private constructor(val binding: VerseImageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            verseImage: VerseImage,
            position: Int,
            imageViewerItemClickListener: ImageViewerItemClickListener
        ) {

            binding.executePendingBindings()
            // isLoaded and img are locals captured by both the Glide target and the share click
            // listener, so each bind gets a fresh pair tied to that bind's load.
            var isLoaded = false
            var img: Bitmap? = null
            Glide.with(binding.root.context)
                .asBitmap()
                .transition(withCrossFade())
                .load(verseImage.url)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        isLoaded = true
                        binding.webImgView.setImageBitmap(resource)
                         img = resource
                    }

                    override fun onLoadStarted(placeholder: Drawable?) {
                        binding.webImgView.setImageDrawable(placeholder)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        binding.webImgView.setImageDrawable(errorDrawable)
                    }

                    // Glide may reuse the bitmap once the load is cleared, so nothing keeps it.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        isLoaded = false
                        img = null
                        binding.webImgView.setImageDrawable(placeholder)
                    }
                });

            binding.shareBtn.setOnClickListener {

                // The bitmap is shared only after onResourceReady has run and before onLoadCleared
                // resets it; otherwise a short toast asks the user to wait.
                if(isLoaded) {
                    shareImg(img!!)
                }else{
                    Toast.makeText(binding.root.context, "Please wait until the image is loaded.", Toast.LENGTH_SHORT).show()
                }



            }

            // The click passes the position captured at bind time, not the holder's current
            // adapter position.
            binding.webImgView.setOnClickListener {
                imageViewerItemClickListener.onImageViewerItemClickListener(
                    position,
                    verseImage.url
                )
            }
        }


        /**
         * Encodes the bitmap as PNG at cacheDir/images/image.png, maps that file to a content URI
         * and starts a send chooser carrying the image and a text line.
         */
        fun shareImg(bitmap: Bitmap) {


            try {
                val directory =
                    File(binding.root.context.cacheDir, "images")
                // The name is fixed, so each share overwrites the previous file.
                val fileName = "image.png"
                directory.mkdirs()
                val fos = FileOutputStream("$directory/$fileName")
                // For PNG the quality value 100 has no effect, since the format is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.close()
                val newFile = File(directory, fileName)
                // The authority string must match a declared provider whose paths cover this file;
                // getUriForFile throws IllegalArgumentException otherwise.
                val contentUri = FileProvider.getUriForFile(
                    binding.root.context,
                    "com.cyvelio.bibliyafilipino.fileprovider",
                    newFile
                )
                if (contentUri != null) {
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    // Lets the app picked in the chooser read the content URI without its own
                    // access to the provider.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    shareIntent.setDataAndType(
                        contentUri,
                        binding.root.context.contentResolver.getType(contentUri)
                    )
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Shared Via *" + binding.root.context.resources
                            .getString(R.string.app_name) + " App* : https://play.google.com/store/apps/details?id=com.cyvelio.bibliyafilipino"
                    )
                    binding.root.context
                        .startActivity(Intent.createChooser(shareIntent, "Choose an app"))

                }
            } catch (e: IOException) {
                e.printStackTrace()
            }



        }





        companion object {

            /**
             * Inflates the item layout without attaching it to parent, because RecyclerView
             * attaches holder views itself.
             */
            fun from(parent: ViewGroup): ViewHolder {
                val binding: VerseImageItemBinding =
                    VerseImageItemBinding.inflate(LayoutInflater.from(parent.context), parent,
                        false)
                return ViewHolder(binding)
            }
        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position, imageViewerItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    /**
     * The item id is simply the position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
