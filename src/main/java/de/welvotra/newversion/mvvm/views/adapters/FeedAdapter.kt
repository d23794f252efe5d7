/*
 * Drives a vertical RecyclerView of mixed feed cards. refreshData replaces the backing list, and
 * getItemViewType turns each item's type into a view type. onCreateViewHolder inflates a matching
 * card layout, and onBindViewHolder hands the item to that holder's bind. Each holder casts the
 * FeedItem to the subclass it expects, fills its views, and forwards taps as model objects to the
 * one Listener given to the constructor. Holders with horizontal sliders share a single item
 * decoration. Click handlers look items up by adapterPosition, so they read whatever list
 * refreshData last installed.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.squareup.picasso.Picasso

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import de.welvotra.newversion.NODE_API_EVENTS_DATETIME_FORMAT
import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.FeedCardQuizBinding
import de.welvotra.newversion.mvvm.models.Sponsor
import de.welvotra.newversion.mvvm.models.calendar.AbiEvent
import de.welvotra.newversion.mvvm.models.feed.AdItem
import de.welvotra.newversion.mvvm.models.feed.BlogItem
import de.welvotra.newversion.mvvm.models.feed.CalendarItem
import de.welvotra.newversion.mvvm.models.feed.DiscountItem
import de.welvotra.newversion.mvvm.models.feed.FeedItem
import de.welvotra.newversion.mvvm.models.feed.QuizItem
import de.welvotra.newversion.mvvm.models.feed.RecruitmentItem
import de.welvotra.newversion.mvvm.models.feed.SponsoringItem
import de.welvotra.newversion.mvvm.models.feed.WelcomeItem
import de.welvotra.newversion.mvvm.models.recruitment.Recruitment
import de.welvotra.newversion.mvvm.views.listeners.ListItemLongClickListener
import de.welvotra.newversion.utils.circleTransformation
import de.welvotra.newversion.utils.DateUtils
import de.welvotra.newversion.utils.setHtmlText

/**
 * The context supplies the inflater and the slider divider size. Picasso loads most images, while
 * animated ads go through Glide.
 */
