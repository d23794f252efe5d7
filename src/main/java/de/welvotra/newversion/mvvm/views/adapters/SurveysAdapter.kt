/*
 * Displays a flat list in which survey questions and their options are interleaved.
 * getItemViewType tags each item by whether it is a SurveyQuestion. onCreateViewHolder turns that
 * tag into a matching layout and holder, and the holder's onBind casts the item back to its
 * concrete type. Both holders load images with Picasso from a path built from the school id and
 * the item's image id. The school id is read once from the stored login response when the adapter
 * is built. Option rows report taps with the tapped item, and their selected look comes only from
 * option.active, so a choice shows only after the items are updated and passed to setData again.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.surveys.SurveyObject
import de.welvotra.newversion.mvvm.models.surveys.SurveyOption
import de.welvotra.newversion.mvvm.models.surveys.SurveyQuestion
import de.welvotra.newversion.utils.PreferencesResources

/**
 * Any view type other than SURVEY_QUESTION_TYPE falls through to the option layout and holder.
 */
private const val SURVEY_QUESTION_TYPE = 9908
private const val SURVEY_OPTION_TYPE = 9909

class SurveysAdapter(
    private val picasso: Picasso,
    preferencesResources: PreferencesResources,
    val itemClickListener: SurveyItemClickListener
) :
    RecyclerView.Adapter<SurveysAdapter.SurveyViewHolder>() {

    /**
     * The cast to a non-null Payload makes construction throw if "login_response" is missing or
     * holds another type.
     */
    private val schoolId =
        (preferencesResources.getObj(
            "login_response",
            LoginAPIResponse.Payload::class.java
        ) as LoginAPIResponse.Payload).user.schoolId

    private val mItems = mutableListOf<SurveyObject>()

    /**
     * Replaces the contents wholesale and rebinds every row; the caller's list itself is not kept.
     */
    fun setData(items: List<SurveyObject>) {
        mItems.clear()
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (mItems[position] is SurveyQuestion) SURVEY_QUESTION_TYPE else SURVEY_OPTION_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyViewHolder {
        val rowView = when (viewType) {
            SURVEY_QUESTION_TYPE -> {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.survey_item_question_layout, parent, false)
            }
            else-> {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.survey_item_option_layout, parent, false)
            }
        }

        // Must pair with the layout chosen above, because the holder's findViewById calls and
        // onBind cast rely on that pairing.
        return when (viewType) {
            SURVEY_QUESTION_TYPE -> SurveyQuestionViewHolder(rowView)
            else -> SurveyOptionViewHolder(rowView)
        }
    }

    override fun getItemCount(): Int = mItems.size

    override fun onBindViewHolder(holder: SurveyViewHolder, position: Int) {
        val item = mItems[position]

        holder.onBind(item)
    }

    /**
     * Declared inner so the holders can reach picasso, schoolId, mItems and itemClickListener.
     */
    abstract inner class SurveyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun onBind(item: SurveyObject)
    }


    inner class SurveyQuestionViewHolder(view: View) : SurveyViewHolder(view) {
        private val image: ImageView = itemView.findViewById(R.id.image)
        private val title: TextView = itemView.findViewById(R.id.title)

        override fun onBind(item: SurveyObject) {
            val question = item as SurveyQuestion

            title.text = question.question

            // A null or blank image clears the drawable so a recycled row does not keep the
            // previous question's picture.
            if (question.image != null && !question.image.isBlank()) picasso.load(
                String.format(
                    "https://images.example/API//schools/%s/abstimmungen/fragen/image/%s?qqfile=image.jpg",
                    schoolId.toString(),
                    question.image
                )
            ).into(image)
            else image.setImageDrawable(null)
        }
    }

    inner class SurveyOptionViewHolder(view: View) : SurveyViewHolder(view), View.OnClickListener {
        private val check: ImageView = itemView.findViewById(R.id.check)
        private val tick: ImageView = itemView.findViewById(R.id.tick)
        private val image: ImageView = itemView.findViewById(R.id.image)
        private val text: TextView = itemView.findViewById(R.id.text)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // Looks the item up by the holder's current adapterPosition instead of keeping the one
            // passed to onBind.
            itemClickListener.onItemClicked(mItems[adapterPosition])
        }

        override fun onBind(item: SurveyObject) {
            val option = item as SurveyOption

            itemView.isSelected = option.active
            text.text = option.answer

            // Here image is numeric, and 0 is treated as no image, which clears the view as in the
            // question holder.
            if (option.image != 0) picasso.load(
                String.format(
                    "https://images.example/API//schools/%s/abstimmungen/optionen/image/%s?qqfile=image.jpg",
                    schoolId.toString(),
                    option.image.toString()
                )
            ).into(image)
            else image.setImageDrawable(null)

            // GONE rather than INVISIBLE removes the tick from the layout for inactive options.
            tick.visibility = if (option.active) View.VISIBLE else View.GONE
        }
    }
}
