/*
 * Drives a paged list of bloopers and posts each result to the screen through single-shot live
 * events. init must run first: it stores the API and preferences, decides once from the user's
 * permissions whether all bloopers or only the user's own are shown, and hands the view a scroll
 * listener that calls loadInfo for each next page. Every request reads the stored login payload
 * for its session, school and user ids. The paging counters, the selected sort type and the
 * accumulated list are shared by loading, deleting, liking and resetting.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.bloopers

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Permission
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.quotes.CreateLikeAPIRequest
import de.welvotra.newversion.mvvm.models.quotes.QuotesLikesSummary
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.listeners.ListOnScrollListener
import de.welvotra.newversion.mvvm.views.projects.yearbooks.bloopers.YearbooksNewBlooperActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.DateFormat

/**
 * Keeps the user's stored login payload as the source of session and ids for every call, so it
 * works only after a login payload has been saved.
 */
class YearbooksBloopersMainViewModel : BaseViewModel() {
    private lateinit var mApi: ABIHomeAPI
    private lateinit var mPreferencesResources: PreferencesResources
    private lateinit var mPermissionsProvider: PermissionsProvider

    //the following fields are needed for the pagination
    private var mIsLoading = false
    /**
     * Set once a page comes back empty; the scroll listener then stops asking for more until reset
     * clears it.
     */
    private var mLastPage = false
    /**
     * Start offset of the next page request; each successful page adds 30, so requests run 0 to
     * 30, then 30 to 60, and so on.
     */
    private var mLastPosition = 0

    /**
     * Fixed in init; true switches both loading and reset to the all-bloopers variant.
     */
    private var mShouldShowAllBloopers = false
    private val mLoadingVisible = SingleLiveEvent<Boolean>()
    private val mScrollListener = SingleLiveEvent<ListOnScrollListener>()
    /**
     * Holds every summary loaded so far, while mTopics only carries the latest page; deletion
     * looks items up here.
     */
    private val mTopicsList = arrayListOf<QuotesLikesSummary>()
    private val mTopics = SingleLiveEvent<BlooperViewData>()
    private val mDeleted = SingleLiveEvent<QuotesLikesSummary>()
    /**
     * Sort key sent only with the all-bloopers request; switched between "recent" and "top" by the
     * selection methods.
     */
    private var mType = "recent"
    private val mDeadline = SingleLiveEvent<String>()

    /**
     * Carries the quote id, whether a like was created (true) or removed (false), and the caller's
     * increment flag unchanged.
     */
    private val mLikeResponse = SingleLiveEvent<Triple<Int, Boolean, Boolean>>()

    fun getLoadingVisible(): SingleLiveEvent<Boolean> {
        return this.mLoadingVisible
    }

    fun getScrollListener(): SingleLiveEvent<ListOnScrollListener> {
        return this.mScrollListener
    }

    fun getLikeResponse(): SingleLiveEvent<Triple<Int, Boolean, Boolean>> {
        return this.mLikeResponse
    }

    /**
     * Asks the view to open the new-blooper screen for a result, tagged with the request code
     * 1004.
     */
    fun onAddClicked() {
        commands.value = ViewCommand(
            ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT,
            YearbooksNewBlooperActivity::class.java,
            1004
        )
    }

    fun getForumTopics(): SingleLiveEvent<BlooperViewData> {
        return this.mTopics
    }

    fun getDeleted(): SingleLiveEvent<QuotesLikesSummary> {
        return this.mDeleted
    }

    fun getDeadline(): SingleLiveEvent<String> {
        return this.mDeadline
    }

