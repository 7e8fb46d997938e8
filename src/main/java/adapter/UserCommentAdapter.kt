/*
 * Binds one top-level comment per row and nests its replies in a list driven by
 * UserCommentItemAdapter. Each row gets the author name, formatted time, avatar, URL-decoded body,
 * like count and icon, and an image grid. The grid takes whatever picture callback the adapter
 * holds at bind time. Tapping a reply that has a from_user copies its ids into this adapter's
 * fields, shows the shared CommentReplyDialogFragment through fm, then sets its hint and reply
 * target.
 */
package adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.CommentListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import fragment.CommentReplyDialogFragment
import java.net.URLDecoder
import utils.AppUtils
import utils.AppUtils2
import views.imagewatcher.MessagePicturesLayout

class UserCommentAdapter(
    layoutResId: Int,
    data: MutableList<CommentListBean.ListBean>?,
    private val fm: FragmentManager,
    private val commentFragment: CommentReplyDialogFragment,
) : BaseQuickAdapter<CommentListBean.ListBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {
    /**
     * replyId, userId and commentId keep the ids of the most recently tapped reply. Each tap
     * overwrites them, and they are then passed to setReplyTarget in that order: comment, user,
     * reply.
     */
    private var replyId = 0
    private var userId = 0
    private var commentId = 0
    /**
     * Stays null until setCallback runs. Rows bound before that hand null to their grid.
     */
    private var callback: MessagePicturesLayout.Callback? = null
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CommentListBean.ListBean) {
        val adapter_comment_rv = holder.getView<RecyclerView>(R.id.adapter_comment_rv)
        val dianzan = holder.getView<ImageView>(R.id.dianzan)
        val num = holder.getView<TextView>(R.id.num)
        val ninegrid = holder.getView<MessagePicturesLayout>(R.id.nine_grid)
        holder.setText(R.id.name, item.user_info?.nickname)
            .setText(com.mukesh.R.id.time, AppUtils2.formatFullDateTime(item.createTime.toLong()))
        val icon = holder.getView<ImageView>(com.mukesh.R.id.icon)
        AppUtils.loadCircleImageUrl(icon, item.user_info?.avatar)
        val textView = holder.getView<TextView>(com.mukesh.R.id.content)
        try {
            // TextUtils.isEmpty is also true for null, so a missing body shows as empty text.
            // Example: "100% done" has a '%' that starts no two-hex escape. It becomes "100%25
            // done" and decodes back to "100% done". URLDecoder also turns every '+' into a space.
            if (!TextUtils.isEmpty(item.content)) {
                // Escape '%' signs that do not start a valid percent-encoding before decoding
                val decodedString = URLDecoder.decode(item.content.replace("%(?![0-9a-fA-F]{2})".toRegex(), "%25"), "utf-8")
                textView.text = decodedString
            } else {
                textView.text = ""
            }
        } catch (e: Exception) {
            // If decoding throws, for example on a malformed escape, the raw content is shown
            // unchanged.
            textView.text = item.content
        }
        // Zero likes hides the counter. Counts above 999 are capped, so 1500 shows "999+".
        if (item.fabulousNum == 0) {
            num.visibility = View.GONE
        } else {
            num.visibility = View.VISIBLE
            if (item.fabulousNum> 999){
                num.text = "999+"
            }else{
                num.text = item.fabulousNum.toString() + ""
            }
        }
        if (item.isFabulous == 1) {
            dianzan.setImageResource(R.mipmap.dz_check)
        } else {
            dianzan.setImageResource(R.mipmap.dz)
        }
        //图片
        if (item.image.size == 0) {
            ninegrid.visibility = View.GONE
        } else {
            ninegrid.visibility = View.VISIBLE
        }
        // set and layoutThumbnails run even when the grid is hidden, so a recycled grid always
        // holds the current item's images.
        ninegrid.set(item.image)
        ninegrid.setCallback(callback)
        ninegrid.layoutThumbnails()

        if (item.reply.size == 0) {
            adapter_comment_rv.visibility = View.GONE
        } else {
            adapter_comment_rv.visibility = View.VISIBLE
        }
        // A new reply adapter and layout manager are made on every bind, backed directly by
        // item.reply.
        val commentItemAdapter =  UserCommentItemAdapter(R.layout.adapter_comment_item, item.reply)
        adapter_comment_rv.layoutManager = LinearLayoutManager(context)
        adapter_comment_rv.isNestedScrollingEnabled = false
        adapter_comment_rv.adapter = commentItemAdapter
        AppUtils.disableRecyclerScroll(adapter_comment_rv)
        // position indexes item.reply, the same list that backs the nested adapter. Replies
        // without a from_user ignore the tap.
        commentItemAdapter.setOnItemClickListener{adapter, view, position ->
            val replyBean: List<CommentListBean.ListBean.ReplyBean> = item.reply
            val from_user = replyBean[position].from_user
            if (from_user != null) {
                replyId = replyBean[position].reply_id
                userId = from_user.id
                commentId = replyBean[position].comment_id
                // The same fragment instance is shown for every row, then given the hint (s_hf
                // text plus the nickname) and the target ids.
                commentFragment.show(fm, "CommentFragment")
                commentFragment.setHintText(AppUtils.getStringRes(context, R.string.s_hf) + replyBean[position].from_user?.nickname)
                commentFragment.setReplyTarget(commentId, userId, replyId)
            }
        }
    }
    /**
     * Only rows bound after this call receive the new callback.
     */
    fun setCallback(callback: MessagePicturesLayout.Callback) {
        this.callback = callback
    }

}
