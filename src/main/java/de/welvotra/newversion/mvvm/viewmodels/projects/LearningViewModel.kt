/*
 * Gives the learning screen a fixed list of study books and turns taps into commands for the view
 * to open a URL. loadData builds the list from local drawables and localized titles, with no
 * network call, and posts it to mBooksObservable. Taps on a book or on the header both go through
 * openLink, which posts an OPEN_URL command on the base class's commands.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.learning.Book
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel

class LearningViewModel : BaseViewModel() {
    /**
     * Mutable only in here; the view gets it as read-only LiveData through getBooksObservable.
     */
    private val mBooksObservable = MutableLiveData<List<Book>>()

    fun getBooksObservable(): LiveData<List<Book>> {
        return mBooksObservable
    }

    /**
     * Builds ten books in a fixed order, and each call replaces the previous list. The context is
     * only used to resolve the titles.
     */
    fun loadData(context: Context) {
        val items = listOf(
            Book(
                R.drawable.learning_book_maths, context.getString(R.string.maths),
                "https://www.westermann.de/artikel/978-3-7426-0116-2/Fit-fuers-Abi-Express-Mathematik"
            ),
            Book(
                R.drawable.learning_book_english, context.getString(R.string.english),
                "https://www.westermann.de/artikel/978-3-7426-0113-1/Fit-fuers-Abi-Express-Englisch"
            ),
            Book(
                R.drawable.learning_book_physics, context.getString(R.string.physics),
                "https://www.westermann.de/artikel/978-3-7426-0118-6/Fit-fuers-Abi-Express-Physik"
            ),
            Book(
                R.drawable.learning_book_politic, context.getString(R.string.politic),
                "https://www.westermann.de/artikel/978-3-7426-0119-3/Fit-fuers-Abi-Express-Politik-und-Wirtschaft"
            ),
            Book(
                R.drawable.learning_book_german, context.getString(R.string.german),
                "https://www.westermann.de/artikel/978-3-7426-0112-4/Fit-fuers-Abi-Express-Deutsch"
            ),
            Book(
                R.drawable.learning_book_history, context.getString(R.string.history),
                "https://www.westermann.de/artikel/978-3-7426-0115-5/Fit-fuers-Abi-Express-Geschichte"
            ),
            Book(
                R.drawable.learning_book_geography, context.getString(R.string.geography),
                "https://www.westermann.de/artikel/978-3-7426-0114-8/Fit-fuers-Abi-Express-Erdkunde"
            ),
            Book(
                R.drawable.learning_book_music,
                context.getString(R.string.music),
                "https://www.westermann.de/artikel/978-3-7426-0117-9/Fit-fuers-Abi-Express-Musik"
            ),
            Book(
                R.drawable.learning_book_chemistry, context.getString(R.string.chemistry),
                "https://www.westermann.de/artikel/978-3-7426-0111-7/Fit-fuers-Abi-Express-Chemie"
            ),
            Book(
                R.drawable.learning_book_biology, context.getString(R.string.biology),
                "https://www.westermann.de/artikel/978-3-7426-0110-0/Fit-fuers-Abi-Express-Biologie"
            )
        )

        // postValue may be called from any thread; observers get the list later on the main
        // thread, and if it is called twice before delivery only the last list arrives.
        mBooksObservable.postValue(items)
    }

    fun handleEventClick(book: Book) {
        openLink(book.link)
    }

    fun onHeaderClick() {
        // The header always opens this one link, whatever the books are.
        openLink("https://app-links.example/studysmarter-inapp")
    }

    private fun openLink(link: String) {
        // It uses postValue rather than value, so the click handlers need not run on the main
        // thread.
        commands.postValue(ViewCommand(ViewCommand.CommandType.OPEN_URL, link))
    }
}
