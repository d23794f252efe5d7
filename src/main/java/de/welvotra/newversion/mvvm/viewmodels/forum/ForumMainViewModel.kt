/*
 * Loads the forum list for the logged-in user's school and turns taps into navigation commands.
 * loadInfo reads the stored login payload and fetches the forums. It then looks up each forum's
 * author in turn and publishes the collected list to forumTopics when the stream completes.
 * loadingVisible tracks progress. onForumItemClicked indexes into that published list, so loadInfo
 * must have completed first.
 */
package de.welvotra.newversion.mvvm.viewmodels.forum

import android.os.Bundle

import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.forum.Forum
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.forum.ForumMessagesActivity
import de.welvotra.newversion.mvvm.views.forum.ForumNewThreadActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ForumMainViewModel : BaseViewModel() {

    val loadingVisible = SingleLiveEvent<Boolean>()
    val forumTopics = SingleLiveEvent<List<Forum>>()

    fun onAddClicked() {

        // Uses postValue, so this may be called from any thread; 1034 travels with the activity
        // class in the command.
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT, ForumNewThreadActivity::class.java, 1034))

    }

    fun loadInfo(api: ABIHomeAPI, preferencesResources: PreferencesResources) {

        // Set before the request starts; the error and completion handlers below both clear it.
        loadingVisible.value = true

        // Forums collect across emissions and are published once on completion. After any failure,
        // forumTopics stays as it was and loadingVisible is cleared.
        val forums = mutableListOf<Forum>()

        // The session and school id from this payload are used by both getForums and every getUser
        // call.
        val loginResponsePayload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)

        // concatMap waits for each author lookup before starting the next, so order is kept:
        // forums A, B, C with no author for B end up as A, C.
        compositeDisposable.add(api.getForums(loginResponsePayload.session, loginResponsePayload.user.schoolId)
                .concatMap { apiResponse ->

                    Observable.fromIterable(apiResponse.forums)
                }
                .concatMap { forum: Forum -> getUserObservable(api, loginResponsePayload, forum) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ forumItem ->

                    forums.add(forumItem)

                }, { _ -> loadingVisible.value = false }, {

                    // An empty list is published when the API returns no forums or none has an
                    // author.
                    forumTopics.value = forums

                    loadingVisible.value = false
                }))
    }

    // Attaches the author to the forum; forums without a known author are dropped
    private fun getUserObservable(api: ABIHomeAPI, loginResponsePayload: LoginAPIResponse.Payload, f: Forum): Observable<Forum> {

        return api.getUser(loginResponsePayload.session, loginResponsePayload.user.schoolId, f.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { pvr ->

                    if (pvr.users.isNotEmpty()) {

                        // Only the first returned user is used; with an empty response f.user
                        // keeps its previous value, and the filter drops the forum if that value
                        // is null.
                        f.user = pvr.users[0]
                    }

                    f

                }
                .filter { forumItem ->

                    forumItem.user != null
                }
    }

    fun onForumItemClicked(index: Int) {

        // The index is a position in the last published list; this throws if nothing was published
        // yet or the index is out of range.
        val forumId = forumTopics.value!![index].id

        val bundle = Bundle()
        // ForumMessageNewViewModel reads the forum id back under this same key.
        bundle.putInt("forum_id", forumId)

        // setValue must run on the main thread, unlike the postValue in onAddClicked.
        commands.setValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT, ForumMessagesActivity::class.java, 1032, bundle))
    }
}
