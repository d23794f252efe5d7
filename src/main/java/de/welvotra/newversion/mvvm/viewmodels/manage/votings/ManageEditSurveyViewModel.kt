package de.welvotra.newversion.mvvm.viewmodels.manage.votings

import android.app.Activity
import android.content.Context
import android.os.Bundle

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.Voting
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.votings.EditSurveyOptionsAPIRequest
import de.welvotra.newversion.mvvm.models.votings.GetSurveysAPIResponse
import de.welvotra.newversion.mvvm.models.votings.GetVotingAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.manage.votings.ManageAddSurveyQuestionActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ManageEditSurveyViewModel : BaseViewModel() {
	private val mLoadingVisible = SingleLiveEvent<Boolean>()
	private val mDeadline = SingleLiveEvent<String>()
	private val mQuestions = SingleLiveEvent<List<GetSurveysAPIResponse.Payload>>()
	private val mSwitchState = SingleLiveEvent<Boolean>()
	private val mVoting = SingleLiveEvent<Voting>()

	val loadingVisible: SingleLiveEvent<Boolean> get() = mLoadingVisible
	val deadline: SingleLiveEvent<String> get() = mDeadline
	val questions: SingleLiveEvent<List<GetSurveysAPIResponse.Payload>> get() = mQuestions
	val switchState: SingleLiveEvent<Boolean> get() = mSwitchState
	val voting : SingleLiveEvent<Voting> get() = mVoting

	fun addButtonClicked() {
		val bundle = Bundle()
		// Requires loadOptions to have filled mVoting first, or this throws.
		bundle.putInt("survey_id", mVoting.value!!.id!!)
		// Request code 1023 identifies this result when it returns to the activity.
		commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT, ManageAddSurveyQuestionActivity::class.java, 1023, bundle)
	}

	/**
	 * Load additional data for the editing of surveys.
	 *
	 * @param context The context instance of this Activity.
	 * @param api The [ABIHomeAPI] object to execute API calls.
	 * @param preferencesResources The [PreferencesResources] object to access the session data.
	 * @param votingId The ID of the object to edit.
	 */
	fun loadOptions(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, votingId : Int) {
		mLoadingVisible.value = true
		val loginResponse = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
		// zip emits once, after both calls have answered, as an array in list order; any failed
		// call goes straight to the error handler below.
		compositeDisposable.add(Observable.zip(listOf(
			api.getVoting(loginResponse.session, loginResponse.user.schoolId, votingId),
			api.getSurveys(loginResponse.session, loginResponse.user.schoolId, votingId)
		)) { it } .subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
				for(r in response) {
					when(r) {
						is GetVotingAPIResponse -> {
							if(!r.isSuccess) {
								// Throwing here hands control to the error handler, so one failed
								// response shows the snackbar and hides loading.
								throw Exception()
							}
							// Only the first payload entry is used; an empty payload throws and
							// ends up in the error handler.
							mVoting.value = r.payload[0]
							// Status 1 means active, matching the 1/0 written in
							// activateSurveyChanged.
							mSwitchState.value = mVoting.value!!.status == 1
						}
						is GetSurveysAPIResponse -> {
							if(!r.isSuccess) {
								throw Exception()
							}
							mQuestions.value = r.payload
						}
					}
			}
			mLoadingVisible.value = false
		}, {
			commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
			mLoadingVisible.value = false
		}))
	}

	/**
	 * Trigger a deletion of a survey question from this survey.
	 *
	 * @param context The context instance of this Activity.
	 * @param api The [ABIHomeAPI] object to execute API calls.
	 * @param preferencesResources The [PreferencesResources] object to access the session data.
	 * @param questionIndex The index of the question inside the array.
	 */
	fun deleteClicked(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, questionIndex: Int) {
		mLoadingVisible.value = true
		val id = mQuestions.value!![questionIndex].questionId
		val loginResponse = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
		compositeDisposable.add(api.deleteSurveyQuestion(loginResponse.session, loginResponse.user.schoolId, mVoting.value!!.id!!, id)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
				if(response.isSuccess) {
					// Removes by questionId rather than index, so only the deleted question leaves
					// the list.
					mQuestions.value = mQuestions.value!!.filter { q -> q.questionId != id }
				} else {
					throw Exception()
				}
				mLoadingVisible.value = false
			}, {
				commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
				mLoadingVisible.value = false
			}))
	}

	/**
	 * Pass the changed state of the switch to the backend.
	 *
	 * @param context The context instance of this Activity.
	 * @param api The [ABIHomeAPI] object to execute API calls.
	 * @param preferencesResources The [PreferencesResources] object to access the session data.
	 * @param checked The state of the switch.
	 */
	fun activateSurveyChanged(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, checked: Boolean) {
		mLoadingVisible.value = true
		val loginResponse = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
		// If the voting is not loaded yet, show the error instead of sending a request.
		val survey = mVoting.value ?: run {
			commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
			mLoadingVisible.value = false
			return
		}
		// Sets the status on the object held by mVoting before the request, using the same 1/0
		// encoding as loadOptions.
		val previousStatus = survey.status
		survey.status = if (checked) 1 else 0
		compositeDisposable.add(api.editVoting(loginResponse.session, loginResponse.user.schoolId, survey.id!!, survey)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
				if (!response.isSuccess) {
					throw Exception()
				}
				mLoadingVisible.value = false
			}, {
				survey.status = previousStatus
				mSwitchState.value = previousStatus == 1
				commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
				mLoadingVisible.value = false
			}))
	}

	/**
	 * When the back button was pressed, check if there were any changes to the data until now.
	 *
	 * @param context The context instance of this Activity.
	 * @param api The [ABIHomeAPI] object to execute API calls.
	 * @param preferencesResources The [PreferencesResources] object to access the session data.
	 * @param data The data the user entered so far and also the data that will be saved to the database.
	 */
	fun onBackPressed(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, data: List<GetSurveysAPIResponse.Payload>) {
		mLoadingVisible.value = true
		val loginResponse = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
		// Entries are compared by index with the loaded questions, so data must keep that order
		// and have no more entries than mQuestions. The comparison is case-sensitive, so a change
		// only in case still counts.
		val changedData = data.filterIndexed { index, payload -> !mQuestions.value!![index].question.equals(payload.question, ignoreCase = false) }
		// Nothing changed, so the screen closes without calling the backend.
		if(changedData.isEmpty()) {
			commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT, Activity.RESULT_OK)
			return
		}
		val observables = ArrayList<Observable<BaseAPIResponse>>()
		for(p in changedData) {
			// One update request per changed question; question must be non-null here.
			observables.add(api.updateSurveyQuestion(loginResponse.session, loginResponse.user.schoolId,
				mVoting.value!!.id!!, EditSurveyOptionsAPIRequest.Question(p.questionId, p.question!!)))
		}
		// All updates must succeed before the screen closes. Any failure keeps the user on the
		// screen with the snackbar.
		compositeDisposable.add(Observable.zip(observables) { it }
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
				for(r in response) {
					if(!(r as BaseAPIResponse).isSuccess) {
						throw Exception()
					}
				}
				// Loading is not reset here because the activity finishes.
				commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT, Activity.RESULT_OK)
			}, {
				commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
				mLoadingVisible.value = false
			}))
	}
}
