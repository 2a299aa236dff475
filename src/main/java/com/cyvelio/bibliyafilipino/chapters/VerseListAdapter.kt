/*
 * Shows one chapter's verses from a paged list, filling each row with the verse number and text.
 * PagedListAdapter diffs each newly submitted list off the main thread with VersesDiffCallback, so
 * switching language updates matching rows in place instead of rebuilding the list.
 */
package com.cyvelio.bibliyafilipino.chapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvelio.bibliyafilipino.database.Verses
import com.cyvelio.bibliyafilipino.databinding.VerseListItemBinding

class VerseListAdapter : PagedListAdapter<Verses, VerseListAdapter.ViewHolder>(VersesDiffCallback()) {
    class ViewHolder private constructor(val binding: VerseListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // A verse not loaded yet is null and shows blank until its page arrives.
        fun bind(verse: Verses?) {
            binding.verseNumTxt.text = verse?.verseNum
            binding.verseTxt.text = verse?.verse
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val binding: VerseListItemBinding =
                    VerseListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem also tells the paged list which position is on screen, which is what triggers
        // loading of nearby pages.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }
}

/** The same verse in the other language is the same item with new content. */
class VersesDiffCallback : DiffUtil.ItemCallback<Verses>() {
    /**
     * Example: book id "1", chapter "1", verse "1" in each language gives equal keys, so the row
     * is kept; the texts differ, so areContentsTheSame is false and the row is rebound in place.
     */
    override fun areItemsTheSame(oldItem: Verses, newItem: Verses) =
        oldItem.id == newItem.id && oldItem.chapterNum == newItem.chapterNum && oldItem.verseNum == newItem.verseNum

    /**
     * Only the text is compared, since the key fields already matched in areItemsTheSame.
     */
    override fun areContentsTheSame(oldItem: Verses, newItem: Verses) = oldItem.verse == newItem.verse
}
