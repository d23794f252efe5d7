/*
 * Loads every comment of the logged-in user's school, along with the school's users and the user's
 * own likes, joins them into one display list, and toggles likes on single or double taps.
 * loadInfo sends the three requests in parallel on the io scheduler and combines them once all
 * have answered. The tap handlers read the current list back out of the comments event, so
 * loadInfo must have delivered a list before a tap can do anything. Like and unlike requests patch
 * the matching Comment in that list and post it again. Loading is set true before each request and
 * false when it returns.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.comments

import android.content.Context

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.Comment
import de.welvotra.newversion.mvvm.models.User
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.comment.CommentsLikeRequest
import de.welvotra.newversion.mvvm.models.comment.CommentsLikeResponse
import de.welvotra.newversion.mvvm.models.comment.GetCommentsForUserAPIResponse
import de.welvotra.newversion.mvvm.models.user.GetUserAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class YearbooksAllCommentsViewModel : BaseViewModel() {
    /**
     * Written with setValue, so every write must happen on the main thread; the observeOn calls
     * below keep the callbacks there.
     */
    private val mLoadingVisible: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Holds the displayed comments paired with an index: the position of the comment just liked,
     * or -1 after a full load or an unlike.
     */
    private val mCommentsLiveEvent: SingleLiveEvent<Pair<Int, List<Comment>>> = SingleLiveEvent()

    val loadingVisible: SingleLiveEvent<Boolean>
        get() = mLoadingVisible

    val comments: SingleLiveEvent<Pair<Int, List<Comment>>>
        get() = mCommentsLiveEvent

    fun loadInfo(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources) {
        mLoadingVisible.value = true
        // Session, school id and user id for every request come from the login payload stored in
        // preferences, and the cast requires that entry to exist.
        val loginResponse = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
        val callList: MutableList<Observable<*>> = mutableListOf()
        callList.add(api.getUsers(loginResponse.session, loginResponse.user.schoolId).subscribeOn(Schedulers.io()))
        callList.add(api.getAllComments(loginResponse.session, loginResponse.user.schoolId).subscribeOn(Schedulers.io()))
        callList.add(api.getAllCommentLikes(loginResponse.session, loginResponse.user.schoolId, loginResponse.user.id).subscribeOn(Schedulers.io()))
        // zip waits until each of the three requests has emitted once, then hands over their
        // results as one array. If any request fails, the error consumer below runs instead.
        compositeDisposable.add(Observable.zip(callList) {it }.observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<Array<Any>> {
            override fun accept(objects: Array<Any>) {
                var users: List<User> = emptyList()
                var comments: List<Comment> = emptyList()
                var commentsLikes: List<Int> = emptyList()
                // Results are recognised by type rather than by position, so the order of callList
                // does not matter. An unsuccessful response throws, and RxJava routes an exception
                // thrown inside this consumer to the error consumer.
                for (obj in objects) {
                    if (obj is GetUserAPIResponse) {
                        if (!obj.isSuccess) { throw Exception() }
                        users = obj.users
                    } else if (obj is GetCommentsForUserAPIResponse) {
                        if (!obj.isSuccess) { throw Exception() }
                        comments = obj.comments
                    } else if (obj is CommentsLikeResponse) {
                        if (!obj.isSuccess) { throw Exception() }
                        commentsLikes = obj.payload.likes
                    }
                }
                // Names are found by a linear search over users, and an id with no matching user
                // yields an empty name. Comments whose id is in the like list are marked liked;
                // all others keep the liked value they arrived with.
                comments.forEach { comment ->
                    comment.author = users.firstOrNull { it.id == comment.userId }?.name ?: ""
                    comment.destination = users.firstOrNull { it.id == comment.recipientId }?.name ?: ""
                    if (commentsLikes.contains(comment.id)) {
                        comment.liked = true
                    }
                }
                // Only comments with a known author and recipient are shown
                val filteredComments = comments.filter { it.author.isNotBlank() && it.destination.isNotBlank() }
                // postValue delivers asynchronously, so the loading flag below can turn false
                // before the list reaches observers.
                mCommentsLiveEvent.postValue(Pair(-1, filteredComments))
                mLoadingVisible.value = false
            }
        }, object : Consumer<Throwable> {
            override fun accept(throwable: Throwable) {
                // Any failure, whether a network error or an unsuccessful response, shows the
                // generic error and then closes the screen.
                commands.postValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error)))
                commands.postValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY))
            }
        }))
    }

    /**
     * A single tap toggles: a liked comment is unliked, and any other comment is liked with its
     * count raised. Nothing happens before the first load has posted a list.
     */
    fun onItemClicked(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, index: Int) {
        val comment = mCommentsLiveEvent.value?.second?.get(index)
        if (comment != null) {
            if (comment.liked) {
                dislikeComment(context, api, preferencesResources, comment)
            } else {
                likeComment(context, api, preferencesResources, comment, true)
            }
        }
    }

    /**
     * A double tap always sends a like. For a comment that is already liked, like is false, so the
     * request is sent again but the count is not raised.
     */
    fun onDoubleTap(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, index: Int) {
        val comment = mCommentsLiveEvent.value?.second?.get(index)
        if (comment != null) {
            likeComment(context, api, preferencesResources, comment,!comment.liked)
        }
    }

    /**
     * The like flag only decides whether the local count grows; liked is set true either way.
     */
    private fun likeComment(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, comment: Comment, like: Boolean) {
        mLoadingVisible.value = true
        val loginResponse = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
        val request = CommentsLikeRequest(comment.id)
        api.likeComment(loginResponse.session, loginResponse.user.schoolId, loginResponse.user.id, comment.id, request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<GetCommentsForUserAPIResponse> {
                    override fun accept(t: GetCommentsForUserAPIResponse) {
                        // The copy is shallow, so changing liked and likes mutates the same
                        // Comment objects that the current value holds. The comment is looked up
                        // by id in the current list, not taken from the argument.
                        val data = mCommentsLiveEvent.value!!.second.toMutableList()
                        val index = data.indexOfFirst { it.id == comment.id }
                        data[index].liked = true
                        // Example: an unliked comment with 3 likes shows 4 after a single tap.
                        if (like) {
                            data[index].likes = data[index].likes + 1
                        }
                        // Posts the comment's position as the index, unlike loadInfo and
                        // dislikeComment, which post -1.
                        mCommentsLiveEvent.postValue(Pair(index, data))
                        mLoadingVisible.value = false
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        mLoadingVisible.value = false
                    }
                })

    }

    private fun dislikeComment(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, comment: Comment) {
        mLoadingVisible.value = true
        val loginResponse = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
        api.dislikeComment(loginResponse.session, loginResponse.user.schoolId, loginResponse.user.id, comment.id)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<GetCommentsForUserAPIResponse> {
                override fun accept(t: GetCommentsForUserAPIResponse) {
                    val data = mCommentsLiveEvent.value!!.second.toMutableList()
                    val index = data.indexOfFirst { it.id == comment.id }
                    data[index].liked = false
                    // The count drops by one locally, for example from 4 to 3, without reading the
                    // server's response.
                    data[index].likes = data[index].likes - 1
                    mCommentsLiveEvent.postValue(Pair(-1, data))
                    mLoadingVisible.value = false
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    mLoadingVisible.value = false
                }
            })
    }
}
