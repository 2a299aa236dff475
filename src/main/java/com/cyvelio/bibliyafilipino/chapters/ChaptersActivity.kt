package com.cyvelio.bibliyafilipino.chapters

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import com.cyvelio.bibliyafilipino.R
import com.cyvelio.bibliyafilipino.database.Verses
import com.cyvelio.bibliyafilipino.databinding.ActivityChaptersBinding
import com.cyvelio.bibliyafilipino.misc.Preferencemanager

/**
 * Shows one chapter of a book. The extras bookId, chapterNum, chapterCount, bookName and bookNameEn
 * are all Strings; they come from BooksActivity or from Home's resume button.
 */
class ChaptersActivity : AppCompatActivity() {
    lateinit var binding: ActivityChaptersBinding
    lateinit var pageViewModel: PageViewModel
    lateinit var preferencemanager: Preferencemanager
    lateinit var adapter: VerseListAdapter
    private var verses: LiveData<PagedList<Verses>>? = null
    var bookId = ""
    var chapter = 1
    var chapterCount = 1
    var bookName: String? = null
    var bookNameEn: String? = null
    var english = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chapters)
        binding.lifecycleOwner = this
        pageViewModel = ViewModelProvider(this).get(PageViewModel::class.java)
        preferencemanager = Preferencemanager(this)
        bookId = intent.getStringExtra("bookId") ?: "1"
        chapter = intent.getStringExtra("chapterNum")?.toIntOrNull() ?: 1
        chapterCount = intent.getStringExtra("chapterCount")?.toIntOrNull() ?: chapter
        bookName = intent.getStringExtra("bookName")
        bookNameEn = intent.getStringExtra("bookNameEn")
        adapter = VerseListAdapter()
        binding.recyclerView.adapter = adapter
        // Chapters run from 1 to chapterCount; a tap past either end does nothing.
        binding.prevBtn.setOnClickListener {
            if (chapter > 1) {
                chapter--
                showChapter()
            }
        }
        binding.nextBtn.setOnClickListener {
            if (chapter < chapterCount) {
                chapter++
                showChapter()
            }
        }
        binding.langBtn.setOnClickListener {
            english = !english
            showChapter()
        }
        showChapter()
    }

    private fun showChapter() {
        binding.titleTxt.text = "${if (english) bookNameEn else bookName} $chapter"
        binding.langBtn.text = if (english) "FIL" else "EN"
        // The previous chapter's list stops being observed, so only the one shown updates the
        // adapter.
        verses?.removeObservers(this)
        verses = if (english) pageViewModel.getVersesEn(bookId, "$chapter") else pageViewModel.getVerses(bookId, "$chapter")
        verses!!.observe(this) { adapter.submitList(it) }
        // The position shown is saved so Home's resume button reopens it.
        preferencemanager.chapterId = bookId
        preferencemanager.chapter = "$chapter"
        preferencemanager.chapterCount = "$chapterCount"
        preferencemanager.chapterName = bookName
        preferencemanager.chapterNameEn = bookNameEn
    }
}
