/*
 * Callbacks for clicking, deleting or removing a list item, by position.
 */
package de.welvotra.newversion.mvvm.views.listeners

interface DynamicDeletableListItemClickListener {

    fun onItemClicked(index: Int)
    fun onItemDeleteClicked(index: Int)
    fun onItemRemoved(index: Int)
}
