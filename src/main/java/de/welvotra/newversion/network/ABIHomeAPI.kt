/*
 * Declares the HTTP endpoints of one REST backend as a Retrofit interface: Retrofit generates the
 * implementation at runtime from the annotations, so no method here has a body of its own. Each
 * call returns an RxJava Observable that sends the request only when subscribed, emits the
 * converted response body once and completes, or signals an error for a network failure or a
 * non-2xx status. Apart from the first four methods, every call sends an Authorization header, in
 * most cases built from a Session, plus path ids that place the request under a school and often
 * under a user. Request bodies are model objects serialized by the registered converter, except
 * uploads, which pass a prepared RequestBody through unchanged.
 */
package de.welvotra.newversion.network

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Deadline
import de.welvotra.newversion.mvvm.models.Gallery
import de.welvotra.newversion.mvvm.models.GetVouchersAPIResponse
import de.welvotra.newversion.mvvm.models.MottoProposal
import de.welvotra.newversion.mvvm.models.ProfileQuestion
import de.welvotra.newversion.mvvm.models.School
import de.welvotra.newversion.mvvm.models.SchoolSetting
import de.welvotra.newversion.mvvm.models.Session
import de.welvotra.newversion.mvvm.models.Teacher
import de.welvotra.newversion.mvvm.models.UploadAbimottoLogoPhotoAPIResponse
import de.welvotra.newversion.mvvm.models.Voting
import de.welvotra.newversion.mvvm.models.VotingList
import de.welvotra.newversion.mvvm.models.VotingRankingAnswer
import de.welvotra.newversion.mvvm.models.VotingRankingQuestion
import de.welvotra.newversion.mvvm.models.VotingSurveyAnswer
import de.welvotra.newversion.mvvm.models.auth.ForgotPasswordAPIRequest
import de.welvotra.newversion.mvvm.models.auth.LoginAPIRequest
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.auth.RegisterAPIRequest
import de.welvotra.newversion.mvvm.models.auth.RegisterAPIResponse
import de.welvotra.newversion.mvvm.models.comment.CommentDeleteRequest
import de.welvotra.newversion.mvvm.models.comment.CommentsLikeRequest
import de.welvotra.newversion.mvvm.models.comment.CommentsLikeResponse
import de.welvotra.newversion.mvvm.models.comment.GetCommentsByUserAPIResponse
import de.welvotra.newversion.mvvm.models.comment.GetCommentsForUserAPIResponse
import de.welvotra.newversion.mvvm.models.comment.PostCommentAPIRequest
import de.welvotra.newversion.mvvm.models.comment.PostCommentAPIResponse
import de.welvotra.newversion.mvvm.models.comment.PutCommentStatusAPIRequest
import de.welvotra.newversion.mvvm.models.comment.PutCommentStatusAPIResponse
import de.welvotra.newversion.mvvm.models.createdPage.GetCreatedPageAPIResponse
import de.welvotra.newversion.mvvm.models.deadline.GetDeadlineAPIResponse
import de.welvotra.newversion.mvvm.models.deadline.SetDeadlineAPIResponse
import de.welvotra.newversion.mvvm.models.forum.GetForumAPIResponse
import de.welvotra.newversion.mvvm.models.forum.GetForumMessagesAPIResponse
import de.welvotra.newversion.mvvm.models.forum.GetForumsAPIResponse
import de.welvotra.newversion.mvvm.models.forum.PostForumMessagesAPIRequest
import de.welvotra.newversion.mvvm.models.forum.PostForumMessagesAPIResponse
import de.welvotra.newversion.mvvm.models.forum.PostForumsAPIRequest
import de.welvotra.newversion.mvvm.models.forum.PostForumsAPIResponse
import de.welvotra.newversion.mvvm.models.motto.CreateMottoAPIRequest
import de.welvotra.newversion.mvvm.models.motto.CreateMottoAPIResponse
import de.welvotra.newversion.mvvm.models.motto.EditMottoAPIResponse
import de.welvotra.newversion.mvvm.models.motto.GetAllMotivAPIResponse
import de.welvotra.newversion.mvvm.models.motto.GetMottosAPIResponse
import de.welvotra.newversion.mvvm.models.motto.PostVoteAPIRequest
import de.welvotra.newversion.mvvm.models.motto.PostVoteAPIResponse
import de.welvotra.newversion.mvvm.models.photos.CreateGalleryAPIResponse
import de.welvotra.newversion.mvvm.models.photos.CreatePhotoAPIResponse
import de.welvotra.newversion.mvvm.models.photos.GetGalleriesAPIResponse
import de.welvotra.newversion.mvvm.models.photos.GetPhotosAPIResponse
import de.welvotra.newversion.mvvm.models.profile.AlterProfileQuestionAPIResponse
import de.welvotra.newversion.mvvm.models.profile.CreateProfileQuestionAPIResponse
import de.welvotra.newversion.mvvm.models.profile.GetProfileAPIResponse
import de.welvotra.newversion.mvvm.models.profile.GetProfileQuestionsAPIResponse
import de.welvotra.newversion.mvvm.models.profile.GetProfileSuggestedAnswersAPIResponse
import de.welvotra.newversion.mvvm.models.profile.GetProfileSuggestedQuestionsAPIResponse
import de.welvotra.newversion.mvvm.models.profile.PostAnswerAPIRequest
import de.welvotra.newversion.mvvm.models.profile.PutAnswerAPIRequest
import de.welvotra.newversion.mvvm.models.profile.UploadPhotoAPIResponse
import de.welvotra.newversion.mvvm.models.quotes.CreateLikeAPIRequest
import de.welvotra.newversion.mvvm.models.quotes.CreateLikeAPIResponse
import de.welvotra.newversion.mvvm.models.quotes.CreateQuoteAPIRequest
import de.welvotra.newversion.mvvm.models.quotes.CreateQuoteAPIResponse
import de.welvotra.newversion.mvvm.models.quotes.GetLikesAPIResponse
import de.welvotra.newversion.mvvm.models.quotes.GetQuotesAPIResponse
import de.welvotra.newversion.mvvm.models.requestforms.RequestFormAbishirts
import de.welvotra.newversion.mvvm.models.requestforms.RequestFormMotiv
import de.welvotra.newversion.mvvm.models.requestforms.RequestFormProm
import de.welvotra.newversion.mvvm.models.requestforms.RequestFormYearbooks
import de.welvotra.newversion.mvvm.models.results.GetAbimottoResultsAPIResponse
import de.welvotra.newversion.mvvm.models.results.GetAnalysisAPIResponse
import de.welvotra.newversion.mvvm.models.results.GetResultsBloopersAPIResponse
import de.welvotra.newversion.mvvm.models.results.ResultsProfilePagesAPIResponse
import de.welvotra.newversion.mvvm.models.school.EditSchoolAPIResponse
import de.welvotra.newversion.mvvm.models.school.GetSchoolAPIResponse
import de.welvotra.newversion.mvvm.models.school.MissingSchoolAPIRequest
import de.welvotra.newversion.mvvm.models.school.MissingSchoolAPIResponse
import de.welvotra.newversion.mvvm.models.school.SendMessageToAllAPIRequest
import de.welvotra.newversion.mvvm.models.schoolSettings.AreaEnabledAPIRequest
import de.welvotra.newversion.mvvm.models.schoolSettings.AreaEnabledAPIResponse
import de.welvotra.newversion.mvvm.models.schoolSettings.EditSettingAPIResponse
import de.welvotra.newversion.mvvm.models.schoolSettings.GetSettingsAPIResponse
import de.welvotra.newversion.mvvm.models.teacher.DeleteTeacherAPIResponse
import de.welvotra.newversion.mvvm.models.teacher.EditTeacherAPIResponse
import de.welvotra.newversion.mvvm.models.teacher.GetTeacherAPIResponse
import de.welvotra.newversion.mvvm.models.teacherGreeting.CreateTeacherGreeting
import de.welvotra.newversion.mvvm.models.teacherGreeting.EditGreetingAPIResponse
import de.welvotra.newversion.mvvm.models.teacherGreeting.GetAllGreetingsAPIResponse
import de.welvotra.newversion.mvvm.models.teacherGreeting.GetGreetingsAPIResponse
import de.welvotra.newversion.mvvm.models.textile.CreateTextileAPIRequest
import de.welvotra.newversion.mvvm.models.textile.CreateTextileAPIResponse
import de.welvotra.newversion.mvvm.models.textile.GetAllTextilesAPIResponse
import de.welvotra.newversion.mvvm.models.textile.GetSelectableTextilesAPIResponse
import de.welvotra.newversion.mvvm.models.textile.GetTextilesAPIResponse
import de.welvotra.newversion.mvvm.models.textile.GetTextilesOrdersAPIResponse
import de.welvotra.newversion.mvvm.models.textile.SelectTextileAPIRequest
import de.welvotra.newversion.mvvm.models.textile.SelectTextileAPIResponse
import de.welvotra.newversion.mvvm.models.textile.UploadMotiveAPIResponse
import de.welvotra.newversion.mvvm.models.user.ActivateUserAPIRequest
import de.welvotra.newversion.mvvm.models.user.ActivateUserAPIResponse
import de.welvotra.newversion.mvvm.models.user.ChangeEmailAPIRequest
import de.welvotra.newversion.mvvm.models.user.ChangeEmailAPIResponse
import de.welvotra.newversion.mvvm.models.user.ChangeNameAPIRequest
import de.welvotra.newversion.mvvm.models.user.ChangeNameAPIResponse
import de.welvotra.newversion.mvvm.models.user.ChangeNotificationsAPIRequest
import de.welvotra.newversion.mvvm.models.user.ChangePasswordAPIRequest
import de.welvotra.newversion.mvvm.models.user.ChangePasswordAPIResponse
import de.welvotra.newversion.mvvm.models.user.CommitteeAPIResponse
import de.welvotra.newversion.mvvm.models.user.CommitteesAPIRequest
import de.welvotra.newversion.mvvm.models.user.CreateUserAPIRequestData
import de.welvotra.newversion.mvvm.models.user.CreateUserAPIResponse
import de.welvotra.newversion.mvvm.models.user.DeleteAccountAPIRequest
import de.welvotra.newversion.mvvm.models.user.GetPermissionsAPIResponse
import de.welvotra.newversion.mvvm.models.user.GetUserAPIResponse
import de.welvotra.newversion.mvvm.models.user.GetUserByIdsAPIRequestParameter
import de.welvotra.newversion.mvvm.models.user.InviteUserAPIResponse
import de.welvotra.newversion.mvvm.models.user.UpdateUserAPIRequest
import de.welvotra.newversion.mvvm.models.votings.CreateSurveyOptionsAPIRequest
import de.welvotra.newversion.mvvm.models.votings.CreateVotingAPIResponse
import de.welvotra.newversion.mvvm.models.votings.DeleteListOptionsAPIRequest
import de.welvotra.newversion.mvvm.models.votings.EditListAPIResponse
import de.welvotra.newversion.mvvm.models.votings.EditListOptionsAPIResponse
import de.welvotra.newversion.mvvm.models.votings.EditRankingAnswerAPIResponse
import de.welvotra.newversion.mvvm.models.votings.EditRankingQuestionAPIResponse
import de.welvotra.newversion.mvvm.models.votings.EditSurveyAnswerAPIResponse
import de.welvotra.newversion.mvvm.models.votings.EditSurveyOptionsAPIRequest
import de.welvotra.newversion.mvvm.models.votings.EditVotingAPIResponse
import de.welvotra.newversion.mvvm.models.votings.GetListOptionsAPIResponse
import de.welvotra.newversion.mvvm.models.votings.GetListsAPIResponse
import de.welvotra.newversion.mvvm.models.votings.GetRankingResultsAPIResponse
import de.welvotra.newversion.mvvm.models.votings.GetRankingsAPIResponse
import de.welvotra.newversion.mvvm.models.votings.GetSurveyResultsAPIResponse
import de.welvotra.newversion.mvvm.models.votings.GetSurveysAPIResponse
import de.welvotra.newversion.mvvm.models.votings.GetVotingAPIResponse
import de.welvotra.newversion.mvvm.models.votings.GetVotingsAPIResponse
import de.welvotra.newversion.mvvm.models.votings.UploadSurveyImageAPIResponse

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ABIHomeAPI {

    /**
     * This call has no Authorization header, so it needs no Session. The LoginAPIRequest is
     * serialized as the POST body and the reply is converted into LoginAPIResponse.
     */
    @POST("session")
    fun login(@Body body: LoginAPIRequest): Observable<LoginAPIResponse>

    /**
     * This call is also sent without a session header, as a plain POST of the serialized
     * RegisterAPIRequest.
     */
    @POST("registration")
    fun register(@Body body: RegisterAPIRequest): Observable<RegisterAPIResponse>

    /**
     * This call is sent without a session header, and its path is fixed with no schoolId, unlike
     * the other schools/ routes below.
     */
    @POST("schools/missing")
    fun registerMissingSchool(@Body body: MissingSchoolAPIRequest): Observable<MissingSchoolAPIResponse>

    /**
     * This is the last of the four calls that carry no Authorization header. The reply is read
     * only as BaseAPIResponse, so callers get no endpoint-specific fields back.
     */
    @POST("password")
    fun forgotPassword(@Body body: ForgotPasswordAPIRequest): Observable<BaseAPIResponse>

    /**
     * The Session is turned into the Authorization header value by Retrofit's string conversion,
     * which falls back to toString() when no converter factory supplies a String converter for
     * Session. The Int ids are written into the path as their decimal text, with no range check on
     * the client.
     */
    @GET("schools/{schoolId}/user/{userId}")
    fun getUser(@Header("Authorization")session: Session,
                @Path("schoolId")schoolId:Int,
                @Path("userId")userId:Int):Observable<GetUserAPIResponse>

    @GET("schools/{schoolId}/user")
    fun getUserByIds(@Header("Authorization") session: Session,
                     @Path("schoolId") schoolId: Int,
                     @Query("filter") getUserByIdsAPIRequestParameter: GetUserByIdsAPIRequestParameter):Observable<GetUserAPIResponse>

    @POST("schools/{schoolId}/user/invitations")
    fun inviteUser(@Header("Authorization") session: Session,
                   @Path("schoolId") schoolId: Int):Observable<InviteUserAPIResponse>

    /**
     * The message call is scoped only to the school, with no user id in the path, and the reply is
     * parsed as the bare BaseAPIResponse.
     */
    @POST("schools/{schoolId}/message")
    fun sendMessageToAll(@Header("Authorization") session: Session,
                         @Path("schoolId") schoolId: Int,
                         @Body body: SendMessageToAllAPIRequest): Observable<BaseAPIResponse>

    /**
     * This reads the pages sub-resource of a user but converts it to GetPermissionsAPIResponse.
     * The route and the method name differ, so search by path when matching it to the server.
     */
    @GET("schools/{schoolId}/user/{userId}/pages")
    fun getPermissions(@Header("Authorization") session: Session,
                       @Path("schoolId") schoolId: Int,
                       @Path("userId") userId: Int): Observable<GetPermissionsAPIResponse>

    /**
     * This call pairs with editSchool. Both target schools/{schoolId}, and only the verb differs.
     */
    @GET("schools/{schoolId}")
    fun getSchool(@Header("Authorization") session: Session,
                  @Path("schoolId") schoolId: Int): Observable<GetSchoolAPIResponse>

    /**
     * The whole School object is the PUT body, so the server receives whatever the converter
     * writes for every field, not only the changed ones.
     */
    @PUT("schools/{schoolId}")
    fun editSchool(@Header("Authorization") session: Session,
                   @Path("schoolId") schoolId: Int,
                   @Body school: School): Observable<EditSchoolAPIResponse>

    /**
     * Settings are addressed per branch: branchId is a second path segment after the school and
     * must match the one used for editSetting.
     */
    @GET("schools/{schoolId}/settings/{branchId}")
    fun getSettingsForBranch(@Header("Authorization") session: Session,
                             @Path("schoolId") schoolId: Int,
                             @Path("branchId") branchId: Int): Observable<GetSettingsAPIResponse>

    /**
     * The write goes to the same path as getSettingsForBranch but uses POST, not PUT, with a
     * SchoolSetting as the body.
     */
    @POST("schools/{schoolId}/settings/{branchId}")
    fun editSetting(@Header("Authorization") session: Session,
                    @Path("schoolId") schoolId: Int,
                    @Path("branchId") branchId: Int,
                    @Body schoolSetting: SchoolSetting): Observable<EditSettingAPIResponse>

    /**
     * This is a PUT to the same path that getUser reads, and the reply reuses GetUserAPIResponse
     * rather than a dedicated response type.
     */
    @PUT("schools/{schoolId}/user/{userId}")
    fun updateUser(@Header("Authorization") session: Session,
                   @Path("schoolId") schoolId: Int,
                   @Path("userId") userId: Int,
                   @Body requestData: UpdateUserAPIRequest): Observable<GetUserAPIResponse>

    /**
     * This call pairs with removeCommittee. Both use the same path and the same
     * CommitteesAPIRequest body, and only the verb differs.
     */
    @POST("schools/{schoolId}/user/{userId}/committee")
    fun addCommittee(@Header("Authorization") session: Session,
                     @Path("schoolId") schoolId: Int,
                     @Path("userId") userId: Int,
                     @Body body: CommitteesAPIRequest):Observable<CommitteeAPIResponse>

    @HTTP(path = "schools/{schoolId}/user/{userId}/committee", method = "DELETE", hasBody = true)
    fun removeCommittee(@Header("Authorization") session: Session,
                        @Path("schoolId") schoolId: Int,
                        @Path("userId") userId: Int,
                        @Body body: CommitteesAPIRequest):Observable<CommitteeAPIResponse>

    /**
     * This is a plain GET on the committee path shared with addCommittee and removeCommittee, and
     * all three convert the reply to CommitteeAPIResponse.
     */
    @GET("schools/{schoolId}/user/{userId}/committee")
    fun getCommittee(@Header("Authorization") session: Session,
                     @Path("schoolId") schoolId: Int,
                     @Path("userId") userId: Int):Observable<CommitteeAPIResponse>

    /**
     * This is a top-level path with no school or user id, so only the session header parameterizes
     * the request.
     */
    @GET("voucher")
    fun getAffiliateVouchers(@Header("Authorization") session: Session):Observable<GetVouchersAPIResponse>

    /**
     * Unlike most methods, schoolId is a String here. Retrofit URL-encodes path values by default,
     * so a value containing "/" or spaces is escaped into one segment rather than adding segments.
     */
    @POST("schools/{schoolId}/user/{userId}/activation")
    fun activateUser(@Header("Authorization") session:Session,
                     @Path("schoolId") schoolId: String,
                     @Path("userId") userId: Int,
                     @Body body: ActivateUserAPIRequest): Observable<ActivateUserAPIResponse>

    /**
     * The upload pattern is shared by several methods in this interface. The file name travels in
     * the qqfile query parameter, and the file content is the raw RequestBody, sent unchanged with
     * the media type it was built with, because no converter applies to a RequestBody.
     */
    @POST("schools/{schoolId}/user/{userId}/motive")
    fun uploadMotive(@Header("Authorization") session: Session,
                     @Path("schoolId") schoolId: Int,
                     @Path("userId") userId: Int,
                     @Query("qqfile") fileName :String,
                     @Body requestBody: RequestBody):Observable<UploadMotiveAPIResponse>

    /**
     * This call has the same verb, path and response type as getTextiles below, so both methods
     * produce identical requests.
     */
    @GET("schools/{schoolId}/user/{userId}/textilien")
    fun getTextilesResults(@Header("Authorization") session: Session,
                           @Path("schoolId") schoolId: Int,
                           @Path("userId") userId: Int):Observable<GetTextilesAPIResponse>

    /**
     * This is the school-level textilien collection with no user segment. The same path takes POST
     * in createTextile and DELETE with an id in deleteTextile.
     */
    @GET("schools/{schoolId}/textilien")
    fun getSelectableTextiles(@Header("Authorization") session: Session,
                              @Path("schoolId") schoolId: Int):Observable<GetSelectableTextilesAPIResponse>

    /**
     * This is a top-level GET whose reply type GetAllTextilesAPIResponse is shared with
     * getPublicTextiles, although that call takes a raw String header instead of a Session.
     */
    @GET("textilien")
    fun getAllTextiles(@Header("Authorization") session: Session):Observable<GetAllTextilesAPIResponse>

    /**
     * This call and the three after it POST to fixed top-level paths with no ids. Each sends the
     * nested APIRequest class of its request form model and reads only a BaseAPIResponse.
     */
    @POST("textilesRequest")
    fun requestAbishirts(@Header("Authorization") session: Session,
                         @Body requestBody: RequestFormAbishirts.APIRequest):Observable<BaseAPIResponse>

    /**
     * Apart from the path and the body type, the prom request form is shaped the same as
     * requestAbishirts.
     */
    @POST("promRequest")
    fun requestProm(@Header("Authorization") session: Session,
                    @Body requestBody: RequestFormProm.APIRequest):Observable<BaseAPIResponse>

    /**
     * This call follows the same request-form pattern with the yearbook body, and only success or
     * failure is read back.
     */
    @POST("yearbookRequest")
    fun requestYearbook(@Header("Authorization") session: Session,
                        @Body requestBody: RequestFormYearbooks.APIRequest):Observable<BaseAPIResponse>

    /**
     * This call posts the form part of the sloganRequest route. The photo for the same route goes
     * separately through uploadAbimottoLogoPhoto under the upload sub-path.
     */
    @POST("sloganRequest")
    fun uploadAbimottoLogoForm(@Header("Authorization") session: Session,
                               @Body requestBody: RequestFormMotiv.APIRequest):Observable<BaseAPIResponse>

    /**
     * This upload has no path ids, unlike the other uploads. It still sends the file name in
     * qqfile and the raw RequestBody as the body.
     */
    @POST("sloganRequest/upload")
    fun uploadAbimottoLogoPhoto(@Header("Authorization") session: Session,
                                @Query("qqfile") fileName:String,
                                @Body requestBody: RequestBody):Observable<UploadAbimottoLogoPhotoAPIResponse>

    /**
     * The selected sub-path of the school's textilien collection lists orders for the whole school
     * rather than for one user.
     */
    @GET("schools/{schoolId}/textilien/selected")
    fun getTextilesOrders(@Header("Authorization") session: Session,
                          @Path("schoolId") schoolId: Int):Observable<GetTextilesOrdersAPIResponse>

    /**
     * This call reads a user's textilien, and selectTextile uses the same path with POST.
     */
    @GET("schools/{schoolId}/user/{userId}/textilien")
    fun getTextiles(@Header("Authorization") session: Session,
                    @Path("schoolId") schoolId: Int,
                    @Path("userId") userId: Int):Observable<GetTextilesAPIResponse>

    /**
     * This call posts a SelectTextileAPIRequest to the per-user textilien path that getTextiles
     * reads.
     */
    @POST("schools/{schoolId}/user/{userId}/textilien")
    fun selectTextile(@Header("Authorization") session: Session,
                      @Path("schoolId") schoolId: Int,
                      @Path("userId") userId: Int,
                      @Body body: SelectTextileAPIRequest):Observable<SelectTextileAPIResponse>

    /**
     * This call removes one entry under the user's textilien path. The extra textileId segment
     * makes it differ from the school-level deleteTextile.
     */
    @DELETE("schools/{schoolId}/user/{userId}/textilien/{textileId}")
    fun deleteSelectedTextileResults(@Header("Authorization") session: Session,
                                     @Path("schoolId") schoolId: Int,
                                     @Path("userId") userId: Int,
                                     @Path("textileId") textileId: Int):Observable<BaseAPIResponse>

    /**
     * The calls from here to getResultsProfilePages read from the auswertung routes of a school,
     * and most take only schoolId.
     */
    @GET("schools/{schoolId}/auswertung/zitate")
    fun getResultsBloopers(@Header("Authorization") session: Session,
                           @Path("schoolId") schoolId: Int):Observable<GetResultsBloopersAPIResponse>

    @GET("schools/{schoolId}/auswertung/kommentare/users/{userID}")
    fun getResultsCommentsByUser(@Header("Authorization") session: Session,
                                 @Path("schoolId") schoolId: Int,
                                 @Path("userID") userId: String):Observable<GetCommentsForUserAPIResponse>

    /**
     * This results read is scoped to the school only and is parsed into
     * GetAbimottoResultsAPIResponse.
     */
    @GET("schools/{schoolId}/auswertung/abimotto")
    fun getAbimottoResults(@Header("Authorization") session: Session,
                           @Path("schoolId") schoolId: Int):Observable<GetAbimottoResultsAPIResponse>

    /**
     * The path auswertungssummary is one segment, not auswertung/summary, so it sits outside the
     * other results routes.
     */
    @GET("schools/{schoolId}/auswertungssummary")
    fun getAnalysis(@Header("Authorization") session: Session,
                    @Path("schoolId") schoolId: Int):Observable<GetAnalysisAPIResponse>

    /**
     * The reply is typed only as BaseAPIResponse, so no survey or ranking data is available
     * through this signature beyond the base fields.
     */
    @GET("schools/{schoolId}/auswertung/abstimmungen")
    fun getResultsSurveysAndRankings(@Header("Authorization") session: Session,
                    @Path("schoolId") schoolId: Int):Observable<BaseAPIResponse>

    /**
     * This call is scoped to the school only and reads the steckbrief results.
     */
    @GET("schools/{schoolId}/auswertung/steckbrief")
    fun getResultsProfilePages(@Header("Authorization") session: Session,
                     @Path("schoolId") schoolId: Int):Observable<ResultsProfilePagesAPIResponse>

    /**
     * This path uses "users" in the plural, while many other routes use "user". Both spellings
     * occur throughout the interface and must be kept exactly as written.
     */
    @GET("schools/{schoolId}/users/{userId}/abimotto")
    fun getMottos(@Header("Authorization") session: Session,
                  @Path("schoolId") schoolId: Int,
                  @Path("userId") userId: Int):Observable<GetMottosAPIResponse>

    /**
     * This DELETE targets the whole abimotto resource of a school, while deleteMotto below removes
     * one proposal by id.
     */
    @DELETE("schools/{schoolId}/abimotto")
    fun deleteMottos(@Header("Authorization") session: Session,
                   @Path("schoolId") schoolId: Int):Observable<BaseAPIResponse>

    /**
     * The mottoId segment under vorschlaege selects the single proposal that is removed.
     */
    @DELETE("schools/{schoolId}/abimotto/vorschlaege/{mottoId}")
    fun deleteMotto(@Header("Authorization") session: Session,
                  @Path("schoolId") schoolId: Int,
                  @Path("mottoId") mottoId: Int):Observable<BaseAPIResponse>

    /**
     * This POST goes to the proposal collection, and editMotto then targets one entry of it by id.
     */
    @POST("schools/{schoolId}/abimotto/vorschlaege")
    fun createMotto(@Header("Authorization") session: Session,
                    @Path("schoolId") schoolId: Int,
                    @Body body: CreateMottoAPIRequest):Observable<CreateMottoAPIResponse>

    /**
     * This PUT sends a MottoProposal model, not a dedicated request class, to the proposal path
     * with the id.
     */
    @PUT("schools/{schoolId}/abimotto/vorschlaege/{mottoId}")
    fun editMotto(@Header("Authorization") session: Session,
                  @Path("schoolId") schoolId: Int,
                  @Path("mottoId") mottoId: Int,
                  @Body mottoProposal: MottoProposal):Observable<EditMottoAPIResponse>

    /**
     * The vote is posted under the voting user's path, with the choice in PostVoteAPIRequest.
     */
    @POST("schools/{schoolId}/users/{userId}/abimotto/vote")
    fun postVote(@Header("Authorization") session:Session,
                 @Path("schoolId") schoolId: Int,
                 @Path("userId") userId: Int,
                 @Body body: PostVoteAPIRequest): Observable<PostVoteAPIResponse>

    /**
     * This call reads the school-wide question list. The three calls after it write to the same
     * fragen path.
     */
    @GET("schools/{schoolId}/steckbrief/fragen")
    fun getProfileQuestions(@Header("Authorization") session: Session,
                            @Path("schoolId") schoolId: Int):Observable<GetProfileQuestionsAPIResponse>

    /**
     * This is a PUT on the collection path without a question id, so the id of the question to
     * change can only travel inside the ProfileQuestion body. alterProfileQuestion is the form
     * that puts the id in the path.
     */
    @PUT("schools/{schoolId}/steckbrief/fragen")
    fun updateProfileQuestion(@Header("Authorization") session:Session,
                              @Path("schoolId") schoolId: Int,
                              @Body body: ProfileQuestion):Observable<CreateProfileQuestionAPIResponse>

    /**
     * This call uses the same path and body type as updateProfileQuestion, with POST, and both
     * read CreateProfileQuestionAPIResponse.
     */
    @POST("schools/{schoolId}/steckbrief/fragen")
    fun createProfileQuestion(@Header("Authorization") session:Session,
                              @Path("schoolId") schoolId: Int,
                              @Body body: ProfileQuestion):Observable<CreateProfileQuestionAPIResponse>

    /**
     * This POST has no body: poolId in the path alone selects the pool entry to add, so Retrofit
     * sends an empty request body.
     */
    @POST("schools/{schoolId}/steckbrief/fragen/poolFragen/add/{poolId}")
    fun addSuggestedQuestionToProfile(@Header("Authorization") session:Session,
                                      @Path("schoolId") schoolId: Int,
                                      @Path("poolId") poolId: Int):Observable<CreateProfileQuestionAPIResponse>

    /**
     * The questionId here selects the question whose pool options are returned.
     */
    @GET("schools/{schoolId}/steckbrief/fragen/poolOptionen/{questionId}")
    fun getProfileSuggestedAnswers(@Header("Authorization") session:Session,
                                      @Path("schoolId") schoolId: Int,
                                      @Path("questionId") questionId: Int):Observable<GetProfileSuggestedAnswersAPIResponse>

    /**
     * This call lists the poolFragen entries whose ids feed addSuggestedQuestionToProfile.
     */
    @GET("schools/{schoolId}/steckbrief/fragen/poolFragen")
    fun getProfileSuggestedQuestions(@Header("Authorization") session: Session,
                                     @Path("schoolId") schoolId: Int):Observable<GetProfileSuggestedQuestionsAPIResponse>

    /**
     * This call and setAnswers POST to the same path. This one sends a single PutAnswerAPIRequest
     * object as the body.
     */
    @POST("schools/{schoolId}/users/{userId}/steckbrief/antworten")
    fun setAnswer(@Header("Authorization")session: Session,
                     @Path("schoolId") schoolId: Int,
                     @Path("userId") userId: Int,
                     @Body body: PutAnswerAPIRequest):Observable<BaseAPIResponse>

    /**
     * The List is serialized as an array body, so one request can carry several answers. Whether
     * an empty list is accepted is left to the server.
     */
    @POST("schools/{schoolId}/users/{userId}/steckbrief/antworten")
    fun setAnswers(@Header("Authorization")session: Session,
                     @Path("schoolId") schoolId: Int,
                     @Path("userId") userId: Int,
                     @Body body: List<PostAnswerAPIRequest>):Observable<BaseAPIResponse>

    /**
     * This call reads one user's steckbrief, under the plural "users" path.
     */
    @GET("schools/{schoolId}/users/{userId}/steckbrief")
    fun getUserProfile(@Header("Authorization")session: Session,
                       @Path("schoolId") schoolId: Int,
                       @Path("userId") userId: Int):Observable<GetProfileAPIResponse>

    /**
     * The type segment is a free String, URL-encoded by Retrofit, and must match the type used
     * when the photo was uploaded.
     */
    @DELETE("schools/{schoolId}/users/{userId}/steckbrief/fotos/{type}")
    fun deleteProfilePhoto(@Header("Authorization")session: Session,
                           @Path("schoolId") schoolId: Int,
                           @Path("userId") userId: Int,
                           @Path("type") type: String):Observable<BaseAPIResponse>

    /**
     * This call uses the upload pattern with an extra type path segment: the file name goes in
     * qqfile, and the raw RequestBody is the body.
     */
    @POST("schools/{schoolId}/users/{userId}/steckbrief/fotos/{type}")
    fun uploadProfilePhoto(@Header("Authorization")session: Session,
                           @Path("schoolId") schoolId: Int,
                           @Path("userId") userId: Int,
                           @Path("type") type: String,
                           @Query("qqfile") fileName :String,
                           @Body requestBody: RequestBody):Observable<UploadPhotoAPIResponse>

    /**
     * The whole Gallery model is the body, and the reply is converted to CreateGalleryAPIResponse.
     */
    @POST("schools/{schoolId}/galleries")
    fun createGallery(@Header("Authorization")session: Session,
                      @Path("schoolId") schoolId: Int,
                      @Body gallery: Gallery):Observable<CreateGalleryAPIResponse>

    /**
     * This call deletes by galleryId under the school, with no user in the path.
     */
    @DELETE("schools/{schoolId}/galleries/{galleryId}")
    fun deleteGallery(@Header("Authorization")session: Session,
                      @Path("schoolId") schoolId: Int,
                      @Path("galleryId") galleryId: Int):Observable<BaseAPIResponse>

    /**
     * Both ids are needed because the photo path nests fotos under its gallery.
     */
    @DELETE("schools/{schoolId}/galleries/{galleryId}/fotos/{photoId}")
    fun deletePhoto(@Header("Authorization")session: Session,
                    @Path("schoolId") schoolId: Int,
                    @Path("galleryId") galleryId: Int,
                    @Path("photoId") photoId: Int):Observable<BaseAPIResponse>

    /**
     * This is a per-user read of the fotos resource, which returns galleries as
     * GetGalleriesAPIResponse.
     */
    @GET("schools/{schoolId}/users/{userId}/fotos")
    fun getGalleriesCombined(@Header("Authorization")session: Session,
                             @Path("schoolId") schoolId: Int,
                             @Path("userId") userId: Int):Observable<GetGalleriesAPIResponse>

    /**
     * This call uses the upload pattern, scoped to a gallery rather than a user.
     */
    @POST("schools/{schoolId}/galleries/{galleryId}/fotos")
    fun uploadPhoto(@Header("Authorization")session: Session,
                    @Path("schoolId") schoolId: Int,
                    @Path("galleryId") galleryId: Int,
                    @Query("qqfile") fileName :String,
                    @Body requestBody: RequestBody):Observable<CreatePhotoAPIResponse>

    /**
     * This call reads the same fotos path that uploadPhoto posts to.
     */
    @GET("schools/{schoolId}/galleries/{galleryId}/fotos")
    fun getPhotos(@Header("Authorization")session: Session,
                  @Path("schoolId") schoolId: Int,
                  @Path("galleryId") galleryId: Int):Observable<GetPhotosAPIResponse>

    /**
     * This is a PUT with the question id in the path. It differs from updateProfileQuestion, which
     * PUTs to the collection path and returns a different response type.
     */
    @PUT("schools/{schoolId}/steckbrief/fragen/{questionId}")
    fun alterProfileQuestion(@Header("Authorization") session: Session,
                             @Path("schoolId") schoolId: Int,
                             @Path("questionId") questionId: Int,
                             @Body body: ProfileQuestion):Observable<AlterProfileQuestionAPIResponse>

    /**
     * This call deletes by questionId on the same item path that alterProfileQuestion updates.
     */
    @DELETE("schools/{schoolId}/steckbrief/fragen/{questionId}")
    fun deleteProfileQuestion(@Header("Authorization") session: Session,
                              @Path("schoolId") schoolId: Int,
                              @Path("questionId") questionId: Int):Observable<BaseAPIResponse>

    /**
     * start and end are non-null Ints, so both are always appended, in parameter order. For
     * example, start = 0 and end = 20 give zitate?start=0&end=20. How the server reads the bounds
     * is not fixed here.
     */
    @GET("schools/{schoolId}/users/{userId}/zitate")
    fun getQuotes(@Header("Authorization") session: Session,
                  @Path("schoolId") schoolId: Int,
                  @Path("userId") userId: Int,
                  @Query("start") startPosition: Int,
                  @Query("end") endPosition: Int):Observable<GetQuotesAPIResponse>

    /**
     * The CreateQuoteAPIRequest body is posted under the user path.
     */
    @POST("schools/{schoolId}/users/{userId}/zitate")
    fun createQuote(@Header("Authorization") session: Session,
                    @Path("schoolId") schoolId: Int,
                    @Path("userId") userId: Int,
                    @Body quote: CreateQuoteAPIRequest):Observable<CreateQuoteAPIResponse>

    /**
     * This call removes a quote by id under a user. The same quote id without the user segment is
     * used by deleteQuoteAsAdmin.
     */
    @DELETE("schools/{schoolId}/users/{userId}/zitate/{quoteId}")
    fun deleteQuote(@Header("Authorization") session: Session,
                    @Path("schoolId") schoolId: Int,
                    @Path("userId") userId: Int,
                    @Path("quoteId") quoteId: Int):Observable<BaseAPIResponse>

    /**
     * This call combines a free-text type path segment with the same start/end query pair as
     * getQuotes.
     */
    @GET("schools/{schoolId}/users/{userId}/zitate/likes/{type}")
    fun getLikes(@Header("Authorization") session: Session,
                 @Path("schoolId") schoolId: Int,
                 @Path("userId") userId: Int,
                 @Path("type") type:String,
                 @Query("start") startPosition: Int,
                 @Query("end") endPosition: Int):Observable<GetLikesAPIResponse>

    /**
     * This call pairs with deleteLike on the same path. The POST carries a CreateLikeAPIRequest
     * body, while the DELETE has none.
     */
    @POST("schools/{schoolId}/users/{userId}/zitate/{quoteId}/like")
    fun createLike(@Header("Authorization") session: Session,
                   @Path("schoolId") schoolId: Int,
                   @Path("userId") userId: Int,
                   @Path("quoteId") quoteId: Int,
                   @Body body: CreateLikeAPIRequest):Observable<CreateLikeAPIResponse>

    /**
     * This is a plain DELETE with no body, since quoteId in the path fully identifies the like to
     * remove.
     */
    @DELETE("schools/{schoolId}/users/{userId}/zitate/{quoteId}/like")
    fun deleteLike(@Header("Authorization") session: Session,
                   @Path("schoolId") schoolId: Int,
                   @Path("userId") userId: Int,
                   @Path("quoteId") quoteId: Int):Observable<BaseAPIResponse>

    /**
     * The voting list is read per user, under the singular "user" path.
     */
    @GET("schools/{schoolId}/user/{userId}/abstimmungen")
    fun getVotings(@Header("Authorization")session: Session,
                   @Path("schoolId") schoolId: Int,
                   @Path("userId") userId:Int):Observable<GetVotingsAPIResponse>

    /**
     * A single voting is read under the school, not under a user, so the same votingId gives the
     * same request for every user.
     */
    @GET("schools/{schoolId}/abstimmungen/{votingId}")
    fun getVoting(@Header("Authorization")session: Session,
                  @Path("schoolId") schoolId: Int,
                  @Path("votingId") votingId: Int):Observable<GetVotingAPIResponse>

    /**
     * The whole Voting model is the PUT body on the item path.
     */
    @PUT("schools/{schoolId}/abstimmungen/{votingId}")
    fun editVoting(@Header("Authorization")session: Session,
                   @Path("schoolId") schoolId: Int,
                   @Path("votingId") votingId: Int,
                   @Body voting: Voting):Observable<EditVotingAPIResponse>

    /**
     * This call deletes by votingId. Reading the same path with GET is done by getVoting.
     */
    @DELETE("schools/{schoolId}/abstimmungen/{votingId}")
    fun deleteVoting(@Header("Authorization")session: Session,
                     @Path("schoolId") schoolId: Int,
                     @Path("votingId") votingId: Int):Observable<BaseAPIResponse>

    /**
     * This call posts a Voting to the collection. createVoting and editVoting share the Voting
     * body type but read different response types.
     */
    @POST("schools/{schoolId}/abstimmungen")
    fun createVoting(@Header("Authorization") session: Session,
                     @Path("schoolId") schoolId: Int,
                     @Body body: Voting):Observable<CreateVotingAPIResponse>

    /**
     * This call and createSurveyOptions use the same express path, with PUT for edits and POST for
     * creation, and different request types.
     */
    @PUT("schools/{schoolId}/abstimmungen/umfragen/{votingId}/express")
    fun editSurveyOptions(@Header("Authorization")session: Session,
                          @Path("schoolId") schoolId: Int,
                          @Path("votingId") votingId: Int,
                          @Body body: EditSurveyOptionsAPIRequest):Observable<BaseAPIResponse>

    /**
     * This is the POST counterpart to editSurveyOptions, with a CreateSurveyOptionsAPIRequest
     * body.
     */
    @POST("schools/{schoolId}/abstimmungen/umfragen/{votingId}/express")
    fun createSurveyOptions(@Header("Authorization")session: Session,
                            @Path("schoolId") schoolId: Int,
                            @Path("votingId") votingId: Int,
                            @Body body: CreateSurveyOptionsAPIRequest): Observable<BaseAPIResponse>

    /**
     * The full VotingRankingQuestion is the body. createRankingQuestion reuses the same response
     * type.
     */
    @PUT("schools/{schoolId}/abstimmungen/rankings/{votingId}/fragen/{questionId}")
    fun editRankingQuestion(@Header("Authorization")session: Session,
                            @Path("schoolId") schoolId: Int,
                            @Path("votingId") votingId: Int,
                            @Path("questionId") questionId: Int,
                            @Body body: VotingRankingQuestion):Observable<EditRankingQuestionAPIResponse>

    /**
     * The create path omits questionId, while the edit and delete paths include it.
     */
    @POST("schools/{schoolId}/abstimmungen/rankings/{votingId}/fragen")
    fun createRankingQuestion(@Header("Authorization")session: Session,
                              @Path("schoolId") schoolId: Int,
                              @Path("votingId") votingId: Int,
                              @Body body: VotingRankingQuestion):Observable<EditRankingQuestionAPIResponse>

    /**
     * The rankings path uses the rankings segment; the next method deletes on the umfragen segment
     * of the same layout.
     */
    @DELETE("schools/{schoolId}/abstimmungen/rankings/{votingId}/fragen/{questionId}")
    fun deleteRankingQuestion(@Header("Authorization")session: Session,
                              @Path("schoolId") schoolId: Int,
                              @Path("votingId") votingId: Int,
                              @Path("questionId") questionId: Int):Observable<BaseAPIResponse>

    /**
     * This call mirrors deleteRankingQuestion with umfragen in place of rankings.
     */
    @DELETE("schools/{schoolId}/abstimmungen/umfragen/{votingId}/fragen/{questionId}")
    fun deleteSurveyQuestion(@Header("Authorization")session: Session,
                             @Path("schoolId") schoolId: Int,
                             @Path("votingId") votingId: Int,
                             @Path("questionId") questionId: Int):Observable<BaseAPIResponse>

    /**
     * The body is the nested Question class of EditSurveyOptionsAPIRequest. There is no questionId
     * in the path, so the question being updated is identified only by the body.
     */
    @PUT("schools/{schoolId}/abstimmungen/umfragen/{votingId}/fragen")
    fun updateSurveyQuestion(@Header("Authorization")session: Session,
                             @Path("schoolId") schoolId: Int,
                             @Path("votingId") votingId: Int,
                             @Body question: EditSurveyOptionsAPIRequest.Question):Observable<BaseAPIResponse>

    /**
     * This is a combined read for one survey voting, with no user in the path.
     */
    @GET("schools/{schoolId}/abstimmungen/umfragen/{votingId}/combined")
    fun getSurveys(@Header("Authorization")session: Session,
                   @Path("schoolId") schoolId: Int,
                   @Path("votingId") votingId: Int):Observable<GetSurveysAPIResponse>

    /**
     * This call and createSurveyAnswer share the path, the body type and the response type, and
     * only PUT versus POST separates update from creation.
     */
    @PUT("schools/{schoolId}/user/{userId}/abstimmungen/{votingId}/umfrage")
    fun editSurveyAnswer(@Header("Authorization")session: Session,
                         @Path("schoolId") schoolId:Int,
                         @Path("userId") userId :Int,
                         @Path("votingId") votingId: Int,
                         @Body body: VotingSurveyAnswer):Observable<EditSurveyAnswerAPIResponse>

    /**
     * This is the POST counterpart of editSurveyAnswer.
     */
    @POST("schools/{schoolId}/user/{userId}/abstimmungen/{votingId}/umfrage")
    fun createSurveyAnswer(@Header("Authorization")session: Session,
                           @Path("schoolId") schoolId:Int,
                           @Path("userId") userId :Int,
                           @Path("votingId") votingId: Int,
                           @Body body: VotingSurveyAnswer):Observable<EditSurveyAnswerAPIResponse>

    /**
     * This call uses the upload pattern on the optionen/image path. The next method differs only
     * in the fragen segment.
     */
    @POST("schools/{schoolId}/abstimmungen/users/{userId}/optionen/image")
    fun uploadSurveyOptionImage(@Header("Authorization")session: Session,
                                @Path("schoolId") schoolId: Int,
                                @Path("userId") userId: Int,
                                @Query("qqfile") fileName: String,
                                @Body requestBody: RequestBody):Observable<UploadSurveyImageAPIResponse>

    /**
     * This call uses the same upload shape as uploadSurveyOptionImage, for the fragen image path.
     */
    @POST("schools/{schoolId}/abstimmungen/users/{userId}/fragen/image")
    fun uploadSurveyQuestionImage(@Header("Authorization")session: Session,
                                  @Path("schoolId") schoolId: Int,
                                  @Path("userId") userId: Int,
                                  @Query("qqfile") fileName: String,
                                  @Body requestBody: RequestBody):Observable<UploadSurveyImageAPIResponse>

    /**
     * This is the ranking counterpart of editSurveyAnswer: it PUTs a VotingRankingAnswer to the
     * per-user ranking path.
     */
    @PUT("schools/{schoolId}/user/{userId}/abstimmungen/{votingId}/ranking")
    fun editRankingAnswer(@Header("Authorization")session: Session,
                          @Path("schoolId") schoolId:Int,
                          @Path("userId") userId :Int,
                          @Path("votingId") votingId: Int,
                          @Body body: VotingRankingAnswer):Observable<EditRankingAnswerAPIResponse>

    /**
     * The POST to the same ranking path as editRankingAnswer reads the same response type.
     */
    @POST("schools/{schoolId}/user/{userId}/abstimmungen/{votingId}/ranking")
    fun createRankingAnswer(@Header("Authorization")session: Session,
                            @Path("schoolId") schoolId:Int,
                            @Path("userId") userId :Int,
                            @Path("votingId") votingId: Int,
                            @Body body: VotingRankingAnswer):Observable<EditRankingAnswerAPIResponse>

    /**
     * The combined ranking data is read per user and per voting, so all three ids are needed.
     */
    @GET("schools/{schoolId}/user/{userId}/abstimmungen/{votingId}/ranking/combined")
    fun getRankings(@Header("Authorization")session: Session,
                    @Path("schoolId") schoolId: Int,
                    @Path("userId") userId: Int,
                    @Path("votingId") votingId: Int):Observable<GetRankingsAPIResponse>

    /**
     * This is the school-wide results read for one ranking voting.
     */
    @GET("schools/{schoolId}/auswertung/rankings/{votingId}")
    fun getRankingResults(@Header("Authorization")session: Session,
                          @Path("schoolId") schoolId: Int,
                          @Path("votingId") votingId: Int):Observable<GetRankingResultsAPIResponse>

    /**
     * This call mirrors getRankingResults for umfragen and converts to its own response type.
     */
    @GET("schools/{schoolId}/auswertung/umfragen/{votingId}")
    fun getSurveyResults(@Header("Authorization")session: Session,
                          @Path("schoolId") schoolId: Int,
                          @Path("votingId") votingId: Int):Observable<GetSurveyResultsAPIResponse>

    /**
     * The header parameter is a String, not a Session, so the caller supplies the full
     * Authorization text itself.
     */
    @GET("motive")
    fun getAllMotiv(@Header("Authorization")session: String):Observable<GetAllMotivAPIResponse>

    /**
     * This call also takes the raw header String and reuses the response type of getAllTextiles.
     */
    @GET("textiles/public")
    fun getPublicTextiles(@Header("Authorization")session: String):Observable<GetAllTextilesAPIResponse>

    /**
     * This is a combined per-user read of lehrergruesse.
     */
    @GET("schools/{schoolId}/users/{userId}/lehrergruesse/combined")
    fun getGreetings(@Header("Authorization")session: Session,
                     @Path("schoolId") schoolId: Int,
                     @Path("userId") userId: Int):Observable<GetGreetingsAPIResponse>

    /**
     * This call reads all greetings from the school's results routes and does not take a user id.
     */
    @GET("schools/{schoolId}/auswertung/lehrergruesse")
    fun getAllGreetings(@Header("Authorization")session: Session,
                        @Path("schoolId") schoolId: Int):Observable<GetAllGreetingsAPIResponse>


    /**
     * The request body is a CreateTeacherGreeting, and the reply is parsed as
     * EditGreetingAPIResponse.
     */
    @POST("schools/{schoolId}/users/{userId}/lehrergruesse")
    fun createGreeting(@Header("Authorization") session: Session,
                       @Path("schoolId") schoolId: Int,
                       @Path("userId") userId: Int,
                       @Body teacherGreeting: CreateTeacherGreeting):Observable<EditGreetingAPIResponse>

    /**
     * This combined read of eigeneseite uses the same base path that deleteCreatedPage and
     * uploadCreatedPage use.
     */
    @GET("schools/{schoolId}/users/{userId}/eigeneseite/combined")
    fun getCreatedPageCombined(@Header("Authorization")session: Session,
                              @Path("schoolId") schoolId: Int,
                              @Path("userId") userId: Int):Observable<GetCreatedPageAPIResponse>

    /**
     * This is a DELETE without a body on the eigeneseite path.
     */
    @DELETE("schools/{schoolId}/users/{userId}/eigeneseite")
    fun deleteCreatedPage(@Header("Authorization")session: Session,
                          @Path("schoolId") schoolId: Int,
                          @Path("userId") userId: Int):Observable<BaseAPIResponse>

    /**
     * This call and the next three all POST to sub-paths of the user's account resource, each with
     * its own request model.
     */
    @POST("schools/{schoolId}/user/{userId}/account/passwordchange")
    fun changePassword(@Header("Authorization")session: Session,
                       @Path("schoolId") schoolId: Int,
                       @Path("userId") userId: Int,
                       @Body request: ChangePasswordAPIRequest): Observable<ChangePasswordAPIResponse>

    /**
     * The email change posts a ChangeEmailAPIRequest to account/mailchange.
     */
    @POST("schools/{schoolId}/user/{userId}/account/mailchange")
    fun changeEmail(@Header("Authorization")session: Session,
                       @Path("schoolId") schoolId: Int,
                       @Path("userId") userId: Int,
                       @Body request: ChangeEmailAPIRequest): Observable<ChangeEmailAPIResponse>

    /**
     * The name change posts a ChangeNameAPIRequest to account/namechange.
     */
    @POST("schools/{schoolId}/user/{userId}/account/namechange")
    fun changeName(@Header("Authorization")session: Session,
                   @Path("schoolId") schoolId: Int,
                   @Path("userId") userId: Int,
                   @Body request: ChangeNameAPIRequest): Observable<ChangeNameAPIResponse>

    /**
     * Unlike the three calls before it, this one reads only BaseAPIResponse back.
     */
    @POST("schools/{schoolId}/user/{userId}/account/notificationchange")
    fun changeNotifications(@Header("Authorization")session: Session,
                   @Path("schoolId") schoolId: Int,
                   @Path("userId") userId: Int,
                   @Body request: ChangeNotificationsAPIRequest): Observable<BaseAPIResponse>

    /**
     * This call reads the top comment likes for a user into CommentsLikeResponse.
     */
    @GET("schools/{schoolId}/users/{userId}/kommentare/likes/top")
    fun getAllCommentLikes(@Header("Authorization")session: Session,
                           @Path("schoolId") schoolId: Int,
                           @Path("userId") userId: Int): Observable<CommentsLikeResponse>

    /**
     * This call reads the school-wide auswertung/kommentare list using the same response type as
     * getCommentsForUser.
     */
    @GET("schools/{schoolId}/auswertung/kommentare")
    fun getAllComments(@Header("Authorization")session: Session,
                       @Path("schoolId") schoolId: Int): Observable<GetCommentsForUserAPIResponse>

    /**
     * The like is posted with a body, and the reply is converted to the comment list type rather
     * than a like response.
     */
    @POST("schools/{schoolId}/users/{userId}/kommentare/{commentId}/like")
    fun likeComment(@Header("Authorization")session: Session,
                    @Path("schoolId") schoolId: Int,
                    @Path("userId") userId: Int,
                    @Path("commentId") commentId: Int,
                    @Body request: CommentsLikeRequest): Observable<GetCommentsForUserAPIResponse>

    /**
     * This is the bodyless DELETE counterpart of likeComment on the same path, and it returns the
     * same comment list type.
     */
    @DELETE("schools/{schoolId}/users/{userId}/kommentare/{commentId}/like")
    fun dislikeComment(@Header("Authorization")session: Session,
                       @Path("schoolId") schoolId: Int,
                       @Path("userId") userId: Int,
                       @Path("commentId") commentId: Int): Observable<GetCommentsForUserAPIResponse>

    /**
     * This call creates a forum topic by posting PostForumsAPIRequest to the topics collection.
     */
    @POST("schools/{schoolId}/forum/topics")
    fun postForums(@Header("Authorization")session: Session,
                   @Path("schoolId") schoolId: Int,
                   @Body request: PostForumsAPIRequest): Observable<PostForumsAPIResponse>

    /**
     * This call needs both forumId and messageId because messages are nested under their topic.
     */
    @DELETE("schools/{schoolId}/forum/topics/{forumId}/messages/{messageId}")
    fun deleteForumMessage(@Header("Authorization")session: Session,
                           @Path("schoolId") schoolId: Int,
                           @Path("forumId") forumId: Int,
                           @Path("messageId") messageId: Int): Observable<BaseAPIResponse>

    /**
     * This call reads one topic by forumId. Its messages come separately from getForumMessages.
     */
    @GET("schools/{schoolId}/forum/topics/{forumId}")
    fun getForum(@Header("Authorization")session: Session,
                         @Path("schoolId") schoolId: Int,
                         @Path("forumId") forumId: Int): Observable<GetForumAPIResponse>

    /**
     * This call lists the topics of a school.
     */
    @GET("schools/{schoolId}/forum/topics")
    fun getForums(@Header("Authorization")session: Session,
                 @Path("schoolId") schoolId: Int): Observable<GetForumsAPIResponse>

    /**
     * This is the read side of postForumMessages on the same path.
     */
    @GET("schools/{schoolId}/forum/topics/{forumId}/messages")
    fun getForumMessages(@Header("Authorization") session: Session,
                         @Path("schoolId") schoolId: Int,
                         @Path("forumId") forumId: Int): Observable<GetForumMessagesAPIResponse>

    /**
     * This call posts a message into the topic chosen by forumId.
     */
    @POST("schools/{schoolId}/forum/topics/{forumId}/messages")
    fun postForumMessages(@Header("Authorization")session: Session,
                          @Path("schoolId") schoolId: Int,
                          @Path("forumId") forumId: Int,
                          @Body request: PostForumMessagesAPIRequest): Observable<PostForumMessagesAPIResponse>

    @HTTP(path = "schools/{schoolId}/user/{userId}/account", method = "DELETE", hasBody = true)
    fun deleteAccount(@Header("Authorization") session: Session,
                      @Path("schoolId") schoolId: Int,
                      @Path("userId") userId: Int,
                      @Body request: DeleteAccountAPIRequest): Observable<BaseAPIResponse>

    /**
     * The schoolId and sendingUserId pair addresses the kommentare collection. deleteComment and
     * updateComment use the same path.
     */
    @POST("schools/{schoolId}/users/{sendingUserId}/kommentare")
    fun postComment(@Header("Authorization") session: Session,
                      @Path("schoolId") schoolId: Int,
                      @Path("sendingUserId") sendingUserId: Int,
                      @Body request: PostCommentAPIRequest): Observable<PostCommentAPIResponse>

    @HTTP(path = "schools/{schoolId}/users/{sendingUserId}/kommentare", method = "DELETE", hasBody = true)
    fun deleteComment(@Header("Authorization") session: Session,
                      @Path("schoolId") schoolId: Int,
                      @Path("sendingUserId") sendingUserId: Int,
                      @Body deleteBody: CommentDeleteRequest): Observable<BaseAPIResponse>

    /**
     * This PUT on the same path reuses PostCommentAPIRequest as the body but reads only
     * BaseAPIResponse.
     */
    @PUT("schools/{schoolId}/users/{sendingUserId}/kommentare")
    fun updateComment(@Header("Authorization") session: Session,
                            @Path("schoolId") schoolId: Int,
                            @Path("sendingUserId") sendingUserId: Int,
                            @Body updateBody: PostCommentAPIRequest): Observable<BaseAPIResponse>

    /**
     * This call reads the comments written by sendingUserId through the combined sub-path.
     */
    @GET("schools/{schoolId}/users/{sendingUserId}/kommentare/combined")
    fun getCommentsByUser(@Header("Authorization") session: Session,
                          @Path("schoolId") schoolId: Int,
                          @Path("sendingUserId") sendingUserId: Int): Observable<GetCommentsByUserAPIResponse>

    /**
     * Comments received by a user come from the data/kommentare path, not the plain kommentare
     * path used for writing.
     */
    @GET("schools/{schoolId}/users/{receivingUserId}/data/kommentare")
    fun getCommentsForUser(@Header("Authorization") session: Session,
                           @Path("schoolId") schoolId: Int,
                           @Path("receivingUserId") receivingUserId: Int): Observable<GetCommentsForUserAPIResponse>

    /**
     * The comment id is in the path, and the new status is in the PutCommentStatusAPIRequest body.
     */
    @PUT("schools/{schoolId}/users/{sendingUserId}/data/kommentare/{commentId}")
    fun putCommentStatus(@Header("Authorization") session: Session,
                          @Path("schoolId") schoolId: Int,
                          @Path("sendingUserId") sendingUserId: Int,
                          @Path("commentId") commentId: Int,
                          @Body request: PutCommentStatusAPIRequest): Observable<PutCommentStatusAPIResponse>

    /**
     * Deadlines are keyed by school and branch, like the settings calls.
     */
    @GET("schools/{schoolId}/deadlines/{branchId}")
    fun getDeadline(@Header("Authorization") session: Session,
                    @Path("schoolId") schoolId: Int,
                    @Path("branchId") branchId: Int): Observable<GetDeadlineAPIResponse>

    /**
     * This call POSTs a Deadline model to the same path that getDeadline reads.
     */
    @POST("schools/{schoolId}/deadlines/{branchId}")
    fun setDeadline(@Header("Authorization") session: Session,
                    @Path("schoolId") schoolId: Int,
                    @Path("branchId") branchId: Int,
                    @Body deadline: Deadline): Observable<SetDeadlineAPIResponse>

    /**
     * This call POSTs an AreaEnabledAPIRequest to the modules route for a branch.
     */
    @POST("schools/{schoolId}/modules/{branchId}")
    fun setAreaEnabled(@Header("Authorization") session: Session,
                         @Path("schoolId") schoolId: Int,
                         @Path("branchId") branchId: Int,
                         @Body body: AreaEnabledAPIRequest): Observable<AreaEnabledAPIResponse>

    /**
     * This is the second deleteAccount overload: it has no body and targets the user path itself,
     * not its account sub-path. Kotlin picks it when only three arguments are passed.
     */
    @HTTP(path = "schools/{schoolId}/user/{userId}", method = "DELETE", hasBody = false)
    fun deleteAccount(@Header("Authorization") session: Session,
                      @Path("schoolId") schoolId: Int,
                      @Path("userId") userId: Int): Observable<BaseAPIResponse>

    /**
     * This call and editList both send the whole VotingList model and read EditListAPIResponse.
     */
    @POST("schools/{schoolId}/listen")
    fun createList(@Header("Authorization") session: Session,
                   @Path("schoolId") schoolId: Int,
                   @Body votingList: VotingList): Observable<EditListAPIResponse>

    /**
     * The options are sent as a JSON-style array body built from the List, scoped by listId.
     */
    @POST("schools/{schoolId}/listen/{listId}/options")
    fun createListOptions(@Header("Authorization") session: Session,
                          @Path("schoolId") schoolId: Int,
                          @Path("listId") listId: Int,
                          @Body options: List<VotingList.Option>): Observable<EditListOptionsAPIResponse>

    /**
     * This is the PUT counterpart of createList, with the list id in the path.
     */
    @PUT("schools/{schoolId}/listen/{listId}")
    fun editList(@Header("Authorization") session: Session,
                 @Path("schoolId") schoolId: Int,
                 @Path("listId") listId: Int,
                 @Body votingList: VotingList): Observable<EditListAPIResponse>

    /**
     * This call uses the same path and body type as createListOptions, with PUT instead of POST.
     */
    @PUT("schools/{schoolId}/listen/{listId}/options")
    fun editListOptions(@Header("Authorization") session: Session,
                        @Path("schoolId") schoolId: Int,
                        @Path("listId") listId: Int,
                        @Body options: List<VotingList.Option>): Observable<EditListOptionsAPIResponse>

    /**
     * This is the read side of the options path used by the create, edit and delete option calls.
     */
    @GET("schools/{schoolId}/listen/{listId}/options")
    fun getListOptions(@Header("Authorization") session: Session,
                       @Path("schoolId") schoolId: Int,
                       @Path("listId") listId: Int): Observable<GetListOptionsAPIResponse>

    /**
     * This call lists all lists of a school.
     */
    @GET("schools/{schoolId}/listen")
    fun getLists(@Header("Authorization") session: Session,
                 @Path("schoolId") schoolId: Int): Observable<GetListsAPIResponse>

    /**
     * This call deletes a list by id with a plain DELETE.
     */
    @DELETE("schools/{schoolId}/listen/{listId}")
    fun deleteList(@Header("Authorization") session: Session,
                   @Path("schoolId") schoolId: Int,
                   @Path("listId") listId: Int): Observable<BaseAPIResponse>

    @HTTP(path = "schools/{schoolId}/listen/{listId}/options", method = "DELETE", hasBody = true)
    fun deleteListOptions(@Header("Authorization") session: Session,
                          @Path("schoolId") schoolId: Int,
                          @Path("listId") listId: Int,
                          @Body body: List<DeleteListOptionsAPIRequest>): Observable<BaseAPIResponse>

    /**
     * This path has no user segment, unlike deleteQuote, so only the school and the quote id
     * address the quote.
     */
    @DELETE("schools/{schoolId}/zitate/{quoteId}")
    fun deleteQuoteAsAdmin(@Header("Authorization") session: Session,
                           @Path("schoolId") schoolId: Int,
                           @Path("quoteId") quoteId: Int): Observable<BaseAPIResponse>

    /**
     * This call needs four ids. The questionId segment follows ranking directly, and its DELETE
     * has no body.
     */
    @DELETE("schools/{schoolId}/user/{userId}/abstimmungen/{votingId}/ranking/{questionId}")
    fun deleteRankingAnswer(@Header("Authorization") session: Session,
                            @Path("schoolId") schoolId: Int,
                            @Path("userId") userId: Int,
                            @Path("votingId") votingId: Int,
                            @Path("questionId") questionId: Int): Observable<BaseAPIResponse>

    /**
     * This call lists the lehrer of a school.
     */
    @GET("schools/{schoolId}/lehrer")
    fun getTeacher(@Header("Authorization") session: Session,
                   @Path("schoolId") schoolId: Int): Observable<GetTeacherAPIResponse>

    /**
     * The whole Teacher model is the PUT body on the item path.
     */
    @PUT("schools/{schoolId}/lehrer/{teacherId}")
    fun editTeacher(@Header("Authorization") session: Session,
                    @Path("schoolId") schoolId: Int,
                    @Path("teacherId") teacherId: Int,
                    @Body teacher: Teacher): Observable<EditTeacherAPIResponse>

    /**
     * This call reads a dedicated DeleteTeacherAPIResponse rather than BaseAPIResponse.
     */
    @DELETE("schools/{schoolId}/lehrer/{teacherId}")
    fun deleteTeacher(@Header("Authorization") session: Session,
                      @Path("schoolId") schoolId: Int,
                      @Path("teacherId") teacherId: Int): Observable<DeleteTeacherAPIResponse>

    /**
     * This call POSTs to the school-level textilien path that getSelectableTextiles reads.
     */
    @POST("schools/{schoolId}/textilien")
    fun createTextile(@Header("Authorization") session: Session,
                      @Path("schoolId") schoolId: Int,
                      @Body body: CreateTextileAPIRequest): Observable<CreateTextileAPIResponse>

    /**
     * This DELETE removes a school-level textile. deleteSelectedTextileResults removes a user's
     * entry instead.
     */
    @DELETE("schools/{schoolId}/textilien/{textileId}")
    fun deleteTextile(@Header("Authorization") session: Session,
                      @Path("schoolId") schoolId: Int,
                      @Path("textileId") textileId: Int): Observable<BaseAPIResponse>

    /**
     * This call reads one textile under a user but converts to the same GetTextilesAPIResponse as
     * the list reads.
     */
    @GET("schools/{schoolId}/user/{userId}/textilien/{textileId}")
    fun getTextile(@Header("Authorization") session: Session,
                   @Path("schoolId") schoolId: Int,
                   @Path("userId") userId: Int,
                   @Path("textileId") textileId: Int): Observable<GetTextilesAPIResponse>

    /**
     * The List is serialized as an array body, so several users can be sent in one POST.
     */
    @POST("schools/{schoolId}/user")
    fun createUser(@Header("Authorization") session: Session,
                   @Path("schoolId") schoolId: Int,
                   @Body requestData: List<CreateUserAPIRequestData>): Observable<CreateUserAPIResponse>

    /**
     * This call has the same path and response type as getUserByIds, without the filter query
     * parameter.
     */
    @GET("schools/{schoolId}/user")
    fun getUsers(@Header("Authorization") session: Session,
                 @Path("schoolId") schoolId: Int): Observable<GetUserAPIResponse>

    /**
     * This call uses the upload pattern on the eigeneseite path. Unlike the other uploads, only a
     * BaseAPIResponse is read back.
     */
    @POST("schools/{schoolId}/users/{userId}/eigeneseite")
    fun uploadCreatedPage(@Header("Authorization") session: Session,
                          @Path("schoolId") schoolId: Int,
                          @Path("userId") userId: Int,
                          @Query("qqfile") fileName: String,
                          @Body requestBody: RequestBody): Observable<BaseAPIResponse>
}
