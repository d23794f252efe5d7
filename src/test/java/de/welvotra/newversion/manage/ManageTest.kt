package de.welvotra.newversion.manage

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.welvotra.newversion.AppTest
import de.welvotra.newversion.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Helpers shared by the Manage tab's tests. */
abstract class ManageTest : AppTest() {

    /** Signs in as the admin and opens the entry [entryId] of the Manage tab. */
    fun openFromManageTab(entryId: Int, email: String = ADMIN, password: String = ADMIN_PASSWORD): Activity {
        val main = signIn(email, password)
        main.tab(3).requireView().findViewById<View>(entryId).performClick()
        return follow(main)
    }

    /** Hands the result that [child] finished with back to [parent], as the system does. */
    fun returnResult(parent: Activity, child: Activity) {
        val result = shadowOf(child)
        shadowOf(parent).receiveResult(child.intent, result.resultCode, result.resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Picks [year]-[month]-[day] in the date picker that is showing. */
    fun pickDate(year: Int, month: Int, day: Int) {
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Flips the switch or radio button [id] as a tap does. */
    fun Activity.toggle(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Confirms the CustomDialog that is showing. */
    fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.customDialogConfirmationButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Row [index] of a RecyclerView, once laid out. */
    fun RecyclerView.row(index: Int): View {
        waitUntil { measure(0, 0); layout(0, 0, 1000, 2000); findViewHolderForAdapterPosition(index) != null }
        return findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** The texts of a RecyclerView's rows, once laid out. */
    fun RecyclerView.labels(): List<String> { measure(0, 0); layout(0, 0, 1000, 2000); return texts(this) }

    fun RecyclerView.clickRow(index: Int) {
        row(index).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun stored(name: String, pred: (com.google.gson.JsonObject) -> Boolean) =
        synchronized(server.store) { server.store.filter(name, pred).map { it.deepCopy() } }
}
