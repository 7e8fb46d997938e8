/*
 * Binds KeyValueBean items to view_key_value rows. The key and value are laid out according to the
 * current language tag, and the value is colored by the sign of gain.
 */
package adapter

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.LanguagePrefs
import bean.KeyValueBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils

class KeyValueAdapter : BaseQuickAdapter<KeyValueBean, BaseViewHolder> {
    constructor(list: MutableList<KeyValueBean>?) : super(R.layout.view_key_value, list)

    override fun convert(holder: BaseViewHolder, item: KeyValueBean) {
        val llRoot = holder.getView<LinearLayout>(R.id.root)
        val tvValue = holder.getView<TextView>(R.id.tv_value)
        // With the "en" tag, the row stacks vertically and the value is start-aligned; any other
        // tag places key and value side by side with the value end-aligned. Both branches set both
        // properties, so a recycled row takes on the current layout.
        if ("en" == LanguagePrefs.getLanguageTag()) {
            llRoot.setOrientation(LinearLayout.VERTICAL)
            tvValue.setGravity(Gravity.START)
        } else {
            llRoot.setOrientation(LinearLayout.HORIZONTAL)
            tvValue.setGravity(Gravity.END)
        }
        holder.setText(R.id.tv_key, item.key)
        tvValue.setText(item.value)
        if (item.gain > 0) {
            tvValue.setTextColor(
                AppUtils.getColorFromContext(
                    context,
                    R.color.color_zhang
                )
            )
        } else if (item.gain < 0) {
            tvValue.setTextColor(
                AppUtils.getColorFromContext(
                    context,
                    R.color.color_die
                )
            )
        } else {
            // Zero gain uses the white skin color, while positive and negative gains are resolved
            // through getColorFromContext.
            tvValue.setTextColor(
                AppUtils.getSkinColor(
                    context,
                    R.color.white
                )
            )
        }
    }
}
