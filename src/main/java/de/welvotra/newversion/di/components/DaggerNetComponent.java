/*
 * Gives the app's screens their shared network clients, preferences, permissions and image loader.
 * A caller obtains a Builder, supplies all four modules and calls build. The private constructor
 * then runs initialize, which wraps each module factory in a DoubleCheck provider, so each object
 * is built lazily on its first get() and reused afterwards by the same component. Each public
 * inject overload forwards the screen to a private injectX helper, which reads the providers and
 * writes the values into the screen through that screen's MembersInjector. The state shared by all
 * screens injected through one component is the provider fields: the same Gson, Picasso,
 * PreferencesResources, PermissionsProvider and API clients, with four Retrofit instances sharing
 * one Gson and one OkHttpClient.
 */
package de.welvotra.newversion.di.components;

import android.app.Application;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.welvotra.newversion.PermissionsProvider;
import de.welvotra.newversion.di.modules.AppModule;
import de.welvotra.newversion.di.modules.AppModule_ProvideApplicationFactory;
import de.welvotra.newversion.di.modules.NetModule;
import de.welvotra.newversion.di.modules.NetModule_ProvideABIAPIFactory;
import de.welvotra.newversion.di.modules.NetModule_ProvideABIRetrofitFactory;
import de.welvotra.newversion.di.modules.NetModule_ProvideGsonFactory;
import de.welvotra.newversion.di.modules.NetModule_ProvideOkhttpClientFactory;
import de.welvotra.newversion.di.modules.NetModule_ProvidePicassoFactory;
import de.welvotra.newversion.di.modules.NetModule_ProvideRecruitmentAPIFactory;
import de.welvotra.newversion.di.modules.NetModule_ProvideRecruitmentRetrofitFactory;
import de.welvotra.newversion.di.modules.NetModule_ProvideSearchAPIFactory;
import de.welvotra.newversion.di.modules.NetModule_ProvideSearchRetrofitFactory;
import de.welvotra.newversion.di.modules.NetModule_ProvideSponsorsAPIFactory;
import de.welvotra.newversion.di.modules.NetModule_ProvideSponsorsRetrofitFactory;
import de.welvotra.newversion.di.modules.PermissionsModule;
import de.welvotra.newversion.di.modules.PermissionsModule_ProvidePermissionsFactory;
import de.welvotra.newversion.di.modules.SharedPreferencesModule;
import de.welvotra.newversion.di.modules.SharedPreferencesModule_ProvideSharedPreferencesFactory;
import de.welvotra.newversion.mvvm.views.InviteClassmatesActivity;
import de.welvotra.newversion.mvvm.views.InviteClassmatesActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.MainActivity;
import de.welvotra.newversion.mvvm.views.MainActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.SplashActivity;
import de.welvotra.newversion.mvvm.views.SplashActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.feed.BlogPostActivity;
import de.welvotra.newversion.mvvm.views.feed.BlogPostActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.feed.FeedMainFragment;
import de.welvotra.newversion.mvvm.views.feed.FeedMainFragment_MembersInjector;
import de.welvotra.newversion.mvvm.views.forum.ForumMainFragment;
import de.welvotra.newversion.mvvm.views.forum.ForumMainFragment_MembersInjector;
import de.welvotra.newversion.mvvm.views.forum.ForumMessageNewActivity;
import de.welvotra.newversion.mvvm.views.forum.ForumMessageNewActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.forum.ForumMessagesActivity;
import de.welvotra.newversion.mvvm.views.forum.ForumMessagesActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.forum.ForumNewThreadActivity;
import de.welvotra.newversion.mvvm.views.forum.ForumNewThreadActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.login.DataPolicyActivity;
import de.welvotra.newversion.mvvm.views.login.DataPolicyActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.login.LoginActivity;
import de.welvotra.newversion.mvvm.views.login.LoginActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.login.activation.ActivationEmailActivity;
import de.welvotra.newversion.mvvm.views.login.activation.ActivationEmailActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.login.activation.ActivationPhoneActivity;
import de.welvotra.newversion.mvvm.views.login.activation.ActivationPhoneActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.login.committees.CommitteesListActivity;
import de.welvotra.newversion.mvvm.views.login.committees.CommitteesListActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.login.committees.CommitteesWelcomeActivity;
import de.welvotra.newversion.mvvm.views.login.committees.CommitteesWelcomeActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.login.register.RegisterGraduationActivity;
import de.welvotra.newversion.mvvm.views.login.register.RegisterGraduationActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.login.register.RegisterPickClassOrYearActivity;
import de.welvotra.newversion.mvvm.views.login.register.RegisterPickClassOrYearActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.login.register.RegisterPickGraduationTypeActivity;
import de.welvotra.newversion.mvvm.views.login.register.RegisterSchoolChooseActivity;
import de.welvotra.newversion.mvvm.views.login.register.RegisterSchoolChooseActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.login.register.RegisterSchoolChooseClassActivity;
import de.welvotra.newversion.mvvm.views.login.register.RegisterSchoolChooseClassActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.login.register.RegisterSchoolDataActivity;
import de.welvotra.newversion.mvvm.views.login.register.RegisterSchoolDataActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.manage.ManageAffiliateActivity;
import de.welvotra.newversion.mvvm.views.manage.ManageAffiliateActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.manage.ManageBloopersActivity;
import de.welvotra.newversion.mvvm.views.manage.ManageBloopersActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.manage.ManageCommentsActivity;
import de.welvotra.newversion.mvvm.views.manage.ManageCommentsActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.manage.ManageMainFragment;
import de.welvotra.newversion.mvvm.views.manage.ManageMainFragment_MembersInjector;
import de.welvotra.newversion.mvvm.views.manage.ManageTeachersActivity;
import de.welvotra.newversion.mvvm.views.manage.ManageTeachersActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.manage.ManageYearbookActivity;
import de.welvotra.newversion.mvvm.views.manage.ManageYearbookActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.manage.abimotto.ManageAbiMottoActivity;
import de.welvotra.newversion.mvvm.views.manage.abimotto.ManageAbiMottoActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.manage.abimotto.ManageAbiMottoNewActivity;
import de.welvotra.newversion.mvvm.views.manage.abimotto.ManageAbiMottoNewActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.manage.accounts.ManageDeleteMyAccountActivity;
import de.welvotra.newversion.mvvm.views.manage.accounts.ManageDeleteMyAccountActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.manage.accounts.ManageMyAccountActivity;
import de.welvotra.newversion.mvvm.views.manage.accounts.ManageMyAccountActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.manage.accounts.ManageSearchActivity;
import de.welvotra.newversion.mvvm.views.manage.accounts.ManageSearchActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.manage.accounts.ManageUserAccountActivity;
import de.welvotra.newversion.mvvm.views.manage.accounts.ManageUserAccountActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.manage.general.ManageEnabledModulesActivity;
import de.welvotra.newversion.mvvm.views.manage.general.ManageEnabledModulesActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.manage.general.ManageGeneralSettingsActivity;
import de.welvotra.newversion.mvvm.views.manage.general.ManageGeneralSettingsActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.manage.general.ManageMessageForAllActivity;
import de.welvotra.newversion.mvvm.views.manage.general.ManageMessageForAllActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.manage.general.ManageWelcomeMessageActivity;
import de.welvotra.newversion.mvvm.views.manage.general.ManageWelcomeMessageActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.manage.profile.ManageProfilePageNewQuestionActivity;
import de.welvotra.newversion.mvvm.views.manage.profile.ManageProfilePageNewQuestionActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.manage.profile.ManageProfilePagesActivity;
import de.welvotra.newversion.mvvm.views.manage.profile.ManageProfilePagesActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.manage.profile.ManageProfilePagesAddQuestionActivity;
import de.welvotra.newversion.mvvm.views.manage.profile.ManageProfilePagesAddQuestionActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.manage.textiles.ManageAddTextileActivity;
import de.welvotra.newversion.mvvm.views.manage.textiles.ManageAddTextileActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.manage.textiles.ManageSetUpTextileActivity;
import de.welvotra.newversion.mvvm.views.manage.textiles.ManageSetUpTextileActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.manage.textiles.ManageTextilesActivity;
import de.welvotra.newversion.mvvm.views.manage.textiles.ManageTextilesActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.manage.votings.ManageAddListOptionsActivity;
import de.welvotra.newversion.mvvm.views.manage.votings.ManageAddListOptionsActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.manage.votings.ManageAddRankingActivity;
import de.welvotra.newversion.mvvm.views.manage.votings.ManageAddRankingActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.manage.votings.ManageAddRankingQuestionActivity;
import de.welvotra.newversion.mvvm.views.manage.votings.ManageAddRankingQuestionActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.manage.votings.ManageAddSurveyActivity;
import de.welvotra.newversion.mvvm.views.manage.votings.ManageAddSurveyActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.manage.votings.ManageAddSurveyAnswerActivity;
import de.welvotra.newversion.mvvm.views.manage.votings.ManageAddSurveyAnswerActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.manage.votings.ManageAddSurveyQuestionActivity;
import de.welvotra.newversion.mvvm.views.manage.votings.ManageAddSurveyQuestionActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.manage.votings.ManageEditRankingActivity;
import de.welvotra.newversion.mvvm.views.manage.votings.ManageEditRankingActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.manage.votings.ManageEditSurveyActivity;
import de.welvotra.newversion.mvvm.views.manage.votings.ManageEditSurveyActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.manage.votings.ManageSurveysAndRankingsActivity;
import de.welvotra.newversion.mvvm.views.manage.votings.ManageSurveysAndRankingsActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.onboarding.OnboardingActivity;
import de.welvotra.newversion.mvvm.views.onboarding.OnboardingActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.AbipartyActivity;
import de.welvotra.newversion.mvvm.views.projects.AbipartyActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.LearningActivity;
import de.welvotra.newversion.mvvm.views.projects.LearningActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.OrganizationAbiMottoActivity;
import de.welvotra.newversion.mvvm.views.projects.OrganizationAbiMottoActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.OrganizationActivity;
import de.welvotra.newversion.mvvm.views.projects.OrganizationActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.ProjectsMainFragment;
import de.welvotra.newversion.mvvm.views.projects.ProjectsMainFragment_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.calendar.AbiEventDetailsActivity;
import de.welvotra.newversion.mvvm.views.projects.calendar.AbiEventDetailsActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.calendar.AbiInternalEventDetailsActivity;
import de.welvotra.newversion.mvvm.views.projects.calendar.AbiInternalEventDetailsActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.calendar.AbiPartyDetailsActivity;
import de.welvotra.newversion.mvvm.views.projects.calendar.AbiPartyDetailsActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.calendar.AddAbiEventActivity;
import de.welvotra.newversion.mvvm.views.projects.calendar.AddAbiEventActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.calendar.AddChooseTypeActivity;
import de.welvotra.newversion.mvvm.views.projects.calendar.AddChooseTypeActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.calendar.AddEventFormActivity;
import de.welvotra.newversion.mvvm.views.projects.calendar.AddEventFormActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.calendar.CalendarActivity;
import de.welvotra.newversion.mvvm.views.projects.calendar.CalendarActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.hoodies.AbimottoArchiveActivity;
import de.welvotra.newversion.mvvm.views.projects.hoodies.AbimottoArchiveActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.hoodies.AbimottoArchivePagerActivity;
import de.welvotra.newversion.mvvm.views.projects.hoodies.AbimottoArchivePagerActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.hoodies.AbishirtsCollectionActivity;
import de.welvotra.newversion.mvvm.views.projects.hoodies.AbishirtsCollectionActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.hoodies.HoodiesActivity;
import de.welvotra.newversion.mvvm.views.projects.hoodies.HoodiesActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.hoodies.HoodiesDetailsActivity;
import de.welvotra.newversion.mvvm.views.projects.hoodies.HoodiesDetailsActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.hoodies.HoodiesSearchActivity;
import de.welvotra.newversion.mvvm.views.projects.hoodies.HoodiesSearchActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.prom.PromActivity;
import de.welvotra.newversion.mvvm.views.projects.prom.PromActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.prom.PromOutfitsActivity;
import de.welvotra.newversion.mvvm.views.projects.prom.PromOutfitsActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.prom.PromOutfitsBuyActivity;
import de.welvotra.newversion.mvvm.views.projects.prom.PromOutfitsBuyActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.prom.locations.PromLocationsActivity;
import de.welvotra.newversion.mvvm.views.projects.prom.locations.PromLocationsActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.prom.locations.PromLocationsDetailActivity;
import de.welvotra.newversion.mvvm.views.projects.prom.locations.PromLocationsDetailActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.prom.locations.PromLocationsRequestActivity;
import de.welvotra.newversion.mvvm.views.projects.prom.rent.PromRentOutfitMeasurementFragment;
import de.welvotra.newversion.mvvm.views.projects.prom.rent.PromRentOutfitPromDateFragment;
import de.welvotra.newversion.mvvm.views.projects.prom.rent.PromRentOutfitTypeFragment;
import de.welvotra.newversion.mvvm.views.projects.recruitment.RecruitmentActivity;
import de.welvotra.newversion.mvvm.views.projects.recruitment.RecruitmentActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.recruitment.RecruitmentDetailActivity;
import de.welvotra.newversion.mvvm.views.projects.recruitment.RecruitmentDetailActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.sponsors.SponsorBookAdActivity;
import de.welvotra.newversion.mvvm.views.projects.sponsors.SponsorBookAdActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.sponsors.SponsorsActivity;
import de.welvotra.newversion.mvvm.views.projects.sponsors.SponsorsActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.travel.TravelActivity;
import de.welvotra.newversion.mvvm.views.projects.travel.TravelActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.travel.TravelDetailsActivity;
import de.welvotra.newversion.mvvm.views.projects.travel.TravelDetailsActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.travel.TravelFreeOfferFinishActivity;
import de.welvotra.newversion.mvvm.views.projects.travel.TravelFreeOfferFinishActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.travel.TravelFreeOfferStep1Activity;
import de.welvotra.newversion.mvvm.views.projects.travel.TravelFreeOfferStep1Activity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.travel.TravelFreeOfferStep2Activity;
import de.welvotra.newversion.mvvm.views.projects.travel.TravelFreeOfferStep2Activity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.travel.TravelFreeOfferStep3Activity;
import de.welvotra.newversion.mvvm.views.projects.travel.TravelFreeOfferStep3Activity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.YearbooksActivity;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.YearbooksActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.YearbooksIndividualActivity;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.YearbooksIndividualActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.YearbooksProfileActivity;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.YearbooksProfileActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.YearbooksProfileAddAnswerActivity;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.YearbooksProfileAddAnswerActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.YearbooksProfileNewAnswerTextActivity;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.YearbooksProfileNewAnswerTextActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.bloopers.YearbooksBloopersActivity;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.bloopers.YearbooksBloopersActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.bloopers.YearbooksNewBlooperActivity;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.bloopers.YearbooksNewBlooperActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.collages.YearbooksAlbumActivity;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.collages.YearbooksAlbumActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.collages.YearbooksCollagesActivity;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.collages.YearbooksCollagesActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.collages.YearbooksNewAlbumActivity;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.collages.YearbooksNewAlbumActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.collages.YearbooksPhotoActivity;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.collages.YearbooksPhotoActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.comments.YearbooksAllCommentsActivity;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.comments.YearbooksAllCommentsActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.comments.YearbooksCommentsActivity;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.comments.YearbooksCommentsActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.comments.YearbooksCommentsForMeActivity;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.comments.YearbooksCommentsForMeActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.comments.YearbooksCommentsListActivity;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.comments.YearbooksCommentsListActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.comments.YearbooksNewCommentActivity;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.comments.YearbooksNewCommentActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.surveys.YearbooksRankingDetailsActivity;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.surveys.YearbooksRankingDetailsActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.surveys.YearbooksRankingsFreeTextActivity;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.surveys.YearbooksRankingsFreeTextActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.surveys.YearbooksRankingsOptionsActivity;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.surveys.YearbooksRankingsOptionsActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.surveys.YearbooksSurveysActivity;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.surveys.YearbooksSurveysActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.teacherGreetings.YearbooksNewGreetingActivity;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.teacherGreetings.YearbooksNewGreetingActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.teacherGreetings.YearbooksTeacherGreetingsActivity;
import de.welvotra.newversion.mvvm.views.projects.yearbooks.teacherGreetings.YearbooksTeacherGreetingsActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.requests.BaseFormRequestActivity;
import de.welvotra.newversion.mvvm.views.requests.BaseFormRequestActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.requests.CommonRequestPhoneActivity;
import de.welvotra.newversion.mvvm.views.requests.MotivRequestActivity;
import de.welvotra.newversion.mvvm.views.results.AbimottoLogoDesignFinishActivity;
import de.welvotra.newversion.mvvm.views.results.AbimottoLogoDesignFinishActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.results.ResultsAbimottoSurveyActivity;
import de.welvotra.newversion.mvvm.views.results.ResultsAbimottoSurveyActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.results.ResultsBloopersActivity;
import de.welvotra.newversion.mvvm.views.results.ResultsBloopersActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.results.ResultsHoodiesOrdersActivity;
import de.welvotra.newversion.mvvm.views.results.ResultsHoodiesOrdersActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.results.ResultsHoodiesOrdersMissingStudentsActivity;
import de.welvotra.newversion.mvvm.views.results.ResultsHoodiesOrdersMissingStudentsActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.results.ResultsMainFragment;
import de.welvotra.newversion.mvvm.views.results.ResultsMainFragment_MembersInjector;
import de.welvotra.newversion.mvvm.views.results.ResultsProfileActivity;
import de.welvotra.newversion.mvvm.views.results.ResultsProfileActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.results.ResultsProfilePagesActivity;
import de.welvotra.newversion.mvvm.views.results.ResultsProfilePagesActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.results.ResultsSurveysActivity;
import de.welvotra.newversion.mvvm.views.results.ResultsSurveysActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.results.ResultsSurveysDetailActivity;
import de.welvotra.newversion.mvvm.views.results.ResultsSurveysDetailActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.results.TeacherGreetingsActivity;
import de.welvotra.newversion.mvvm.views.results.TeacherGreetingsActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.results.TeacherGreetingsDetailActivity;
import de.welvotra.newversion.mvvm.views.results.TeacherGreetingsDetailActivity_MembersInjector;
import de.welvotra.newversion.mvvm.views.surveys.SurveysActivity;
import de.welvotra.newversion.mvvm.views.surveys.SurveysActivity_MembersInjector;
import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.network.NodeAPI;
import de.welvotra.newversion.network.SearchAPI;
import de.welvotra.newversion.network.SponsorsAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements each NetComponent inject overload. The provider fields are assigned once, in
 * initialize, and never reassigned, so every screen passed to one instance receives the objects
 * cached by that instance. A second component built by another Builder call caches its own
 * separate set.
 */
