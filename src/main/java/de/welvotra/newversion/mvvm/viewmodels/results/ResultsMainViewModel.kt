/*
 * Drives the results hub by deciding which result sections the user may open and loading
 * participation figures for the stats list. Every section flag starts false in init. initData then
 * enables sections from the cached permissions and separately requests the analysis, turning each
 * area summary into a participation fraction. The tap methods each set a START_ACTIVITY command
 * for one section screen and do not check the flags, so the view observing the flags decides which
 * entries can be reached.
 */
package de.welvotra.newversion.mvvm.viewmodels.results

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.mvvm.models.Permission
import de.welvotra.newversion.mvvm.models.ResultsStat
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.results.GetAnalysisAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.results.ResultsAbimottoSurveyActivity
import de.welvotra.newversion.mvvm.views.results.ResultsBloopersActivity
import de.welvotra.newversion.mvvm.views.results.ResultsHoodiesOrdersActivity
import de.welvotra.newversion.mvvm.views.results.ResultsProfilePagesActivity
import de.welvotra.newversion.mvvm.views.results.ResultsSurveysActivity
import de.welvotra.newversion.mvvm.views.results.TeacherGreetingsActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ResultsMainViewModel : BaseViewModel() {

    val statsObservable: MutableLiveData<List<ResultsStat>> = MutableLiveData()
    val loadingObservable: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Each flag is exposed read-only, and only this class writes to it through the private backing
     * field.
     */
    val abimottoEnabledObservable: LiveData<Boolean> get() = _abimottoEnabledObservable
    private val _abimottoEnabledObservable = MutableLiveData<Boolean>()
    val profileEnabledObservable: LiveData<Boolean> get() = _profileEnabledObservable
    private val _profileEnabledObservable = MutableLiveData<Boolean>()
    val surveysEnabledObservable: LiveData<Boolean> get() = _surveysEnabledObservable
    private val _surveysEnabledObservable = MutableLiveData<Boolean>()
    val teachersGreetingsEnabledObservable: LiveData<Boolean> get() = _teachersGreetingsEnabledObservable
    private val _teachersGreetingsEnabledObservable = MutableLiveData<Boolean>()
    val bloopersEnabledObservable: LiveData<Boolean> get() = _bloopersEnabledObservable
    private val _bloopersEnabledObservable = MutableLiveData<Boolean>()
    val hoodiesEnabledObservable: LiveData<Boolean> get() = _hoodiesEnabledObservable
    private val _hoodiesEnabledObservable = MutableLiveData<Boolean>()

    /**
     * Hides every section by default. Because postValue queues delivery on the main thread and
     * keeps only the latest pending value, a true posted by initData before these are delivered
     * replaces the pending false.
     */
    init {
        _abimottoEnabledObservable.postValue(false)
        _profileEnabledObservable.postValue(false)
        _surveysEnabledObservable.postValue(false)
        _teachersGreetingsEnabledObservable.postValue(false)
        _bloopersEnabledObservable.postValue(false)
        _hoodiesEnabledObservable.postValue(false)
    }

    fun initData(
        api: ABIHomeAPI,
        preferencesResources: PreferencesResources,
        permissionsProvider: PermissionsProvider
    ) {
        loadingObservable.postValue(true)

        // This uses the same cached login payload as the other results view models, for the
        // session and school id.
        val loginResponse =
            preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload

        // With no cached permissions the safe-call chain stops at null and every section stays
        // hidden. An admin enables every matched page id whatever its access level, while other
        // users need the Results access level for that page. Page ids not matched below are
        // ignored, and a page listed twice just posts true again.
        permissionsProvider.permissions?.payload?.permissions?.forEach { permission ->
            if (loginResponse.user.isAdmin() || Permission.getAccessLevelForKey(permission.accessLevel) == Permission.AccessLevel.Results) {
                // page ids of the results sections
                when (permission.pageId) {
                    32 -> _profileEnabledObservable.postValue(true)
                    33 -> _surveysEnabledObservable.postValue(true)
                    34 -> _abimottoEnabledObservable.postValue(true)
                    35 -> _bloopersEnabledObservable.postValue(true)
                    97 -> _teachersGreetingsEnabledObservable.postValue(
                        true
                    )
                    128 -> _hoodiesEnabledObservable.postValue(true)
                }
            }
        }

        compositeDisposable.add(
            api.getAnalysis(loginResponse.session, loginResponse.user.schoolId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (!response.isSuccess) throw Exception()

                        // The stats list is built only from a successful response. A failure, or
                        // an unsuccessful response thrown into the error handler, only clears the
                        // loading flag. Any earlier stats stay in place and no error is shown.
                        statsObservable.postValue(handleResponse(response.payload.areas))
                        loadingObservable.postValue(false)
                    },
                    {
                        loadingObservable.postValue(false)
                    }
                )
        )
    }

    fun abimottoSurveyTap() {
        commands.value =
                ViewCommand(
                    ViewCommand.CommandType.START_ACTIVITY,
                    ResultsAbimottoSurveyActivity::class.java
                )
    }

    fun seeProfilePagesTap() {
        commands.value =
                ViewCommand(
                    ViewCommand.CommandType.START_ACTIVITY,
                    ResultsProfilePagesActivity::class.java
                )
    }

    fun seeRankingsAndSurveysTap() {
        commands.value =
                ViewCommand(
                    ViewCommand.CommandType.START_ACTIVITY,
                    ResultsSurveysActivity::class.java
                )
    }

    fun seeTeacherGreetingsTap() {
        commands.value =
                ViewCommand(
                    ViewCommand.CommandType.START_ACTIVITY,
                    TeacherGreetingsActivity::class.java
                )
    }

    fun seeBloopersTap() {
        commands.value =
                ViewCommand(
                    ViewCommand.CommandType.START_ACTIVITY,
                    ResultsBloopersActivity::class.java
                )
    }

    /**
     * Opens the hoodie orders screen, the section gated by page id 128 in initData.
     */
    fun seeLeaverShirtsOffersTap() {
        commands.value =
                ViewCommand(
                    ViewCommand.CommandType.START_ACTIVITY,
                    ResultsHoodiesOrdersActivity::class.java
                )
    }

    /**
     * Builds seven stats in a fixed order, from profile first to photos last, one for each area
     * summary.
     */
    private fun handleResponse(areas: GetAnalysisAPIResponse.Payload.Areas): List<ResultsStat> {
        return arrayListOf(
            ResultsStat(getPercentage(areas.profileSummary), ResultsStat.Description.PROFILE),
            ResultsStat(
                getPercentage(areas.profileFotosSummary),
                ResultsStat.Description.PROFILE_PHOTOS
            ),
            ResultsStat(getPercentage(areas.votingsSummary), ResultsStat.Description.VOTINGS),
            ResultsStat(getPercentage(areas.mottoSummary), ResultsStat.Description.ABIMOTTO),
            ResultsStat(
                getPercentage(areas.teacherCommentsSummary),
                ResultsStat.Description.TEACHER_COMMENTS
            ),
            ResultsStat(
                getPercentage(areas.createdPagesSummary),
                ResultsStat.Description.CREATED_PAGES
            ),
            ResultsStat(getPercentage(areas.fotoSummary), ResultsStat.Description.PHOTOS)
        )
    }

    /**
     * Returns the share of participants as a fraction between 0 and 1, not scaled to 100. For
     * example, 3 participants and 1 non-participant give 3 / (3 + 1) = 0.75. When both lists are
     * empty, the float division yields NaN instead of throwing.
     */
    private fun getPercentage(summary: GetAnalysisAPIResponse.Summary): Float {
        return summary.participants.size.toFloat().div(
            (summary.participants.size + summary.nonParticipants.size).toFloat()
        )
    }

}
