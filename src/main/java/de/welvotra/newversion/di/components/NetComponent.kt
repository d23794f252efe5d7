/*
 * Describes to Dagger one object graph, built from the four listed modules, and the activities and
 * fragments whose injected fields it fills. Dagger generates the implementation of this interface
 * at compile time. Callers build an instance through that generated class, then pass each screen
 * to the inject overload declared for the screen's type. The call writes every @Inject-annotated
 * field and method of the screen, so it has to run before the screen reads any of them. Because
 * the interface is @Singleton, singleton-scoped bindings are shared by every screen injected
 * through the same instance.
 */
package de.welvotra.newversion.di.components

import dagger.Component

import de.welvotra.newversion.di.modules.AppModule
import de.welvotra.newversion.di.modules.NetModule
import de.welvotra.newversion.di.modules.PermissionsModule
import de.welvotra.newversion.di.modules.SharedPreferencesModule
import de.welvotra.newversion.mvvm.views.InviteClassmatesActivity
import de.welvotra.newversion.mvvm.views.MainActivity
import de.welvotra.newversion.mvvm.views.SplashActivity
import de.welvotra.newversion.mvvm.views.feed.BlogPostActivity
import de.welvotra.newversion.mvvm.views.feed.FeedMainFragment
import de.welvotra.newversion.mvvm.views.forum.ForumMainFragment
import de.welvotra.newversion.mvvm.views.forum.ForumMessageNewActivity
import de.welvotra.newversion.mvvm.views.forum.ForumMessagesActivity
import de.welvotra.newversion.mvvm.views.forum.ForumNewThreadActivity
import de.welvotra.newversion.mvvm.views.login.DataPolicyActivity
import de.welvotra.newversion.mvvm.views.login.LoginActivity
import de.welvotra.newversion.mvvm.views.login.activation.ActivationEmailActivity
import de.welvotra.newversion.mvvm.views.login.activation.ActivationPhoneActivity
import de.welvotra.newversion.mvvm.views.login.committees.CommitteesListActivity
import de.welvotra.newversion.mvvm.views.login.committees.CommitteesWelcomeActivity
import de.welvotra.newversion.mvvm.views.login.register.RegisterGraduationActivity
import de.welvotra.newversion.mvvm.views.login.register.RegisterPickClassOrYearActivity
import de.welvotra.newversion.mvvm.views.login.register.RegisterPickGraduationTypeActivity
import de.welvotra.newversion.mvvm.views.login.register.RegisterSchoolChooseActivity
import de.welvotra.newversion.mvvm.views.login.register.RegisterSchoolChooseClassActivity
import de.welvotra.newversion.mvvm.views.login.register.RegisterSchoolDataActivity
import de.welvotra.newversion.mvvm.views.manage.ManageAffiliateActivity
import de.welvotra.newversion.mvvm.views.manage.ManageBloopersActivity
import de.welvotra.newversion.mvvm.views.manage.ManageCommentsActivity
import de.welvotra.newversion.mvvm.views.manage.ManageMainFragment
import de.welvotra.newversion.mvvm.views.manage.ManageTeachersActivity
import de.welvotra.newversion.mvvm.views.manage.ManageYearbookActivity
import de.welvotra.newversion.mvvm.views.manage.abimotto.ManageAbiMottoActivity
import de.welvotra.newversion.mvvm.views.manage.abimotto.ManageAbiMottoNewActivity
import de.welvotra.newversion.mvvm.views.manage.accounts.ManageDeleteMyAccountActivity
import de.welvotra.newversion.mvvm.views.manage.accounts.ManageMyAccountActivity
import de.welvotra.newversion.mvvm.views.manage.accounts.ManageSearchActivity
import de.welvotra.newversion.mvvm.views.manage.accounts.ManageUserAccountActivity
import de.welvotra.newversion.mvvm.views.manage.general.ManageEnabledModulesActivity
import de.welvotra.newversion.mvvm.views.manage.general.ManageGeneralSettingsActivity
import de.welvotra.newversion.mvvm.views.manage.general.ManageMessageForAllActivity
import de.welvotra.newversion.mvvm.views.manage.general.ManageWelcomeMessageActivity
import de.welvotra.newversion.mvvm.views.manage.profile.ManageProfilePageNewQuestionActivity
import de.welvotra.newversion.mvvm.views.manage.profile.ManageProfilePagesActivity
import de.welvotra.newversion.mvvm.views.manage.profile.ManageProfilePagesAddQuestionActivity
import de.welvotra.newversion.mvvm.views.manage.textiles.ManageAddTextileActivity
import de.welvotra.newversion.mvvm.views.manage.textiles.ManageSetUpTextileActivity
import de.welvotra.newversion.mvvm.views.manage.textiles.ManageTextilesActivity
import de.welvotra.newversion.mvvm.views.manage.votings.ManageAddListOptionsActivity
import de.welvotra.newversion.mvvm.views.manage.votings.ManageAddRankingActivity
import de.welvotra.newversion.mvvm.views.manage.votings.ManageAddRankingQuestionActivity
import de.welvotra.newversion.mvvm.views.manage.votings.ManageAddSurveyActivity
import de.welvotra.newversion.mvvm.views.manage.votings.ManageAddSurveyAnswerActivity
import de.welvotra.newversion.mvvm.views.manage.votings.ManageAddSurveyQuestionActivity
import de.welvotra.newversion.mvvm.views.manage.votings.ManageEditRankingActivity
import de.welvotra.newversion.mvvm.views.manage.votings.ManageEditSurveyActivity
import de.welvotra.newversion.mvvm.views.manage.votings.ManageSurveysAndRankingsActivity
import de.welvotra.newversion.mvvm.views.onboarding.OnboardingActivity
import de.welvotra.newversion.mvvm.views.projects.AbipartyActivity
import de.welvotra.newversion.mvvm.views.projects.LearningActivity
import de.welvotra.newversion.mvvm.views.projects.OrganizationAbiMottoActivity
import de.welvotra.newversion.mvvm.views.projects.OrganizationActivity
import de.welvotra.newversion.mvvm.views.projects.ProjectsMainFragment
import de.welvotra.newversion.mvvm.views.projects.calendar.AbiEventDetailsActivity
import de.welvotra.newversion.mvvm.views.projects.calendar.AbiInternalEventDetailsActivity
import de.welvotra.newversion.mvvm.views.projects.calendar.AbiPartyDetailsActivity
import de.welvotra.newversion.mvvm.views.projects.calendar.AddAbiEventActivity
import de.welvotra.newversion.mvvm.views.projects.calendar.AddChooseTypeActivity
import de.welvotra.newversion.mvvm.views.projects.calendar.AddEventFormActivity
import de.welvotra.newversion.mvvm.views.projects.calendar.CalendarActivity
import de.welvotra.newversion.mvvm.views.projects.hoodies.AbimottoArchiveActivity
import de.welvotra.newversion.mvvm.views.projects.hoodies.AbimottoArchivePagerActivity
import de.welvotra.newversion.mvvm.views.projects.hoodies.AbishirtsCollectionActivity
import de.welvotra.newversion.mvvm.views.projects.hoodies.HoodiesActivity
import de.welvotra.newversion.mvvm.views.projects.hoodies.HoodiesDetailsActivity
import de.welvotra.newversion.mvvm.views.projects.hoodies.HoodiesSearchActivity
import de.welvotra.newversion.mvvm.views.projects.prom.PromActivity
import de.welvotra.newversion.mvvm.views.projects.prom.PromOutfitsActivity
import de.welvotra.newversion.mvvm.views.projects.prom.PromOutfitsBuyActivity
import de.welvotra.newversion.mvvm.views.projects.prom.locations.PromLocationsActivity
import de.welvotra.newversion.mvvm.views.projects.prom.locations.PromLocationsDetailActivity
import de.welvotra.newversion.mvvm.views.projects.prom.locations.PromLocationsRequestActivity
import de.welvotra.newversion.mvvm.views.projects.prom.rent.PromRentOutfitMeasurementFragment
import de.welvotra.newversion.mvvm.views.projects.prom.rent.PromRentOutfitPromDateFragment
import de.welvotra.newversion.mvvm.views.projects.prom.rent.PromRentOutfitTypeFragment
import de.welvotra.newversion.mvvm.views.projects.recruitment.RecruitmentActivity
import de.welvotra.newversion.mvvm.views.projects.recruitment.RecruitmentDetailActivity
import de.welvotra.newversion.mvvm.views.projects.sponsors.SponsorBookAdActivity
import de.welvotra.newversion.mvvm.views.projects.sponsors.SponsorsActivity
import de.welvotra.newversion.mvvm.views.projects.travel.TravelActivity
import de.welvotra.newversion.mvvm.views.projects.travel.TravelDetailsActivity
import de.welvotra.newversion.mvvm.views.projects.travel.TravelFreeOfferFinishActivity
import de.welvotra.newversion.mvvm.views.projects.travel.TravelFreeOfferStep1Activity
import de.welvotra.newversion.mvvm.views.projects.travel.TravelFreeOfferStep2Activity
import de.welvotra.newversion.mvvm.views.projects.travel.TravelFreeOfferStep3Activity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.YearbooksActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.YearbooksIndividualActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.YearbooksProfileActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.YearbooksProfileAddAnswerActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.YearbooksProfileNewAnswerTextActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.bloopers.YearbooksBloopersActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.bloopers.YearbooksNewBlooperActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.collages.YearbooksAlbumActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.collages.YearbooksCollagesActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.collages.YearbooksNewAlbumActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.collages.YearbooksPhotoActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.comments.YearbooksAllCommentsActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.comments.YearbooksCommentsActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.comments.YearbooksCommentsForMeActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.comments.YearbooksCommentsListActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.comments.YearbooksNewCommentActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.surveys.YearbooksRankingDetailsActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.surveys.YearbooksRankingsFreeTextActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.surveys.YearbooksRankingsOptionsActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.surveys.YearbooksSurveysActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.teacherGreetings.YearbooksNewGreetingActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.teacherGreetings.YearbooksTeacherGreetingsActivity
import de.welvotra.newversion.mvvm.views.requests.BaseFormRequestActivity
import de.welvotra.newversion.mvvm.views.requests.CommonRequestPhoneActivity
import de.welvotra.newversion.mvvm.views.requests.MotivRequestActivity
import de.welvotra.newversion.mvvm.views.results.AbimottoLogoDesignFinishActivity
import de.welvotra.newversion.mvvm.views.results.ResultsAbimottoSurveyActivity
import de.welvotra.newversion.mvvm.views.results.ResultsBloopersActivity
import de.welvotra.newversion.mvvm.views.results.ResultsHoodiesOrdersActivity
import de.welvotra.newversion.mvvm.views.results.ResultsHoodiesOrdersMissingStudentsActivity
import de.welvotra.newversion.mvvm.views.results.ResultsMainFragment
import de.welvotra.newversion.mvvm.views.results.ResultsProfileActivity
import de.welvotra.newversion.mvvm.views.results.ResultsProfilePagesActivity
import de.welvotra.newversion.mvvm.views.results.ResultsSurveysActivity
import de.welvotra.newversion.mvvm.views.results.ResultsSurveysDetailActivity
import de.welvotra.newversion.mvvm.views.results.TeacherGreetingsActivity
import de.welvotra.newversion.mvvm.views.results.TeacherGreetingsDetailActivity
import de.welvotra.newversion.mvvm.views.surveys.SurveysActivity

