/*
 * Covers the shirt hub reached from the projects tab: filtering the collection and opening one
 * shirt in its pager, filtering the motto archive and opening its pager and request screen, and
 * picking a hoodie through search and details before deleting it. Lists are read either after a
 * forced layout with laidOut, or by binding a fresh row with bound, which needs no layout. The
 * hoodie test passes each finishing screen's result back by hand, from details to search and from
 * search to the list. It checks the store after each change.
 */
package de.welvotra.newversion.projects

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import de.welvotra.newversion.AppTest
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.views.requests.MotivRequestActivity
import de.welvotra.newversion.mvvm.views.projects.hoodies.AbimottoArchivePagerActivity
import de.welvotra.newversion.mvvm.views.projects.hoodies.AbishirtsActivity
import de.welvotra.newversion.mvvm.views.projects.hoodies.HoodiesActivity
import de.welvotra.newversion.mvvm.views.projects.hoodies.HoodiesDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.server.int
import standin.server.str

/** Abishirts hub, collection, abimotto archive, and the hoodie picks. */
class TextilesTest : AppTest() {

    private fun shirts(): AbishirtsActivity {
        val main = signIn(STUDENT, STUDENT_PASSWORD)
        main.tab(1)
        main.click(R.id.projectsAbishirts)
        return follow(main) as AbishirtsActivity
    }

    /** Row [i] as the adapter binds it. */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.bound(i: Int): View {
        // The cast gives an adapter typed on plain ViewHolder, which createViewHolder and
        // bindViewHolder need for any row type; the suppressed warning is for this cast.
        val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // The row is created and bound apart from the list, so it needs no layout pass and is not
        // one of the list's children.
        return a.createViewHolder(this, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView
    }

    /**
     * Forces a measure and layout so that getChildAt returns rows, and returns the list for
     * chaining.
     */
    private fun RecyclerView.laidOut(): RecyclerView { measure(0, 0); layout(0, 0, 1000, 3000); return this }

    @Test
    fun collectionFiltersGridAndPager() {
        val hub = shirts()
        hub.click(R.id.abishirtsCollectionButton)
        val collection = follow(hub)
        val filters = collection.findViewById<ViewGroup>(R.id.filterContainer)
        // Three filter views appear once the collection has loaded, and the grid starts with two
        // shirts.
        waitUntil { filters.childCount == 3 }
        val grid = collection.findViewById<RecyclerView>(R.id.shirtsList)
        waitUntil { grid.adapter?.itemCount == 2 }
        (0 until 3).map { filters.getChildAt(it) as TextView }.first { it.text == "Shirts" }.performClick()
        // The Shirts filter leaves one item.
        waitUntil { grid.adapter!!.itemCount == 1 }
        grid.laidOut().getChildAt(0).performClick()
        // Clicking the grid item flips the screen to child 1, and the pager then holds the one
        // filtered shirt.
        waitUntil { collection.findViewById<ViewFlipper>(R.id.viewFlipper).displayedChild == 1 }
        assertEquals(1, collection.findViewById<ViewPager2>(R.id.shirtsPager).adapter!!.itemCount)
        // The grid's row still shows the title and the category after the flip.
        assertTrue(texts(grid.getChildAt(0)).containsAll(listOf("Basic Shirt", "Shirts")))
    }

    @Test
    fun abimottoArchiveAndItsPager() {
        val hub = shirts()
        hub.click(R.id.abimottoButton)
        val archive = follow(hub)
        val list = archive.findViewById<RecyclerView>(R.id.list)
        waitUntil { list.adapter?.itemCount == 2 }
        val filters = archive.findViewById<ViewGroup>(R.id.filterContainer)
        (0 until filters.childCount).map { filters.getChildAt(it) as TextView }.first { it.text == "Endlich frei" }.performClick()
        // The filter, found by its label, narrows the two archive entries to one.
        waitUntil { list.adapter!!.itemCount == 1 }
        list.laidOut().getChildAt(0).performClick()
        val pager = follow(archive) as AbimottoArchivePagerActivity
        // The pager opened from that entry holds one page.
        assertEquals(1, pager.findViewById<ViewPager2>(R.id.pager).adapter!!.itemCount)
        pager.click(R.id.requestButton)
        assertEquals(MotivRequestActivity::class.java.name, shadowOf(pager).nextStartedActivity.component!!.className)
    }

    @Test
    fun pickAHoodieThenDeleteIt() {
        val hub = shirts()
        hub.click(R.id.hoodiesButton)
        val hoodies = follow(hub) as HoodiesActivity
        hoodies.click(R.id.addButton)
        val search = follow(hoodies)
        val options = search.findViewById<RecyclerView>(R.id.clothingContainer)
        // The search starts with one option. Shirt matches none and College matches it again, so
        // the box filters by text.
        waitUntil { options.adapter?.itemCount == 1 }
        search.findViewById<EditText>(R.id.searchBox).setText("Shirt")
        waitUntil { options.adapter!!.itemCount == 0 }
        search.findViewById<EditText>(R.id.searchBox).setText("College")
        waitUntil { options.adapter!!.itemCount == 1 }
        // The row is clicked on its root view, through a freshly bound copy.
        options.bound(0).findViewById<View>(R.id.root).performClick()
        val details = follow(search) as HoodiesDetailsActivity

        // Each of the option's two colours can be chosen.
        val colors = details.findViewById<ViewGroup>(R.id.colorContainer)
        assertEquals(2, colors.childCount)
        // Choosing the second colour is stored below as farbid 2.
        colors.getChildAt(1).performClick()
        val sizes = details.findViewById<RadioGroup>(R.id.sizeContainer)
        assertEquals(listOf("XS", "S", "M", "L", "XL", "XXL"), (0 until sizes.childCount).map { (sizes.getChildAt(it) as RadioButton).text.toString() })
        (sizes.getChildAt(2) as RadioButton).isChecked = true
        details.type(R.id.backName, "Benni")
        details.type(R.id.slogan, "Abi 27")
        details.click(R.id.submit)
        // The store is checked only after the details screen finishes.
        waitUntil { details.isFinishing }
        synchronized(server.store) {
            val pick = server.store.find("textileSelections") { it.int("uid") == 2 }!!
            // The stored pick holds the colour, size, back name and slogan as strings.
            assertEquals(listOf("2", "M", "Benni", "Abi 27"), listOf(pick.str("farbid"), pick.str("groesse"), pick.str("name"), pick.str("individual")))
        }
        // RESULT_OK goes back through the search (1028) to the list (1027), which reloads
        shadowOf(search).receiveResult(shadowOf(search).nextStartedActivityForResult.intent, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        waitUntil { search.isFinishing }
        // The search screen's result is passed on to the list in the same way once search has
        // finished.
        shadowOf(hoodies).receiveResult(shadowOf(hoodies).nextStartedActivityForResult.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        val picks = hoodies.findViewById<RecyclerView>(R.id.clothingContainer)
        waitUntil { picks.adapter!!.itemCount == 1 }
        // The reloaded list shows the hoodie with its chosen size.
        assertTrue(texts(picks.bound(0)).containsAll(listOf("College Hoodie", "M")))

        // Delete is pressed on a freshly bound row. The waits below require the store to empty
        // first and the list to follow.
        picks.bound(0).findViewById<View>(R.id.deleteButton).performClick()
        waitUntil { synchronized(server.store) { server.store.all("textileSelections").isEmpty() } }
        waitUntil { picks.adapter!!.itemCount == 0 }
    }
}