public final class DaggerNetComponent implements NetComponent {
  /**
   * Supplies the Application from AppModule. Its only reader is the Picasso factory, so the
   * Application is first requested when something asks for Picasso.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * NodeAPI client built from the recruitment Retrofit. The travel, recruitment, calendar and
   * event screens, AbipartyActivity and the feed fragment read it.
   */
  private Provider<NodeAPI> provideRecruitmentAPIProvider;

  /**
   * Retrofit behind the NodeAPI field. Only the recruitment API factory reads it. It is built with
   * the same Gson and OkHttpClient as the other three Retrofit instances.
   */
  private Provider<Retrofit> provideRecruitmentRetrofitProvider;

  /**
   * The component's single Gson. It goes to all four Retrofit factories, and it is also handed
   * directly to the screens that take a Gson field. Those screens therefore use the same Gson
   * instance as the Retrofit clients.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * One OkHttpClient passed to all four Retrofit factories, so every API client sends its requests
   * through this single client object. No screen receives it directly.
   */
  private Provider<OkHttpClient> provideOkhttpClientProvider;

  /**
   * SponsorsAPI client built from the sponsors Retrofit. The two sponsor screens and the feed
   * fragment read it.
   */
  private Provider<SponsorsAPI> provideSponsorsAPIProvider;

  /**
   * Retrofit behind SponsorsAPI. The sponsors API factory is its only reader.
   */
  private Provider<Retrofit> provideSponsorsRetrofitProvider;

  /**
   * ABIHomeAPI client, the API that most screens here receive. It is built from the ABI Retrofit
   * on the first get() and cached after that.
   */
  private Provider<ABIHomeAPI> provideABIAPIProvider;

  /**
   * Retrofit behind ABIHomeAPI. The ABI API factory is its only reader.
   */
  private Provider<Retrofit> provideABIRetrofitProvider;

  /**
   * Holds a PreferencesResources, not a platform SharedPreferences, even though the field name
   * suggests one. The Picasso factory also reads it, so building Picasso first builds this object.
   */
  private Provider<PreferencesResources> provideSharedPreferencesProvider;

  /**
   * PermissionsProvider from PermissionsModule. It has no upstream providers, so getting it never
   * creates any network object.
   */
  private Provider<PermissionsProvider> providePermissionsProvider;

  /**
   * Picasso built from the preferences provider and the Application provider. On the first get(),
   * both of those objects are created if they do not exist yet.
   */
  private Provider<Picasso> providePicassoProvider;

  /**
   * SearchAPI client. The school, class or year and graduation registration screens read it.
   */
  private Provider<SearchAPI> provideSearchAPIProvider;

  /**
   * Retrofit behind SearchAPI. The search API factory is its only reader.
   */
  private Provider<Retrofit> provideSearchRetrofitProvider;

  /**
   * Private, so a component can only be created through Builder.build, which has already rejected
   * any missing module.
   */
  private DaggerNetComponent(
      AppModule appModuleParam,
      NetModule netModuleParam,
      SharedPreferencesModule sharedPreferencesModuleParam,
      PermissionsModule permissionsModuleParam) {
    // Every provider field is assigned before the constructor returns, so no inject call can reach
    // a field that is still null.
    initialize(appModuleParam, netModuleParam, sharedPreferencesModuleParam, permissionsModuleParam);
  }

