/*
 * Backs the prom outfits screen and turns user taps into ViewCommands on the inherited commands
 * stream. fetchData reads the stored login payload and posts two lists: a fixed pair of tips and a
 * set of outfit cards that depends on gender. A tap on a SALE card leads to the buy screen, and
 * the discount handler opens a shop link chosen by gender. Gender is read again from preferences
 * on each call rather than cached, so each call follows whatever login payload is stored at that
 * moment.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.prom

import androidx.lifecycle.MutableLiveData
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.User
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.projects.prom.PromOutfitsBuyActivity
import de.welvotra.newversion.utils.PreferencesResources

class PromOutfitsViewModel: BaseViewModel() {

    /**
     * One outfit card: a drawable id, an offer type and an optional string resource id for a
     * subtitle, where null means no subtitle.
     */
    data class OutfitMock(
        val image: Int,
        val type: Type,
        val subtitle: Int? = null
    ) {

        enum class Type {
            SALE, TAILORED, BORROW;

            /**
             * Maps each type to the string resource id of its label; for example, BORROW gives
             * R.string.prom_outfit_options_borrow.
             */
            fun getStringResource(): Int = when(this) {
                SALE -> R.string.prom_outfit_options_sale
                TAILORED -> R.string.prom_outfit_options_tailored
                BORROW -> R.string.prom_outfit_options_borrow
            }
        }

    }

    private val tipsAndTricks = arrayListOf<MockBlogItem>()

    val tipsAndTricksObservable = MutableLiveData<List<MockBlogItem>>()
    val outfitsObservable = MutableLiveData<List<OutfitMock>>()

    fun fetchData(preferencesResources: PreferencesResources) {
        val response = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
        // Both lists go out through postValue, so this may run off the main thread, and observers
        // receive the lists later on the main thread.
        tipsAndTricksObservable.postValue(listOf(
            MockBlogItem(R.drawable.blog_item_1, "Hochwertigen Anzug zum Abiball leihen", ""),
            MockBlogItem(R.drawable.blog_item_2, "10 % ABIHOME Rabatt beim Shopping", "")
        ))

        outfitsObservable.postValue(getOutfitsByGender(response.user.getGender()))
    }

    /**
     * Male users get three cards (borrow, sale, tailored); every other gender gets two (sale,
     * tailored), with no borrow card.
     */
    private fun getOutfitsByGender(gender: User.Gender): List<OutfitMock> = when(gender) {
        User.Gender.Male -> listOf(
            OutfitMock(R.drawable.outfit_men_borrowed, OutfitMock.Type.BORROW, R.string.prom_outfit_options_available_soon),
            OutfitMock(R.drawable.outfit_men_sale, OutfitMock.Type.SALE),
            OutfitMock(R.drawable.outfit_men_tailored, OutfitMock.Type.TAILORED, R.string.prom_outfit_options_available_soon)
        )
        else -> listOf(
            OutfitMock(R.drawable.outfit_women_sale, OutfitMock.Type.SALE),
            OutfitMock(R.drawable.outfit_women_tailored, OutfitMock.Type.TAILORED, R.string.prom_outfit_options_available_2021)
        )
    }

    fun outfitClick(outfit: OutfitMock) {
        // Taps on BORROW or TAILORED cards post nothing.
        if (outfit.type == OutfitMock.Type.SALE) {
            commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, PromOutfitsBuyActivity::class.java))
        }
    }

    fun peekCloppenburgDiscountClick(preferencesResources: PreferencesResources) {
        val response = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)

        // Male maps to one link and every other gender to the other; the two links differ only in
        // linkid.
        val url = when(response.user.getGender()) {
            User.Gender.Male -> "https://www.awin1.com/awclick.php?gid=364973&mid=14716&awinaffid=AWIN_AFFILIATE_ID&linkid=2681284&clickref=android"
            else -> "https://www.awin1.com/awclick.php?gid=364973&mid=14716&awinaffid=AWIN_AFFILIATE_ID&linkid=2681288&clickref=android"
        }

        commands.postValue(ViewCommand(ViewCommand.CommandType.OPEN_URL, url))
    }

    fun tipClick(position: Int) {

    }

}
