/*
 * Pairs one command type with any number of untyped arguments, which the receiver must interpret
 * per type.
 */
package de.welvotra.newversion.mvvm.models

class ViewCommand( val command: CommandType,  vararg val arg: Any) {
	enum class CommandType {
		START_ACTIVITY,
		ADD_FRAGMENT_BACKSTACK,
		ADD_FRAGMENT_NO_BACKSTACK,
		SHOW_SNACKBAR,
		SET_TOOLBAR_TITLE,
		SET_BACK_VISIBILITY,
		FINISH_ACTIVITY,
		OPEN_URL,
		START_AND_FINISH_ACTIVITY,
		START_AND_FINISH_ALL_ACTIVITY,
		START_ACTIVITY_FOR_RESULT,
		FINISH_ACTIVITY_WITH_RESULT,
		OPEN_INTENT
	}
}
