/*
 * Second free-offer step: it collects a transport choice and a number of students, both starting
 * at -1 to mean not chosen, and adds them to the Bundle for step 3.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.travel

import android.content.Context
import android.os.Bundle
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.views.projects.travel.TravelFreeOfferStep3Activity

class TravelFreeOfferStep2ViewModel : TravelFreeOfferBaseViewModel() {

    private var mTransportSelected = -1

    private var mStudents = -1

    override val nextActivityClass: Class<*>?
        get() = TravelFreeOfferStep3Activity::class.java

    override val extraBundle: Bundle
        get() {
            val bundle = Bundle()
            bundle.putInt("travel_transport_id", mTransportSelected)
            bundle.putInt("travel_students", mStudents)

            return bundle
        }

    /**
     * Overloads the base method with the student count from the view. Both values must differ from
     * -1 before the shared checks and navigation run.
     */
    fun nextButtonClicked(context: Context, students: Int) {
        mStudents = students

        if (mTransportSelected == -1 || students == -1) {
            commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.select_all_fields))

            return
        }

        super.nextButtonClicked(context)
    }

    fun setTransportSelected(selection: Int) {
        mTransportSelected = selection
    }
}
