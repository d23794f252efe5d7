/*
 * Renders a blog post as a RecyclerView of content blocks, with one holder kind per block type.
 * getItemViewType turns each item's type string into a Type ordinal via Type.typeOf, except the
 * last position, which gets FOOTER_ITEM_TYPE. onCreateViewHolder maps that number back to a layout
 * and holder, and onBindViewHolder passes items[position] to the holder's bind. Images load
 * through the injected Picasso, and taps on video and CTA buttons go to Listener with the item at
 * the holder's current position.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.feed.BlogItem
import de.welvotra.newversion.mvvm.models.feed.BlogItem.Payload.Content.Type
import de.welvotra.newversion.utils.DateUtils
import de.welvotra.newversion.utils.setHtmlText

/**
 * onCreateViewHolder tests the Type ordinals before this value, so it must differ from every
 * ordinal to reach FooterHolder.
 */
private const val FOOTER_ITEM_TYPE = 990

class BlogPostAdapter(context: Context, private val items: List<BlogItem.Payload.Content>, private val picasso: Picasso, private val listener: Listener) : RecyclerView.Adapter<BlogPostAdapter.Holder>()
{

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    interface Listener
    {

        fun onCTAClicked(item: BlogItem.Payload.Content)

        fun onVideoClicked(item: BlogItem.Payload.Content)


    }

    /**
     * Gives onBindViewHolder one bind call for every row kind; the holders are inner classes so
     * they can reach picasso, listener and items.
     */
    abstract inner class Holder(view: View) : RecyclerView.ViewHolder(view)
    {
        abstract fun bind(data: BlogItem.Payload.Content)
    }

    inner class HeadlineHolder(view: View) : Holder(view)
    {

        override fun bind(data: BlogItem.Payload.Content)
        {
            (itemView as TextView).text = data.value
        }
    }

    inner class TextHolder(view: View) : Holder(view)
    {

        override fun bind(data: BlogItem.Payload.Content)
        {
            (itemView as TextView).setHtmlText(data.value)
        }
    }

    inner class ImageHolder(view: View) : Holder(view)
    {

        override fun bind(data: BlogItem.Payload.Content)
        {
            // The block's value becomes the last path segment of the download URL; Picasso loads
            // it asynchronously into the root ImageView.
            picasso.load(String.format("https://app.example/addonapi/api/blog/download/%s", data.value)).into(itemView as ImageView)
        }
    }

    inner class VideoHolder(view: View) : Holder(view)
    {
        private val button: Button = itemView.findViewById(R.id.button)

        override fun bind(data: BlogItem.Payload.Content)
        {

        }

        init
        {
            // The item is looked up by adapterPosition at click time rather than captured in bind,
            // so a recycled holder reports the item it currently shows.
            button.setOnClickListener(object : View.OnClickListener
            {
                override fun onClick(view: View)
                {
                    listener.onVideoClicked(items[adapterPosition])
                }
            })
        }
    }

    inner class QuoteHolder(view: View) : Holder(view)
    {
        private val text: TextView = itemView.findViewById(R.id.quote)

        override fun bind(data: BlogItem.Payload.Content)
        {
            text.text = data.value
        }
    }

    inner class CTAHolder(view: View) : Holder(view)
    {
        private val button: Button = itemView.findViewById(R.id.button)

        override fun bind(data: BlogItem.Payload.Content)
        {
            // Trimming keeps surrounding whitespace from the content out of the button label.
            button.text = data.value.trim()
        }

        init
        {
            button.setOnClickListener(object : View.OnClickListener
            {
                override fun onClick(view: View)
                {
                    listener.onCTAClicked(items[adapterPosition])
                }
            })
        }
    }

    inner class FooterHolder(view: View) : Holder(view)
    {
        private val text: TextView = itemView.findViewById(de.abihome.abihome.R.id.date)

        override fun bind(data: BlogItem.Payload.Content)
        {
            // Reparses the value from a year-month-day timestamp with milliseconds and a literal Z
            // into day.month.year for display.
            text.text = DateUtils.convertDate(data.value, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd.MM.yyyy")
        }

    }

    inner class DummyHolder(view: View) : Holder(view)
    {

        override fun bind(data: BlogItem.Payload.Content)
        {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder
    {
        // Unrecognised view types fall through to DummyHolder, whose bind does nothing.
        return if (viewType == Type.HEADLINE.ordinal)
        {
            HeadlineHolder(inflater.inflate(R.layout.blog_post_headline, parent, false))
        }
        else if (viewType == Type.TEXT.ordinal)
        {
            TextHolder(inflater.inflate(R.layout.blog_post_text, parent, false))
        }
        else if (viewType == Type.IMAGE.ordinal)
        {
            ImageHolder(inflater.inflate(R.layout.blog_post_image, parent, false))
        }
        else if (viewType == Type.VIDEO.ordinal)
        {
            VideoHolder(inflater.inflate(R.layout.blog_post_video, parent, false))
        }
        else if (viewType == Type.QUOTE.ordinal)
        {
            QuoteHolder(inflater.inflate(R.layout.blog_post_quote, parent, false))
        }
        else if (viewType == Type.CTA.ordinal)
        {
            CTAHolder(inflater.inflate(R.layout.blog_post_cta, parent, false))
        }
        else if (viewType == FOOTER_ITEM_TYPE)
        {
            FooterHolder(inflater.inflate(R.layout.blog_post_footer, parent, false))
        }
        else DummyHolder(inflater.inflate(R.layout.feed_card_dummy, parent, false))
    }

    override fun getItemViewType(position: Int): Int
    {
        // With five items, positions 0 to 3 use their content type and position 4 becomes the
        // footer, which binds that item's value as a date; a one-item list shows only the footer.
        return if (position + 1 == items.size)
        {
            FOOTER_ITEM_TYPE
        }
        else Type.typeOf(items[position].type).ordinal
    }

    override fun getItemCount(): Int
    {
        // The footer takes the last item's slot instead of adding a row, so the count equals the
        // list size.
        return items.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int)
    {
        holder.bind(items[position])
    }
}