import javax.inject.Singleton

/**
 * Singleton here means once per component instance, not once per process: a second NetComponent
 * built separately would hold its own set of singleton-scoped objects. A module binding marked
 * with any other scope fails Dagger's compile-time check. No builder or factory is declared, so
 * Dagger generates a default builder, and a listed module that lacks a usable no-argument
 * constructor has to be handed to that builder before build().
 */
@Singleton
@Component(modules = [AppModule::class, NetModule::class, SharedPreferencesModule::class, PermissionsModule::class])
interface NetComponent {
  /**
   * Only inject methods are declared, with no provision methods, so objects from the graph reach
   * code solely through the injected fields of the screens passed in here. Each method returns
   * nothing and changes its argument in place. Activities are created by the Android framework
   * rather than by Dagger, so their fields are filled into an existing instance instead of through
   * a constructor.
   */
  fun inject(splashActivity: SplashActivity)

  /**
   * The overload is picked by the argument's static type at compile time. Passing an object whose
   * type has no overload here, and no listed supertype, does not compile. If only a supertype is
   * listed, the supertype's method runs and fields declared in the subclass stay unset.
   */
  fun inject(dataPolicyActivity: DataPolicyActivity)
  fun inject(loginActivity: LoginActivity)
  fun inject(activationEmailActivity: ActivationEmailActivity)
  fun inject(activationPhoneActivity: ActivationPhoneActivity)