  /**
   * Returns a new Builder on every call. Modules set on one builder are not visible to another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds no objects itself. Each create call only stores the module and the upstream providers.
   * DoubleCheck.provider makes the wrapped factory run at most once per component, on the first
   * get(), and later calls return the cached value under double-checked locking. Statement order
   * matters: a factory copies the current value of each provider field it is given, so an upstream
   * field must be assigned before any downstream factory is created.
   */
  private void initialize(
      final AppModule appModuleParam,
      final NetModule netModuleParam,
      final SharedPreferencesModule sharedPreferencesModuleParam,
      final PermissionsModule permissionsModuleParam) {
    // Must come before the Picasso factory below, which copies this field. If that factory were
    // created first, it would receive null instead of a provider and fail on its first get().
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(SharedPreferencesModule_ProvideSharedPreferencesFactory.create(sharedPreferencesModuleParam));
    // Has no upstream providers, so its position among these statements does not affect the
    // others.
    this.providePermissionsProvider =
        DoubleCheck.provider(PermissionsModule_ProvidePermissionsFactory.create(permissionsModuleParam));
    // Gson and the OkHttpClient are assigned before all four Retrofit factories, because each of
    // those factories copies both field values when create runs.
    this.provideGsonProvider = DoubleCheck.provider(NetModule_ProvideGsonFactory.create(netModuleParam));
    // The DoubleCheck wrapper lets the four Retrofit factories share one client. Unwrapped, the
    // NetModule method would run again on every get().
    this.provideOkhttpClientProvider =
        DoubleCheck.provider(NetModule_ProvideOkhttpClientFactory.create(netModuleParam));
    // Every API below follows the same pattern: the Retrofit provider is assigned first and then
    // passed to its API factory. Swapping the two statements would give the API factory a null
    // provider.
    this.provideABIRetrofitProvider =
        DoubleCheck.provider(NetModule_ProvideABIRetrofitFactory.create(netModuleParam, provideGsonProvider, provideOkhttpClientProvider));
    // The first get() on this provider builds a chain: ABIHomeAPI asks for the ABI Retrofit, which
    // asks for Gson and the OkHttpClient. All of them are cached after that first call.
    this.provideABIAPIProvider =
        DoubleCheck.provider(NetModule_ProvideABIAPIFactory.create(netModuleParam, provideABIRetrofitProvider));
    // Takes the same Gson and OkHttpClient providers as the ABI Retrofit. It differs only in the
    // NetModule method that builds it.
    this.provideSearchRetrofitProvider =
        DoubleCheck.provider(NetModule_ProvideSearchRetrofitFactory.create(netModuleParam, provideGsonProvider, provideOkhttpClientProvider));
    // SearchAPI depends only on the search Retrofit, so the first SearchAPI request leaves the
    // ABI, sponsors and recruitment Retrofit instances unbuilt.
    this.provideSearchAPIProvider =
        DoubleCheck.provider(NetModule_ProvideSearchAPIFactory.create(netModuleParam, provideSearchRetrofitProvider));
    // Assigned ahead of the Picasso factory, which is the only place this provider is passed.
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
    // Picasso depends on the preferences and Application providers assigned above, not on any
    // network provider. Its first get() therefore builds only those two objects, plus Picasso
    // itself.
    this.providePicassoProvider =
        DoubleCheck.provider(NetModule_ProvidePicassoFactory.create(netModuleParam, provideSharedPreferencesProvider, provideApplicationProvider));
    // The recruitment Retrofit reuses the shared Gson and OkHttpClient providers, like the other
    // three Retrofit instances.
    this.provideRecruitmentRetrofitProvider =
        DoubleCheck.provider(NetModule_ProvideRecruitmentRetrofitFactory.create(netModuleParam, provideGsonProvider, provideOkhttpClientProvider));
    // This factory's result is stored as NodeAPI, the type that the travel, calendar and
    // recruitment screens declare.
    this.provideRecruitmentAPIProvider =
        DoubleCheck.provider(NetModule_ProvideRecruitmentAPIFactory.create(netModuleParam, provideRecruitmentRetrofitProvider));
    // The sponsors Retrofit is the last one built from the shared Gson and OkHttpClient.
    this.provideSponsorsRetrofitProvider =
        DoubleCheck.provider(NetModule_ProvideSponsorsRetrofitFactory.create(netModuleParam, provideGsonProvider, provideOkhttpClientProvider));
    // Assigned last. No provider here depends on SponsorsAPI, so nothing has to follow it.
    this.provideSponsorsAPIProvider =
        DoubleCheck.provider(NetModule_ProvideSponsorsAPIFactory.create(netModuleParam, provideSponsorsRetrofitProvider));
  }

  /**
   * Each public inject overload fills the given screen's fields and ignores the instance the
   * private helper returns, because the caller already holds that reference.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    // MainActivity gets no network object, so this call never builds a Retrofit, Gson or
    // OkHttpClient.
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(OrganizationActivity organizationActivity) {
    // Goes through injectOrganizationActivity, which is one of the screens that receives
    // ABIHomeAPI.
    injectOrganizationActivity(organizationActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    // LoginActivity and SplashActivity get the same three kinds of values, and both come from the
    // same cached instances.
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    // For splash, the first get() on each of its three providers builds that object if it does not
    // exist yet.
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(RegisterSchoolChooseActivity registerSchoolChooseActivity) {
    // This screen is filled from SearchAPI rather than ABIHomeAPI.
    injectRegisterSchoolChooseActivity(registerSchoolChooseActivity);
  }

  @Override
  public void inject(RegisterGraduationActivity registerGraduationActivity) {
    // The graduation screen also gets SearchAPI only.
    injectRegisterGraduationActivity(registerGraduationActivity);
  }

  @Override
  public void inject(DataPolicyActivity dataPolicyActivity) {
    // Data policy is filled with ABIHomeAPI and permissions, without preferences.
    injectDataPolicyActivity(dataPolicyActivity);
  }

  @Override
  public void inject(RegisterSchoolDataActivity registerSchoolDataActivity) {
    injectRegisterSchoolDataActivity(registerSchoolDataActivity);
  }

  @Override
  public void inject(CommitteesWelcomeActivity committeesWelcomeActivity) {
    injectCommitteesWelcomeActivity(committeesWelcomeActivity);
  }

  @Override
  public void inject(CommitteesListActivity committeesListActivity) {
    injectCommitteesListActivity(committeesListActivity);
  }

  @Override
  public void inject(ActivationPhoneActivity activationPhoneActivity) {
    injectActivationPhoneActivity(activationPhoneActivity);
  }

  @Override
  public void inject(ActivationEmailActivity activationEmailActivity) {
    injectActivationEmailActivity(activationEmailActivity);
  }

  @Override
  public void inject(YearbooksProfileActivity yearbooksProfileActivity) {
    injectYearbooksProfileActivity(yearbooksProfileActivity);
  }

  @Override
  public void inject(ForumMainFragment forumMainFragment) {
    // Fragments are filled through the same path as activities: an overload, then a private
    // helper, then the fragment's MembersInjector.
    injectForumMainFragment(forumMainFragment);
  }

  @Override
  public void inject(ForumMessagesActivity forumMessagesActivity) {
    injectForumMessagesActivity(forumMessagesActivity);
  }

  @Override
  public void inject(ForumMessageNewActivity forumMessageNewActivity) {
    injectForumMessageNewActivity(forumMessageNewActivity);
  }

  @Override
  public void inject(ManageMainFragment manageMainFragment) {
    // The manage fragment takes four values, including Picasso, so injecting it may build the
    // Application.
    injectManageMainFragment(manageMainFragment);
  }

  @Override
  public void inject(YearbooksCommentsActivity yearbooksCommentsActivity) {
    injectYearbooksCommentsActivity(yearbooksCommentsActivity);
  }

  @Override
  public void inject(YearbooksNewCommentActivity yearbooksNewCommentActivity) {
    injectYearbooksNewCommentActivity(yearbooksNewCommentActivity);
  }

  @Override
  public void inject(YearbooksBloopersActivity yearbooksBloopersActivity) {
    injectYearbooksBloopersActivity(yearbooksBloopersActivity);
  }

  @Override
  public void inject(YearbooksNewBlooperActivity yearbooksNewBlooperActivity) {
    injectYearbooksNewBlooperActivity(yearbooksNewBlooperActivity);
  }

  @Override
  public void inject(YearbooksTeacherGreetingsActivity yearbooksTeacherGreetingsActivity) {
    injectYearbooksTeacherGreetingsActivity(yearbooksTeacherGreetingsActivity);
  }

  @Override
  public void inject(YearbooksNewGreetingActivity yearbooksNewGreetingActivity) {
    injectYearbooksNewGreetingActivity(yearbooksNewGreetingActivity);
  }

  @Override
  public void inject(YearbooksCollagesActivity yearbooksCollagesActivity) {
    injectYearbooksCollagesActivity(yearbooksCollagesActivity);
  }

  @Override
  public void inject(YearbooksAlbumActivity yearbooksAlbumActivity) {
    injectYearbooksAlbumActivity(yearbooksAlbumActivity);
  }

  @Override
  public void inject(YearbooksNewAlbumActivity yearbooksNewAlbumActivity) {
    injectYearbooksNewAlbumActivity(yearbooksNewAlbumActivity);
  }

  @Override
  public void inject(YearbooksSurveysActivity yearbooksSurveysActivity) {
    injectYearbooksSurveysActivity(yearbooksSurveysActivity);
  }

  @Override
  public void inject(YearbooksIndividualActivity yearbooksIndividualActivity) {
    injectYearbooksIndividualActivity(yearbooksIndividualActivity);
  }

  @Override
  public void inject(YearbooksPhotoActivity yearbooksPhotoActivity) {
    injectYearbooksPhotoActivity(yearbooksPhotoActivity);
  }

  /**
   * Travel is filled with NodeAPI, not ABIHomeAPI.
   */
  @Override
  public void inject(TravelActivity travelActivity) {
    injectTravelActivity(travelActivity);
  }

  @Override
  public void inject(ManageAbiMottoActivity manageAbiMottoActivity) {
    injectManageAbiMottoActivity(manageAbiMottoActivity);
  }

  @Override
  public void inject(ManageBloopersActivity manageBloopersActivity) {
    injectManageBloopersActivity(manageBloopersActivity);
  }

  @Override
  public void inject(ManageCommentsActivity manageCommentsActivity) {
    injectManageCommentsActivity(manageCommentsActivity);
  }

  @Override
  public void inject(ManageEnabledModulesActivity manageEnabledModulesActivity) {
    injectManageEnabledModulesActivity(manageEnabledModulesActivity);
  }

  @Override
  public void inject(ManageProfilePagesActivity manageProfilePagesActivity) {
    injectManageProfilePagesActivity(manageProfilePagesActivity);
  }

  @Override
  public void inject(ManageTeachersActivity manageTeachersActivity) {
    injectManageTeachersActivity(manageTeachersActivity);
  }

  @Override
  public void inject(ManageWelcomeMessageActivity manageWelcomeMessageActivity) {
    injectManageWelcomeMessageActivity(manageWelcomeMessageActivity);
  }

  @Override
  public void inject(ManageProfilePageNewQuestionActivity manageProfilePageNewQuestionActivity) {
    injectManageProfilePageNewQuestionActivity(manageProfilePageNewQuestionActivity);
  }

  @Override
  public void inject(ManageAbiMottoNewActivity manageAbiMottoNewActivity) {
    injectManageAbiMottoNewActivity(manageAbiMottoNewActivity);
  }

  @Override
  public void inject(ManageTextilesActivity manageTextilesActivity) {
    injectManageTextilesActivity(manageTextilesActivity);
  }

  @Override
  public void inject(ManageAddTextileActivity manageAddTextileActivity) {
    injectManageAddTextileActivity(manageAddTextileActivity);
  }

  @Override
  public void inject(ManageSetUpTextileActivity manageSetUpTextileActivity) {
    injectManageSetUpTextileActivity(manageSetUpTextileActivity);
  }

  @Override
  public void inject(OrganizationAbiMottoActivity organizationAbiMottoActivity) {
    injectOrganizationAbiMottoActivity(organizationAbiMottoActivity);
  }

