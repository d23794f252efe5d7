/*
 * Shows the details of one textile option that arrives as JSON in the intent's "textile" extra,
 * and collects the user's choices for it. onCreate injects the dependencies, wires the view
 * model's command and loading streams and the submit button, and then calls initView. initView
 * fills the text and images and builds one selectable row per colour and one radio button per size
 * in the allowed range. Colour rows share mViewSelected so that at most one is selected, and each
 * pick or un-pick is reported to the view model. Submit passes the checked size, back name and
 * slogan to the view model.
 */
package de.welvotra.newversion.mvvm.views.projects.hoodies

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.TextileColor
import de.welvotra.newversion.mvvm.models.TextileSize
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.textile.GetTextilesAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.projects.HoodiesDetailsModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.useExtrasBundle

import javax.inject.Inject

class HoodiesDetailsActivity : BaseActivity() {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mPicasso: Picasso

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    @Inject
    lateinit var mApi: ABIHomeAPI

    private lateinit var mViewModel: HoodiesDetailsModel

    /**
     * The colour row that is selected now, or null when none is. The click handler in addColor
     * uses it to clear the previous row before it selects a new one.
     */
    private var mViewSelected : View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.projects_hoodies_details_layout)
        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel = ViewModelProviders.of(this)[HoodiesDetailsModel::class.java]
        mViewModel.commandLiveData.observe(this, getObserver())
        // Shows the loading overlay while the view model reports true and removes it from layout
        // when it reports false.
        mViewModel.loadingVisible.observe(this, Observer { isVisible ->
            with(findViewById<FrameLayout>(R.id.loading)) {
                visibility = if (isVisible)
                    View.VISIBLE
                else
                    View.GONE
            }
        })

        findViewById<Button>(R.id.submit).setOnClickListener {
            // If no size is checked, checkedRadioButtonId returns no usable id, the lookup yields
            // null, and null is passed as the size. Blank back-name and slogan texts also become
            // null through orNull.
            mViewModel.onSubmitClick(
                this,
                mApi,
                mPreferencesResources,
                findViewById<RadioGroup>(R.id.sizeContainer)
                    .findViewById<RadioButton>(
                        findViewById<RadioGroup>(R.id.sizeContainer).checkedRadioButtonId
                    )?.text?.toString(),
                findViewById<EditText>(R.id.backName).text.toString().orNull(),
                findViewById<EditText>(R.id.slogan).text.toString().orNull()
            )
        }



        customizeActionBar()
        changeTitle(this.getString(R.string.manage_textiles_title))
        setBackVisible()
        // Runs last, after injection, because initView reads mGson, mPicasso and
        // mPreferencesResources, which are lateinit and throw if read before they are set.
        initView()
    }

    private fun initView() {
        var textileJSON = ""
        // textileJSON stays empty unless the intent carries extras with a "textile" entry.
        intent.useExtrasBundle { textileJSON = it.getString("textile").orEmpty() }
        val textile = mGson.fromJson(textileJSON, GetTextilesAPIResponse.Payload.Option::class.java)
        mViewModel.setTextile(textile)
        with(findViewById<TextView>(R.id.name)) {
            text = textile.textile.name
        }
        with(findViewById<TextView>(R.id.type)) {
            text = textile.textile.productGroup
        }
        with(findViewById<TextView>(R.id.gender)) {
            text = textile.textile.gender
        }
        // The stored login payload supplies the school id for the motive image URL below.
        val payload = mPreferencesResources.getObj(
            "login_response",
            LoginAPIResponse.Payload::class.java
        ) as LoginAPIResponse.Payload
        // The motive image appears only when motivUploaded has non-blank text, and its URL
        // combines the user's school id with that value.
        if (textile.option.motivUploaded.isNullOrBlank()) {
            findViewById<RoundedImageView>(R.id.motiv).visibility = View.GONE
        } else {
            findViewById<RoundedImageView>(R.id.motiv).visibility = View.VISIBLE
            findViewById<RoundedImageView>(R.id.motiv)
                .setImageResource(R.drawable.icn_nophotos)

            val url = String.format(
                "https://app.textiles.example/API/schools/%s/motive/%s?qqfile=image.jpg",
                payload.user.schoolId,
                textile.option.motivUploaded
            )

            mPicasso.load(url)
                .error(R.drawable.icn_nophotos)
                .placeholder(R.drawable.icn_nophotos)
                .into(findViewById<RoundedImageView>(R.id.motiv))
        }

        // Shows the fallback drawable at once, so the view is never empty while Picasso loads, and
        // Picasso keeps it on error.
        findViewById<RoundedImageView>(R.id.picture)
            .setImageResource(R.drawable.icn_nophotos)

        val url = String.format(
            "https://app.textiles.example/images/%s",
            textile.textile.image
        )

        mPicasso.load(url)
            .error(R.drawable.icn_nophotos)
            .placeholder(R.drawable.icn_nophotos)
            .into(findViewById<RoundedImageView>(R.id.picture))

        // Only the first entry of each colour list becomes a row.
        textile.textileColors.forEach { addColor(it[0]) }

        // Size names are mapped to TextileSize entries, and a button is added for each ordinal
        // from the smallest to the biggest size. For example, ordinals 1 and 4 give buttons for 1,
        // 2, 3 and 4. If either name is null or unmatched, no buttons are added, and if start
        // exceeds end the range is empty.
        TextileSize.values().associateBy { it.size }
            .let {map ->
                val start = textile.textile.smallestSize?.trim()?.let { map[it] }?.ordinal
                val end = textile.textile.biggestSize?.trim()?.let { map[it] }?.ordinal
                if (start != null && end != null) {
                    (start..end).forEach { addSize(it) }
                }
            }

        // A flag of 0 hides the section, and any other value shows it. The back-name section below
        // follows the same rule.
        findViewById<LinearLayout>(R.id.sloganContainer).visibility =
            if (textile.option.individualTextPossible == 0)
                View.GONE
            else
                View.VISIBLE

        findViewById<LinearLayout>(R.id.backContainer).visibility =
            if (textile.option.nameChangePossible == 0)
                View.GONE
            else
                View.VISIBLE
    }

    /**
     * Inflates one oval colour swatch with its name into colorContainer and makes the row toggle
     * the single colour selection.
     */
    private fun addColor(color: TextileColor) {
        val borderWidth = resources.getDimension(R.dimen.size_1dp)
        val view = layoutInflater.inflate(
            R.layout.manage_setup_textile_color_row,
            findViewById<LinearLayout>(R.id.colorContainer), false
        )

        val colorImageView = view.findViewById<RoundedImageView>(R.id.color)
        view.findViewById<TextView>(R.id.title).let {
            it.text = color.name
        }

        colorImageView.setBorderWidth(borderWidth)
        colorImageView.setBorderColor(
            ContextCompat.getColor(
                this, R.color.invitation_code_line_unselected
            )
        )
        colorImageView.isOval = true
        colorImageView.mutateBackground(true)
        // A missing code, or one that is not "#" plus 3 or 6 hex digits, leaves the swatch
        // transparent. A short code such as "#fff" is expanded to "#ffffff" first.
        val colorCode = color.code?.replace(" ", "")
        if (colorCode != null && Regex("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$").matches(colorCode)) {
            // For "#fff", drop(1) gives "fff", each character is doubled to "ff", "ff", "ff", and
            // joinToString with the "#" prefix yields "#ffffff", which Color.parseColor accepts.
            val hex = if (colorCode.length == 4) colorCode.drop(1).map { "$it$it" }.joinToString("", "#") else colorCode
            colorImageView.setBackgroundColor(Color.parseColor(hex))
        } else {
            colorImageView.setBackgroundColor(Color.TRANSPARENT)
        }

        findViewById<LinearLayout>(R.id.colorContainer).addView(view)
        // A click on the selected row clears the selection. A click on any other row deselects the
        // previous one and selects this colour, so the view model always holds at most one colour.
        view.setOnClickListener {
            if (it.isSelected) {
                mViewSelected = null
                it.isSelected = false
                mViewModel.removeColorSelected()

            } else {
                mViewSelected?.isSelected = false
                mViewSelected = it
                view.isSelected = true
                mViewModel.addColorSelected(color)
            }
        }
    }

    /**
     * size is a TextileSize ordinal, and the button text is that entry's size string, which submit
     * later reads back as the chosen size.
     */
    private fun addSize(size: Int) {
        findViewById<RadioGroup>(R.id.sizeContainer).addView(
            RadioButton(this).apply { text = TextileSize.values()[size].size }
        )
    }


}

/**
 * Treats null, empty and whitespace-only strings alike, so optional text fields reach the view
 * model as null rather than as blank text.
 */
private fun String?.orNull(): String? {
    return if (isNullOrBlank()) null else this
}
