/*
 * Seeds a second recruitment offer by cloning rec-1 with a new id, title, category and company
 * title. It then checks that the category filters and the search box narrow the list, and that
 * opening the one remaining row shows its details. The counts follow from the seed: of the two
 * offers, the apprenticeship filter keeps one, so rec-1 is not in that category.
 */
package de.welvotra.newversion.projects

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.welvotra.newversion.AppTest
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.views.projects.recruitment.RecruitmentDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import standin.server.str

/** Recruitment (after graduation): search, filter by category, open an offer. */
class RecruitmentTest : AppTest() {

    @Test
    fun searchFilterAndOpenAnOffer() {
        synchronized(server.store) {
            server.store.add("recruitments", server.store.find("recruitments") { it.str("id") == "rec-1" }!!.deepCopy().apply {
                addProperty("id", "rec-2"); addProperty("title", "Ausbildung Tischler"); addProperty("category", "apprenticeship")
                getAsJsonObject("company").addProperty("title", "Holzwerk")
            })
        }
        val main = signIn(STUDENT, STUDENT_PASSWORD)
        main.tab(1)
        main.click(R.id.projectsAfterGrad)
        val recruitment = follow(main)
        val list = recruitment.findViewById<RecyclerView>(R.id.resultsList)
        waitUntil { list.adapter?.itemCount == 2 }
        recruitment.click(R.id.filterApprenticeship)
        waitUntil { list.adapter!!.itemCount == 1 }
        recruitment.click(R.id.filterAll)
        waitUntil { list.adapter!!.itemCount == 2 }
        // The lowercase query still leaves one row, whose detail screen shows the capitalised
        // company name.
        recruitment.findViewById<EditText>(R.id.searchBox).setText("musterbank")
        waitUntil { list.adapter!!.itemCount == 1 }
        // Laid out so that the single row exists as a child to click.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()
        val detail = follow(recruitment) as RecruitmentDetailActivity
        waitUntil { detail.findViewById<TextView>(R.id.companyTitle).text == "Duales Studium BWL" }
        assertEquals("Musterbank", detail.findViewById<TextView>(R.id.companyNameExpanded).text.toString())
    }
}
