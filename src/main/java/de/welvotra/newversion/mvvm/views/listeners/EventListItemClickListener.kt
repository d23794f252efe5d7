/*
 * Click callback giving an item's id and whether it is active.
 */
package de.welvotra.newversion.mvvm.views.listeners

interface EventListItemClickListener {
    fun onItemClicked(id: Int, isActive: Boolean)
}
