package views

import android.content.Context
import android.util.AttributeSet
import android.view.animation.TranslateAnimation
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewFlipper fed by a RecyclerView adapter: each item becomes one child, rebuilt whenever the
 * adapter's data changes. Orientation 1 slides the items vertically, 0 horizontally.
 */
class ViewsFlipper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    private var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = fill()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = fill()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = fill()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = fill()
    }

    init {
        flipInterval = 3000
        setOrientation(1)
    }

    @Suppress("UNCHECKED_CAST")
    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        this.adapter?.unregisterAdapterDataObserver(observer)
        this.adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        adapter.registerAdapterDataObserver(observer)
        fill()
    }

    private fun fill() {
        val adapter = adapter ?: return
        val shown = displayedChild
        removeAllViews()
        for (i in 0 until adapter.itemCount) {
            val holder = adapter.createViewHolder(this, adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            addView(holder.itemView)
        }
        if (shown < childCount) displayedChild = shown
    }

    fun setOrientation(orientation: Int) {
        val vertical = orientation == 1
        inAnimation = slide(if (vertical) 0f else 1f, if (vertical) 1f else 0f, 0f, 0f)
        outAnimation = slide(0f, 0f, if (vertical) 0f else -1f, if (vertical) -1f else 0f)
    }

    private fun slide(fromX: Float, fromY: Float, toX: Float, toY: Float) = TranslateAnimation(
        TranslateAnimation.RELATIVE_TO_SELF, fromX, TranslateAnimation.RELATIVE_TO_SELF, toX,
        TranslateAnimation.RELATIVE_TO_SELF, fromY, TranslateAnimation.RELATIVE_TO_SELF, toY
    ).apply { duration = 500 }
}
