/*
 * Loads a forum's messages and its header from the API, adds each message's author through a
 * separate user request, and deletes messages on demand. loadInfo starts two independent
 * subscriptions in compositeDisposable. Both read the session and school id from the stored login
 * response. Each message is appended to forumMessages as soon as its author arrives, and an error
 * from either request shows a snackbar and closes the screen. clearList resets the list that
 * loadInfo only ever appends to.
 */
package de.welvotra.newversion.mvvm.viewmodels.forum

import android.content.Context
import android.os.Bundle

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.forum.ForumMessage
import de.welvotra.newversion.mvvm.models.forum.Forum
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.forum.ForumMessageNewActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ForumMessagesViewModel : BaseViewModel() {
    val loadingVisible = SingleLiveEvent<Boolean>()
    val forumMessages = SingleLiveEvent<List<ForumMessage>>()
    val header = SingleLiveEvent<Forum>()

    fun loadInfo(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, forumId: Int) {
        loadingVisible.value = true
        val response = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)

        // concatMap keeps server order: messages are flattened one at a time, and each author
        // request finishes before the next message's request starts, so three messages give three
        // successive onNext calls in their original order.
        compositeDisposable.add(api.getForumMessages(response.session, response.user.schoolId, forumId)
                .concatMap { Observable.fromIterable(it.forumMessages) }
                .concatMap { getUserObservable(api, response, it) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Copies the current list (or starts empty) and adds one message, so the list
                    // grows to 1, 2, then 3 entries across calls and every update publishes a new
                    // list object; earlier content stays, so a second load without clearList would
                    // repeat entries.
                    val oldList = forumMessages.value?.let { ArrayList(it) } ?: arrayListOf<ForumMessage>()
                    oldList.add(it)
                    forumMessages.value = oldList
                    loadingVisible.value = false
                }, {
                    // The snackbar command is set at once, while the finish command goes through
                    // postValue and so reaches the main thread afterwards.
                    commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                    commands.postValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY))
                }))

        compositeDisposable.add(api.getForum(response.session, response.user.schoolId, forumId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only the first forum in the response is used; an empty forum list makes this
                    // lookup throw.
                    header.value = it.forum[0]
                    loadingVisible.value = false
                }, {
                    commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                    commands.postValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY))
                }))
    }

    /**
     * Attaches the first returned user to the message in place and emits that same message object;
     * with no users, the message passes through without a user.
     */
    private fun getUserObservable(api: ABIHomeAPI, login: LoginAPIResponse.Payload, message: ForumMessage): Observable<ForumMessage> {
        return api.getUser(login.session, login.user.schoolId, message.userId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map {
                    if (!it.users.isEmpty()) {
                        message.user = it.users[0]
                    }
                    return@map message
                }
    }

    fun onAddClicked(forumId: Int) {
        val bundle = Bundle()
        bundle.putInt("forum_id", forumId)
        // Passes the forum id under "forum_id", and the result of this start comes back under
        // request code 1003.
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT, ForumMessageNewActivity::class.java, 1003, bundle)
    }

    fun clearList() {
        forumMessages.value = arrayListOf()
    }

    fun onItemDeleteClicked(index: Int, context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, forumId: Int) {
        loadingVisible.postValue(true)
        val response = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
        val session = response.session
        val schoolId = response.user.schoolId
        // Reads the message at index before the request; the list must already be loaded and the
        // index in range, or the !! or the lookup throws.
        val messageToDelete = forumMessages.value!![index]

        compositeDisposable.add(api.deleteForumMessage(session, schoolId, forumId, messageToDelete.id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Removes by position from the list as it stands on success, e.g. [a, b, c]
                    // with index 1 becomes [a, c].
                    forumMessages.postValue(forumMessages.value!!.filterIndexed { i, element -> i != index } as MutableList<ForumMessage>)
                    loadingVisible.postValue(false)
                }, {
                    commands.postValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error)))
                    loadingVisible.postValue(false)
                }))
    }
}
