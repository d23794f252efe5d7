/*
 * Shows a full-width, centred confirmation dialog with no system title bar. It fills the title,
 * message and confirm-button text from the constructor and reports the user's choice through
 * ClickListener.
 */
package de.welvotra.newversion.mvvm.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import de.welvotra.newversion.R

class CustomDialog(context: Context, private val title: String, private val message: String,
                   private val confirmationLabel: String, private val listener: ClickListener) : Dialog(context), View.OnClickListener {
	interface ClickListener {
		fun confirmClick()
		fun cancelClick()
	}

	/**
	 * The clicked view is matched against the two buttons. Either button notifies the listener
	 * first and then dismisses the dialog, and any other view does nothing.
	 */
	override fun onClick(v: View?) {
		when (v) {
			findViewById<TextView>(R.id.customDialogCancelButton) -> {
				listener.cancelClick()
				dismiss()
			}
			findViewById<TextView>(R.id.customDialogConfirmationButton) -> {
				listener.confirmClick()
				dismiss()
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		requestWindowFeature(Window.FEATURE_NO_TITLE)
		setContentView(R.layout.custom_dialog_layout)
		window?.run {
			setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
			setGravity(Gravity.CENTER)
			// A transparent window background lets the layout's own background give the dialog its
			// shape.
			setBackgroundDrawableResource(android.R.color.transparent)
		}
		// The cancel button keeps its label from the layout; only the confirm label is set here.
		findViewById<TextView>(R.id.customDialogCancelButton).apply {
			setOnClickListener(this@CustomDialog)
		}
		findViewById<TextView>(R.id.customDialogConfirmationButton).apply {
			text = confirmationLabel
			setOnClickListener(this@CustomDialog)
		}
		findViewById<TextView>(R.id.customDialogTitle).apply {
			text = title
		}
		findViewById<TextView>(R.id.customDialogMessage).apply {
			text = message
		}
	}
}
