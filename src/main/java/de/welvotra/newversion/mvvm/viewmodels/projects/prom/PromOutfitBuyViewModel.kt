/*
 * Supplies the outfit buying screen with a gallery of drawable resource ids, a matching bottom
 * image and a shop link, all chosen by the user's gender. initData reads the stored login payload
 * and caches whether the user is male. It then publishes either the 12 men's or the 18 women's
 * drawables. viewClick later picks its link from that cached flag and posts an OPEN_URL command
 * through the commands stream inherited from BaseViewModel, so initData has to run before
 * viewClick.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.prom

import androidx.lifecycle.MutableLiveData
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.User
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.utils.PreferencesResources

class PromOutfitBuyViewModel: BaseViewModel() {

    private val mMockDataMen = arrayListOf(
        R.drawable.prom_outfit_men_0,
        R.drawable.prom_outfit_men_1,
        R.drawable.prom_outfit_men_2,
        R.drawable.prom_outfit_men_3,
        R.drawable.prom_outfit_men_4,
        R.drawable.prom_outfit_men_5,
        R.drawable.prom_outfit_men_6,
        R.drawable.prom_outfit_men_7,
        R.drawable.prom_outfit_men_8,
        R.drawable.prom_outfit_men_9,
        R.drawable.prom_outfit_men_10,
        R.drawable.prom_outfit_men_11
    )

    private val mMockDataWomen = arrayListOf(
        R.drawable.prom_outfit_women_0,
        R.drawable.prom_outfit_women_1,
        R.drawable.prom_outfit_women_2,
        R.drawable.prom_outfit_women_3,
        R.drawable.prom_outfit_women_4,
        R.drawable.prom_outfit_women_5,
        R.drawable.prom_outfit_women_6,
        R.drawable.prom_outfit_women_7,
        R.drawable.prom_outfit_women_8,
        R.drawable.prom_outfit_women_9,
        R.drawable.prom_outfit_women_10,
        R.drawable.prom_outfit_women_11,
        R.drawable.prom_outfit_women_12,
        R.drawable.prom_outfit_women_13,
        R.drawable.prom_outfit_women_14,
        R.drawable.prom_outfit_women_15,
        R.drawable.prom_outfit_women_16,
        R.drawable.prom_outfit_women_17
    )

    val dataObservable: MutableLiveData<List<Int>> = MutableLiveData()
    val bottomImageObservable: MutableLiveData<Int> = MutableLiveData()

    /**
     * Defaults to false, so a viewClick that comes before initData opens the non-male link.
     */
    private var isMale = false

    /**
     * Uses setValue rather than postValue, so under LiveData rules this must be called on the main
     * thread, and observers get both values at once.
     */
    fun initData(preferencesResources: PreferencesResources) {
        val response = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
        // Only Male counts as male; every other gender value falls to the women's gallery and
        // bottom image.
        isMale = response.user.getGender() == User.Gender.Male
        dataObservable.value = if (isMale) mMockDataMen else mMockDataWomen
        bottomImageObservable.value = if (isMale) R.drawable.prom_outfit_men_bottom else R.drawable.prom_outfit_women_bottom
    }

    /**
     * The two links differ only in their linkid parameter.
     */
    fun viewClick() {
        val url = if (isMale) "https://www.awin1.com/awclick.php?gid=364973&mid=14716&awinaffid=AWIN_AFFILIATE_ID&linkid=2681284&clickref=android"
        else "https://www.awin1.com/awclick.php?gid=364973&mid=14716&awinaffid=AWIN_AFFILIATE_ID&linkid=2681288&clickref=android"
        commands.postValue(ViewCommand(ViewCommand.CommandType.OPEN_URL, url))
    }

}
