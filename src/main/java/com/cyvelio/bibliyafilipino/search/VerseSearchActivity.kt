/*
 * Searches verse text for a typed word and shows the paged matches in a RecyclerView. Each tap on
 * the search button stops observing the previous result LiveData before asking PageViewModel for a
 * new one, so only the latest search feeds the adapter. An empty field clears the list and shows
 * messageTxt instead of running a query.
 */
package com.cyvelio.bibliyafilipino.search

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import com.cyvelio.bibliyafilipino.R
import com.cyvelio.bibliyafilipino.chapters.PageViewModel
import com.cyvelio.bibliyafilipino.database.Verses
import com.cyvelio.bibliyafilipino.databinding.ActivityVerseSearchBinding

class VerseSearchActivity : AppCompatActivity() {
    lateinit var binding: ActivityVerseSearchBinding
    lateinit var pageViewModel: PageViewModel
    lateinit var adapter: VerseSearchListAdapter
    /**
     * Kept so the next search can stop observing it; it is null before the first search and after
     * an empty one.
     */
    private var results: LiveData<PagedList<Verses>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verse_search)
        // Lets LiveData used in the layout's expressions follow this activity's lifecycle.
        binding.lifecycleOwner = this
        pageViewModel = ViewModelProvider(this).get(PageViewModel::class.java)
        adapter = VerseSearchListAdapter()
        binding.recyclerView.adapter = adapter
        binding.searchBtn.setOnClickListener { search() }
    }

    private fun search() {
        // Trimming makes "  Dios " search "Dios", and input made only of spaces counts as empty.
        val word = binding.searchEdit.text.toString().trim()
        // Without this, pages from an older query could arrive later and replace the newer
        // results.
        results?.removeObservers(this)
        results = null
        // An empty field searches nothing: the old results are cleared and the message shows.
        if (word.isEmpty()) {
            binding.messageTxt.visibility = View.VISIBLE
            adapter.submitList(null)
            return
        }
        binding.messageTxt.visibility = View.GONE
        // searchVerses takes a LIKE pattern, so the word is wrapped in % to match it anywhere.
        results = pageViewModel.searchVerses("%$word%")
        results!!.observe(this) { adapter.submitList(it) }
    }
}
