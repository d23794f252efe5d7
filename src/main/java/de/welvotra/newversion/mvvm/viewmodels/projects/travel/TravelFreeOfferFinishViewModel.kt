/*
 * Final free-offer step: it adds no arguments and has no next screen, so Next only shows an error.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.travel

import android.os.Bundle

class TravelFreeOfferFinishViewModel : TravelFreeOfferBaseViewModel() {

    override val nextActivityClass: Class<*>?
        get() = null

    override val extraBundle: Bundle
        get() = Bundle()  // This ViewModel has no extra argument

}
