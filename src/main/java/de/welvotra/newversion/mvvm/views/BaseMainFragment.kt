/*
 * Turns ViewCommand values from view models into Android actions for fragments. One Observer
 * switches on the command type and reads the command's arg array to start activities (plainly, for
 * a result, or on a cleared task), finish the host activity, show Toasts and open URLs or intents.
 * createIntent builds the explicit intents, taking the class from arg[0] and any Bundles as
 * extras. Subclasses attach this observer to their view model's commands and must implement
 * setTitle.
 */
package de.welvotra.newversion.mvvm.views

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import de.welvotra.newversion.mvvm.models.ViewCommand

/**
 * Base of fragments.
 * Contains the Observer of ViewCommands and Methods to refresh data and set title.
 */
abstract class BaseMainFragment : Fragment() {
	/**
	 * The JvmName stops the generated getter from clashing with the explicit getObserver method
	 * below, which would have the same JVM signature.
	 */
	@get:JvmName("observerProperty")
	protected val observer: Observer<ViewCommand> = Observer {
		// A null ViewCommand, or one whose command is null, ends in NotImplementedError rather
		// than being ignored.
		when (it?.command ?: throw NotImplementedError()) {
			// Fragment commands are not handled here
			ViewCommand.CommandType.ADD_FRAGMENT_BACKSTACK,
			ViewCommand.CommandType.ADD_FRAGMENT_NO_BACKSTACK -> {
			}
			ViewCommand.CommandType.START_ACTIVITY -> {
				if (it.arg[0] !is Class<*>)
					throw IllegalArgumentException("Argument must be a class type!")

				startActivity(createIntent(it.arg))
			}
			ViewCommand.CommandType.START_AND_FINISH_ACTIVITY -> {
				if (it.arg[0] !is Class<*>)
					throw IllegalArgumentException("Argument must be a class type!")

				startActivity(createIntent(it.arg))
				activity!!.finish()
			}
			ViewCommand.CommandType.START_AND_FINISH_ALL_ACTIVITY -> {
				if (it.arg[0] !is Class<*>)
					throw IllegalArgumentException("Argument must be a class type!")

				createIntent(it.arg).apply {
					// These flags clear the whole existing task, so the started activity becomes
					// its new root, and this fragment's activity is not finished separately.
					addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
					addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
					startActivity(this)
				}
			}
			ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT -> {
				if (it.arg[1] !is Int)
					throw IllegalArgumentException("2nd Argument must be an Int!")

				when (it.arg[0]) {
					is Class<*> -> startActivityForResult(createIntent(it.arg), it.arg[1] as Int)
					is Intent -> startActivityForResult(it.arg[0] as Intent, it.arg[1] as Int)
					else -> throw IllegalArgumentException("1st Argument must be a class type or an intent!")
				}
			}
			ViewCommand.CommandType.SHOW_SNACKBAR -> {
				if (it.arg[0] !is String)
					throw IllegalArgumentException("Argument must be a String!")

				Toast.makeText(context, it.arg[0] as String, Toast.LENGTH_SHORT).show()
			}
			ViewCommand.CommandType.FINISH_ACTIVITY -> {
				activity!!.finish()
			}
			ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT -> {
				if (it.arg[0] !is Int)
					throw IllegalArgumentException("Argument must be an Int!")

				// The second argument is optional. For example, arg = [RESULT_OK, bundle] returns
				// an Intent holding the bundle's extras, while [RESULT_OK] alone returns null
				// data.
				activity!!.setResult(it.arg[0] as Int, if (it.arg.size > 1 && it.arg[1] is Bundle) Intent().putExtras(it.arg[1] as Bundle) else null)
				activity!!.finish()
			}
			ViewCommand.CommandType.OPEN_URL -> {
				if (it.arg[0] !is String)
					throw IllegalArgumentException("Argument must be a String!")

				val uri = Uri.parse(it.arg[0] as String)
				val intent = Intent(Intent.ACTION_VIEW, uri)
				startActivity(intent)
			}
			ViewCommand.CommandType.OPEN_INTENT -> {
				startActivity(it.arg[0] as Intent)
			}
			ViewCommand.CommandType.SET_TOOLBAR_TITLE -> {
				throw NotImplementedError()
			}
			ViewCommand.CommandType.SET_BACK_VISIBILITY -> {
				throw NotImplementedError()
			}
		}
	}

	protected fun getObserver(): Observer<ViewCommand> = observer

	open fun refreshData() {}

	abstract fun setTitle()

	private fun createIntent(arg: Array<out Any>): Intent {
		val intent = Intent(context, arg[0] as Class<*>)
		// Bundles are copied from any position, and other values such as a request code are
		// skipped; with a single argument the loop does not run.
		if (arg.size > 1)
			for (o: Any in arg)
				if (o is Bundle)
					intent.putExtras(o)
		return intent
	}
}
