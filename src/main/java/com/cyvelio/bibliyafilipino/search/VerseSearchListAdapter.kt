/*
 * Shows paged verse search results as rows, using VersesDiffCallback so that new pages and lists
 * redraw only the rows that changed. onCreateViewHolder inflates a row binding without attaching
 * it. onBindViewHolder passes the item at that position to the holder, which writes the reference
 * line and the verse text.
 */
package com.cyvelio.bibliyafilipino.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvelio.bibliyafilipino.chapters.VersesDiffCallback
import com.cyvelio.bibliyafilipino.database.Verses
import com.cyvelio.bibliyafilipino.databinding.VerseSearchListItemBinding

class VerseSearchListAdapter : PagedListAdapter<Verses, VerseSearchListAdapter.ViewHolder>(VersesDiffCallback()) {
    class ViewHolder private constructor(val binding: VerseSearchListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * verse is null for a placeholder that paging has not loaded yet; both texts are then set
         * to null so a recycled row drops its old text.
         */
        fun bind(verse: Verses?) {
            // chapterName holds the book's name, e.g. "Juan 3:16".
            binding.chapterTxt.text = verse?.let { "${it.chapterName} ${it.chapterNum}:${it.verseNum}" }
            binding.verseTxt.text = verse?.verse
            // Runs any pending binding now instead of on the next frame.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val binding: VerseSearchListItemBinding =
                    VerseSearchListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }
}