  fun inject(registerGraduationActivity: RegisterGraduationActivity)
  fun inject(registerSchoolChooseActivity: RegisterSchoolChooseActivity)
  fun inject(registerSchoolChooseClassActivity: RegisterSchoolChooseClassActivity)
  fun inject(registerSchoolDataActivity: RegisterSchoolDataActivity)
  fun inject(registerPickClassOrYearActivity: RegisterPickClassOrYearActivity)
  fun inject(registerPickGraduationTypeActivity: RegisterPickGraduationTypeActivity)

  /**
   * Calling inject again on the same instance reassigns its fields. Singleton-scoped bindings hand
   * back the same objects, while unscoped bindings produce new ones that replace those the screen
   * held.
   */
  fun inject(committeesListActivity: CommitteesListActivity)
  fun inject(committeesWelcomeActivity: CommitteesWelcomeActivity)

  /**
   * A singleton-scoped object held by this screen is the same object held by every other screen
   * injected through this component. Any state kept in it is therefore visible across screens for
   * as long as the component lives.
   */
  fun inject(mainActivity: MainActivity)

  fun inject(blogPostActivity: BlogPostActivity)
  /**
   * Fragments are injected the same way as activities: the fragment instance itself is passed in,
   * and its injected fields stay unset until this call has run on it.
   */
  fun inject(feedMainFragment: FeedMainFragment)

