/*
 * Central constants for the app: server base addresses and URL templates, date patterns, request
 * codes, numeric type, branch and page ids, settings and extras keys, input-checking regexes, and
 * a fixed sequence of feed item types. The Kotlin compiler copies each const val into every place
 * that uses it, so changing one means rebuilding those users. The Pattern values and the array are
 * ordinary top-level properties, built once when this file's class is first loaded. URL templates
 * have %s or %d slots that String.format fills in the order the arguments are given.
 */
package de.welvotra.newversion

import de.welvotra.newversion.mvvm.models.feed.FeedItem
import java.util.regex.Pattern

const val ABICALC_PLAYSTORE_URL = "https://play.google.com/store/apps/details?id=com.abicalc.app"

const val MOCK_FEEDBACK_URL = "http://www.feedback-partner.example"

/**
 * Uses the market: scheme instead of an https store link; if no installed app handles that scheme,
 * starting an intent with it throws ActivityNotFoundException.
 */
const val WEYVEE_PLAY_STORE_URL =
    "market://details?id=de.welvotra.weyvee"

/**
 * The two %d slots take integers, uid first and sid second. String.format throws
 * IllegalFormatConversionException if a String is passed for either slot, and
 * MissingFormatArgumentException if only one argument is given.
 */
const val AFFILIATE_LINK_URL =
    "https://www.schoolportal.example/register/step/1?uid=%d&sid=%d"

const val ACTION_BAR_FONT = "RawsonPro-Bold.ttf"

/**
 * Ends in a slash, so relative paths are appended after API/ with no extra separator.
 */
const val ABI_HOME_BASE_URL = "https://app.schoolportal.example/API/"
const val ABI_HOME_SPONSORS_BASE_URL = "https://www.schoolportal.example/addonapi/api/"

/**
 * Holds the same value as the sponsors base above.
 */
const val ABI_HOME_RECRUITMENT_BASE_URL = "https://www.schoolportal.example/addonapi/api/"
/**
 * Both parts are constant strings, so the joined value is a compile-time constant too. The base
 * already ends in a slash, so the appended path needs no separator.
 */
const val ABI_HOME_RECRUITMENT_DOWNLOADABLE_BASE_URL = "$ABI_HOME_RECRUITMENT_BASE_URL" + "api/recruitment/downloads/"

/**
 * Unlike the other base addresses, this one has no trailing slash.
 */
const val WEYVEE_HOME_BASE_URL = "https://backend.schoolportal.example/parse"

const val ABI_HOME_SEARCH_BASE_URL = "https://app.schoolportal.example/"

/**
 * Two-digit day and month with a four-digit year, separated by dots.
 */
const val BLOG_POST_DATE_FORMAT = "dd.MM.yyyy"
/**
 * The quotes make T and Z plain characters, so no zone offset is read from the text. The
 * formatter's own time zone decides which instant the text means. The events and travel patterns
 * below are the same string.
 */
const val NODE_API_BLOG_POST_DATETIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
const val BLOG_POST_IMAGE_URL_TEMPLATE = "https://schoolportal.example/addonapi/api/blog/download/%s"

/**
 * hh is the 1–12 hour and a adds the AM/PM marker; without the marker, morning and afternoon times
 * would format the same way.
 */
const val FEED_EVENTS_DATE_FORMAT = "dd.MM.yyyy, hh:mm a"
const val PROM_EVENT_DATE_FORMAT = "dd.MM.yyyy"
/**
 * Result callbacks pass back the request code, and comparing it against these values shows which
 * launched request finished. The values start at 1000 but are not in declaration order: 1009 is
 * declared after 1011.
 */
