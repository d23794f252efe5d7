/*
 * Gives screens a shared base that carries out ViewCommand objects delivered through an Observer,
 * which subclasses can register on LiveData. Each command type maps to starting or finishing
 * activities, a short toast, opening a URL or setting a result, with arguments read by position
 * from command.arg and checked by type. It also builds a custom title TextView for the action bar;
 * changeTitle and changeTitleGravity edit that view, so customizeActionBar(isTopLevel) must run
 * before them. Permission results that are all granted are passed on through onActivityResult.
 */
package de.welvotra.newversion.mvvm.views

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.ViewCommand.CommandType

open class BaseActivity : AppCompatActivity() {

    /**
     * Created only by customizeActionBar(isTopLevel); until then changeTitle and
     * changeTitleGravity throw UninitializedPropertyAccessException.
     */
    private lateinit var mTitleBar: TextView

    /**
     * The JvmName keeps this property's generated getter from clashing on the JVM with the
     * explicit getObserver() below.
     */
    @get:JvmName("observerProperty")
    protected val observer: Observer<ViewCommand> = Observer { command ->
        when (command?.command) {
            CommandType.START_ACTIVITY -> {
                // A Class target goes through createIntent so that Bundle arguments become extras;
                // a ready Intent is started as given.
                when (command.arg[0]) {
                    is Class<*> -> {
                        val intent = createIntent(command.arg)
                        startActivity(intent)
                    }
                    is Intent -> {
                        startActivity(command.arg[0] as Intent)
                    }
                    else -> {
                        throw IllegalArgumentException("1st Argument must be a class type or an intent!")
                    }
                }
            }
            CommandType.START_AND_FINISH_ACTIVITY -> {
                if (command.arg[0] is Class<*>) {
                    val intent = createIntent(command.arg)
                    startActivity(intent)
                    finish()
                } else {
                    throw IllegalArgumentException("Argument must be a class type!")
                }
            }
            CommandType.START_AND_FINISH_ALL_ACTIVITY -> {
                if (command.arg[0] is Class<*>) {
                    val intent = createIntent(command.arg)
                    // NEW_TASK together with CLEAR_TASK empties the current task before the target
                    // starts, so this screen leaves the back stack with the rest of the task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK) // Clear back stack
                    startActivity(intent)
                } else {
                    throw IllegalArgumentException("Argument must be a class type!")
                }
            }
            CommandType.START_ACTIVITY_FOR_RESULT -> {
                // arg[1] is the request code and is checked before anything starts. Example: [a
                // class, 42, bundle] starts that class with the bundle's extras and request code
                // 42.
                if (command.arg[1] !is Int) {
                    throw IllegalArgumentException("2nd Argument must be an Int!")
                }
                when (command.arg[0]) {
                    is Class<*> -> {
                        val intent = createIntent(command.arg)
                        startActivityForResult(intent, command.arg[1] as Int)
                    }
                    is Intent -> {
                        startActivityForResult(command.arg[0] as Intent, command.arg[1] as Int)
                    }
                    else -> {
                        throw IllegalArgumentException("1st Argument must be a class type or an intent!")
                    }
                }
            }
            CommandType.SHOW_SNACKBAR -> {
                // The message is shown as a short Toast.
                if (command.arg[0] is String) {
                    Toast.makeText(this@BaseActivity, command.arg[0] as String, Toast.LENGTH_SHORT).show()
                } else {
                    throw IllegalArgumentException("Argument must be a String!")
                }
            }
            CommandType.FINISH_ACTIVITY -> {
                finish()
            }
            CommandType.OPEN_URL -> {
                if (command.arg[0] is String) {
                    // The string is parsed as a URI and offered to apps handling ACTION_VIEW for
                    // it; if none does, startActivity throws ActivityNotFoundException.
                    val uri: Uri = Uri.parse(command.arg[0] as String)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                } else {
                    throw IllegalArgumentException("Argument must be a String!")
                }
            }
            CommandType.FINISH_ACTIVITY_WITH_RESULT -> {
                // arg[0] is the result code; an optional Bundle in arg[1] becomes the result
                // Intent's extras, otherwise the result carries no data.
                if (command.arg[0] !is Int) {
                    throw IllegalArgumentException("Argument must be an Int!")
                }
                if (command.arg.size > 1 && command.arg[1] is Bundle) {
                    val intent = Intent()
                    intent.putExtras(command.arg[1] as Bundle)
                    setResult(command.arg[0] as Int, intent)
                } else {
                    setResult(command.arg[0] as Int)
                }
                finish()
            }
            CommandType.OPEN_INTENT -> {
                // Unlike START_ACTIVITY, arg[0] is cast without a type check, so anything but an
                // Intent throws ClassCastException.
                startActivity(command.arg[0] as Intent)
            }

            null,
            CommandType.SET_TOOLBAR_TITLE,
            CommandType.SET_BACK_VISIBILITY,
            CommandType.ADD_FRAGMENT_BACKSTACK,
            CommandType.ADD_FRAGMENT_NO_BACKSTACK -> {
                throw NotImplementedError()
            }
        }
    }