  fun inject(forumMainFragment: ForumMainFragment)
  fun inject(forumMessagesActivity: ForumMessagesActivity)
  fun inject(forumNewThreadActivity: ForumNewThreadActivity)
  fun inject(forumMessageNewActivity: ForumMessageNewActivity)

  /**
   * Dagger accepts a type here even if it declares no injected members. The generated method then
   * does nothing, so being listed does not show that a screen depends on anything from the graph.
   */
  fun inject(onboardingActivity: OnboardingActivity)
  fun inject(inviteClassmatesActivity: InviteClassmatesActivity)

  fun inject(projectsMainFragment: ProjectsMainFragment)
  fun inject(learningActivity: LearningActivity)
  fun inject(sponsorsActivity: SponsorsActivity)
  fun inject(sponsorBookAdActivity: SponsorBookAdActivity)
  fun inject(abipartyActivity: AbipartyActivity)
  fun inject(organizationActivity: OrganizationActivity)
  fun inject(organizationAbiMottoActivity: OrganizationAbiMottoActivity)
  fun inject(recruitmentActivity: RecruitmentActivity)
  fun inject(recruitmentDetailActivity: RecruitmentDetailActivity)
  fun inject(calendarActivity: CalendarActivity)
  fun inject(abiEventDetailsActivity: AbiEventDetailsActivity)
  fun inject(abiPartyDetailsActivity: AbiPartyDetailsActivity)
  fun inject(abiInternalEventDetailsActivity: AbiInternalEventDetailsActivity)
  fun inject(addEventFormActivity: AddEventFormActivity)
  fun inject(addAbiEventActivity: AddAbiEventActivity)
  fun inject(addChooseTypeActivity: AddChooseTypeActivity)
  /**
   * Each step of this sequence is a separate type and is injected by its own call. An object that
   * several steps must share is the same instance in each only if its binding is singleton-scoped.
   */
  fun inject(travelActivity: TravelActivity)
  fun inject(travelFreeOfferStep1Activity: TravelFreeOfferStep1Activity)
  fun inject(travelFreeOfferStep2Activity: TravelFreeOfferStep2Activity)
  fun inject(travelFreeOfferStep3Activity: TravelFreeOfferStep3Activity)
  fun inject(travelFreeOfferFinishActivity: TravelFreeOfferFinishActivity)
  fun inject(travelDetailsActivity: TravelDetailsActivity)
  /**
   * Singleton-scoped bindings are created once even if two screens are injected from different
   * threads at the same time, because Dagger guards their first creation. Unscoped bindings have
   * no such guard and are built anew for each request.
   */
  fun inject(hoodiesActivity: HoodiesActivity)
  fun inject(hoodiesSearchActivity: HoodiesSearchActivity)
  fun inject(hoodiesDetailsActivity: HoodiesDetailsActivity)
  fun inject(abishirtsCollectionActivity: AbishirtsCollectionActivity)
  fun inject(abimottoArchiveActivity: AbimottoArchiveActivity)
  fun inject(abimottoArchivePagerActivity: AbimottoArchivePagerActivity)
  fun inject(promActivity: PromActivity)
  /**
   * A fragment and its host activity are injected by separate calls, in whatever order their code
   * makes them. They receive the same object only for singleton-scoped bindings; unscoped ones
   * give each its own instance.
   */
  fun inject(promRentOutfitPromDateFragment: PromRentOutfitPromDateFragment)
  fun inject(promRentOutfitTypeFragment: PromRentOutfitTypeFragment)
  fun inject(promRentOutfitMeasurementFragment: PromRentOutfitMeasurementFragment)
  /**
   * Android creates a new activity instance when it recreates a screen, for example after
   * rotation. That new instance starts with unset fields until inject runs on it again.
   */
  fun inject(promLocationsActivity: PromLocationsActivity)
  fun inject(promLocationsDetailActivity: PromLocationsDetailActivity)
  fun inject(promOutfitsActivity: PromOutfitsActivity)
  fun inject(promOutfitsBuyActivity: PromOutfitsBuyActivity)
  fun inject(promLocationsRequestActivity: PromLocationsRequestActivity)

