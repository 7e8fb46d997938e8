/*
 * Row view that shows a number label, a text value and an optional dash line, all from a
 * data-binding layout. Both constructors inflate the layout and attach it to this frame. The
 * four-argument constructor and update fill the same three fields, so a row made either way can be
 * refilled later.
 */
package views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.galdalix.R
import com.galdalix.databinding.DashTextViewBinding

class DashTextView:FrameLayout {
   private val binding:DashTextViewBinding

    constructor(mContext: Context) : super(mContext, null, 0) {
        // The final argument attaches the inflated layout as this frame's child, so the binding's
        // views sit inside this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.view_dash_textview,this,true)
    }

    fun update(no:Int,content:String,showDash:Boolean) {
        binding.labelText.text = no.toString()
        binding.valueText.text = content
        // GONE, not INVISIBLE, so a hidden dash takes no layout space.
        binding.dashView.visibility = if (showDash) View.VISIBLE else View.GONE
    }

    constructor(mContext: Context, no: Int, content: String, showDash: Boolean) : this(mContext) {
        binding.labelText.text = no.toString()
        binding.valueText.text = content
        binding.dashView.visibility = if (showDash)View.VISIBLE else View.GONE
    }


}
