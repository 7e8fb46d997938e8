/*
 * Renders each reply as one HTML string through Html.fromHtml into comment_item_content.
 * ThemePrefs.getTheme() picks the body-text colour: 0 uses #FFFFFF and any other value #333333,
 * while names always use #448EF6. A reply_user id of 0 gives the short form "from_user : content".
 * Otherwise the line is from_user's name, then the s_hf string, then "reply_user : content". A
 * null reply_user makes the id comparison false, so the longer form is used. A null nickname is
 * concatenated as the text "null".
 */
package adapter

import android.os.Build
import android.text.Html
import app.ThemePrefs
import bean.CommentListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils

class UserCommentItemAdapter(layoutResId: Int, data: MutableList<CommentListBean.ListBean.ReplyBean>?) :
    BaseQuickAdapter<CommentListBean.ListBean.ReplyBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: CommentListBean.ListBean.ReplyBean) {
        val isNight: Int = ThemePrefs.getTheme()
        var data = ""
        if (isNight == 0) {
            if (item.reply_user?.id == 0) {
                data = ("<font color=\"#448EF6\">" + item.from_user?.nickname + " :  </font>" + "<font color=\"#FFFFFF\">" + item.content + "</font>")
            } else {
                data = ("<font color=\"#448EF6\">" + item.from_user?.nickname + "</font>" + "<font color=\"#FFFFFF\">" + AppUtils.getStringRes(context, R.string.s_hf) + "</font>" + "<font color=\"#448EF6\">" + item.reply_user?.nickname + " :  </font>" + "<font color=\"#FFFFFF\">" + item.content + "</font>")
            }
        } else {
            if (item.reply_user?.id == 0) {
                data = ("<font color=\"#448EF6\">" + item.from_user?.nickname + " :  </font>" + "<font color=\"#333333\">" + item.content + "</font>")
            } else {
                data = ("<font color=\"#448EF6\">" + item.from_user?.nickname + "</font>" + "<font color=\"#333333\">" + AppUtils.getStringRes(context, R.string.s_hf) + "</font>" + "<font color=\"#448EF6\">" + item.reply_user?.nickname + " :  </font>" + "<font color=\"#333333\">" + item.content + "</font>")
            }
        }

        // On API 24 and later, the flags overload is used with 0, which is the legacy mode. Older
        // versions fall back to the single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            holder.setText(R.id.comment_item_content, Html.fromHtml(data, 0))
        } else {
            holder.setText(R.id.comment_item_content, Html.fromHtml(data))
        }
    }
}
