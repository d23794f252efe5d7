/*
 * Loads a ranking voting for the logged-in user and exposes its title, filtered questions and
 * loading state through single-fire live events. It also opens a detail screen for a chosen
 * question. loadInfo must deliver a ranking before onItemClicked runs, because the click handler
 * serializes the stored rankings value. getUser fills a name view and an avatar from a matching
 * target entry. Navigation and error feedback go out through the shared commands stream.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.surveys

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.google.gson.Gson
import com.squareup.picasso.Picasso

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.User
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.Voting
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.votings.GetRankingsAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.projects.yearbooks.surveys.YearbooksRankingsFreeTextActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.surveys.YearbooksRankingsOptionsActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class YearbooksRankingDetailsViewModel : BaseViewModel() {

    val loadingVisible       = SingleLiveEvent<Boolean>()
    val rankings             = SingleLiveEvent<GetRankingsAPIResponse.Payload>()
    val deadline             = SingleLiveEvent<String>()
    val title                = SingleLiveEvent<String>()

    fun loadInfo(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, id: Int, isSurvey: Boolean, picasso: Picasso) {
        loadingVisible.setValue(true)
        // Both request branches need the session and school id from the login payload stored under
        // "login_response".
        val loginPayload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
        picasso.isLoggingEnabled = true
        if(isSurvey){
            compositeDisposable.add(api.getSurveys(loginPayload.session, loginPayload.user.schoolId, id)
                .subscribeOn (Schedulers.io())
                .observeOn (AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Survey results are not handled
                    },
                    {

                    }
                ))
        } else {
            compositeDisposable.add(api.getRankings(loginPayload.session, loginPayload.user.schoolId, loginPayload.user.id, id)
                .subscribeOn (Schedulers.io())
                .observeOn (AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        title.setValue(it.payload.voting!!.title)
                        // A question is dropped only when its gender equals the user's gender id
                        // and onlyOtherGender is 1. With matching gender and onlyOtherGender 0 it
                        // is kept, and a null question list stays null.
                        rankings.setValue(it.payload.apply {
                            // Hide questions restricted to the other gender
                            questions = questions?.filter {
                                (!(it.gender == User.getIdForGender(loginPayload.user.getGender()) && it.onlyOtherGender == 1 ))
                            }
                        })
                        // Loading is hidden only after the title and rankings are set. On error it
                        // is not reset, because the screen is finished instead.
                        loadingVisible.setValue(false)
                    },
                    {
                        // The snackbar command is posted before the finish command so the message
                        // is queued first.
                        commands.postValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error)))
                        commands.postValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY))
                    }
                ))
        }
    }

    fun getUser(preferencesResources: PreferencesResources, id: String, textView: TextView, image: ImageView, options: List<Voting.TargetList>?, picasso: Picasso){
        val loginPayload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
        // Only the first target list is searched. If no entry matches, both views stay unchanged,
        // and a non-numeric id makes parseInt throw NumberFormatException.
        options!![0].entries?.find { obj -> obj.id == Integer.parseInt(id) }?.let {
            val url = String.format("https://yearbook.example/API/schools/%s/user/%s/profilbild?qqfile=image.jpg",loginPayload.user.schoolId,it.id)
            // The avatar drawable shows while the image loads and replaces it if loading fails.
            picasso.load(url).placeholder(R.drawable.avatar).error(R.drawable.avatar).into(image)
            textView.text = it.name
        }
    }

    fun onItemClicked(questionId: Int?, gson: Gson, type: Int) {
        val bundle = Bundle()
        // The whole ranking is passed as JSON so the next screen can rebuild it, which needs a
        // value already set by loadInfo.
        bundle.putString("ranking", gson.toJson(rankings.value!!))
        bundle.putInt("question_id", questionId!!)
        bundle.putInt("answer_type", type)
        // Answer type 3 opens the free-text screen, and any other type, such as 1, opens the
        // options screen.
        val nextScreen = when (type){
            3 -> YearbooksRankingsFreeTextActivity::class.java
            else -> YearbooksRankingsOptionsActivity::class.java
        }
        // setValue must run on the main thread, unlike the postValue calls in the error handler.
        commands.setValue(
                ViewCommand(ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT, nextScreen, 1017, bundle)
        )
    }
}
