/*
 * Feed entry wrapping a list of recruitment records under the RECRUITMENT type.
 */
package de.welvotra.newversion.mvvm.models.feed

import de.welvotra.newversion.mvvm.models.recruitment.Recruitment

data class RecruitmentItem(
    val value: List<Recruitment>
) : FeedItem(FeedItem.Type.RECRUITMENT)
