/*
 * Shows one blog post that arrives as JSON in the intent extras, under a collapsing app bar whose
 * category label fades out and whose toolbar title appears only when the bar is fully collapsed.
 * onCreate injects Gson and Picasso, subscribes to the view model, wires the app bar listener and
 * finally hands the parsed BlogItem to the view model through initData. Each value emitted by
 * blogPostObservable is rendered by setupBlogPost, which fills the label, the header image and the
 * content list. CTA and video clicks in the list go back to the view model.
 */
package de.welvotra.newversion.mvvm.views.feed

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.feed.BlogItem
import de.welvotra.newversion.mvvm.viewmodels.feed.BlogPostViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.BlogPostAdapter

import javax.inject.Inject

class BlogPostActivity : BaseActivity() {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mPicasso: Picasso

    /**
     * Headline text from the current post, shown in the toolbar only while it is collapsed.
     */
    private var title: String = ""
    /**
     * Lets changeTitle run only when the collapsed state changes, not on every offset event.
     */
    private var isToolbarCollapsed: Boolean = false
    private val mViewModel: BlogPostViewModel by lazy {
        ViewModelProviders.of(this@BlogPostActivity)[BlogPostViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.blog_post_layout)
        (application as ABIHomeApplication).netComponent.inject(this)
        //Bind viewmodel
        mViewModel.commandLiveData.observe(this, observer)
        mViewModel.blogPostObservable.observe(this) {
            setupBlogPost(it)
        }
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        customizeActionBar()
        setBackVisible()
        changeTitle("")
        // The offset runs from 0 when expanded to -totalScrollRange when collapsed, so the alpha
        // is min(100, range + offset) / 100. With a range of 300 the label stays opaque until the
        // last 100 px, is 0.5 at offset -250 and 0 when fully collapsed.
        findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener { appBarLayout, offset ->
            findViewById<TextView>(R.id.label).alpha = minOf(100, appBarLayout.totalScrollRange + offset).toFloat() / 100
            supportActionBar?.also {
                when {
                    // Full collapse means offset == -totalScrollRange; any other offset counts as
                    // expanded and clears the title.
                    isToolbarCollapsed && appBarLayout.totalScrollRange != offset * -1 -> {
                        changeTitle("")
                        isToolbarCollapsed = false
                    }
                    !isToolbarCollapsed && appBarLayout.totalScrollRange == offset * -1 -> {
                        changeTitle(title)
                        isToolbarCollapsed = true
                    }
                }
            }
        }
        // Throws if the "blog_post" extra is missing; otherwise Gson turns the JSON string into a
        // BlogItem.
        mViewModel.initData(
            intent.extras?.getString("blog_post")?.let {
                mGson.fromJson(it, BlogItem::class.java)
            } ?: throw IllegalArgumentException("Missing BUNDLE_BLOG_POST")
        )
    }

    private fun setupBlogPost(post: BlogItem) {
        with (post.value.category) {
            // name!! throws if the category has no name; typeOf picks the type that supplies the
            // label text, background and colour resources.
            BlogItem.Payload.Category.Type.typeOf(name!!).also { type ->
                findViewById<TextView>(R.id.label).also {
                    it.text = getString(type.getLabelTextResourceID())
                    it.setBackgroundResource(type.getLabelBackgroundResourceID())
                    it.setTextColor(ContextCompat.getColor(it.context, type.getLabelSolidResourceID()))
                }
            }
        }
        // The first IMAGE entry becomes the header image, and its value is the id used in the
        // download URL.
        post.value.content.find {
            it.type == BlogItem.Payload.Content.Type.IMAGE.value
        }?.apply {
            mPicasso
                .load("https://app.example/addonapi/api/blog/download/${this.value}")
                .into(findViewById<ImageView>(R.id.image))
        }
        (post.value.content as ArrayList<BlogItem.Payload.Content>).also { content ->
            post.value.content.find {
                it.type == BlogItem.Payload.Content.Type.HEADLINE.value
            }?.apply {
                // If there is no HEADLINE entry, title keeps its earlier value.
                title = this.value
            }
            //Add dummy payload to add padding below content
            content.add(BlogItem.Payload.Content(BlogItem.Payload.Content.Type.UNKNOWN.value, post.value.createdAt, ""))
            //Remove top image from content
            if (content[0].type == BlogItem.Payload.Content.Type.IMAGE.value) {
                // The cast above throws ClassCastException if content isn't an ArrayList, and
                // these edits change post.value.content in place, so the adapter gets the list
                // with the padding entry appended and the leading image removed, since the header
                // already shows it. content[0] cannot go out of bounds because the appended entry
                // ensures at least one element.
                content.removeAt(0)
            }
            findViewById<RecyclerView>(R.id.recyclerView).also { recyclerView: RecyclerView ->
                recyclerView.adapter = BlogPostAdapter(this, post.value.content, mPicasso, object : BlogPostAdapter.Listener {
                    override fun onCTAClicked(item: BlogItem.Payload.Content) {
                        mViewModel.onCTAClick(item)
                    }

                    override fun onVideoClicked(item: BlogItem.Payload.Content) {
                        mViewModel.onVideoClicked(item)
                    }
                })
                recyclerView.layoutManager = LinearLayoutManager(this)
                // Every item gets side margins. Only position 0 gets a top margin, the last item
                // gets marginTop below it, and all the others get spacing below. With 3 items,
                // position 0 has marginTop above and spacing below, and position 2 has marginTop
                // below.
                recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    val marginSide: Int = recyclerView.resources.getDimensionPixelSize(R.dimen.blog_post_content_margin_side)
                    val marginTop: Int = recyclerView.resources.getDimensionPixelSize(R.dimen.blog_post_content_margin_top)
                    val spacing: Int = recyclerView.resources.getDimensionPixelSize(R.dimen.blog_post_content_spacing)

                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        super.getItemOffsets(outRect, view, parent, state)
                        outRect.top = if (parent.getChildAdapterPosition(view) == 0) marginTop else 0
                        // position + 1 == itemCount marks the last item; if the adapter is null
                        // the test fails and spacing is used.
                        outRect.bottom = if (parent.getChildAdapterPosition(view).inc() == parent.adapter?.itemCount) marginTop else spacing
                        outRect.left = marginSide
                        outRect.right = marginSide
                    }
                })
            }
        }
    }
}