    /**
     * Must be called before loadInfo or any click handler, since those use the lateinit fields set
     * here.
     */
    fun init(
        linearManager: LinearLayoutManager,
        context: Context,
        api: ABIHomeAPI,
        preferencesResources: PreferencesResources,
        permissionsProvider: PermissionsProvider
    ) {
        mApi = api
        mPreferencesResources = preferencesResources
        mPermissionsProvider = permissionsProvider

        // Runs after the provider is assigned, because checkPermissions reads it.
        mShouldShowAllBloopers = this.checkPermissions()

        mScrollListener.value = object : ListOnScrollListener(linearManager) {
            override fun loadMoreItems() {
                // Marks loading before the request starts so further scroll events do not fire
                // duplicate page requests until the response or error clears it.
                mIsLoading = true
                loadInfo()
            }

            override fun isLastPage(): Boolean {
                return mLastPage
            }

            override fun isLoading(): Boolean {
                return mIsLoading
            }
        }

        val loginResponse = preferencesResources.run {
            getObj("login_response", LoginAPIResponse.Payload::class.java)
        }

        // Fetches the deadline once, independent of the paging.
        val disposable = api.getDeadline(loginResponse.session, loginResponse.user.schoolId, 7)
            .subscribeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ p ->
                if (!p.deadlines.isNullOrEmpty() && !p.deadlines[0].date.isNullOrBlank() && p.deadlines[0].date != "0") {
                    // The date arrives as Unix seconds in a string, and "0" or blank counts as no
                    // deadline; for example "1700000000" becomes 1700000000000 ms, formatted in
                    // the device's long date style.
                    val unixSeconds = p.deadlines[0].date!!.toLong()
                    val date = java.util.Date(unixSeconds * 1000)
                    val formatter =
                        DateFormat.getDateInstance(DateFormat.LONG).format(date)
                    mDeadline.value =
                        context.getString(R.string.common_deadline_label, formatter)
                } else {
                    // Posting null lets the view clear the deadline label when none is set.
                    mDeadline.value = null
                }
            }, { })
        compositeDisposable.add(disposable)
    }

    /**
     * Returns true only when some user permission has branch id 7, page id 144 and an access level
     * that maps to ExtraSchoolFeatures; a missing permissions object at any level gives false.
     */
    private fun checkPermissions(): Boolean {
        return mPermissionsProvider.permissions?.payload?.permissions?.let { userPermissions ->
            for (p in userPermissions) {
                if (p.branchId == 7 && p.pageId == 144) {
                    val accessLevel = Permission.getAccessLevelForKey(p.accessLevel)
                    if (accessLevel == Permission.AccessLevel.ExtraSchoolFeatures) {
                        return true
                    }
                }
            }

            return false
        } ?: false
    }


    /**
     * Chooses the request by the flag fixed in init; both paths share the offset and last-page
     * state.
     */
    fun loadInfo() {
        val loginResponse =
            mPreferencesResources.getObj(
                "login_response",
                LoginAPIResponse.Payload::class.java
            )

        if (this.mShouldShowAllBloopers) {
            this.loadGlobalBloopers(loginResponse)
        } else {
            this.loadUserBloopers(loginResponse)
        }
    }

    /**
     * Requests the window from mLastPosition to mLastPosition + 30 in the current sort order.
     */
    private fun loadGlobalBloopers(loginResponse: LoginAPIResponse.Payload) {
        val disposable = mApi.getLikes(
            loginResponse.session,
            loginResponse.user.schoolId,
            loginResponse.user.id,
            mType,
            mLastPosition,
            mLastPosition + 30
        )
            .map { result ->
                result.payload.quotesLikesSummaries.forEach {
                    // Flags each summary whose quote id is in the returned likes list, so the list
                    // can show the user's own likes; this runs on the io thread before results
                    // reach the main thread.
                    if (result.payload.likes.contains(it.quoteId)) {
                        it.liked = true
                    }
                }

                return@map result
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ p ->
                mIsLoading = false
                // The offset advances even for an empty page, but the last-page flag then stops
                // further loads.
                mLastPosition += 30

                if (p.payload.quotesLikesSummaries.isEmpty()) {
                    mLastPage = true
                } else {
                    // Only the new page is emitted, so the view is expected to append it rather
                    // than replace its list.
                    mTopicsList.addAll(p.payload.quotesLikesSummaries)
                    mTopics.value =
                        BlooperViewData.AllBloopers(list = p.payload.quotesLikesSummaries)
                }
            }, { mIsLoading = false })
        compositeDisposable.add(disposable)
    }

    /**
     * Loads only the current user's quotes, with the same 30-item window as the global list.
     */
    private fun loadUserBloopers(loginResponse: LoginAPIResponse.Payload) {
        val disposable = mApi.getQuotes(
            loginResponse.session,
            loginResponse.user.schoolId,
            loginResponse.user.id,
            mLastPosition,
            mLastPosition + 30
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ p ->
                mIsLoading = false
                mLastPosition += 30

                if (p.payload.isEmpty()) {
                    mLastPage = true
                } else {
                    val convertedQuotes =
                        p.payload.map { QuotesLikesSummary(it.id, it.quote, 0) }
                    mTopicsList.addAll(convertedQuotes)
                    mTopics.value = BlooperViewData.OwnBloopers(list = convertedQuotes)
                }
            }, {
                it.printStackTrace()
                mIsLoading = false
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Sends a create or delete like request depending on isLike, and shows the loader until either
     * result or error arrives; on error no like response is posted.
     */
    fun onItemClicked(id: Int, isLike: Boolean, shouldIncrement: Boolean) {
        val loginResponse = this.mPreferencesResources.run {
            getObj("login_response", LoginAPIResponse.Payload::class.java)
        }

        mLoadingVisible.value = true

        val disposable: Disposable
        if (isLike) {
            val request = CreateLikeAPIRequest(id)
            disposable = this.mApi.createLike(
                loginResponse.session,
                loginResponse.user.schoolId,
                loginResponse.user.id,
                id,
                request
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mLikeResponse.value = Triple(id, true, shouldIncrement)
                    mLoadingVisible.value = false
                }, { mLoadingVisible.value = false })
        } else {
            disposable = this.mApi.deleteLike(
                loginResponse.session,
                loginResponse.user.schoolId,
                loginResponse.user.id,
                id
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mLikeResponse.value = Triple(id, false, shouldIncrement)
                    mLoadingVisible.value = false
                }, { mLoadingVisible.value = false })
        }

        compositeDisposable.add(disposable)
    }

    /**
     * Admins delete through the admin endpoint, which takes no user id; others delete through the
     * per-user endpoint.
     */
    fun onItemDeleteClicked(context: Context, id: Int) {
        val loginResponse = this.mPreferencesResources.run {
            getObj("login_response", LoginAPIResponse.Payload::class.java)
        }

        mLoadingVisible.value = true

        val catObservable: Observable<BaseAPIResponse>
        if (loginResponse.user.isAdmin()) {
            catObservable = this.mApi.deleteQuoteAsAdmin(
                loginResponse.session,
                loginResponse.user.schoolId,
                id
            )
        } else {
            catObservable = this.mApi.deleteQuote(
                loginResponse.session,
                loginResponse.user.schoolId,
                loginResponse.user.id,
                id
            )
        }

        val disposable = catObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // One item fewer on the server shifts later items back by one, so the next page
                // offset is lowered to avoid skipping an item.
                mLastPosition -= 1

                // Finds the deleted item in the accumulated list by quote id and posts it so the
                // view can remove it.
                this.mDeleted.postValue(this.mTopicsList.first { q -> q.quoteId == id })
                mLoadingVisible.postValue(false)
            }, {
                // Failures only surface as a generic snackbar; the list and offset are left
                // unchanged.
                commands.postValue(
                    ViewCommand(
                        ViewCommand.CommandType.SHOW_SNACKBAR,
                        context.getString(R.string.generic_error)
                    )
                )
                mLoadingVisible.postValue(false)
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Selecting the sort already in use does nothing, so the list is not reloaded needlessly.
     */
    fun mostPopularSelected() {
        if (this.mType.equals("top", ignoreCase = true)) {
            return
        }

        this.mType = "top"

        //reset
        this.reset()
    }

    fun newestSelected() {
        if (this.mType.equals("recent", ignoreCase = true)) {
            return
        }

        this.mType = "recent"

        //reset screen
        this.reset()
    }

    /**
     * Emits an empty list of the same variant so the view clears, rewinds paging to the first page
     * and loads it again.
     */
    fun reset() {
        mTopics.value =
            if (mShouldShowAllBloopers) BlooperViewData.AllBloopers(emptyList()) else BlooperViewData.OwnBloopers(emptyList())
        mLastPosition = 0
        mLastPage = false
        this.loadInfo()
    }
}
