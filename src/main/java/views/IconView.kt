/*
 * Frame layout that inflates the icon layout into itself and shows the given drawable resource,
 * but only when the id is nonzero. With id 0 it stays an empty frame.
 */
package views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.galdalix.R

@SuppressLint("InflateParams")
class IconView @JvmOverloads constructor(mContext: Context, val resId:Int = 0, attrs: AttributeSet? =  null) : FrameLayout(mContext,attrs) {
    init {
        if(resId!=0){
            // Because the layout is attached, inflate returns this frame, so the lookup searches
            // the inflated children.
            val rootView = LayoutInflater.from(context).inflate(R.layout.view_icon,this,true)
            val imageView:ImageView = rootView.findViewById(R.id.v_icon)
            imageView.setImageResource(resId)
        }
    }
}
