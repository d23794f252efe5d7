/*
 * Serves the prom hub screen. Each click handler posts a START_ACTIVITY ViewCommand that names the
 * activity to open. loadBlogStream publishes a fixed two-item blog list to stream. stream stays
 * empty until loadBlogStream is called, and because it uses postValue the list arrives
 * asynchronously.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.prom

import androidx.lifecycle.MutableLiveData
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.projects.prom.PromOutfitsActivity
import de.welvotra.newversion.mvvm.views.projects.prom.locations.PromLocationsActivity
import de.welvotra.newversion.mvvm.views.projects.prom.rent.PromRentOutfitActivity
import de.welvotra.newversion.mvvm.views.requests.PromRequestActivity

class PromViewModel: BaseViewModel() {

    val stream = MutableLiveData<List<MockBlogItem>>()

    fun onLocationClick() {
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, PromLocationsActivity::class.java))
    }

    fun onOutfitsClick() {
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, PromOutfitsActivity::class.java))
    }

    fun onPhotographyClick() {
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, PromRequestActivity::class.java))
    }

    fun onBlogClickedAt(index: Int) {

    }

    /**
     * Builds a new list on each call, so a repeated call posts equal content again rather than
     * adding to it.
     */
    fun loadBlogStream() {
        val blogList = listOf(
            MockBlogItem(
                R.drawable.blog_item_1,
                "Hochwertigen Anzug zum Abiball leihen",
                "Unsere Empfehlung"
            ),
            MockBlogItem(
                R.drawable.blog_item_2,
                "Abiball Location in der Umgebung",
                ""
            )
        )
        stream.postValue(blogList)
    }

    fun onCoveClick() {
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, PromRentOutfitActivity::class.java))
    }

}