const val PICK_CURRENT_PHOTO_REQUEST_CODE = 1000
const val PICK_CHILD_PHOTO_REQUEST_CODE = 1001
const val PICK_RANDOM_PHOTO_REQUEST_CODE = 1002
const val FORUM_NEW_MESSAGE_REQUEST_CODE = 1003
const val BLOOPER_NEW_MESSAGE_REQUEST_CODE = 1004
const val COMMENTS_NEW_MESSAGE_REQUEST_CODE = 1005
const val COLLAGES_NEW_ALBUM_REQUEST_CODE = 1006
const val TEACHER_GREETINGS_NEW_MESSAGE_REQUEST_CODE = 1007
const val PICK_PDF_REQUEST_CODE = 1008
const val REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE = 1010
const val PICK_ALBUM_PHOTO_REQUEST_CODE = 1011
const val COLLAGES_PHOTO_REQUEST_CODE = 1009
const val MANAGE_PROFILE_PAGE_NEW_QUESTION_REQUEST_CODE = 1012
const val MANAGE_ABI_MOTTO_NEW_REQUEST_CODE = 1013
const val MANAGE_TEXTILES_NEW_REQUEST_CODE = 1014
const val MANAGE_TEXTILES_SET_UP_REQUEST_CODE = 1015
const val PICK_MOTIV_PHOTO_REQUEST_CODE = 1016
const val RANKING_OPTION_REQUEST_CODE = 1017
const val MANAGE_ADD_RANKING_REQUEST_CODE = 1018
const val MANAGE_ADD_SURVEY_REQUEST_CODE = 1019
const val MANAGE_EDIT_RANKING_REQUEST_CODE = 1020
const val MANAGE_ADD_RANKING_QUESTION_REQUEST_CODE = 1021
const val MANAGE_ADD_LIST_OPTIONS_REQUEST_CODE = 1022
const val MANAGE_ADD_SURVEY_QUESTION_REQUEST_CODE = 1023
const val MANAGE_ADD_SURVEY_OPTIONS_REQUEST_CODE = 1024
const val PICK_SURVEY_QUESTION_PHOTO_REQUEST_CODE = 1025
const val PICK_SURVEY_OPTION_PHOTO_REQUEST_CODE = 1026
const val HOODIES_NEW_REQUEST_CODE = 1027
const val HOODIES_SET_UP_REQUEST_CODE = 1028
const val MANAGE_TEACHER_REQUEST_CODE = 1029
const val MANAGE_STUDENT_REQUEST_CODE = 1030
const val MANAGE_COMMENTS_REQUEST_CODE = 1031
const val FORUM_MESSAGES_REQUEST_CODE = 1032
const val SPONSORS_REQUEST_CODE = 1033
const val FORUM_NEW_TOPIC_REQUEST_CODE = 1034
const val COMMENTS_LIST_REQUEST_CODE = 1035
const val PICK_ABIMOTTO_LOGO_PHOTO_REQUEST_CODE = 1036
const val FREE_YEARBOOK_REQUEST_CODE = 1037
const val REQUEST_YEARBOOK_PHONE_REQUEST_CODE = 1038
const val REQUEST_ABISHIRTS_PHONE_REQUEST_CODE = 1039
const val REQUEST_PROM_PHONE_REQUEST_CODE = 1040
const val REQUEST_MOTIV_PHONE_REQUEST_CODE = 1041

/**
 * Numbering continues after the phone request codes, in the same order: yearbook, shirts, prom,
 * motiv.
 */
const val REQUEST_TYPE_YEARBOOK = 1042
const val REQUEST_TYPE_ABISHIRTS = 1043
const val REQUEST_TYPE_PROM = 1044
const val REQUEST_TYPE_MOTIV = 1045

/**
 * Values jump from 7 to 11 and 13. Values 1 to 7 and 11 are the same numbers as the matching
 * BRANCH_ID_ constants below.
 */
const val DEADLINE_TYPE_PROFILE = 1
const val DEADLINE_TYPE_SURVEYS = 2
const val DEADLINE_TYPE_ABIMOTTO = 3
const val DEADLINE_TYPE_COMMENTS = 4
const val DEADLINE_TYPE_PHOTOS = 5
const val DEADLINE_TYPE_INDIVIDUAL = 6
const val DEADLINE_TYPE_BLOOPERS = 7
const val DEADLINE_TYPE_TEACHER_GREETINGS = 11
const val DEADLINE_TYPE_FORUM = 13

const val TRAVEL_TIMES_DATE_FORMAT = "dd.MM.yyyy"
const val NODE_API_EVENTS_DATETIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
const val NODE_API_TRAVEL_DATETIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

/**
 * 8 and 9 are not used.
 */
const val BRANCH_ID_STECKBRIEF = 1
const val BRANCH_ID_ABSTIMMUNGEN = 2
const val BRANCH_ID_ABIMOTTO = 3
const val BRANCH_ID_KOMMENTARE = 4
const val BRANCH_ID_FOTOS = 5
const val BRANCH_ID_SELBSTGESTALTETESEITE = 6
const val BRANCH_ID_ZITATE = 7
const val BRANCH_ID_TEXTILIEN = 10
const val BRANCH_ID_LEHRERKOMMENTARE = 11

