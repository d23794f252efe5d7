/*
 * Callbacks for clicking a list item or deleting it, by position.
 */
package de.welvotra.newversion.mvvm.views.listeners

interface DeletableListItemClickListener {
    fun onItemDeleteClicked(index: Int)
    fun onItemClicked(index: Int)
}
