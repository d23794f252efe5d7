/*
 * Holds one editable survey option row with its local image Uri and edit state, and matches image
 * upload responses back to rows. setOptionImageIds takes responses in order and pairs each one
 * with the first row still pending. Responses must therefore arrive in the same order as those
 * rows.
 */
package de.welvotra.newversion.mvvm.models

import android.net.Uri

import de.welvotra.newversion.mvvm.models.votings.UploadSurveyImageAPIResponse

class AdministrationVotingsEditSurveyOptionsListItem(
        val votingSurveyOption: VotingSurveyOption?,
        var optionImageUri: Uri?,
        var state: State?,
        var isNewlyCreated: Boolean
) {
    enum class State { DEFAULT, INSERTED_IMAGE, Deleted }

    companion object {
        // Assigns each uploaded image id to the next item that still holds a pending image
        fun setOptionImageIds(list: List<AdministrationVotingsEditSurveyOptionsListItem>, responses: List<UploadSurveyImageAPIResponse>): List<AdministrationVotingsEditSurveyOptionsListItem> {
            for (apiResponse in responses) {
                for (item in list) {
                    if (item.state == State.INSERTED_IMAGE && item.optionImageUri != null) {
                        // A pending row must carry a votingSurveyOption, because the !! throws
                        // otherwise.
                        item.votingSurveyOption!!.setImage(apiResponse.payload.id)
                        // Clearing the Uri consumes the row, so the next response skips it. The
                        // state stays INSERTED_IMAGE, and responses left over once no row is
                        // pending are ignored.
                        item.optionImageUri = null
                        break
                    }
                }
            }

            return list
        }
    }
}
