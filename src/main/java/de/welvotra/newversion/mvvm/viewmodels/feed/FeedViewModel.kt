/*
 * Backs the feed screen. fetchData reads the stored login payload, builds a pipe-joined session
 * token, requests the feed on an IO thread and publishes Loading and then Content or Error through
 * feedItems. When no login is stored, both fetchData and handleQuizAnswer send the user to
 * authentication instead of calling the API. The other handlers map feed taps to START_ACTIVITY
 * commands and pass any data in a Bundle, often as Gson JSON. A successful quiz answer triggers a
 * fresh fetchData, so the whole list is rebuilt after each answer.
 */
package de.welvotra.newversion.mvvm.viewmodels.feed

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import de.welvotra.newversion.R

import de.welvotra.newversion.mvvm.models.Sponsor
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.calendar.AbiEvent
import de.welvotra.newversion.mvvm.models.calendar.EventType
import de.welvotra.newversion.mvvm.models.feed.AdItem
import de.welvotra.newversion.mvvm.models.feed.AnswerQuizAPIRequest
import de.welvotra.newversion.mvvm.models.feed.BlogItem
import de.welvotra.newversion.mvvm.models.recruitment.Recruitment
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.ABIWebViewActivity
import de.welvotra.newversion.mvvm.views.InviteClassmatesActivity
import de.welvotra.newversion.mvvm.views.feed.BlogPostActivity
import de.welvotra.newversion.mvvm.views.login.AuthenticationActivity
import de.welvotra.newversion.mvvm.views.projects.calendar.AbiEventDetailsActivity
import de.welvotra.newversion.mvvm.views.projects.calendar.AbiInternalEventDetailsActivity
import de.welvotra.newversion.mvvm.views.projects.calendar.AbiPartyDetailsActivity
import de.welvotra.newversion.mvvm.views.projects.calendar.CalendarActivity
import de.welvotra.newversion.mvvm.views.projects.hoodies.AbishirtsCollectionActivity
import de.welvotra.newversion.mvvm.views.projects.recruitment.RecruitmentDetailActivity
import de.welvotra.newversion.mvvm.views.projects.sponsors.SponsorBookAdActivity
import de.welvotra.newversion.mvvm.views.requests.AbishirtsRequestActivity
import de.welvotra.newversion.mvvm.views.requests.MotivRequestActivity
import de.welvotra.newversion.mvvm.views.requests.PromRequestActivity
import de.welvotra.newversion.mvvm.views.requests.YearbookRequestActivity
import de.welvotra.newversion.network.NodeAPI
import de.welvotra.newversion.utils.PreferencesResources

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FeedViewModel : BaseViewModel() {

    /**
     * Backing state for feedItems, written only inside this class, while the view observes the
     * read-only LiveData.
     */
    private val mFeedItems: MutableLiveData<FetchableContent> = MutableLiveData()

    val feedItems: LiveData<FetchableContent> = mFeedItems

    /**
     * The login check runs before Loading is posted, so a missing session only navigates away and
     * leaves the current feed state untouched.
     */
    fun fetchData(preferencesResources: PreferencesResources, nodeAPI: NodeAPI) {
        val loginResponse = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)

        if (loginResponse == null) {
            // This command is assigned directly rather than posted, unlike the tap handlers, so it
            // is set on the calling thread before the method returns.
            commands.value = ViewCommand(ViewCommand.CommandType.START_AND_FINISH_ALL_ACTIVITY, AuthenticationActivity::class.java)
            return
        }

        mFeedItems.postValue(FetchableContent.Loading)

        val session = loginResponse.session

        // Joins the session fields with pipes. For example, uid 7 with secToken a, key b and key2
        // c gives "7|a|b|c". handleQuizAnswer builds the same string.
        val token = "${session.uid}|${session.secToken}|${session.key}|${session.key2}"

        // The request runs on the IO scheduler and its callbacks run on the main thread. Null
        // entries in the response feed are dropped, so [a, null, b] becomes Content([a, b]).
        val sub = nodeAPI.getFeed(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mFeedItems.postValue(FetchableContent.Content(response.feed.filterNotNull().toMutableList()))
                }, {
                    // Any failure becomes an Error with no message, and the throwable is not
                    // passed on.
                    mFeedItems.postValue(FetchableContent.Error())
                })

        compositeDisposable.add(sub)
    }

    fun handleInviteClassmates() {
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, InviteClassmatesActivity::class.java))
    }

    fun openDesignYearbook() {
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, YearbookRequestActivity::class.java))
    }

    /**
     * The item travels as a Gson JSON string under "blog_post", not as a Parcelable.
     */
    fun handleBlogPostClick(item: BlogItem, gson: Gson) {
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, BlogPostActivity::class.java, Bundle().apply {
            putString("blog_post", gson.toJson(item))
        }))
    }

    fun handleRecruitmentClick(recruitment: Recruitment) {
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, RecruitmentDetailActivity::class.java, Bundle().apply {
            putString("recruitment_id", recruitment.id)
        }))
    }

    fun handleSponsorClick(sponsor: Sponsor) {
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, SponsorBookAdActivity::class.java, Bundle().apply {
            // The sponsor is passed with putParcelable rather than as JSON, which requires Sponsor
            // to be Parcelable.
            putParcelable("sponsor_object", sponsor)
        }))
    }

    fun handleEventClick(event: AbiEvent, gson: Gson) {
        // The when has no else branch, so it compiles only while these three types cover every
        // EventType. Each type goes to its own details screen, and all three receive the same
        // "event" JSON extra.
        val destinationActivity = when (event.type) {
            EventType.PARTY -> AbiPartyDetailsActivity::class.java
            EventType.NORMAL -> AbiInternalEventDetailsActivity::class.java
            EventType.FROM_COMPANY -> AbiEventDetailsActivity::class.java
        }

        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, destinationActivity, Bundle().apply {
            putString("event", gson.toJson(event))
        }))
    }

    fun handleAddEventClick() {
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, CalendarActivity::class.java))
    }

    fun handleAbishirtsBannerClick() {
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, AbishirtsRequestActivity::class.java))
    }

    fun handleMotivClick() {
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, MotivRequestActivity::class.java))
    }

    /**
     * A non-blank link takes precedence and opens the web view with the same URL and title keys
     * that BlogPostViewModel uses. The deep link is checked only when the link is null or blank.
     */
    fun handleAdClick(ad: AdItem) {

        if (ad.value.link.isNullOrBlank().not()) {
            commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, ABIWebViewActivity::class.java, Bundle().apply {
                putString("abi_webview:url", ad.value.link)
                putString("abi_webview:title", ad.value.title)
            }))
            return
        }

        // Deep-link types other than the six listed map to null, and then no command is posted, so
        // the tap does nothing.
        val destinationActivity = when (AdItem.DeepLink.typeOf(ad.value.deepLink)) {
            AdItem.DeepLink.YEARBOOK -> YearbookRequestActivity::class.java
            AdItem.DeepLink.SHIRTS -> AbishirtsRequestActivity::class.java
            AdItem.DeepLink.PROM -> PromRequestActivity::class.java
            AdItem.DeepLink.ABIMOTTO -> MotivRequestActivity::class.java
            AdItem.DeepLink.INVITATION -> InviteClassmatesActivity::class.java
            AdItem.DeepLink.TEXTILE -> AbishirtsCollectionActivity::class.java
            else -> null
        }

        if (destinationActivity != null) {
            commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, destinationActivity))
        }
    }

    /**
     * Uses the same session check and token format as fetchData. The quiz id and the chosen key
     * are sent together in an AnswerQuizAPIRequest.
     */
    fun handleQuizAnswer(context: Context, api: NodeAPI, preferencesResources: PreferencesResources, quizId: String, selectedKey: String) {
        val loginResponse = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)

        if (loginResponse == null) {
            commands.value = ViewCommand(ViewCommand.CommandType.START_AND_FINISH_ALL_ACTIVITY, AuthenticationActivity::class.java)
            return
        }

        val session = loginResponse.session

        val token = "${session.uid}|${session.secToken}|${session.key}|${session.key2}"

        val sub = api.answerQuiz(token, AnswerQuizAPIRequest(quizId, selectedKey))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Reloading the feed posts Loading again before the new Content arrives.
                    fetchData(preferencesResources, api)
                }, {
                    // On failure a generic snackbar is shown and the feed state stays as it was.
                    commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                })

        compositeDisposable.add(sub)
    }

    /**
     * The CTA string serves as both the URL and the title of the web view.
     */
    fun handleQuizSponsorClick(context: Context, cta : String) {
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, ABIWebViewActivity::class.java, Bundle().apply {
            putString("abi_webview:url", cta)
            putString("abi_webview:title", cta)
        }))
    }
}
