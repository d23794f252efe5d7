/*
 * Defines the common base for feed entries. Each subclass passes a fixed Type to the constructor,
 * and the nested enum maps the string found in a JSON entry's type field to that Type.
 */
package de.welvotra.newversion.mvvm.models.feed

open class FeedItem(
    val type: Type
) {
    enum class Type(val value: String) {
        BLOG("blog"),
        AD("feedAd"),
        RECRUITMENT("recruitmentWidget"),
        CALENDAR("calendarWidget"),
        SPONSORING("sponsoringWidget"),
        YEARBOOK("yearbookWidget"),
        SHIRTS("shirtsWidget"),
        WELCOME("welcomeWidget"),
        DISCOUNT("discountWidget"),
        QUIZ("quizWidget"),
        FEEDBACK("feedbackWidget"),
        UNKNOWN("");

        companion object {
            /**
             * Matches the exact, case-sensitive string, and any value without its own branch
             * yields UNKNOWN, so a Type left out of this when can never be returned.
             */
            fun typeOf(value: String) = when(value) {
                BLOG.value -> BLOG
                AD.value -> AD
                RECRUITMENT.value -> RECRUITMENT
                CALENDAR.value -> CALENDAR
                SPONSORING.value -> SPONSORING
                YEARBOOK.value -> YEARBOOK
                SHIRTS.value -> SHIRTS
                WELCOME.value -> WELCOME
                DISCOUNT.value -> DISCOUNT
                QUIZ.value -> QUIZ
                else -> UNKNOWN
            }
        }
    }
}
