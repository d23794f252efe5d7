/*
 * Lists comments addressed to the user, showing each message, its sender's name and picture, and
 * report and delete buttons. Taps on those buttons are passed to an ItemClickListener. addItems
 * replaces the list. Each bound row looks up its sender in mUsersMap; on a miss it fetches the
 * user through the API with the login session, caches it and rebinds the row. Anonymous comments
 * never show a sender. The report button and the reported label take turns, depending on the
 * comment's status.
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
import de.welvotra.newversion.mvvm.models.Comment
import de.welvotra.newversion.mvvm.models.Session
import de.welvotra.newversion.mvvm.models.User
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.network.ABIHomeAPI

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class ManageCommentsForMeAdapter(
    private val picasso: Picasso,
    private val listener: ItemClickListener,
    private val mApi: ABIHomeAPI,
    loginResponse: LoginAPIResponse.Payload) : RecyclerView.Adapter<ManageCommentsForMeAdapter.Holder>() {

    private val mItems = mutableListOf<Comment>()
    /**
     * The session and the user's own school id come from the login payload and are used only for
     * sender lookups.
     */
    private val mSession: Session = loginResponse.session
    private val mUser: User = loginResponse.user
    /**
     * Caches senders by user id; bindData fills it from lookups, and because it is internal, other
     * code in the module can reach it too.
     */
    internal val mUsersMap = HashMap<Int, User>()


    fun addItems(items: List<Comment>){
        mItems.clear()
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.manage_comments_me_item_layout, parent, false)
        return Holder(view)
    }

    override fun getItemCount(): Int = mItems.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val data = mItems[position]
        holder.bindData(data)
    }

    interface ItemClickListener{
        fun onReportClick(comment: Comment)
        fun onDeleteClick(comment: Comment)
    }

    /**
     * The class is inner, so it can reach the adapter's items, listener, cache and API.
     */
    inner class Holder(view: View): RecyclerView.ViewHolder(view), View.OnClickListener{

        private val message: TextView = view.findViewById(R.id.message)
        private val senderPic: ImageView = view.findViewById(R.id.senderPic)
        private val sender: TextView = view.findViewById(R.id.sender)
        private val report: TextView = view.findViewById(R.id.reportButton)
        private val reported: TextView = view.findViewById(R.id.reportedLabel)
        private val delete: TextView = view.findViewById(R.id.deleteButton)

        init {
            report.setOnClickListener(this)
            delete.setOnClickListener(this)
        }

        /**
         * Reads adapterPosition at click time, so the comment handed on matches the row's current
         * place in the list.
         */
        override fun onClick(v: View?) {
            if (v == report){
                listener.onReportClick(mItems[adapterPosition])
            }else if (v == delete){
                listener.onDeleteClick(mItems[adapterPosition])
            }
        }

        fun bindData(data: Comment){
            message.text = data.message

            // An anonym value of 1 or a userId of -1 each hide the sender.
            if (data.anonym == 1 || data.userId == -1){
                sender.text = itemView.context.getString(R.string.comment_me_item_sender_anonym)
                senderPic.visibility = View.GONE
            }else{
                //get sender from local data
                val user = mUsersMap[data.userId]
                if (user != null){
                    sender.text = itemView.context.getString(R.string.comment_me_item_sender_tag, user.name)
                    // The gender-based drawable serves as both the placeholder and the error
                    // image.
                    val placeHolderResId = when(user.getGender()){
                        User.Gender.Male -> R.drawable.ic_male
                        User.Gender.Female -> R.drawable.ic_female
                        else -> R.drawable.avatar
                    }
                    val imgUrl = "https://app.schoolportal.example/API//schools/%s/user/%s/profilbild?qqfile=image.jpg".format(user.schoolId, user.id)
                    picasso.load(imgUrl)
                        .error(placeHolderResId)
                        .placeholder(placeHolderResId)
                        .into(senderPic)
                    senderPic.visibility = View.VISIBLE
                }else{
                    // Clears the name and hides the picture so a recycled row does not show the
                    // previous sender while the lookup runs.
                    sender.text = ""
                    senderPic.visibility = View.GONE
                    // load the sender, cache it and rebind this item; errors are ignored
                    mApi.getUser(mSession, mUser.schoolId, data.userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            if (it.isSuccess && it.users.isNotEmpty()){
                                val freshUser = it.users[0]
                                mUsersMap[freshUser.id] = freshUser
                                // On rebind, the row finds the user in mUsersMap and takes the
                                // cached branch above.
                                notifyItemChanged(adapterPosition)
                            }
                        },{
                        })
                }
            }

            // A reported comment shows the label and hides the button; any other status does the
            // reverse. INVISIBLE keeps each view's space in the layout.
            reported.visibility = if (Comment.getStatusById(data.status) == Comment.Status.Reported) View.VISIBLE else View.INVISIBLE
            report.visibility = if(Comment.getStatusById(data.status) == Comment.Status.Reported) View.INVISIBLE else View.VISIBLE
        }
    }
}
