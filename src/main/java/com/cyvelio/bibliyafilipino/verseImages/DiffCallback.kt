/*
 * Tells the RecyclerView diff which verse images are the same item (same url) and whether a row
 * must be redrawn (id or category changed).
 */
package com.cyvelio.bibliyafilipino.verseImages

import androidx.recyclerview.widget.DiffUtil

class DiffCallback : DiffUtil.ItemCallback<VerseImage>() {
    override fun areItemsTheSame(oldItem: VerseImage, newItem: VerseImage): Boolean {
        return oldItem.url == newItem.url
    }

    override fun areContentsTheSame(oldItem: VerseImage, newItem: VerseImage): Boolean {
        return oldItem.id == newItem.id && oldItem.category == newItem.category
    }
}
