/*
 * Binds each verse image to a pager page, loading it with Glide as a bitmap and letting the page's
 * share button pass that bitmap to the listener given to the adapter. ListAdapter holds the
 * submitted list and compares items through DiffCallback; onCreateViewHolder builds pages through
 * ViewHolder.from, and onBindViewHolder hands each item with the listener to ViewHolder.bind. Load
 * state lives in locals of each bind call, shared by the Glide target and the click handler.
 */
package com.cyvelio.bibliyafilipino.verseImages

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvelio.bibliyafilipino.R
import com.cyvelio.bibliyafilipino.databinding.ImageViewerItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ImageViewerPagerAdapter(var imageViewerShareClickListener: ImageViewerShareClickListener) : ListAdapter<VerseImage, ImageViewerPagerAdapter.ViewHolder>(DiffCallback()){

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position),position,imageViewerShareClickListener)
    }

    class ViewHolder private constructor(val binding : ImageViewerItemBinding): RecyclerView.ViewHolder(binding.root){

        /**
         * A null item starts no load, so the share button only shows the wait message.
         */
        fun bind(
            item: VerseImage?,
            position: Int,
            imageViewerShareClickListener: ImageViewerShareClickListener
        ){
            val url = item?.url

            // Captured by both the Glide callbacks and the share click handler, so each bind call
            // gets its own fresh load state.
            var img : Bitmap ? = null
            var isLoaded = false

            if (item != null) {
                Glide.with(binding.root.context).asBitmap().transition(
                    BitmapTransitionOptions.withCrossFade())
                    .load(url)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(object: CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            isLoaded = true
                            binding.run {
                                photoView.setImageBitmap(resource)
                            }
                            img = resource
                        }
                        // Placeholder and error both use R.drawable.placeholder, so a failed load
                        // looks like one still in progress and leaves isLoaded false.
                        override fun onLoadStarted(placeholder: Drawable?) {
                            binding.photoView.setImageDrawable(placeholder)
                        }
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            binding.photoView.setImageDrawable(errorDrawable)
                        }
                        // Glide may reuse the bitmap once the load is cleared, so nothing keeps it.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            isLoaded = false
                            img = null
                            binding.photoView.setImageDrawable(placeholder)
                        }
                    })
            }

            // A new ImageZoomHandler is created on each bind and replaces any earlier one on this
            // view.
            binding.photoView.setOnTouchListener(ImageZoomHandler(binding.root.context))
            binding.shareBtn.setOnClickListener {
                if(isLoaded){
                    imageViewerShareClickListener.onImageViewerShareClickListener(img!!)
                }else{
                    Toast.makeText(binding.root.context,"Please wait until the image is loaded.",Toast.LENGTH_SHORT).show()
                }
            }

        }

        companion object{
            fun from(parent: ViewGroup) : ViewHolder{
                // attachToParent is false because the RecyclerView attaches the item view itself.
                return ViewHolder(ImageViewerItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
       return ViewHolder.from(parent)
    }

    /**
     * Ids equal positions; they only matter if stable ids are enabled on the adapter.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every page its own view type, so RecyclerView never hands one
     * position's holder to a different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