    /**
     * Replaces the action bar title with a TextView copied from the current title, sized and set
     * in a semi-bold font for top-level screens and a regular one otherwise; assigning
     * DISPLAY_SHOW_CUSTOM alone turns off the standard title and home display.
     */
    protected fun customizeActionBar(isTopLevel: Boolean = false) {
        mTitleBar = TextView(applicationContext)
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        mTitleBar.layoutParams = params
        mTitleBar.text = supportActionBar?.title
        mTitleBar.setTextColor(ContextCompat.getColor(this, R.color.common_toolbar_text))
        mTitleBar.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(if (isTopLevel) R.dimen.main_toolbar_text_size
                else R.dimen.common_toolbar_text_size))
        val font: Typeface? = ResourcesCompat.getFont(this@BaseActivity,
                if (isTopLevel) R.font.inter_semi_bold else R.font.inter_regular)
        mTitleBar.typeface = font
        supportActionBar?.displayOptions = ActionBar.DISPLAY_SHOW_CUSTOM
        supportActionBar?.customView = mTitleBar
    }

    /**
     * Installs the given Toolbar as action bar and sets its title and up button; it does not
     * create mTitleBar, so the title helpers still need the other overload.
     */
    protected fun customizeActionBar(toolbar: Toolbar, showUpButton: Boolean = false, toolbarTitle: String = "") {
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayShowHomeEnabled(showUpButton)
            setDisplayHomeAsUpEnabled(showUpButton)
            title = toolbarTitle
        }
    }

    protected fun changeTitleGravity(gravity: Int) {
        mTitleBar.gravity = gravity
    }

    protected fun changeTitle(navigationTitle: String?) {
        mTitleBar.text = navigationTitle
    }

    protected fun setBackVisible() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Home triggers back navigation; every item, home or not, is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    /**
     * The screens take the answer to their storage-permission request (1010) in onActivityResult:
     * RESULT_OK once every permission asked for is granted, so the pending action follows; a denial
     * passes nothing on.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, as given when the request is cancelled, also passes nothing on;
        // the forwarded call carries null data.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            onActivityResult(requestCode, Activity.RESULT_OK, null)
    }

    protected fun getObserver(): Observer<ViewCommand> {
        return observer
    }

    /**
     * Targets arg[0] and, when more arguments follow, adds the extras of every Bundle among them,
     * so later bundles overwrite earlier keys; other entries such as a request code are skipped.
     */
    private fun createIntent(arg: Array<out Any?>): Intent {
        val intent = Intent(this, arg[0] as Class<*>)
        if (arg.size > 1) {
            for (o in arg) {
                if (o is Bundle)
                    intent.putExtras(o)
            }
        }
        return intent
    }

    protected fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        val view = currentFocus
        // With no focused view there is no window token, so the call is skipped and the keyboard
        // stays as it is.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