  /**
   * A screen may request Lazy<T> or Provider<T> for any type bound in the modules. Dagger fills
   * those from the same bindings; Lazy defers creation until get() is first called, and an
   * unscoped Provider builds a new object on each get().
   */
  fun inject(yearbooksActivity: YearbooksActivity)
  fun inject(yearbooksIndividualActivity: YearbooksIndividualActivity)
  fun inject(yearbooksProfileActivity: YearbooksProfileActivity)
  fun inject(yearbooksProfileAddAnswerActivity: YearbooksProfileAddAnswerActivity)
  fun inject(yearbooksProfileNewAnswerTextActivity: YearbooksProfileNewAnswerTextActivity)
  fun inject(yearbooksSurveysActivity: YearbooksSurveysActivity)
  fun inject(yearbooksRankingsOptionsActivity: YearbooksRankingsOptionsActivity)
  fun inject(yearbooksRankingsFreeTextActivity: YearbooksRankingsFreeTextActivity)
  fun inject(yearbooksRankingDetailsActivity: YearbooksRankingDetailsActivity)
  /**
   * A field carrying a qualifier annotation is matched by its type together with that qualifier.
   * Two bindings of the same type under different qualifiers are therefore distinct, and each one
   * must exist in the modules.
   */
  fun inject(yearbooksCollagesActivity: YearbooksCollagesActivity)
  fun inject(yearbooksAlbumActivity: YearbooksAlbumActivity)
  fun inject(yearbooksNewAlbumActivity: YearbooksNewAlbumActivity)
  fun inject(yearbooksPhotoActivity: YearbooksPhotoActivity)
  fun inject(yearbooksTeacherGreetingsActivity: YearbooksTeacherGreetingsActivity)
  fun inject(yearbooksNewGreetingActivity: YearbooksNewGreetingActivity)
  fun inject(yearbooksBloopersActivity: YearbooksBloopersActivity)
  fun inject(yearbooksNewBlooperActivity: YearbooksNewBlooperActivity)
  /**
   * Nothing in this interface runs on its own. Each of these screens receives its fields only when
   * its own code, or code holding the instance, calls the matching method.
   */
  fun inject(yearbooksCommentsActivity: YearbooksCommentsActivity)
  fun inject(yearbooksNewCommentActivity: YearbooksNewCommentActivity)
  fun inject(yearbooksAllCommentsActivity: YearbooksAllCommentsActivity)
  fun inject(yearbooksCommentsForMeActivity: YearbooksCommentsForMeActivity)
  fun inject(yearbooksCommentsListActivity: YearbooksCommentsListActivity)

  fun inject(motivRequestActivity: MotivRequestActivity)
  fun inject(commonRequestPhoneActivity: CommonRequestPhoneActivity)

  /**
   * Where a type and one of its subclasses both have overloads, Kotlin picks the most specific one
   * for the argument's static type. An object held in a variable typed as this class reaches this
   * method even when its real type is a subclass. In that case only the fields visible from this
   * class are filled.
   */
  fun inject(baseFormRequestActivity: BaseFormRequestActivity)

