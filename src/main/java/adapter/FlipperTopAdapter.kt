/*
 * Binds the text lines of a top notice flipper, each a plain String. convert first styles the text
 * view for the current theme. It then shows the item as HTML when the item contains a given colour
 * marker, and as plain text otherwise. It also gives the row a click listener that acts only for
 * the first row.
 */
package adapter

import activity.LoginActivity
import activity.SdHqActivity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView

import app.ThemePrefs
import app.UserSession

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R

import utils.AppUtils

class FlipperTopAdapter(private val mContext: Context, data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_filppertop, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val mtextView = holder.getView<TextView>(R.id.tv)
        // Theme 1 gets the light background with dark text; every other value falls to the dark
        // background with white text.
        if (ThemePrefs.getTheme() == 1) {
            mtextView.setBackgroundColor(
                AppUtils.getColorFromContext(
                    mContext,
                    R.color.color_1d_white
                )
            )
            mtextView.setTextColor(AppUtils.getColorFromContext(mContext, R.color.black33))
        } else {
            mtextView.setBackgroundColor(AppUtils.getColorFromContext(mContext, R.color.color_1d))
            mtextView.setTextColor(AppUtils.getColorFromContext(mContext, R.color.white))
        }

        val layout = holder.getView<LinearLayout>(R.id.layout)

        if (item.contains("#448EF6")) {

            // From API 24 the flagged fromHtml overload is used; older releases only have the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mtextView.setText(
                    Html.fromHtml(
                        item,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                )
            } else {
                mtextView.setText(
                    Html.fromHtml(item)
                )
            }

        } else {
            mtextView.setText(item)
        }
        layout.setOnClickListener {
            // Taps on every row other than position 0 do nothing. For row 0, a null or empty token
            // sends the user to login, and otherwise to the SdHq screen.
            if (holder.layoutPosition == 0) {
                if (TextUtils.isEmpty(UserSession.getToken())) {
                    val intent = Intent(mContext, LoginActivity::class.java)
                    mContext.startActivity(intent)
                } else {
                    val intent = Intent(mContext, SdHqActivity::class.java)
                    mContext.startActivity(intent)
                }
            }
        }
    }
}
