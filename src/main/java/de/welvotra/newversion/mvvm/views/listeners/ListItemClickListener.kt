/*
 * Single callback reporting which list position was clicked.
 */
package de.welvotra.newversion.mvvm.views.listeners

interface ListItemClickListener {
    fun onItemClicked(index: Int)
}