/**
 * The ids are neither sequential nor sorted; for example, FOTOS is 27 but is declared after
 * BLOOPERS at 28. Names fall into plain, MANAGE_ and RESULT_ groups.
 */
const val PAGE_ID_PROFILE = 13
const val PAGE_ID_SURVEYS = 23
const val PAGE_ID_ABIMOTTO = 24
const val PAGE_ID_COMMENTS = 25
const val PAGE_ID_INDIVIDUAL_PAGE = 26
const val PAGE_ID_BLOOPERS = 28
const val PAGE_ID_FOTOS = 27
const val PAGE_ID_GREETINGS = 96
const val PAGE_ID_CLOTHING = 129
const val PAGE_ID_MANAGE_ABIMOTTO = 21
const val PAGE_ID_MANAGE_FIND_MOTTO = 149
const val PAGE_ID_MANAGE_GENERAL_SETTINGS = 16
const val PAGE_ID_MANAGE_MANAGING_PEOPLE = 17
const val PAGE_ID_MANAGE_MANAGE_STUDENTS = 54
const val PAGE_ID_MANAGE_MANAGE_TEACHERS = 140
const val PAGE_ID_MANAGE_PROFILE = 18
const val PAGE_ID_MANAGE_GREETINGS = 93
const val PAGE_ID_MANAGE_SURVEYS = 50
const val PAGE_ID_MANAGE_BLOOPERS = 145
const val PAGE_ID_MANAGE_COMMENTS = 141
const val PAGE_ID_MANAGE_MANAGE_USERS = 131
const val PAGE_ID_MANAGE_MESSAGES_TO_ALL = 55
const val PAGE_ID_MANAGE_ORGANISATION = 56
const val PAGE_ID_MANAGE_LAYOUTOMATLAYOUT = 150
const val PAGE_ID_MANAGE_LAYOUTOMATPLANNING = 151
const val PAGE_ID_MANAGE_HOODIES = 127
const val PAGE_ID_MANAGE_ANGEBOTSANFRAGE = 139
const val PAGE_ID_RESULT_PROFILE = 32
const val PAGE_ID_RESULT_SURVEYS = 33
const val PAGE_ID_RESULT_ABIMOTTO = 34
const val PAGE_ID_RESULT_BLOOPERS = 35
const val PAGE_ID_RESULT_TEACHERS_GREETINGS = 97
const val PAGE_ID_RESULT_HOODIES = 128
const val PAGE_ID_KOMMENTARELIKEN = 146
const val PAGE_ID_ZITATELIKEN = 144
const val PAGE_ID_MANAGE_MUSTERPAKET = 142

const val PROJECTS_LAND_FRAGMENT = 0

/**
 * Takes one %s argument.
 */
const val COMMON_PHOTO_URL = "https://app.schoolportal.example/images/%s"
/**
 * The two %s slots follow the path order: school id first, then user id. The single-photo
 * templates below work the same way.
 */
const val RANKING_OPTION_PHOTO_URL = "https://www.schoolportal.example/API/schools/%s/user/%s/profilbild?qqfile=image.jpg"
const val SURVEY_PHOTO_URL = "https://app.schoolportal.example/API//schools/%s/abstimmungen/fragen/image/%s?qqfile=image.jpg"
const val SURVEY_OPTION_PHOTO_URL = "https://app.schoolportal.example/API//schools/%s/abstimmungen/optionen/image/%s?qqfile=image.jpg"
/**
 * Takes three %s arguments, in path order: school, gallery, then photo.
 */
