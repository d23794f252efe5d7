/*
 * Wraps motto proposals as rows for the administration list, copying id, position and text and
 * marking each row as not temporary. Rows sort by position.
 */
package de.welvotra.newversion.mvvm.models

class AdministrationMottoListItem(
        val id: Int,
        val position: Int,
        var text: String?,
        var isTemporary: Boolean
) : Comparable<AdministrationMottoListItem> {

    companion object {
        /**
         * A null proposals list yields an empty list, so callers never receive null.
         */
        fun generate(proposals: List<MottoProposal>?): List<AdministrationMottoListItem> {
            val items = mutableListOf<AdministrationMottoListItem>()

            proposals?.forEach { proposal ->
                items.add(AdministrationMottoListItem(proposal.id, proposal.position, proposal.text, false))
            }

            return items
        }

        fun generate(mottoProposal: MottoProposal?): AdministrationMottoListItem? {
            return if (mottoProposal == null)
                null
            else
                AdministrationMottoListItem(mottoProposal.id, mottoProposal.position, mottoProposal.text, false)
        }
    }

    override fun compareTo(other: AdministrationMottoListItem): Int {
        // Subtraction orders by ascending position: comparing position 2 with 5 gives -3, so the
        // row with position 2 sorts first.
        return position - other.position
    }
}