  @Override
  public void inject(YearbooksRankingDetailsActivity yearbooksRankingDetailsActivity) {
    injectYearbooksRankingDetailsActivity(yearbooksRankingDetailsActivity);
  }

  @Override
  public void inject(YearbooksRankingsOptionsActivity yearbooksRankingsOptionsActivity) {
    injectYearbooksRankingsOptionsActivity(yearbooksRankingsOptionsActivity);
  }

  @Override
  public void inject(YearbooksRankingsFreeTextActivity yearbooksRankingsFreeTextActivity) {
    injectYearbooksRankingsFreeTextActivity(yearbooksRankingsFreeTextActivity);
  }

  @Override
  public void inject(ManageSurveysAndRankingsActivity manageSurveysAndRankingsActivity) {
    injectManageSurveysAndRankingsActivity(manageSurveysAndRankingsActivity);
  }

  @Override
  public void inject(ManageAddRankingActivity manageAddRankingActivity) {
    injectManageAddRankingActivity(manageAddRankingActivity);
  }

  @Override
  public void inject(ManageAddSurveyActivity manageAddSurveyActivity) {
    injectManageAddSurveyActivity(manageAddSurveyActivity);
  }

  @Override
  public void inject(ManageEditRankingActivity manageEditRankingActivity) {
    injectManageEditRankingActivity(manageEditRankingActivity);
  }

  @Override
  public void inject(ManageAddListOptionsActivity manageAddListOptionsActivity) {
    injectManageAddListOptionsActivity(manageAddListOptionsActivity);
  }

  @Override
  public void inject(ManageEditSurveyActivity manageEditSurveyActivity) {
    injectManageEditSurveyActivity(manageEditSurveyActivity);
  }

  @Override
  public void inject(ManageAddSurveyAnswerActivity manageAddSurveyAnswerActivity) {
    injectManageAddSurveyAnswerActivity(manageAddSurveyAnswerActivity);
  }

  @Override
  public void inject(ManageAddSurveyQuestionActivity manageAddSurveyQuestionActivity) {
    injectManageAddSurveyQuestionActivity(manageAddSurveyQuestionActivity);
  }

  @Override
  public void inject(ManageAddRankingQuestionActivity manageAddRankingQuestionActivity) {
    injectManageAddRankingQuestionActivity(manageAddRankingQuestionActivity);
  }

  /**
   * The surveys screen uses ABIHomeAPI, preferences and Picasso.
   */
  @Override
  public void inject(SurveysActivity surveysActivity) {
    injectSurveysActivity(surveysActivity);
  }

  @Override
  public void inject(HoodiesActivity hoodiesActivity) {
    injectHoodiesActivity(hoodiesActivity);
  }

  @Override
  public void inject(HoodiesSearchActivity hoodiesSearchActivity) {
    injectHoodiesSearchActivity(hoodiesSearchActivity);
  }

  @Override
  public void inject(HoodiesDetailsActivity hoodiesDetailsActivity) {
    injectHoodiesDetailsActivity(hoodiesDetailsActivity);
  }

  @Override
  public void inject(ProjectsMainFragment projectsMainFragment) {
    injectProjectsMainFragment(projectsMainFragment);
  }

  @Override
  public void inject(YearbooksActivity yearbooksActivity) {
    injectYearbooksActivity(yearbooksActivity);
  }

  @Override
  public void inject(YearbooksCommentsForMeActivity yearbooksCommentsForMeActivity) {
    injectYearbooksCommentsForMeActivity(yearbooksCommentsForMeActivity);
  }

  @Override
  public void inject(ManageMyAccountActivity manageMyAccountActivity) {
    injectManageMyAccountActivity(manageMyAccountActivity);
  }

  @Override
  public void inject(ManageDeleteMyAccountActivity manageDeleteMyAccountActivity) {
    injectManageDeleteMyAccountActivity(manageDeleteMyAccountActivity);
  }

  @Override
  public void inject(ManageUserAccountActivity manageUserAccountActivity) {
    injectManageUserAccountActivity(manageUserAccountActivity);
  }

  @Override
  public void inject(ManageSearchActivity manageSearchActivity) {
    injectManageSearchActivity(manageSearchActivity);
  }

  @Override
  public void inject(ManageMessageForAllActivity manageMessageForAllActivity) {
    injectManageMessageForAllActivity(manageMessageForAllActivity);
  }

  /**
   * Sponsors is one of the three readers of SponsorsAPI.
   */
  @Override
  public void inject(SponsorsActivity sponsorsActivity) {
    injectSponsorsActivity(sponsorsActivity);
  }

  @Override
  public void inject(SponsorBookAdActivity sponsorBookAdActivity) {
    injectSponsorBookAdActivity(sponsorBookAdActivity);
  }

  @Override
  public void inject(ForumNewThreadActivity forumNewThreadActivity) {
    injectForumNewThreadActivity(forumNewThreadActivity);
  }

  @Override
  public void inject(ResultsMainFragment resultsMainFragment) {
    injectResultsMainFragment(resultsMainFragment);
  }

  @Override
  public void inject(YearbooksCommentsListActivity yearbooksCommentsListActivity) {
    injectYearbooksCommentsListActivity(yearbooksCommentsListActivity);
  }

  @Override
  public void inject(ResultsHoodiesOrdersActivity resultsHoodiesOrdersActivity) {
    injectResultsHoodiesOrdersActivity(resultsHoodiesOrdersActivity);
  }

  @Override
  public void inject(
      ResultsHoodiesOrdersMissingStudentsActivity resultsHoodiesOrdersMissingStudentsActivity) {
    injectResultsHoodiesOrdersMissingStudentsActivity(resultsHoodiesOrdersMissingStudentsActivity);
  }

  @Override
  public void inject(YearbooksAllCommentsActivity yearbooksAllCommentsActivity) {
    injectYearbooksAllCommentsActivity(yearbooksAllCommentsActivity);
  }

  @Override
  public void inject(ResultsAbimottoSurveyActivity resultsAbimottoSurveyActivity) {
    injectResultsAbimottoSurveyActivity(resultsAbimottoSurveyActivity);
  }

  @Override
  public void inject(TeacherGreetingsActivity teacherGreetingsActivity) {
    injectTeacherGreetingsActivity(teacherGreetingsActivity);
  }

  @Override
  public void inject(TeacherGreetingsDetailActivity teacherGreetingsDetailActivity) {
    injectTeacherGreetingsDetailActivity(teacherGreetingsDetailActivity);
  }

  @Override
  public void inject(AbimottoLogoDesignFinishActivity abimottoLogoDesignFinishActivity) {
    injectAbimottoLogoDesignFinishActivity(abimottoLogoDesignFinishActivity);
  }

  /**
   * The motive request screen is filled through BaseFormRequestActivity's injector, not an
   * injector of its own; see injectMotivRequestActivity.
   */
  @Override
  public void inject(MotivRequestActivity motivRequestActivity) {
    injectMotivRequestActivity(motivRequestActivity);
  }

  @Override
  public void inject(ResultsBloopersActivity resultsBloopersActivity) {
    injectResultsBloopersActivity(resultsBloopersActivity);
  }

  @Override
  public void inject(ResultsProfilePagesActivity resultsProfilePagesActivity) {
    injectResultsProfilePagesActivity(resultsProfilePagesActivity);
  }

  @Override
  public void inject(ResultsProfileActivity resultsProfileActivity) {
    injectResultsProfileActivity(resultsProfileActivity);
  }

  @Override
  public void inject(ResultsSurveysActivity resultsSurveysActivity) {
    injectResultsSurveysActivity(resultsSurveysActivity);
  }

  @Override
  public void inject(ResultsSurveysDetailActivity resultsSurveysDetailActivity) {
    injectResultsSurveysDetailActivity(resultsSurveysDetailActivity);
  }

  @Override
  public void inject(RecruitmentActivity recruitmentActivity) {
    injectRecruitmentActivity(recruitmentActivity);
  }

  @Override
  public void inject(RecruitmentDetailActivity recruitmentDetailActivity) {
    injectRecruitmentDetailActivity(recruitmentDetailActivity);
  }

  @Override
  public void inject(TravelDetailsActivity travelDetailsActivity) {
    injectTravelDetailsActivity(travelDetailsActivity);
  }

  /**
   * Step 1 of the free-offer flow uses ABIHomeAPI; step 3 uses NodeAPI.
   */
  @Override
  public void inject(TravelFreeOfferStep1Activity travelFreeOfferStep1Activity) {
    injectTravelFreeOfferStep1Activity(travelFreeOfferStep1Activity);
  }

  @Override
  public void inject(TravelFreeOfferStep2Activity travelFreeOfferStep2Activity) {
    injectTravelFreeOfferStep2Activity(travelFreeOfferStep2Activity);
  }

  @Override
  public void inject(TravelFreeOfferStep3Activity travelFreeOfferStep3Activity) {
    // Step 3 is the free-offer step filled from the recruitment provider.
    injectTravelFreeOfferStep3Activity(travelFreeOfferStep3Activity);
  }

  @Override
  public void inject(TravelFreeOfferFinishActivity travelFreeOfferFinishActivity) {
    injectTravelFreeOfferFinishActivity(travelFreeOfferFinishActivity);
  }

  @Override
  public void inject(CalendarActivity calendarActivity) {
    injectCalendarActivity(calendarActivity);
  }

  @Override
  public void inject(AddChooseTypeActivity addChooseTypeActivity) {
    injectAddChooseTypeActivity(addChooseTypeActivity);
  }

  @Override
  public void inject(AbiEventDetailsActivity abiEventDetailsActivity) {
    injectAbiEventDetailsActivity(abiEventDetailsActivity);
  }

  @Override
  public void inject(AbiPartyDetailsActivity abiPartyDetailsActivity) {
    injectAbiPartyDetailsActivity(abiPartyDetailsActivity);
  }

  @Override
  public void inject(AbiInternalEventDetailsActivity abiInternalEventDetailsActivity) {
    injectAbiInternalEventDetailsActivity(abiInternalEventDetailsActivity);
  }

  @Override
  public void inject(AddEventFormActivity addEventFormActivity) {
    injectAddEventFormActivity(addEventFormActivity);
  }

  @Override
  public void inject(AddAbiEventActivity addAbiEventActivity) {
    injectAddAbiEventActivity(addAbiEventActivity);
  }

  /**
   * The feed fragment takes three API clients, more than any other screen here.
   */
  @Override
  public void inject(FeedMainFragment feedMainFragment) {
    injectFeedMainFragment(feedMainFragment);
  }

  @Override
  public void inject(InviteClassmatesActivity inviteClassmatesActivity) {
    injectInviteClassmatesActivity(inviteClassmatesActivity);
  }

  /**
   * The base form request screen receives the same four values that its subclass overloads pass
   * on.
   */
  @Override
  public void inject(BaseFormRequestActivity baseFormRequestActivity) {
    injectBaseFormRequestActivity(baseFormRequestActivity);
  }

  @Override
  public void inject(CommonRequestPhoneActivity commonRequestPhoneActivity) {
    // The phone request screen uses BaseFormRequestActivity's setters.
    injectCommonRequestPhoneActivity(commonRequestPhoneActivity);
  }

  @Override
  public void inject(AbipartyActivity abipartyActivity) {
    injectAbipartyActivity(abipartyActivity);
  }

  @Override
  public void inject(AbishirtsCollectionActivity abishirtsCollectionActivity) {
    injectAbishirtsCollectionActivity(abishirtsCollectionActivity);
  }

  @Override
  public void inject(AbimottoArchiveActivity abimottoArchiveActivity) {
    injectAbimottoArchiveActivity(abimottoArchiveActivity);
  }