const val GALLERY_PHOTO_URL = "https://www.schoolportal.example/API/schools/%s/galleries/%s/fotos/%s?qqfile=image.jpg"
const val PROFILE_CURRENT_PHOTO_URL = "https://www.schoolportal.example/API/schools/%s/users/%s/steckbrief/fotos/neues_foto?qqfile=image.jpg"
const val PROFILE_CHILD_PHOTO_URL = "https://www.schoolportal.example/API/schools/%s/users/%s/steckbrief/fotos/altes_foto?qqfile=image.jpg"
const val PROFILE_RANDOM_PHOTO_URL = "https://www.schoolportal.example/API/schools/%s/users/%s/steckbrief/fotos/beliebiges_foto?qqfile=image.jpg"
const val TEACHER_PHOTO_URL = "https://app.schoolportal.example/API//schools/%s/lehrer/%s/profilbild?qqfile=image.jpg"
const val USER_PHOTO_URL = "https://app.schoolportal.example/API//schools/%s/user/%s/profilbild?qqfile=image.jpg"
const val MOTIV_PHOTO_URL = "https://app.schoolportal.example/API/schools/%s/motive/%s?qqfile=image.jpg"
/**
 * Takes one %s argument.
 */
const val FEED_AD_IMAGE_URL_TEMPLATE = "https://www.schoolportal.example/addonapi/api/feedad/images/%s"

const val MIN_STUDENTS_INVITED = 15

/**
 * These keys are matched as exact, case-sensitive strings, and the file mixes camelCase and
 * lowercase keys, so each one must be copied exactly.
 */
const val SETTING_ANONYM = "anonym"
const val SETTING_ANONYM_COMMENTS = "commentsAnonym"
const val SETTING_PERSONAL_COMMENTS = "personalCommentsVisible"
const val SETTING_PROFILE_PAGE_PHOTOS = "steckbrieffotos"
const val SETTING_CHARACTER_LENGTH = "zeichenlaenge"

/**
 * The same constant must be used to put and to read an extra. A Bundle getter returns its default
 * (null, 0 or false) when the key is missing or the stored value has a different type.
 */
const val BUNDLE_EVENT = "event"
const val BUNDLE_GRADUATION_TYPE = "graduation_type"
const val BUNDLE_IS_SURVEY = "is_survey"
const val BUNDLE_IS_CLASS = "is_class"
const val BUNDLE_TEXTILE = "textile"

const val BUNDLE_ANSWER_TYPE = "answer_type"
const val BUNDLE_USER_ID = "user_id"
const val BUNDLE_QUESTION_ID = "question_id"
const val BUNDLE_QUESTION_TITLE = "question_title"
const val BUNDLE_QUESTION_POSITION = "question_position"
const val BUNDLE_PHOTO_ID = "photo_id"
const val BUNDLE_VOTING_ID = "voting_id"
const val BUNDLE_BLOG_POST = "blog_post"
const val BUNDLE_RANKING = "ranking"
const val BUNDLE_MOTTO_POSITION = "motto_position"
const val BUNDLE_SURVEY_TITLE = "survey_title"
const val BUNDLE_SURVEY_ID = "survey_id"
const val BUNDLE_SURVEY_IMAGE = "survey_image"
const val BUNDLE_SURVEY_NUMBER_OF_ANSWERS = "survey_number_of_answers"
/**
 * Keys with a colon namespace are plain strings like the rest; the colon has no special meaning to
 * Bundle.
 */
const val BUNDLE_ABIMOTTO_SELECTED = "abimotto_archive:selected"
const val BUNDLE_ABIMOTTO_LIST = "abimotto_archive:list"
const val BUNDLE_SURVEY_TYPE = "survey_type"
const val BUNDLE_FORUM_ID = "forum_id"
const val BUNDLE_COMMENT_ID = "comment_id"
const val BUNDLE_RECRUITMENT_ID = "recruitment_id"
const val BUNDLE_YEAR = "year"
const val BUNDLE_SCHOOL_CLASS = "class"
const val BUNDLE_SCHOOL_ID = "school_id"
const val BUNDLE_SCHOOL_NAME = "school_name"
const val BUNDLE_REQUEST_TYPE = "request_type"
const val BUNDLE_USER_IS_TEACHER = "user_is_teacher"
const val BUNDLE_MOTTO_ID = "motto_id"
const val BUNDLE_MOTTO_TITLE = "motto_title"
const val BUNDLE_DATE = "date"
const val BUNDLE_TEACHER_GREETINGS = "teacher_greetings"
const val BUNDLE_USER = "user"
const val BUNDLE_PROM_LOCATION = "prom_location:object"
const val BUNDLE_SHARE_CODE = "share_code"
const val BUNDLE_MOTIV_URL = "motiv_request:url"
const val BUNDLE_HOODIES_MISSING_ORDERS = "hoodies_missing_orders"
const val BUNDLE_HOODIES_ORDERS = "hoodies_orders"
const val BUNDLE_USER_COMMENT = "user_comment"
const val BUNDLE_TEXTILE_ID = "textile_id"
const val BUNDLE_TRAVEL_STUDENTS = "travel_students"
const val BUNDLE_TRAVEL_TRANSPORT_ID = "travel_transport_id"
const val BUNDLE_TRAVEL_DATE_ID = "travel_date_id"
const val BUNDLE_TRAVEL_ID = "travel_id"
const val BUNDLE_TRAVEL_DETAILS = "travel_details"
const val BUNDLE_SCHOOL_LOOKUP_NULL = "school_lookup_null"
const val BUNDLE_INVITATION_CODE = "invitation_code"
const val BUNDLE_SPONSOR_OBJECT = "sponsor_object"
const val BUNDLE_USER_NAME = "user_name"
const val BUNDLE_FREE_YEARBOOK_COVER = "free_yearbook_cover"
const val BUNDLE_FREE_YEARBOOK_BOOKS = "free_yearbook_books"
const val BUNDLE_FREE_YEARBOOK_PAGES = "free_yearbook_pages"
const val BUNDLE_FREE_YEARBOOK_COLOR = "free_yearbook_color"
const val BUNDLE_FREE_YEARBOOK_COLOR_PAGES = "free_yearbook_color_pages"