  /**
   * Parameters are non-null Kotlin types, so Kotlin callers cannot pass null, and the screen
   * instance must already exist before its fields can be filled.
   */
  fun inject(manageMainFragment: ManageMainFragment)
  fun inject(manageSearchActivity: ManageSearchActivity)
  fun inject(manageMyAccountActivity: ManageMyAccountActivity)
  fun inject(manageDeleteMyAccountActivity: ManageDeleteMyAccountActivity)
  fun inject(manageUserAccountActivity: ManageUserAccountActivity)
  fun inject(manageYearbookActivity: ManageYearbookActivity)
  fun inject(manageTeachersActivity: ManageTeachersActivity)
  fun inject(manageBloopersActivity: ManageBloopersActivity)
  fun inject(manageCommentsActivity: ManageCommentsActivity)
  fun inject(manageAbiMottoNewActivity: ManageAbiMottoNewActivity)
  fun inject(manageAbiMottoActivity: ManageAbiMottoActivity)
  fun inject(manageProfilePagesActivity: ManageProfilePagesActivity)
  fun inject(manageProfilePageNewQuestionActivity: ManageProfilePageNewQuestionActivity)
  fun inject(manageProfilePagesAddQuestionActivity: ManageProfilePagesAddQuestionActivity)
  /**
   * Injection takes only the target instance, so a screen cannot pass per-call settings through
   * these methods. Any value that differs between screens has to come from the bindings or be set
   * on the object after injection.
   */
  fun inject(manageSurveysAndRankingsActivity: ManageSurveysAndRankingsActivity)
  fun inject(manageEditSurveyActivity: ManageEditSurveyActivity)
  fun inject(manageEditRankingActivity: ManageEditRankingActivity)
  fun inject(manageAddRankingActivity: ManageAddRankingActivity)
  fun inject(manageAddRankingQuestionActivity: ManageAddRankingQuestionActivity)
  fun inject(manageAddListOptionsActivity: ManageAddListOptionsActivity)
  fun inject(manageAddSurveyActivity: ManageAddSurveyActivity)
  fun inject(manageAddSurveyQuestionActivity: ManageAddSurveyQuestionActivity)
  fun inject(manageAddSurveyAnswerActivity: ManageAddSurveyAnswerActivity)
  fun inject(manageSetUpTextileActivity: ManageSetUpTextileActivity)
  fun inject(manageAddTextileActivity: ManageAddTextileActivity)
  fun inject(manageTextilesActivity: ManageTextilesActivity)
  fun inject(manageWelcomeMessageActivity: ManageWelcomeMessageActivity)
  fun inject(manageMessageForAllActivity: ManageMessageForAllActivity)
  fun inject(manageGeneralSettingsActivity: ManageGeneralSettingsActivity)
  fun inject(manageEnabledModulesActivity: ManageEnabledModulesActivity)
  fun inject(manageAffiliateActivity: ManageAffiliateActivity)

  /**
   * Only fields requested by the class passed in, and by its superclasses, are filled. A view or
   * helper created inside this fragment receives nothing from the graph unless it is injected
   * itself or handed the objects.
   */
  fun inject(resultsMainFragment: ResultsMainFragment)
  fun inject(resultsProfilePagesActivity: ResultsProfilePagesActivity)
  fun inject(resultsProfileActivity: ResultsProfileActivity)
  fun inject(resultsSurveysActivity: ResultsSurveysActivity)
  fun inject(resultsSurveysDetailActivity: ResultsSurveysDetailActivity)
  fun inject(resultsAbimottoSurveyActivity: ResultsAbimottoSurveyActivity)
  fun inject(teacherGreetingsActivity: TeacherGreetingsActivity)
  fun inject(teacherGreetingsDetailActivity: TeacherGreetingsDetailActivity)
  fun inject(resultsBloopersActivity: ResultsBloopersActivity)
  /**
   * The parameter name differs from the type name, which has no effect: only the type
   * ResultsHoodiesOrdersActivity selects this overload.
   */
  fun inject(resultsHoodiesOrders: ResultsHoodiesOrdersActivity)
  fun inject(abimottoLogoDesignFinishActivity: AbimottoLogoDesignFinishActivity)
  fun inject(resultsHoodiesOrdersMissingStudentsActivity: ResultsHoodiesOrdersMissingStudentsActivity)

  /**
   * The order of declarations in this interface plays no part in which method runs. Callers
   * passing a SurveysActivity reach this overload by its type alone, whatever the parameter is
   * named.
   */
  fun inject(mySurveysActivity: SurveysActivity)
}