  @Override
  public void inject(AbimottoArchivePagerActivity abimottoArchivePagerActivity) {
    injectAbimottoArchivePagerActivity(abimottoArchivePagerActivity);
  }

  @Override
  public void inject(BlogPostActivity blogPostActivity) {
    injectBlogPostActivity(blogPostActivity);
  }

  @Override
  public void inject(ManageYearbookActivity manageYearbookActivity) {
    injectManageYearbookActivity(manageYearbookActivity);
  }

  @Override
  public void inject(ManageGeneralSettingsActivity manageGeneralSettingsActivity) {
    injectManageGeneralSettingsActivity(manageGeneralSettingsActivity);
  }

  @Override
  public void inject(LearningActivity learningActivity) {
    injectLearningActivity(learningActivity);
  }

  @Override
  public void inject(ManageAffiliateActivity manageAffiliateActivity) {
    injectManageAffiliateActivity(manageAffiliateActivity);
  }

  @Override
  public void inject(PromActivity promActivity) {
    injectPromActivity(promActivity);
  }

  @Override
  public void inject(RegisterPickGraduationTypeActivity registerPickGraduationTypeActivity) {
  }

  @Override
  public void inject(RegisterPickClassOrYearActivity registerPickClassOrYearActivity) {
    // Filled with SearchAPI through injectRegisterPickClassOrYearActivity.
    injectRegisterPickClassOrYearActivity(registerPickClassOrYearActivity);
  }

  @Override
  public void inject(RegisterSchoolChooseClassActivity registerSchoolChooseClassActivity) {
    injectRegisterSchoolChooseClassActivity(registerSchoolChooseClassActivity);
  }

  @Override
  public void inject(PromOutfitsActivity promOutfitsActivity) {
    injectPromOutfitsActivity(promOutfitsActivity);
  }

  @Override
  public void inject(PromOutfitsBuyActivity promOutfitsBuyActivity) {
    injectPromOutfitsBuyActivity(promOutfitsBuyActivity);
  }

  @Override
  public void inject(PromLocationsActivity promLocationsActivity) {
    injectPromLocationsActivity(promLocationsActivity);
  }

  @Override
  public void inject(PromLocationsDetailActivity promLocationsDetailActivity) {
    injectPromLocationsDetailActivity(promLocationsDetailActivity);
  }

  @Override
  public void inject(PromLocationsRequestActivity promLocationsRequestActivity) {
  }

  @Override
  public void inject(OnboardingActivity onboardingActivity) {
    // Onboarding's setters have no M prefix, so the names differ from the other screens.
    injectOnboardingActivity(onboardingActivity);
  }

  @Override
  public void inject(PromRentOutfitMeasurementFragment promRentOutfitMeasurementFragment) {
  }

  @Override
  public void inject(PromRentOutfitPromDateFragment promRentOutfitPromDateFragment) {
  }

  @Override
  public void inject(PromRentOutfitTypeFragment promRentOutfitTypeFragment) {
  }

  @Override
  public void inject(
      ManageProfilePagesAddQuestionActivity manageProfilePagesAddQuestionActivity) {
    injectManageProfilePagesAddQuestionActivity(manageProfilePagesAddQuestionActivity);
  }

  @Override
  public void inject(YearbooksProfileAddAnswerActivity yearbooksProfileAddAnswerActivity) {
    injectYearbooksProfileAddAnswerActivity(yearbooksProfileAddAnswerActivity);
  }

  @Override
  public void inject(
      YearbooksProfileNewAnswerTextActivity yearbooksProfileNewAnswerTextActivity) {
    injectYearbooksProfileNewAnswerTextActivity(yearbooksProfileNewAnswerTextActivity);
  }

  /**
   * Sets only preferences and permissions. Injecting MainActivity never causes any Retrofit, Gson
   * or OkHttpClient to be built.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    // On the component's first injection this get() creates the PreferencesResources. Later calls
    // return that same cached object.
    MainActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    MainActivity_MembersInjector.injectMPermissionsProvider(instance, providePermissionsProvider.get());
    return instance;
  }

  /**
   * The API arrives through injectMAPI. If this is the first ABIHomeAPI request, the ABI Retrofit,
   * Gson and OkHttpClient are built here as a side effect.
   */
  private OrganizationActivity injectOrganizationActivity(OrganizationActivity instance) {
    OrganizationActivity_MembersInjector.injectMAPI(instance, provideABIAPIProvider.get());
    OrganizationActivity_MembersInjector.injectMPermissionsProvider(instance, providePermissionsProvider.get());
    OrganizationActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * The three setters are independent of each other. Their order only decides which singleton is
   * built first when none exists yet.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    LoginActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    LoginActivity_MembersInjector.injectMPermissionsProvider(instance, providePermissionsProvider.get());
    return instance;
  }

  /**
   * Splash uses setters named injectMPreferences, injectMApi and injectMPermissions. Because every
   * value is cached per component, it receives the very objects that LoginActivity gets from this
   * component.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectMPreferences(instance, provideSharedPreferencesProvider.get());
    SplashActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    SplashActivity_MembersInjector.injectMPermissions(instance, providePermissionsProvider.get());
    return instance;
  }

  /**
   * Uses SearchAPI, not ABIHomeAPI. The first such request builds the search Retrofit and leaves
   * the ABI Retrofit unbuilt if nothing has asked for it yet.
   */
  private RegisterSchoolChooseActivity injectRegisterSchoolChooseActivity(
      RegisterSchoolChooseActivity instance) {
    // The search chain still needs the shared Gson and OkHttpClient, so those two are created here
    // if no other API has created them.
    RegisterSchoolChooseActivity_MembersInjector.injectMApi(instance, provideSearchAPIProvider.get());
    return instance;
  }

  /**
   * Sets SearchAPI and nothing else, so this screen receives no preferences, permissions or
   * Picasso from the component.
   */
  private RegisterGraduationActivity injectRegisterGraduationActivity(
      RegisterGraduationActivity instance) {
    RegisterGraduationActivity_MembersInjector.injectMApi(instance, provideSearchAPIProvider.get());
    return instance;
  }

  /**
   * Sets ABIHomeAPI and the PermissionsProvider but no PreferencesResources.
   */
  private DataPolicyActivity injectDataPolicyActivity(DataPolicyActivity instance) {
    DataPolicyActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    DataPolicyActivity_MembersInjector.injectMPermissionsProvider(instance, providePermissionsProvider.get());
    return instance;
  }

  /**
   * Unlike the school-choosing registration screens, this one receives ABIHomeAPI rather than
   * SearchAPI.
   */
  private RegisterSchoolDataActivity injectRegisterSchoolDataActivity(
      RegisterSchoolDataActivity instance) {
    RegisterSchoolDataActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    return instance;
  }