const val BUNDLE_YEARBOOK_PROFILE_QUESTION_ANSWERS = "yearbook_profile:question_answers"
const val BUNDLE_YEARBOOK_PROFILE_QUESTION_ANSWER_CHAR_LIMIT = "yearbook_profile:question_answer_char_limit"
const val BUNDLE_YEARBOOK_PROFILE_SELECTED_OPTIONS = "yearbook_profile:selected_options"
const val BUNDLE_YEARBOOK_PROFILE_NEW_ANSWER = "yearbook_profile:new_answer"
const val BUNDLE_IS_EMAIL = "is_email"
const val BUNDLE_PASSWORD = "password"
const val BUNDLE_NAME = "name"
const val BUNDLE_EMAIL = "email"
const val BUNDLE_PHONE = "phone"
const val BUNDLE_LOCATION = "location"
const val BUNDLE_ALBUM_ID = "album_id"
const val BUNDLE_ALBUM_NAME = "album_name"
const val BUNDLE_IS_GERMAN_FLOW = "is_german_flow"

/**
 * The pattern has no ^ or $ anchors, so Matcher.matches() checks the whole input while find()
 * accepts an address anywhere inside longer text. The top-level domain must be 2 to 64 letters.
 */
val EMAIL_PATTERN: Pattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}")
/**
 * Allows an optional plus sign, 1 to 3 digits, an optional hyphen, then 6 to 15 digits or spaces.
 * For example, "+12-345 6789" matches: "+", "12", "-", then "345 6789", which is 8 characters.
 * Seven digits is the shortest input that passes.
 */
val PHONE_PATTERN: Pattern = Pattern.compile("^\\+?[0-9]{1,3}-?[0-9 ]{6,15}$")
/**
 * Requires at least three characters. By default '.' does not match a line break, so any input
 * that contains a newline fails.
 */
val LOCATION_PATTERN: Pattern = Pattern.compile("^.{3,}\$")
/**
 * Requires at least two parts joined by single spaces, each part 2 to 50 characters. "Ab Cd"
 * matches. "Ab C" fails because only one character follows the last space. Since '.' also matches
 * spaces, the check uses backtracking to split the input.
 */
val FULL_NAME_PATTERN: Pattern = Pattern.compile("^.{2,50}(?: .{2,50})+$")
/**
 * Checks only the length, at least eight characters; any character counts.
 */
val PASSWORD_PATTERN: Pattern = Pattern.compile("^.{8,}$")

const val BLOOPERS_LIST_COUNT = 30
const val COMMENTS_MAX_CHARS = 200

const val YEARBOOK_PROFILE_QUESTION_SELECT_OPTIONS = 1038
const val YEARBOOK_PROFILE_QUESTION_ADD_ANSWER = 1039
const val YEARBOOK_PROFILE_QUESTION_TEXT_ANSWER = 1040

/**
 * This link and the one below differ only in the linkid parameter.
 */
