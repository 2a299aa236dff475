/*
 * Checks the generated DataBinderMapperImpl against the app's layouts: each layout it knows by its
 * "layout/<name>_0" tag inflates into the matching BindingImpl class, and unknown tags, BR ids or
 * views give 0, null or an exception.
 */
package com.cyvelio.bibliyafilipino.databinding

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cyvelio.bibliyafilipino.DataBinderMapperImpl
import com.cyvelio.bibliyafilipino.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val mapper = DataBinderMapperImpl()

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Each R.layout field is tried as a tag, and layouts the mapper answers 0 for are dropped;
        // exactly 38 remain mapped.
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        assertEquals(38, layouts.size)
        for (field in layouts) {
            val id = field.getInt(null)
            assertEquals(id, mapper.getLayoutId("layout/${field.name}_0"))
            val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
                activity.layoutInflater, id, null, false)
            // Turns a snake_case layout name into the class name, so activity_main is expected to
            // inflate into ActivityMainBindingImpl.
            val camel = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            assertEquals("${camel}BindingImpl", binding.javaClass.simpleName)
        }
    }

    @Test
    fun unknownTagsAndVariablesAnswerNothing() {
        assertEquals(0, mapper.getLayoutId(null))
        assertEquals(0, mapper.getLayoutId("layout/missing_0"))
        // BR id 7 names the variable "viewmodel", and id 8 names nothing.
        assertEquals("viewmodel", mapper.convertBrIdToString(7))
        assertNull(mapper.convertBrIdToString(8))
        val view = View(Robolectric.buildActivity(AppCompatActivity::class.java).get())
        // A view with no tag throws RuntimeException, while a tag belonging to another layout
        // throws IllegalArgumentException.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, view, R.layout.activity_books) }
        view.tag = "layout/activity_main_0"
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.activity_books) }
    }
}
