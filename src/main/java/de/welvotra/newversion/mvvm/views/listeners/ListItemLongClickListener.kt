/*
 * Callbacks for a normal click and a long click, by position.
 */
package de.welvotra.newversion.mvvm.views.listeners

interface ListItemLongClickListener {

    fun onItemClicked(index: Int)
    fun onItemLongClicked(index: Int)

}