  /**
   * Sets only preferences, so injecting this screen creates no network object.
   */
  private CommitteesWelcomeActivity injectCommitteesWelcomeActivity(
      CommitteesWelcomeActivity instance) {
    CommitteesWelcomeActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Sets ABIHomeAPI and preferences. These are the same instances the committees welcome screen
   * and the login screens receive.
   */
  private CommitteesListActivity injectCommitteesListActivity(
      CommitteesListActivity instance) {
    CommitteesListActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    CommitteesListActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * A single value, the shared PreferencesResources.
   */
  private ActivationPhoneActivity injectActivationPhoneActivity(
      ActivationPhoneActivity instance) {
    ActivationPhoneActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Same single dependency as the phone activation screen, so both activation screens see the same
   * preference object.
   */
  private ActivationEmailActivity injectActivationEmailActivity(
      ActivationEmailActivity instance) {
    ActivationEmailActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * The Picasso get() may first build the Application and the PreferencesResources. The preference
   * object set on the previous line is the same one Picasso was constructed with.
   */
  private YearbooksProfileActivity injectYearbooksProfileActivity(
      YearbooksProfileActivity instance) {
    YearbooksProfileActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    YearbooksProfileActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    YearbooksProfileActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Fragments are filled by the same static-setter pattern as activities. This fragment shares its
   * ABIHomeAPI and preferences with the activities injected by this component.
   */
  private ForumMainFragment injectForumMainFragment(ForumMainFragment instance) {
    ForumMainFragment_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ForumMainFragment_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Sets ABIHomeAPI and preferences, the same pair as the forum fragment and the new-message
   * screen.
   */
  private ForumMessagesActivity injectForumMessagesActivity(ForumMessagesActivity instance) {
    ForumMessagesActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ForumMessagesActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * A new forum message gets the same client as the message list, so anything cached inside
   * ABIHomeAPI is shared between the two screens.
   */
  private ForumMessageNewActivity injectForumMessageNewActivity(ForumMessageNewActivity instance) {
    ForumMessageNewActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ForumMessageNewActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Sets four values. It is the only fragment here that receives both Picasso and the
   * PermissionsProvider.
   */
  private ManageMainFragment injectManageMainFragment(ManageMainFragment instance) {
    ManageMainFragment_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ManageMainFragment_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    ManageMainFragment_MembersInjector.injectMPermissionsProvider(instance, providePermissionsProvider.get());
    ManageMainFragment_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Receives five values, the widest set given to any yearbook screen. On top of the API,
   * preferences and Picasso, it takes Gson and the PermissionsProvider.
   */
  private YearbooksCommentsActivity injectYearbooksCommentsActivity(
      YearbooksCommentsActivity instance) {
    YearbooksCommentsActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    YearbooksCommentsActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    YearbooksCommentsActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    // This Gson is the same instance the four Retrofit factories were given, so JSON handled in
    // the activity uses the same settings as the API clients.
    YearbooksCommentsActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    YearbooksCommentsActivity_MembersInjector.injectMPermissionsProvider(instance, providePermissionsProvider.get());
    return instance;
  }

  /**
   * Same API, preferences and Picasso as the comments screen, without Gson or permissions.
   */
  private YearbooksNewCommentActivity injectYearbooksNewCommentActivity(
      YearbooksNewCommentActivity instance) {
    YearbooksNewCommentActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    YearbooksNewCommentActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    YearbooksNewCommentActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Sets ABIHomeAPI, preferences and permissions, and no Picasso, so this call cannot trigger
   * creation of the Application.
   */
  private YearbooksBloopersActivity injectYearbooksBloopersActivity(
      YearbooksBloopersActivity instance) {
    YearbooksBloopersActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    YearbooksBloopersActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    YearbooksBloopersActivity_MembersInjector.injectMPermissionsProvider(instance, providePermissionsProvider.get());
    return instance;
  }

  /**
   * Sets only ABIHomeAPI and preferences for adding a blooper.
   */
  private YearbooksNewBlooperActivity injectYearbooksNewBlooperActivity(
      YearbooksNewBlooperActivity instance) {
    YearbooksNewBlooperActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    YearbooksNewBlooperActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * The three values come from three independent chains: the ABI network chain, the preferences,
   * and Picasso, which itself depends on the preferences.
   */
  private YearbooksTeacherGreetingsActivity injectYearbooksTeacherGreetingsActivity(
      YearbooksTeacherGreetingsActivity instance) {
    YearbooksTeacherGreetingsActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    YearbooksTeacherGreetingsActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    YearbooksTeacherGreetingsActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Same three values as the teacher-greetings list, so both screens share one Picasso and
   * therefore its cache.
   */
  private YearbooksNewGreetingActivity injectYearbooksNewGreetingActivity(
      YearbooksNewGreetingActivity instance) {
    YearbooksNewGreetingActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    YearbooksNewGreetingActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    YearbooksNewGreetingActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Sets ABIHomeAPI, preferences and Picasso for the collages list.
   */
  private YearbooksCollagesActivity injectYearbooksCollagesActivity(
      YearbooksCollagesActivity instance) {
    YearbooksCollagesActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    YearbooksCollagesActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    YearbooksCollagesActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Same set as the collages screen. The album and the collage list share one Picasso instance.
   */
  private YearbooksAlbumActivity injectYearbooksAlbumActivity(
      YearbooksAlbumActivity instance) {
    YearbooksAlbumActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    YearbooksAlbumActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    YearbooksAlbumActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * A new album gets no Picasso, only the API and preferences.
   */
  private YearbooksNewAlbumActivity injectYearbooksNewAlbumActivity(
      YearbooksNewAlbumActivity instance) {
    YearbooksNewAlbumActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    YearbooksNewAlbumActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Sets ABIHomeAPI and preferences. The rankings screens below additionally take Gson.
   */
  private YearbooksSurveysActivity injectYearbooksSurveysActivity(
      YearbooksSurveysActivity instance) {
    YearbooksSurveysActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    YearbooksSurveysActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Sets ABIHomeAPI and preferences only.
   */
  private YearbooksIndividualActivity injectYearbooksIndividualActivity(
      YearbooksIndividualActivity instance) {
    YearbooksIndividualActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    YearbooksIndividualActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Sets the photo screen's API, preferences and Picasso. It is another reader of the one cached
   * Picasso.
   */
  private YearbooksPhotoActivity injectYearbooksPhotoActivity(YearbooksPhotoActivity instance) {
    YearbooksPhotoActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    YearbooksPhotoActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    YearbooksPhotoActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Travel gets NodeAPI from the recruitment provider, plus Picasso, and no preferences. Its first
   * injection can therefore build the recruitment Retrofit.
   */
  private TravelActivity injectTravelActivity(TravelActivity instance) {
    TravelActivity_MembersInjector.injectMApi(instance, provideRecruitmentAPIProvider.get());
    TravelActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * The permissions setter here is injectMPermissionProvider (singular). The value is still the
   * one shared PermissionsProvider.
   */
  private ManageAbiMottoActivity injectManageAbiMottoActivity(ManageAbiMottoActivity instance) {
    ManageAbiMottoActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ManageAbiMottoActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    ManageAbiMottoActivity_MembersInjector.injectMPermissionProvider(instance, providePermissionsProvider.get());
    return instance;
  }

  /**
   * Like the motto screen, it uses the singular injectMPermissionProvider setter name.
   */
  private ManageBloopersActivity injectManageBloopersActivity(
      ManageBloopersActivity instance) {
    ManageBloopersActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ManageBloopersActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    ManageBloopersActivity_MembersInjector.injectMPermissionProvider(instance, providePermissionsProvider.get());
    return instance;
  }

  /**
   * This screen's permissions setter is injectMPermissionsProvider (plural). The name depends on
   * each screen's own injector, not on the value.
   */
  private ManageCommentsActivity injectManageCommentsActivity(ManageCommentsActivity instance) {
    ManageCommentsActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ManageCommentsActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    ManageCommentsActivity_MembersInjector.injectMPermissionsProvider(instance, providePermissionsProvider.get());
    return instance;
  }

  /**
   * Sets API, preferences and permissions, the usual set for a manage screen without images.
   */
  private ManageEnabledModulesActivity injectManageEnabledModulesActivity(
      ManageEnabledModulesActivity instance) {
    ManageEnabledModulesActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ManageEnabledModulesActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    ManageEnabledModulesActivity_MembersInjector.injectMPermissionsProvider(instance, providePermissionsProvider.get());
    return instance;
  }

  /**
   * Uses the singular permission setter name again. The three values are the shared singletons.
   */
  private ManageProfilePagesActivity injectManageProfilePagesActivity(
      ManageProfilePagesActivity instance) {
    ManageProfilePagesActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ManageProfilePagesActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    ManageProfilePagesActivity_MembersInjector.injectMPermissionProvider(instance, providePermissionsProvider.get());
    return instance;
  }

  /**
   * Same three values as the profile pages screen.
   */
  private ManageTeachersActivity injectManageTeachersActivity(
      ManageTeachersActivity instance) {
    ManageTeachersActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ManageTeachersActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    ManageTeachersActivity_MembersInjector.injectMPermissionProvider(instance, providePermissionsProvider.get());
    return instance;
  }

  /**
   * Sets only ABIHomeAPI and preferences. No permissions object is set here.
   */
  private ManageWelcomeMessageActivity injectManageWelcomeMessageActivity(
      ManageWelcomeMessageActivity instance) {
    ManageWelcomeMessageActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ManageWelcomeMessageActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Adding a profile page question gets the API and preferences only.
   */
  private ManageProfilePageNewQuestionActivity injectManageProfilePageNewQuestionActivity(
      ManageProfilePageNewQuestionActivity instance) {
    ManageProfilePageNewQuestionActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ManageProfilePageNewQuestionActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * A new motto gets the API and preferences, not the permissions the motto list receives.
   */
  private ManageAbiMottoNewActivity injectManageAbiMottoNewActivity(
      ManageAbiMottoNewActivity instance) {
    ManageAbiMottoNewActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ManageAbiMottoNewActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Sets API, preferences and Picasso for the textiles list.
   */
  private ManageTextilesActivity injectManageTextilesActivity(
      ManageTextilesActivity instance) {
    ManageTextilesActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ManageTextilesActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    ManageTextilesActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Adds Gson to the textiles set. Gson is already built whenever ABIHomeAPI exists, so this get()
   * usually just returns the cache.
   */
  private ManageAddTextileActivity injectManageAddTextileActivity(
      ManageAddTextileActivity instance) {
    ManageAddTextileActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ManageAddTextileActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    ManageAddTextileActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    ManageAddTextileActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Same four values as adding a textile.
   */
  private ManageSetUpTextileActivity injectManageSetUpTextileActivity(
      ManageSetUpTextileActivity instance) {
    ManageSetUpTextileActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ManageSetUpTextileActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    ManageSetUpTextileActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    ManageSetUpTextileActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * The API setter is injectMAPI here, like OrganizationActivity.
   */
  private OrganizationAbiMottoActivity injectOrganizationAbiMottoActivity(
      OrganizationAbiMottoActivity instance) {
    OrganizationAbiMottoActivity_MembersInjector.injectMAPI(instance, provideABIAPIProvider.get());
    OrganizationAbiMottoActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Sets the four values shared by the ranking screens: API, preferences, Gson and Picasso.
   */
  private YearbooksRankingDetailsActivity injectYearbooksRankingDetailsActivity(
      YearbooksRankingDetailsActivity instance) {
    YearbooksRankingDetailsActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    YearbooksRankingDetailsActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    YearbooksRankingDetailsActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    YearbooksRankingDetailsActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Same four values as the ranking details screen.
   */
  private YearbooksRankingsOptionsActivity injectYearbooksRankingsOptionsActivity(
      YearbooksRankingsOptionsActivity instance) {
    YearbooksRankingsOptionsActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    YearbooksRankingsOptionsActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    YearbooksRankingsOptionsActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    YearbooksRankingsOptionsActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * The free-text ranking screen takes Gson but, unlike its two neighbours, no Picasso.
   */
  private YearbooksRankingsFreeTextActivity injectYearbooksRankingsFreeTextActivity(
      YearbooksRankingsFreeTextActivity instance) {
    YearbooksRankingsFreeTextActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    YearbooksRankingsFreeTextActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    YearbooksRankingsFreeTextActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    return instance;
  }

  /**
   * Adds permissions to API and preferences for the surveys-and-rankings overview.
   */
  private ManageSurveysAndRankingsActivity injectManageSurveysAndRankingsActivity(
      ManageSurveysAndRankingsActivity instance) {
    ManageSurveysAndRankingsActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ManageSurveysAndRankingsActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    ManageSurveysAndRankingsActivity_MembersInjector.injectMPermissionsProvider(instance, providePermissionsProvider.get());
    return instance;
  }

  /**
   * The add, edit and question screens for surveys and rankings all get just the API and
   * preferences.
   */
  private ManageAddRankingActivity injectManageAddRankingActivity(
      ManageAddRankingActivity instance) {
    ManageAddRankingActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ManageAddRankingActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Same two values as adding a ranking.
   */
  private ManageAddSurveyActivity injectManageAddSurveyActivity(
      ManageAddSurveyActivity instance) {
    ManageAddSurveyActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ManageAddSurveyActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Editing a ranking gets API and preferences only.
   */
  private ManageEditRankingActivity injectManageEditRankingActivity(
      ManageEditRankingActivity instance) {
    ManageEditRankingActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ManageEditRankingActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * The list-options screen gets API and preferences only.
   */
  private ManageAddListOptionsActivity injectManageAddListOptionsActivity(
      ManageAddListOptionsActivity instance) {
    ManageAddListOptionsActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ManageAddListOptionsActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Editing a survey gets API and preferences only.
   */
  private ManageEditSurveyActivity injectManageEditSurveyActivity(
      ManageEditSurveyActivity instance) {
    ManageEditSurveyActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ManageEditSurveyActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Of the survey editing screens, this answer screen is the only one that also gets Picasso.
   */
  private ManageAddSurveyAnswerActivity injectManageAddSurveyAnswerActivity(
      ManageAddSurveyAnswerActivity instance) {
    ManageAddSurveyAnswerActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ManageAddSurveyAnswerActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    ManageAddSurveyAnswerActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Adding a survey question gets API and preferences only.
   */
  private ManageAddSurveyQuestionActivity injectManageAddSurveyQuestionActivity(
      ManageAddSurveyQuestionActivity instance) {
    ManageAddSurveyQuestionActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ManageAddSurveyQuestionActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Adding a ranking question gets API and preferences only.
   */
  private ManageAddRankingQuestionActivity injectManageAddRankingQuestionActivity(
      ManageAddRankingQuestionActivity instance) {
    ManageAddRankingQuestionActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ManageAddRankingQuestionActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * The user-facing surveys screen gets Picasso in addition to the API and preferences.
   */
  private SurveysActivity injectSurveysActivity(SurveysActivity instance) {
    SurveysActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    SurveysActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    SurveysActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Sets API, preferences and Picasso for the hoodies list.
   */
  private HoodiesActivity injectHoodiesActivity(HoodiesActivity instance) {
    HoodiesActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    HoodiesActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    HoodiesActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Search within hoodies still uses ABIHomeAPI, not SearchAPI, and adds Gson.
   */
  private HoodiesSearchActivity injectHoodiesSearchActivity(HoodiesSearchActivity instance) {
    HoodiesSearchActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    HoodiesSearchActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    HoodiesSearchActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    HoodiesSearchActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Same four values as the hoodies search.
   */
  private HoodiesDetailsActivity injectHoodiesDetailsActivity(HoodiesDetailsActivity instance) {
    HoodiesDetailsActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    HoodiesDetailsActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    HoodiesDetailsActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    HoodiesDetailsActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Sets no API, only permissions and preferences, so this fragment never causes a network object
   * to be built.
   */
  private ProjectsMainFragment injectProjectsMainFragment(ProjectsMainFragment instance) {
    ProjectsMainFragment_MembersInjector.injectMPermissionsProvider(instance, providePermissionsProvider.get());
    ProjectsMainFragment_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Sets a single value, the PermissionsProvider.
   */
  private YearbooksActivity injectYearbooksActivity(YearbooksActivity instance) {
    YearbooksActivity_MembersInjector.injectMPermissionsProvider(instance, providePermissionsProvider.get());
    return instance;
  }

  /**
   * Sets API, preferences and Picasso for comments addressed to the current user.
   */
  private YearbooksCommentsForMeActivity injectYearbooksCommentsForMeActivity(
      YearbooksCommentsForMeActivity instance) {
    YearbooksCommentsForMeActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    YearbooksCommentsForMeActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    YearbooksCommentsForMeActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * The account screens take the singular permission setter. This one adds Picasso too.
   */
  private ManageMyAccountActivity injectManageMyAccountActivity(
      ManageMyAccountActivity instance) {
    ManageMyAccountActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ManageMyAccountActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    ManageMyAccountActivity_MembersInjector.injectMPermissionProvider(instance, providePermissionsProvider.get());
    ManageMyAccountActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Same four values as the own-account screen.
   */
  private ManageDeleteMyAccountActivity injectManageDeleteMyAccountActivity(
      ManageDeleteMyAccountActivity instance) {
    ManageDeleteMyAccountActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ManageDeleteMyAccountActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    ManageDeleteMyAccountActivity_MembersInjector.injectMPermissionProvider(instance, providePermissionsProvider.get());
    ManageDeleteMyAccountActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Five values: the account set plus Gson.
   */
  private ManageUserAccountActivity injectManageUserAccountActivity(
      ManageUserAccountActivity instance) {
    ManageUserAccountActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ManageUserAccountActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    ManageUserAccountActivity_MembersInjector.injectMPermissionProvider(instance, providePermissionsProvider.get());
    ManageUserAccountActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    ManageUserAccountActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    return instance;
  }

  /**
   * Despite the name, this screen is given ABIHomeAPI, not SearchAPI, along with preferences, Gson
   * and Picasso.
   */
  private ManageSearchActivity injectManageSearchActivity(ManageSearchActivity instance) {
    ManageSearchActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ManageSearchActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    ManageSearchActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    ManageSearchActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Sets only API and preferences for the message to all.
   */
  private ManageMessageForAllActivity injectManageMessageForAllActivity(
      ManageMessageForAllActivity instance) {
    ManageMessageForAllActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ManageMessageForAllActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * injectMAPI receives SponsorsAPI. If nothing else has asked for it, this builds the sponsors
   * Retrofit.
   */
  private SponsorsActivity injectSponsorsActivity(SponsorsActivity instance) {
    SponsorsActivity_MembersInjector.injectMAPI(instance, provideSponsorsAPIProvider.get());
    SponsorsActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    SponsorsActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Uses injectMApi, but the value is the same SponsorsAPI that the sponsors list and the feed
   * fragment hold.
   */
  private SponsorBookAdActivity injectSponsorBookAdActivity(SponsorBookAdActivity instance) {
    SponsorBookAdActivity_MembersInjector.injectMApi(instance, provideSponsorsAPIProvider.get());
    SponsorBookAdActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    SponsorBookAdActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Creating a forum thread gets ABIHomeAPI and preferences, like the other forum screens.
   */
  private ForumNewThreadActivity injectForumNewThreadActivity(ForumNewThreadActivity instance) {
    ForumNewThreadActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ForumNewThreadActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * The results fragment gets API, preferences and permissions but no Picasso.
   */
  private ResultsMainFragment injectResultsMainFragment(ResultsMainFragment instance) {
    ResultsMainFragment_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ResultsMainFragment_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    ResultsMainFragment_MembersInjector.injectMPermissionsProvider(instance, providePermissionsProvider.get());
    return instance;
  }

  /**
   * Sets the full four-value set: API, preferences, Gson and Picasso.
   */
  private YearbooksCommentsListActivity injectYearbooksCommentsListActivity(
      YearbooksCommentsListActivity instance) {
    YearbooksCommentsListActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    YearbooksCommentsListActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    YearbooksCommentsListActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    YearbooksCommentsListActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Sets API, preferences and Picasso.
   */
  private ResultsHoodiesOrdersActivity injectResultsHoodiesOrdersActivity(
      ResultsHoodiesOrdersActivity instance) {
    ResultsHoodiesOrdersActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ResultsHoodiesOrdersActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    ResultsHoodiesOrdersActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Sets no API client, only preferences and Picasso.
   */
  private ResultsHoodiesOrdersMissingStudentsActivity injectResultsHoodiesOrdersMissingStudentsActivity(
      ResultsHoodiesOrdersMissingStudentsActivity instance) {
    ResultsHoodiesOrdersMissingStudentsActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    ResultsHoodiesOrdersMissingStudentsActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Same three values as the orders screen.
   */
  private YearbooksAllCommentsActivity injectYearbooksAllCommentsActivity(
      YearbooksAllCommentsActivity instance) {
    YearbooksAllCommentsActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    YearbooksAllCommentsActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    YearbooksAllCommentsActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Sets only API and preferences.
   */
  private ResultsAbimottoSurveyActivity injectResultsAbimottoSurveyActivity(
      ResultsAbimottoSurveyActivity instance) {
    ResultsAbimottoSurveyActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ResultsAbimottoSurveyActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Sets API, preferences and Picasso for the teacher greetings results.
   */
  private TeacherGreetingsActivity injectTeacherGreetingsActivity(
      TeacherGreetingsActivity instance) {
    TeacherGreetingsActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    TeacherGreetingsActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    TeacherGreetingsActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * The detail screen gets the same three values as the greetings list.
   */
  private TeacherGreetingsDetailActivity injectTeacherGreetingsDetailActivity(
      TeacherGreetingsDetailActivity instance) {
    TeacherGreetingsDetailActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    TeacherGreetingsDetailActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    TeacherGreetingsDetailActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Sets only preferences, so injecting it creates nothing on the network side.
   */
  private AbimottoLogoDesignFinishActivity injectAbimottoLogoDesignFinishActivity(
      AbimottoLogoDesignFinishActivity instance) {
    AbimottoLogoDesignFinishActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Uses BaseFormRequestActivity's injector, so this screen is filled with the same four values,
   * through the same static setters, as a plain BaseFormRequestActivity.
   */
  private MotivRequestActivity injectMotivRequestActivity(MotivRequestActivity instance) {
    BaseFormRequestActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    BaseFormRequestActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    BaseFormRequestActivity_MembersInjector.injectMPermissionsProvider(instance, providePermissionsProvider.get());
    BaseFormRequestActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Preferences are set before the API here. The order has no effect beyond which singleton is
   * built first.
   */
  private ResultsBloopersActivity injectResultsBloopersActivity(ResultsBloopersActivity instance) {
    ResultsBloopersActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    ResultsBloopersActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    return instance;
  }

  /**
   * Sets four values, including Gson.
   */
  private ResultsProfilePagesActivity injectResultsProfilePagesActivity(
      ResultsProfilePagesActivity instance) {
    ResultsProfilePagesActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    ResultsProfilePagesActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ResultsProfilePagesActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    ResultsProfilePagesActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    return instance;
  }

  /**
   * Same four values as the profile pages results.
   */
  private ResultsProfileActivity injectResultsProfileActivity(ResultsProfileActivity instance) {
    ResultsProfileActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ResultsProfileActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    ResultsProfileActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    ResultsProfileActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    return instance;
  }

  /**
   * Sets only API and preferences.
   */
  private ResultsSurveysActivity injectResultsSurveysActivity(ResultsSurveysActivity instance) {
    ResultsSurveysActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ResultsSurveysActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Adds Picasso to the survey results set.
   */
  private ResultsSurveysDetailActivity injectResultsSurveysDetailActivity(
      ResultsSurveysDetailActivity instance) {
    ResultsSurveysDetailActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ResultsSurveysDetailActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    ResultsSurveysDetailActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Sets NodeAPI from the recruitment chain, with Picasso and preferences.
   */
  private RecruitmentActivity injectRecruitmentActivity(RecruitmentActivity instance) {
    RecruitmentActivity_MembersInjector.injectMApi(instance, provideRecruitmentAPIProvider.get());
    RecruitmentActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    RecruitmentActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * The detail screen gets NodeAPI and Picasso but no preferences.
   */
  private RecruitmentDetailActivity injectRecruitmentDetailActivity(
      RecruitmentDetailActivity instance) {
    RecruitmentDetailActivity_MembersInjector.injectMApi(instance, provideRecruitmentAPIProvider.get());
    RecruitmentDetailActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Sets NodeAPI, Picasso and Gson. This Gson is the same instance that configured the recruitment
   * Retrofit behind the NodeAPI.
   */
  private TravelDetailsActivity injectTravelDetailsActivity(TravelDetailsActivity instance) {
    TravelDetailsActivity_MembersInjector.injectMApi(instance, provideRecruitmentAPIProvider.get());
    TravelDetailsActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    TravelDetailsActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    return instance;
  }

  /**
   * The first free-offer step gets ABIHomeAPI, preferences, Gson and Picasso.
   */
  private TravelFreeOfferStep1Activity injectTravelFreeOfferStep1Activity(
      TravelFreeOfferStep1Activity instance) {
    TravelFreeOfferStep1Activity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    TravelFreeOfferStep1Activity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    TravelFreeOfferStep1Activity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    TravelFreeOfferStep1Activity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Step 2 uses the same four values as step 1.
   */
  private TravelFreeOfferStep2Activity injectTravelFreeOfferStep2Activity(
      TravelFreeOfferStep2Activity instance) {
    TravelFreeOfferStep2Activity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    TravelFreeOfferStep2Activity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    TravelFreeOfferStep2Activity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    TravelFreeOfferStep2Activity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Unlike steps 1, 2 and the finish screen, which get ABIHomeAPI, step 3 gets NodeAPI from the
   * recruitment provider. A change to either client affects this step differently from its
   * neighbours.
   */
  private TravelFreeOfferStep3Activity injectTravelFreeOfferStep3Activity(
      TravelFreeOfferStep3Activity instance) {
    TravelFreeOfferStep3Activity_MembersInjector.injectMApi(instance, provideRecruitmentAPIProvider.get());
    TravelFreeOfferStep3Activity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    TravelFreeOfferStep3Activity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    TravelFreeOfferStep3Activity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * The finish screen returns to ABIHomeAPI, matching steps 1 and 2.
   */
  private TravelFreeOfferFinishActivity injectTravelFreeOfferFinishActivity(
      TravelFreeOfferFinishActivity instance) {
    TravelFreeOfferFinishActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    TravelFreeOfferFinishActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    TravelFreeOfferFinishActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    TravelFreeOfferFinishActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * The calendar takes NodeAPI through injectMAPI, plus preferences, Picasso and Gson.
   */
  private CalendarActivity injectCalendarActivity(CalendarActivity instance) {
    CalendarActivity_MembersInjector.injectMAPI(instance, provideRecruitmentAPIProvider.get());
    CalendarActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    CalendarActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    CalendarActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    return instance;
  }

  /**
   * Sets NodeAPI, preferences and Picasso, without Gson.
   */
  private AddChooseTypeActivity injectAddChooseTypeActivity(AddChooseTypeActivity instance) {
    AddChooseTypeActivity_MembersInjector.injectMAPI(instance, provideRecruitmentAPIProvider.get());
    AddChooseTypeActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    AddChooseTypeActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * The event detail screens all get NodeAPI, Picasso and Gson, and no preferences.
   */
  private AbiEventDetailsActivity injectAbiEventDetailsActivity(AbiEventDetailsActivity instance) {
    AbiEventDetailsActivity_MembersInjector.injectMApi(instance, provideRecruitmentAPIProvider.get());
    AbiEventDetailsActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    AbiEventDetailsActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    return instance;
  }

  /**
   * Same three values as the event details.
   */
  private AbiPartyDetailsActivity injectAbiPartyDetailsActivity(AbiPartyDetailsActivity instance) {
    AbiPartyDetailsActivity_MembersInjector.injectMApi(instance, provideRecruitmentAPIProvider.get());
    AbiPartyDetailsActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    AbiPartyDetailsActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    return instance;
  }

  /**
   * Same three values as the other event detail screens.
   */
  private AbiInternalEventDetailsActivity injectAbiInternalEventDetailsActivity(
      AbiInternalEventDetailsActivity instance) {
    AbiInternalEventDetailsActivity_MembersInjector.injectMApi(instance, provideRecruitmentAPIProvider.get());
    AbiInternalEventDetailsActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    AbiInternalEventDetailsActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    return instance;
  }

  /**
   * Preferences arrive through injectMPreferences rather than injectMPreferencesResources. It is
   * still the shared PreferencesResources.
   */
  private AddEventFormActivity injectAddEventFormActivity(AddEventFormActivity instance) {
    AddEventFormActivity_MembersInjector.injectMApi(instance, provideRecruitmentAPIProvider.get());
    AddEventFormActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    AddEventFormActivity_MembersInjector.injectMPreferences(instance, provideSharedPreferencesProvider.get());
    AddEventFormActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    return instance;
  }

  /**
   * Same four values as the event form, set through the same setter names.
   */
  private AddAbiEventActivity injectAddAbiEventActivity(AddAbiEventActivity instance) {
    AddAbiEventActivity_MembersInjector.injectMApi(instance, provideRecruitmentAPIProvider.get());
    AddAbiEventActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    AddAbiEventActivity_MembersInjector.injectMPreferences(instance, provideSharedPreferencesProvider.get());
    AddAbiEventActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    return instance;
  }

  /**
   * The only screen that gets three API clients: ABIHomeAPI, SponsorsAPI and NodeAPI. Its first
   * injection can build three of the four Retrofit instances, all sharing one Gson and
   * OkHttpClient.
   */
  private FeedMainFragment injectFeedMainFragment(FeedMainFragment instance) {
    FeedMainFragment_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    FeedMainFragment_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    // SponsorsAPI goes in a field of its own, next to the ABIHomeAPI set on the line above.
    FeedMainFragment_MembersInjector.injectMSponsorsAPI(instance, provideSponsorsAPIProvider.get());
    // The NodeAPI from the recruitment provider goes into a field named for NodeAPI.
    FeedMainFragment_MembersInjector.injectMNodeAPI(instance, provideRecruitmentAPIProvider.get());
    FeedMainFragment_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    FeedMainFragment_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    return instance;
  }

  /**
   * Sets only API and preferences for inviting classmates.
   */
  private InviteClassmatesActivity injectInviteClassmatesActivity(
      InviteClassmatesActivity instance) {
    InviteClassmatesActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    InviteClassmatesActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Sets API, preferences, permissions and Picasso. The request subclasses below are filled by
   * these same setters.
   */
  private BaseFormRequestActivity injectBaseFormRequestActivity(BaseFormRequestActivity instance) {
    BaseFormRequestActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    BaseFormRequestActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    BaseFormRequestActivity_MembersInjector.injectMPermissionsProvider(instance, providePermissionsProvider.get());
    BaseFormRequestActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Another subclass filled through BaseFormRequestActivity's setters. It receives the same four
   * values.
   */
  private CommonRequestPhoneActivity injectCommonRequestPhoneActivity(
      CommonRequestPhoneActivity instance) {
    BaseFormRequestActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    BaseFormRequestActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    BaseFormRequestActivity_MembersInjector.injectMPermissionsProvider(instance, providePermissionsProvider.get());
    BaseFormRequestActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Sets NodeAPI, preferences, Picasso and Gson.
   */
  private AbipartyActivity injectAbipartyActivity(AbipartyActivity instance) {
    AbipartyActivity_MembersInjector.injectMApi(instance, provideRecruitmentAPIProvider.get());
    AbipartyActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    AbipartyActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    AbipartyActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    return instance;
  }

  /**
   * The API setter is named injectMABIHomeAPI. The value is the same ABIHomeAPI instance.
   */
  private AbishirtsCollectionActivity injectAbishirtsCollectionActivity(
      AbishirtsCollectionActivity instance) {
    AbishirtsCollectionActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    AbishirtsCollectionActivity_MembersInjector.injectMABIHomeAPI(instance, provideABIAPIProvider.get());
    AbishirtsCollectionActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Same three values, through the same setter names, as the shirts collection.
   */
  private AbimottoArchiveActivity injectAbimottoArchiveActivity(
      AbimottoArchiveActivity instance) {
    AbimottoArchiveActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    AbimottoArchiveActivity_MembersInjector.injectMABIHomeAPI(instance, provideABIAPIProvider.get());
    AbimottoArchiveActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Only Picasso is set. Its first get() may build the Application and PreferencesResources.
   */
  private AbimottoArchivePagerActivity injectAbimottoArchivePagerActivity(
      AbimottoArchivePagerActivity instance) {
    AbimottoArchivePagerActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Sets Gson and Picasso but no API. Requesting Gson here builds it on its own, without any
   * Retrofit.
   */
  private BlogPostActivity injectBlogPostActivity(BlogPostActivity instance) {
    BlogPostActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    BlogPostActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Sets preferences and permissions only.
   */
  private ManageYearbookActivity injectManageYearbookActivity(ManageYearbookActivity instance) {
    ManageYearbookActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    ManageYearbookActivity_MembersInjector.injectMPermissionsProvider(instance, providePermissionsProvider.get());
    return instance;
  }

  /**
   * Same two values as the yearbook management screen.
   */
  private ManageGeneralSettingsActivity injectManageGeneralSettingsActivity(
      ManageGeneralSettingsActivity instance) {
    ManageGeneralSettingsActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    ManageGeneralSettingsActivity_MembersInjector.injectMPermissionsProvider(instance, providePermissionsProvider.get());
    return instance;
  }

  /**
   * Sets Picasso and Gson, with no API or preferences.
   */
  private LearningActivity injectLearningActivity(LearningActivity instance) {
    LearningActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    LearningActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    return instance;
  }

  /**
   * Sets API and preferences.
   */
  private ManageAffiliateActivity injectManageAffiliateActivity(
      ManageAffiliateActivity instance) {
    ManageAffiliateActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ManageAffiliateActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Sets only Picasso.
   */
  private PromActivity injectPromActivity(PromActivity instance) {
    PromActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Sets SearchAPI, like the other school and class pickers.
   */
  private RegisterPickClassOrYearActivity injectRegisterPickClassOrYearActivity(
      RegisterPickClassOrYearActivity instance) {
    RegisterPickClassOrYearActivity_MembersInjector.injectMApi(instance, provideSearchAPIProvider.get());
    return instance;
  }

  /**
   * Also sets SearchAPI. The four search-based screens all share one SearchAPI instance.
   */
  private RegisterSchoolChooseClassActivity injectRegisterSchoolChooseClassActivity(
      RegisterSchoolChooseClassActivity instance) {
    RegisterSchoolChooseClassActivity_MembersInjector.injectMApi(instance, provideSearchAPIProvider.get());
    return instance;
  }

  /**
   * Sets preferences and Picasso.
   */
  private PromOutfitsActivity injectPromOutfitsActivity(PromOutfitsActivity instance) {
    PromOutfitsActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    PromOutfitsActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Same two values as the outfits list.
   */
  private PromOutfitsBuyActivity injectPromOutfitsBuyActivity(PromOutfitsBuyActivity instance) {
    PromOutfitsBuyActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    PromOutfitsBuyActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Same two values as the outfit screens.
   */
  private PromLocationsActivity injectPromLocationsActivity(PromLocationsActivity instance) {
    PromLocationsActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    PromLocationsActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Sets only Picasso.
   */
  private PromLocationsDetailActivity injectPromLocationsDetailActivity(
      PromLocationsDetailActivity instance) {
    PromLocationsDetailActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Setters here lack the M prefix (injectPreferencesResources, injectApi), but the values are the
   * shared preferences and ABIHomeAPI.
   */
  private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    OnboardingActivity_MembersInjector.injectPreferencesResources(instance, provideSharedPreferencesProvider.get());
    OnboardingActivity_MembersInjector.injectApi(instance, provideABIAPIProvider.get());
    return instance;
  }

  /**
   * Sets API and preferences.
   */
  private ManageProfilePagesAddQuestionActivity injectManageProfilePagesAddQuestionActivity(
      ManageProfilePagesAddQuestionActivity instance) {
    ManageProfilePagesAddQuestionActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    ManageProfilePagesAddQuestionActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Same two values as the question screen above.
   */
  private YearbooksProfileAddAnswerActivity injectYearbooksProfileAddAnswerActivity(
      YearbooksProfileAddAnswerActivity instance) {
    YearbooksProfileAddAnswerActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    YearbooksProfileAddAnswerActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Same two values for the new free-text answer screen.
   */
  private YearbooksProfileNewAnswerTextActivity injectYearbooksProfileNewAnswerTextActivity(
      YearbooksProfileNewAnswerTextActivity instance) {
    YearbooksProfileNewAnswerTextActivity_MembersInjector.injectMApi(instance, provideABIAPIProvider.get());
    YearbooksProfileNewAnswerTextActivity_MembersInjector.injectMPreferencesResources(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Collects the four modules the component needs. Setters can be called in any order and more
   * than once, and the last non-null module wins. build checks that none is missing.
   */
  public static final class Builder {
    /**
     * Null until appModule() is called. build checks this field before any other.
     */
    private AppModule appModule;

    private NetModule netModule;

    private SharedPreferencesModule sharedPreferencesModule;

    private PermissionsModule permissionsModule;

    /**
     * Private, so a Builder can only be obtained through DaggerNetComponent.builder().
     */
    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException at once for a null module, so a null never
      // reaches build. Returning this allows chained calls.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      // Same null rule as the other setters. A second call replaces the module stored earlier.
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public Builder sharedPreferencesModule(SharedPreferencesModule sharedPreferencesModule) {
      // Rejects null at once, like the other setters.
      this.sharedPreferencesModule = Preconditions.checkNotNull(sharedPreferencesModule);
      return this;
    }

    public Builder permissionsModule(PermissionsModule permissionsModule) {
      // Rejects null at once, like the other setters.
      this.permissionsModule = Preconditions.checkNotNull(permissionsModule);
      return this;
    }

    /**
     * Each call creates a separate component with fresh providers. Two components built from one
     * Builder share the module objects but not the singletons cached from them.
     */
    public NetComponent build() {
      // Throws IllegalStateException when appModule() was never called. The checks run in this
      // fixed order, so only the first missing module is reported.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(netModule, NetModule.class);
      Preconditions.checkBuilderRequirement(sharedPreferencesModule, SharedPreferencesModule.class);
      Preconditions.checkBuilderRequirement(permissionsModule, PermissionsModule.class);
      return new DaggerNetComponent(appModule, netModule, sharedPreferencesModule, permissionsModule);
    }
  }
}
