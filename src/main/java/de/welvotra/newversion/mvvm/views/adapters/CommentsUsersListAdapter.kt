/*
 * Lists users as bullet rows that show a name, a commented marker and a profile photo, and reports
 * row taps to a ListItemClickListener by adapter position. Photos load through a Picasso taken
 * from a companion map keyed by the session string, so every adapter built with the same session
 * reuses one instance. The first adapter for a session builds it on an OkHttp client that adds the
 * session as the Authorization header to each request. List contents change through add, addAll,
 * removeAll and setData, each of which notifies the RecyclerView.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.User
import de.welvotra.newversion.mvvm.views.listeners.ListItemClickListener
import de.welvotra.newversion.utils.widgets.CommonBulletListItem

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

class CommentsUsersListAdapter( private val context: Context,
                                private val items: MutableList<User>,
                                private val listener: ListItemClickListener,
                                private val schoolId: Int,
                                private val session: String) : RecyclerView.Adapter<CommentsUsersListAdapter.MyViewHolder>()
{
  /**
   * One Picasso instance per session, shared by all adapters, built on the authorized client below.
   */
  val picasso : Picasso

  companion object {
    /**
     * Lives as long as the class is loaded; each distinct session string gets its own Picasso and
     * HTTP client.
     */
    private val picassoBySession = HashMap<String, Picasso>()
  }

  init {
    // Locking the map stops two adapters created at once for the same session from both building
    // an instance; getOrPut calls buildPicasso only when the session has no entry.
    picasso = synchronized(picassoBySession) {
      picassoBySession.getOrPut(session) { buildPicasso() }
    }
  }

  private fun buildPicasso(): Picasso {
    val client = OkHttpClient.Builder()
      .addInterceptor(object : Interceptor
      {
        // Every request through this client, including each photo download, carries both headers.
        override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request().newBuilder()
          .addHeader("Authorization", session)
          .addHeader("Content-Type", "application/x-www-form-urlencoded")
          .build())
      })
      .build()

    // Built on the application context so the cached instance does not keep the context passed to
    // this adapter.
    return Picasso.Builder(context.applicationContext).downloader(OkHttp3Downloader(client)).build()

  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentsUsersListAdapter.MyViewHolder
  {
    val v = LayoutInflater.from(parent.context).inflate( R.layout.fragment_comments_main_row, parent, false) as ConstraintLayout
    return MyViewHolder(v)
  }

  override fun onBindViewHolder(holder: CommentsUsersListAdapter.MyViewHolder, position: Int)
  {
    holder.bind(items[position])
  }

  override fun getItemCount(): Int = items.size

  fun add(item: User)
  {
    items.add(item)
    notifyItemInserted(items.size - 1 )
  }

  fun addAll(itemList: List<User>)
  {
    for (item in itemList) { add(item) }
  }

  fun removeAll() {
    items.clear()
    notifyDataSetChanged()
  }

  fun setData(it: List<User>) {
    removeAll()
    addAll(it)
    notifyDataSetChanged()
  }

  inner class MyViewHolder(view: View): RecyclerView.ViewHolder(view), View.OnClickListener
  {
    val bulletItem: CommonBulletListItem = itemView as CommonBulletListItem

    init
    {
      bulletItem.setOnClickListener(this)
    }

    override fun onClick(view: View?)
    {
      // Reads adapterPosition at click time, so recycled holders report the row they currently
      // show.
      listener.onItemClicked(adapterPosition)
    }

    fun bind(item: User)
    {
      // The extra view's selected state shows whether this user has commented.
      bulletItem.extra.isSelected = item.commented
      bulletItem.title.text = item.name

      // The chosen drawable serves as both placeholder and error image; users who are neither Male
      // nor Female get the generic avatar.
      val placeholder =  when (item.getGender())
      {
        User.Gender.Male -> R.drawable.ic_male
        User.Gender.Female -> R.drawable.ic_female
        else -> R.drawable.avatar
      }

      // The school id and the user id fill the two placeholders in the photo URL, in that order.
      picasso.load(String.format("https://www.app.example/API/schools/%s/users/%s/steckbrief/fotos/neues_foto?qqfile=image.jpg", schoolId, item.id))
        .error(placeholder)
        .placeholder(placeholder)
        .into(bulletItem.picture)
    }
  }


}
