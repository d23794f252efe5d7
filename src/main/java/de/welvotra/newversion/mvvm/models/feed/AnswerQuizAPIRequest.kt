/*
 * Quiz-answer request body; targetType defaults to "FeedQuiz" unless overridden.
 */
package de.welvotra.newversion.mvvm.models.feed

data class AnswerQuizAPIRequest(
    val target: String,
    val feedQuizAnswer: String,
    val targetType: String = "FeedQuiz"
)
