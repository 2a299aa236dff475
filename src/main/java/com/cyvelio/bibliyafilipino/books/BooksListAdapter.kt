/*
 * Turns a list of name pairs into book rows and reports taps back by position. onCreateViewHolder
 * gets each row from ViewHolder.from, and onBindViewHolder fills it through getItem, passing along
 * the click callback given to the constructor. Pair.first goes to bookNameTxt and Pair.second to
 * bookNameEnTxt.
 */
package com.cyvelio.bibliyafilipino.books

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvelio.bibliyafilipino.databinding.BooksListItemBinding

/** Each item is a book's Filipino and English name; a tap reports the book's position. */
class BooksListAdapter(var onBookClick: (Int) -> Unit) :
    ListAdapter<Pair<String, String>, BooksListAdapter.ViewHolder>(BooksDiffCallback()) {
    /**
     * The constructor is private, so from is the only way to make a holder.
     */
    class ViewHolder private constructor(val binding: BooksListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(book: Pair<String, String>, position: Int, onBookClick: (Int) -> Unit) {
            binding.bookNameTxt.text = book.first
            binding.bookNameEnTxt.text = book.second
            // The listener keeps the position passed in at bind time; BooksActivity adds one to it
            // for the book id, so position 0 opens book 1.
            binding.root.setOnClickListener { onBookClick(position) }
            // Applies the new text now rather than on the next frame, so a recycled row never
            // briefly shows the previous book's names.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val binding: BooksListItemBinding =
                    BooksListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position, onBookClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }
}

class BooksDiffCallback : DiffUtil.ItemCallback<Pair<String, String>>() {
    /**
     * Items are matched by the whole pair, so renaming a book counts as removing one row and
     * inserting another.
     */
    override fun areItemsTheSame(oldItem: Pair<String, String>, newItem: Pair<String, String>) = oldItem == newItem

    override fun areContentsTheSame(oldItem: Pair<String, String>, newItem: Pair<String, String>) = oldItem == newItem
}