const val PROM_PEEK_CLOPPENBURG_MEN = "https://www.awin1.com/awclick.php?gid=364973&mid=14716&awinaffid=AWIN_AFFILIATE_ID&linkid=2681284&clickref=android"

const val PROM_PEEK_CLOPPENBURG_WOMEN = "https://www.awin1.com/awclick.php?gid=364973&mid=14716&awinaffid=AWIN_AFFILIATE_ID&linkid=2681288&clickref=android"

const val PROM_YOUTUBE_VIDEO_URL = "https://www.youtube.com/watch?v=WsRDR72qQtY"

/**
 * All three %s values go into the fragment after '#', which an HTTP request does not send to the
 * server. String.format does not URL-encode, so a value containing '&' or '#' would split the
 * fragment into extra fields.
 */
const val PROM_SUGGEST_LOCAL_URL = "https://forms.schoolportal.example/to/FORM_ID#zip=%s&whuid=%s&mail=%s"

const val BANNER_ALL_URL = "http://www.banner-partner.example"

const val LOGIN_FORGOT_PASSWORD_URL = "https://www.schoolportal.example/reset-password"

const val ONBOARDING_SUPPORT_URL = "https://www.schoolportal.example"

/**
 * One %s for the user parameter, inserted without URL encoding.
 */
const val AIVY_URL = "https://my-skills.aivy.app/?partner=AIVY_PARTNER_ID&user=%s"

/**
 * These three are keys; the values stored under them are the server responses.
 */
const val INVITATION_RESPONSE = "invitation_response"
const val INVITATION_SCHOOL_RESPONSE = "invitation_school_response"
const val LOGIN_RESPONSE = "login_response"

/**
 * Preference key with a colon-separated prefix.
 */
const val ONBOARDING_VISITED_PREFS_KEY = "prefs:onboarding_visited"

/**
 * Used together with the title key below, one for the page address and one for the screen title.
 */
const val ABI_WEBVIEW_URL = "abi_webview:url"

const val ABI_WEBVIEW_TITLE = "abi_webview:title"

const val COMMITTEES_SELECTED = "committee_selected"

/**
 * Names a flag that records which screen opened committees, separate from the key for the selected
 * committee above.
 */
const val COMMITTEES_COMING_FROM_MANAGE = "committees_coming_from_manage"

const val FUNDMATE_URL = "https://short.schoolportal.example/fundmate-android"

const val LEARNING_HEADER_URL = "https://short.schoolportal.example/studysmarter-inapp"

/**
 * Digits only, with no plus sign, spaces or separators.
 */
const val ONBOARDING_WHATSAPP_PHONE_NUMBER = "490000000000"

const val SUPPORT_CENTER_URL = "https://support.schoolportal.example/hc/de"

const val ABIHOME_WELCOME_YOUTUBE_VIDEO_URL = "https://www.youtube.com/watch?v=k5HXe2wkPng"

const val ABIPARTY_YOUTUBE_VIDEO_URL = "https://www.youtube.com/watch?v=3hqlBBCS7EQ"

const val ABISHIRTS_YOUTUBE_VIDEO_URL = "https://www.youtube.com/watch?v=MmCYiYd6Vkk"

const val YEARBOOKS_YOUTUBE_VIDEO_URL = "https://www.youtube.com/watch?v=jLfY0i3MIic"

/**
 * Eighteen feed item types in a fixed display order: nine BLOG, four AD, two QUIZ, and one each of
 * WELCOME, CALENDAR and SPONSORING. val only stops the property from being reassigned; arrayOf
 * gives a mutable array, so any code holding it can replace entries.
 */
val MOCKED_FEED = arrayOf(
    FeedItem.Type.BLOG,
    FeedItem.Type.QUIZ,
    FeedItem.Type.WELCOME,
    FeedItem.Type.AD,
    FeedItem.Type.BLOG,
    FeedItem.Type.BLOG,
    FeedItem.Type.AD,
    FeedItem.Type.CALENDAR,
    FeedItem.Type.BLOG,
    FeedItem.Type.BLOG,
    FeedItem.Type.BLOG,
    FeedItem.Type.SPONSORING,
    FeedItem.Type.AD,
    FeedItem.Type.BLOG,
    FeedItem.Type.BLOG,
    FeedItem.Type.QUIZ,
    FeedItem.Type.AD,
    FeedItem.Type.BLOG
)
