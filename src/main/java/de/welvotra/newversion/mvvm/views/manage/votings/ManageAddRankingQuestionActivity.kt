/*
 * Runs the screen for creating a ranking question. The user enters a title and picks an answer
 * type in the first radio group. For the one-person type, a second radio group picks which
 * students count, and one of two switches may appear. The checked-change listeners only change
 * which controls and warnings are visible; nothing is sent until the add button is pressed. The
 * click handler then reads every input from the views and passes them, with the injected API and
 * preferences and the intent's "ranking" value, to the view model, whose commands and loading flag
 * the activity observes.
 */
package de.welvotra.newversion.mvvm.views.manage.votings

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Switch
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.manage.votings.ManageAddRankingQuestionViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.useExtrasBundle

import javax.inject.Inject

class ManageAddRankingQuestionActivity : BaseActivity()
{
    /**
     * Filled by the netComponent inject call in onCreate. This is in time because the API and
     * preferences are only read inside the add button's click handler, which cannot run before
     * onCreate finishes.
     */
    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: ManageAddRankingQuestionViewModel

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.manage_add_ranking_question_layout)
        (application as ABIHomeApplication).netComponent.inject(this)

       // ViewModelProviders scopes the view model to this activity, so the same instance and its
       // LiveData survive configuration changes such as rotation.
       mViewModel = ViewModelProviders.of(this).get(ManageAddRankingQuestionViewModel::class.java)
        // LiveData observers are bound to this activity's lifecycle, so commands and loading
        // updates stop arriving once it is destroyed.
        mViewModel.commandLiveData.observe(this, getObserver())
        mViewModel.loadingVisible.observe(this, Observer { (findViewById<FrameLayout>(R.id.loading)).visibility = if (it!!) View.VISIBLE else View.GONE })
        // Each answer type hides both switches and then shows exactly one of three things: the
        // second radio group, the couple warning or the free-answer warning.
        findViewById<RadioGroup>(R.id.radioGroup).setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                R.id.onePerson ->
                {
                    findViewById<RadioGroup>(R.id.radioGroup2).visibility = View.VISIBLE
                    findViewById<Switch>(R.id.onlyMen).visibility = View.GONE
                    findViewById<Switch>(R.id.onlyWomen).visibility = View.GONE
                    findViewById<TextView>(R.id.warningCouple).visibility = View.GONE
                    findViewById<TextView>(R.id.warningFreeAnswer).visibility = View.GONE
                    // The couple and free-answer branches hide both switches, so returning to one
                    // person reapplies the current student-group choice to show its switch again.
                    // If nothing is checked there, no branch matches and both switches stay
                    // hidden.
                    when (findViewById<RadioGroup>(R.id.radioGroup2).checkedRadioButtonId)
                    {
                        R.id.onlyMale -> selectOnlyMale()
                        R.id.onlyFemale -> selectOnlyFemale()
                        R.id.allStudents -> selectAllStudents()
                    }
                }

                R.id.couple ->
                {
                    findViewById<RadioGroup>(R.id.radioGroup2).visibility = View.GONE
                    findViewById<Switch>(R.id.onlyMen).visibility = View.GONE
                    findViewById<Switch>(R.id.onlyWomen).visibility = View.GONE
                    findViewById<TextView>(R.id.warningCouple).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.warningFreeAnswer).visibility = View.GONE
                }

                R.id.freeAnswer ->
                {
                    findViewById<RadioGroup>(R.id.radioGroup2).visibility = View.GONE
                    findViewById<Switch>(R.id.onlyMen).visibility = View.GONE
                    findViewById<Switch>(R.id.onlyWomen).visibility = View.GONE
                    findViewById<TextView>(R.id.warningCouple).visibility = View.GONE
                    findViewById<TextView>(R.id.warningFreeAnswer).visibility = View.VISIBLE
                }
            }
        }

        // Runs only when the student-group choice itself changes; switching the answer type
        // reapplies that choice through the when block above.
        findViewById<RadioGroup>(R.id.radioGroup2).setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                R.id.onlyMale -> selectOnlyMale()
                R.id.onlyFemale -> selectOnlyFemale()
                R.id.allStudents -> selectAllStudents()
            }
        }

        findViewById<Button>(R.id.addButton).setOnClickListener { this.intent.useExtrasBundle {
            // Arguments go in this order: ranking, title, answer-type tag, student-group tag, then
            // onlyWomen before onlyMen. Each radio button's tag must be an integer string, or
            // toInt throws NumberFormatException; for example, a tag of "3" is sent as 3. Both
            // switch states are read whatever their visibility.
            mViewModel.addButtonClicked(this@ManageAddRankingQuestionActivity, mApi, mPreferencesResources,
                it.getInt("ranking"),
                findViewById<EditText>(R.id.titleEditText).text.toString(),
                findViewById<RadioButton>(findViewById<RadioGroup>(R.id.radioGroup).checkedRadioButtonId).tag.toString().toInt(),
                findViewById<RadioButton>(findViewById<RadioGroup>(R.id.radioGroup2).checkedRadioButtonId).tag.toString().toInt(),
                findViewById<Switch>(R.id.onlyWomen).isChecked,
                findViewById<Switch>(R.id.onlyMen).isChecked
            ) }
        }

        customizeActionBar()
        changeTitle(getString(R.string.add_ranking_title))
        setBackVisible()
    }

    /**
     * Male-only shows only the onlyWomen switch; selectOnlyFemale mirrors this with onlyMen.
     */
    private fun selectOnlyMale()
    {
        findViewById<Switch>(R.id.onlyMen).visibility = View.GONE
        findViewById<Switch>(R.id.onlyWomen).visibility = View.VISIBLE
        findViewById<TextView>(R.id.warningCouple).visibility = View.GONE
        findViewById<TextView>(R.id.warningFreeAnswer).visibility = View.GONE
    }

    private fun selectOnlyFemale()
    {
        findViewById<Switch>(R.id.onlyMen).visibility = View.VISIBLE
        findViewById<Switch>(R.id.onlyWomen).visibility = View.GONE
        findViewById<TextView>(R.id.warningCouple).visibility = View.GONE
        findViewById<TextView>(R.id.warningFreeAnswer).visibility = View.GONE
    }

    /**
     * All-students shows neither switch, so both switches are hidden.
     */
    private fun selectAllStudents()
    {
        findViewById<Switch>(R.id.onlyMen).visibility = View.GONE
        findViewById<Switch>(R.id.onlyWomen).visibility = View.GONE
        findViewById<TextView>(R.id.warningCouple).visibility = View.GONE
        findViewById<TextView>(R.id.warningFreeAnswer).visibility = View.GONE
    }
}
