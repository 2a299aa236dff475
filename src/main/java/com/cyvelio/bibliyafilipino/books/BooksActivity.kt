package com.cyvelio.bibliyafilipino.books

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cyvelio.bibliyafilipino.R
import com.cyvelio.bibliyafilipino.chapters.ChaptersActivity
import com.cyvelio.bibliyafilipino.chapters.PageViewModel
import com.cyvelio.bibliyafilipino.databinding.ActivityBooksBinding

/**
 * Lists the 66 books from R.array.books and R.array.booksEn. A book's position plus one is its id
 * in bibleVerses.
 */
class BooksActivity : AppCompatActivity() {
    lateinit var binding: ActivityBooksBinding
    lateinit var pageViewModel: PageViewModel
    lateinit var names: Array<String>
    lateinit var namesEn: Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_books)
        binding.lifecycleOwner = this
        pageViewModel = ViewModelProvider(this).get(PageViewModel::class.java)
        names = resources.getStringArray(R.array.books)
        namesEn = resources.getStringArray(R.array.booksEn)
        val adapter = BooksListAdapter { position -> openBook(position) }
        binding.recyclerView.adapter = adapter
        adapter.submitList(names.zip(namesEn))
    }

    private fun openBook(position: Int) {
        val bookId = "${position + 1}"
        val count = pageViewModel.getChapterCount(bookId)
        // Only the first answer is used, so a later change to the table does not open the reader
        // again. A book with no text in the database gives a null count.
        count.observe(this, object : Observer<Int?> {
            override fun onChanged(value: Int?) {
                count.removeObserver(this)
                if (value == null) {
                    Toast.makeText(this@BooksActivity, "Not Available", Toast.LENGTH_SHORT).show()
                    return
                }
                val i = Intent(this@BooksActivity, ChaptersActivity::class.java)
                i.putExtra("bookId", bookId)
                i.putExtra("chapterNum", "1")
                i.putExtra("chapterCount", "$value")
                i.putExtra("bookName", names[position])
                i.putExtra("bookNameEn", namesEn[position])
                startActivity(i)
            }
        })
    }
}
