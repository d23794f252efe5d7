/*
 * Request body carrying a comment's new status as a plain integer.
 */
package de.welvotra.newversion.mvvm.models.comment

class PutCommentStatusAPIRequest(val status: Int)