class FeedAdapter(
  private val context: Context,
  private val picasso: Picasso,
  private val listener: Listener
) :
  RecyclerView.Adapter<FeedAdapter.Holder>() {

  /**
   * The adapter never acts on taps itself; every user action is passed out through one of these
   * callbacks, with the tapped model or the quiz answer.
   */
  interface Listener {
    fun onItemClicked(item: FeedItem)
    fun onRecruitmentClicked(item: Recruitment)
    fun onSponsorClicked(item: Sponsor)
    fun onEventClicked(item: AbiEvent)
    fun onAddEventClicked()
    fun onQuizAnswered(quizId: String, selectedKey: String)
    fun onQuizSponsorClicked(cta: String)
  }

  /**
   * bind takes the base FeedItem and each subclass casts it, so the holder created for a view type
   * must match the item class of that type, or the cast throws ClassCastException.
   */
  abstract class Holder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: FeedItem)
  }

  // Spacing for the cells of the horizontal sliders; only the first cell gets a left gap.
  private val gridItemDecorator = object : RecyclerView.ItemDecoration() {
    // Read once, when the adapter is built, and reused for every nested slider that gets this
    // decoration.
    private val dividerSize = context.resources.getDimensionPixelSize(R.dimen.feed_card_pager_slider_divider)

    override fun getItemOffsets(
      outRect: Rect,
      view: View,
      parent: RecyclerView,
      state: RecyclerView.State
    ) {
      super.getItemOffsets(outRect, view, parent, state)

      outRect.top = dividerSize
      outRect.bottom = dividerSize

      // With a divider of 8px, cell 0 gets 8 left and 8 right, and cell 1 gets 0 left and 8 right.
      // Neighbours are therefore 8 apart rather than 16, and the row still starts and ends with an
      // 8px gap.
      val left: Int = if (parent.getChildAdapterPosition(view) == 0) {
        dividerSize
      } else {
        0
      }

      outRect.left = left
      outRect.right = dividerSize
    }
  }

  private val inflater = LayoutInflater.from(context)

  /**
   * The adapter owns this list; it copies the caller's items, so later changes to the caller's
   * list do not show until refreshData is called again.
   */
  private val items = ArrayList<FeedItem>()

  /**
   * Replaces everything and rebinds all rows; an empty list leaves the feed with zero cards.
   */
  fun refreshData(newItems: List<FeedItem>) {
    items.clear()
    items.addAll(newItems)
    notifyDataSetChanged()
  }

  /**
   * The enum ordinal is the view type id, and onCreateViewHolder compares against the same
   * ordinals, so both sides stay in step even if the constants are reordered.
   */
  override fun getItemViewType(position: Int) = items[position].type.ordinal

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
    val holder: Holder

    if (viewType == FeedItem.Type.BLOG.ordinal) {
      val view = inflater.inflate(R.layout.feed_card_blog, parent, false)
      holder = BlogItemHolder(view)
    } else if (viewType == FeedItem.Type.AD.ordinal) {
      val view = inflater.inflate(R.layout.feed_card_ad, parent, false)
      holder = AdItemHolder(view)
    } else if (viewType == FeedItem.Type.YEARBOOK.ordinal) {
      val view = inflater.inflate(R.layout.feed_card_print_yearbooks, parent, false)
      holder = YearbooksItemHolder(view)
    } else if (viewType == FeedItem.Type.SPONSORING.ordinal) {
      val view = inflater.inflate(R.layout.feed_card_sponsors, parent, false)
      holder = SponsoringItemHolder(view)
    } else if (viewType == FeedItem.Type.CALENDAR.ordinal) {
      val view = inflater.inflate(R.layout.feed_card_events, parent, false)
      holder = CalendarItemHolder(view)
    } else if (viewType == FeedItem.Type.SHIRTS.ordinal) {
      val view = inflater.inflate(R.layout.feed_card_request_shirts, parent, false)
      holder = ShirtsItemHolder(view)
    } else if (viewType == FeedItem.Type.WELCOME.ordinal) {
      val view = inflater.inflate(R.layout.feed_card_message, parent, false)
      holder = WelcomeItemHolder(view)
    } else if (viewType == FeedItem.Type.DISCOUNT.ordinal) {
      val view = inflater.inflate(R.layout.feed_card_invite_classmates, parent, false)
      holder = DiscountItemHolder(view)
    } else if (viewType == FeedItem.Type.QUIZ.ordinal) {
      val view = inflater.inflate(R.layout.feed_card_quiz, parent, false)
      holder = QuizItemHolder(view)
    } else {
      // Any view type not matched above gets an empty FrameLayout, so such items take up no
      // visible content instead of failing to bind.
      holder = DummyItemHolder(FrameLayout(parent.context))
    }

    return holder
  }

  override fun getItemCount() = items.size

  override fun onBindViewHolder(holder: Holder, position: Int) {
    val item = items[position]
    holder.bind(item)
  }

  /**
   * The whole card is clickable and reports the blog item itself.
   */
  inner class BlogItemHolder(view: View) : Holder(view), View.OnClickListener {
    val picture: ImageView = itemView.findViewById(R.id.picture)
    val title: TextView = itemView.findViewById(R.id.title)
    val content: TextView = itemView.findViewById(R.id.content)
    val label: TextView = itemView.findViewById(R.id.label)

    init {
      itemView.setOnClickListener(this)
    }

    override fun bind(item: FeedItem) {
      item as BlogItem
      // Uses the first HEADLINE entry of the content list; with none, the title is blank.
      title.text = item.value.content.firstOrNull {
        it.type == BlogItem.Payload.Content.Type.HEADLINE.value
      }?.value ?: ""

      // The first TEXT entry is rendered as HTML, or an empty string if there is none.
      content.setHtmlText(item.value.content.firstOrNull { it.type == BlogItem.Payload.Content.Type.TEXT.value }?.value ?: "")

      val category = item.value.category
      // The category name selects a type that supplies the label's string, background and text
      // colour resources.
      val categoryType = BlogItem.Payload.Category.Type.typeOf(category.name)
      label.text = itemView.context.getString(categoryType.getLabelTextResourceID())
      label.setBackgroundResource(categoryType.getLabelBackgroundResourceID())
      label.setTextColor(ContextCompat.getColor(label.context, categoryType.getLabelSolidResourceID()))

      // This is null when no IMAGE entry exists, and %s then formats it as the text null in the
      // request path.
      val imageName = item.value.content.firstOrNull { it.type == BlogItem.Payload.Content.Type.IMAGE.value }?.value
      picasso.load(String.format("https://feedapp.example/addonapi/api/blog/download/%s", imageName)).into(picture)
    }

    override fun onClick(v: View?) {
      // adapterPosition is read at tap time, so the item reported is the one currently shown at
      // that row.
      listener.onItemClicked(items[adapterPosition])
    }
  }

  inner class AdItemHolder(view: View) : Holder(view), View.OnClickListener {
    val image: ImageView = itemView.findViewById(R.id.image)
    val progress: ProgressBar = itemView.findViewById(R.id.progress)
    val icon: ImageView = itemView.findViewById(R.id.icon)
    val title: TextView = itemView.findViewById(R.id.title)

    init {
      itemView.setOnClickListener(this)
    }

    override fun bind(item: FeedItem) {
      item as AdItem

      title.text = item.value.title

      // A non-blank gif takes the Glide path and shows the spinner until the load ends.
      if (!item.value.gif.isBlank()) {
        progress.visibility = View.VISIBLE
        Glide.with(itemView).asGif()
          .load(item.value.gif)
          .listener(object : RequestListener<GifDrawable> {
            override fun onResourceReady(
              resource: GifDrawable?,
              model: Any?,
              target: Target<GifDrawable>?,
              dataSource: DataSource?,
              isFirstResource: Boolean
            ): Boolean {
              // Returning false lets Glide still put the loaded GIF into the target.
              progress.visibility = View.GONE
              return false
            }

            override fun onLoadFailed(
              e: GlideException?,
              model: Any?,
              target: Target<GifDrawable>?,
              isFirstResource: Boolean
            ): Boolean {
              // The spinner is hidden on failure too; returning false leaves Glide's normal
              // failure handling for the target in place.
              progress.visibility = View.GONE
              return false
            }
          }).into(image)
      } else {
        // Static images show no spinner; only the gif path waits with one.
        progress.visibility = View.GONE
        picasso.load(String.format("https://www.feedapp.example/addonapi/api/feedad/images/%s", item.value.image)).into(image)
      }

      // The icon string is turned into a type that carries the drawable to show.
      val type = AdItem.Icon.typeOf(item.value.icon)
      icon.setImageResource(type.associatedResource)
    }

    override fun onClick(v: View?) {
      listener.onItemClicked(items[adapterPosition])
    }
  }

  /**
   * The nested horizontal list shows job cards and reports taps through onRecruitmentClicked.
   */
  inner class RecruitmentItemHolder(view: View) : Holder(view) {
    val noJobsAvailable: View = view.findViewById(R.id.noJobsAvailable)
    val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)

    override fun bind(item: FeedItem) {
      item as RecruitmentItem

      // An empty list shows the placeholder and returns before the nested list is touched.
      if (item.value.isEmpty()) {
        noJobsAvailable.visibility = View.VISIBLE
        return
      }

      noJobsAvailable.visibility = View.GONE

      // The nested adapter, decoration and layout manager are created only on the first bind of
      // this holder. Later binds of a recycled holder just refresh the data, so the shared
      // decoration is never added twice.
      if (recyclerView.adapter == null) {
        recyclerView.adapter = RecruitmentAdapter(
          {
            listener.onRecruitmentClicked(it)
          },
          picasso,
          R.layout.after_graduation_mini_item
        )

        recyclerView.addItemDecoration(gridItemDecorator)
        recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
      }

      val adapter = recyclerView.adapter as RecruitmentAdapter
      adapter.refreshData(item.value)
    }
  }

  inner class SponsoringItemHolder(view: View) : Holder(view) {
    val noSponsorsAvailable: View = view.findViewById(R.id.noSponsorsAvailable)
    val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)

    override fun bind(item: FeedItem) {
      item as SponsoringItem

      // With no sponsors, the slider is hidden and only the placeholder shows; both visibilities
      // are set because a recycled holder may hold either state.
      if (item.value.isEmpty()) {
        noSponsorsAvailable.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        return
      }

      noSponsorsAvailable.visibility = View.GONE
      recyclerView.visibility = View.VISIBLE

      // The decoration and layout manager are set up once. Every bind installs a new nested
      // adapter with a copy of the current list.
      if (recyclerView.adapter == null) {
        recyclerView.addItemDecoration(gridItemDecorator)
        recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
      }

      recyclerView.adapter = SponsorsListAdapter(
        item.value.toMutableList(),
        object : ListItemLongClickListener {
          // Long presses on sponsor cells do nothing.
          override fun onItemLongClicked(itemIndex: Int) {}

          override fun onItemClicked(itemIndex: Int) {
            // The index is resolved against the sponsor list captured by this bind call.
            listener.onSponsorClicked(item.value[itemIndex])
          }
        },
        picasso,
        R.layout.sponsor_cell_mini
      )
    }
  }

  inner class CalendarItemHolder(view: View) : Holder(view) {
    val eventsEmpty: View = view.findViewById(R.id.eventsEmpty)
    val eventsContainer: ViewGroup = view.findViewById(R.id.eventsContainer)
    val addButton: View = view.findViewById(R.id.add)

    override fun bind(item: FeedItem) {
      item as CalendarItem

      // The empty hint is toggled each bind, but the add button below stays active in both cases.
      eventsEmpty.visibility = if (item.value.isEmpty()) View.VISIBLE else View.GONE

      // The lambda captures nothing from the item, so setting it again on each bind has the same
      // effect.
      addButton.setOnClickListener {
        listener.onAddEventClicked()
      }

      // Event rows are rebuilt from scratch on every bind; without clearing, a recycled card would
      // keep the previous item's rows and add new ones below them.
      eventsContainer.removeAllViews()

      val inflater = LayoutInflater.from(eventsContainer.context)

      item.value.forEach { event ->
        val view = inflater.inflate(R.layout.events_item_layout, eventsContainer, false)
        val title = view.findViewById<TextView>(R.id.title)
        val information = view.findViewById<TextView>(R.id.info)
        val icon = view.findViewById<ImageView>(R.id.icon)

        view.setOnClickListener { listener.onEventClicked(event) }

        // With a null image no request is made and the row keeps the icon from its layout. A blank
        // link is passed to Picasso as null, so the calendar placeholder is shown instead of a
        // request being sent.
        event.image?.let { imgLink ->
          picasso
            .load(if (imgLink.isBlank()) null else imgLink)
            .fit()
            .centerCrop()
            .transform(circleTransformation)
            .placeholder(R.drawable.ic_calendar_black_new)
            .error(R.drawable.ic_calendar_black_new)
            .into(icon)
        }

        title.text = event.title
        // Reads the ISO timestamp with milliseconds and a literal Z as UTC and shows it in the
        // device zone as day.month.year with a 12-hour clock and AM/PM marker.
        information.text =
          DateUtils.formatDate(
            SimpleDateFormat(NODE_API_EVENTS_DATETIME_FORMAT, Locale.getDefault())
              .apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(event.date)!!,
            "dd.MM.yyyy, hh:mm a")

        // Rows are appended in list order, so events appear in the order the item supplies them.
        eventsContainer.addView(view)
      }
    }
  }

  /**
   * The card's content comes from its layout; only the button is clickable, and it reports the
   * item at this row.
   */
  inner class YearbooksItemHolder(view: View) : Holder(view), View.OnClickListener {
    init {
      view.findViewById<Button>(R.id.button).setOnClickListener(this)
    }

    override fun bind(item: FeedItem) {}

    override fun onClick(v: View?) {
      listener.onItemClicked(items[adapterPosition])
    }
  }

  /**
   * Same pattern as the yearbook card: static layout, and the button reports the current item.
   */
  inner class ShirtsItemHolder(view: View) : Holder(view), View.OnClickListener {
    init {
      view.findViewById<Button>(R.id.button).setOnClickListener(this)
    }

    override fun bind(item: FeedItem) {}

    override fun onClick(v: View?) {
      listener.onItemClicked(items[adapterPosition])
    }
  }

  inner class WelcomeItemHolder(view: View) : Holder(view) {
    val message: TextView = view.findViewById(R.id.message)

    override fun bind(item: FeedItem) {
      // The item value is shown as plain text.
      message.text = (item as WelcomeItem).value
    }
  }

  inner class DiscountItemHolder(view: View) : Holder(view), View.OnClickListener {
    val value: TextView = view.findViewById(R.id.value)

    init {
      view.findViewById<Button>(R.id.button).setOnClickListener(this)
    }

    override fun bind(item: FeedItem) {
      // The discount value is inserted into the placeholder string resource.
      value.text = itemView.context.getString(R.string.feed_card_invite_value_placeholder, (item as DiscountItem).value)
    }

    override fun onClick(v: View?) {
      listener.onItemClicked(items[adapterPosition])
    }
  }

  /**
   * Both listeners are set once per holder in init rather than per bind. The options view reports
   * the quiz id and selected key itself, while the sponsor tap looks the quiz up by the current
   * position.
   */
  inner class QuizItemHolder(view: View) : Holder(view) {
    private val binding = FeedCardQuizBinding.bind(view)

    init {
      binding.options.optionSelectionListener = { quizId, selectedKey ->
        listener.onQuizAnswered(quizId, selectedKey)
      }
      binding.sponsor.setOnClickListener {
        val position = adapterPosition
        val item = items[position] as QuizItem
        listener.onQuizSponsorClicked(item.value.sponsorCTA)
      }
    }

    override fun bind(item: FeedItem) {
      item as QuizItem
      binding.title.text = item.value.question
      binding.line2.text = item.value.sponsorName
      picasso.load(item.value.sponsorLogo).into(binding.logo)
      // The options view receives the whole quiz item and builds its choices from it.
      binding.options.initData(item)
    }
  }

  /**
   * Backs the empty FrameLayout made for unmatched view types; binding it shows nothing.
   */
  inner class DummyItemHolder(view: View) : Holder(view) {
    override fun bind(item: FeedItem) {}
  }
}
