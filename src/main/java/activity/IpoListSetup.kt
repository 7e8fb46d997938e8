/*
 * Fills the IPO popup with the listed items and shows it, but only when the list is non-empty.
 * Clicks inside the popup go to the activity as the listener. A gradient overlay is hidden when
 * there are three or fewer items, or once scrolling stops and the check fails. On dismiss, an IPO
 * time is stored in Hawk.
 */
package activity

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bean.HttpResult
import bean.IPOListBean

import com.galdalix.R
import com.orhanobut.hawk.Hawk

import razerdp.basepopup.BasePopupWindow

internal fun MainActivity.ipoListSetup(result: HttpResult<IPOListBean>) {

val context = this@ipoListSetup

    // A null data or null list counts as size 0, so nothing is set up or shown.
    if ((result.data?.list?.size ?: 0) > 0) {
        val float = mIpoMainPopWindow.contentView.findViewById<View>(R.id.gradient)
        mIpoMainPopWindow.contentView.findViewById<View>(R.id.ljrg)
            .setOnClickListener(context)

        mIpoMainPopWindow.contentView.findViewById<View>(R.id.bztx_layout)
            .setOnClickListener(context)

        mIpoMainPopWindow.contentView.findViewById<View>(R.id.close)
            .setOnClickListener(context)

        val rv = mIpoMainPopWindow.contentView.findViewById<RecyclerView>(R.id.rv)
            .apply {
                setLayoutManager(LinearLayoutManager(context))
                setAdapter(ipoAdapter)
            }

        // For example, 3 items hide the gradient at once, while 4 keep it visible until the scroll
        // check below hides it.
        if ((result.data?.list?.size ?: 0) <= 3) {
            float.visibility = View.GONE
        }

        rv.run {
            // A new listener is added on every call that gets this far, so repeated calls stack
            // listeners on the same RecyclerView.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (float.visibility == View.VISIBLE && !canScrollVertically(newState)) {
                        float.visibility = View.GONE
                    }
                }
            })
        }

        ipoAdapter.setNewInstance(result.data?.list?.toMutableList())
        // Skips showing when the popup is already open and only its list is being refreshed.
        if (!mIpoMainPopWindow.isShowing) {
            mIpoMainPopWindow.showPopupWindow()
        }
        // Replaces any earlier dismiss listener. It stores getIpoTime() when hasIpoTime() is true
        // and 0L otherwise.
        mIpoMainPopWindow.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                if (hasIpoTime()) {
                    Hawk.put("IPOTIME", getIpoTime())
                } else {
                    Hawk.put("IPOTIME", 0L)
                }
            }
        })
    }


}
