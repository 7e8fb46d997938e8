package views

import adapter.RqZBzfbAdapter
import adapter.RzZBzfbAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galdalix.R
import kotlin.math.abs

/**
 * Margin-financing table: a name column and a strip of sortable columns over the list. A tap on
 * a column resets the other columns' icons and reports the column (1 for the first) with its icon;
 * a sideways drag scrolls the strip and the adapter's rows by the same offset.
 */
open class RzRv(context: Context, attrs: AttributeSet?, titles: IntArray) : LinearLayout(context, attrs) {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, intArrayOf(
        R.string.s_zxj, R.string.s_zdf, R.string.s_zdbzjl, R.string.s_wcbzjl, R.string.s_gybzjl))

    private val columnWidth = (90 * resources.displayMetrics.density).toInt()
    private val strip = LinearLayout(context)
    private val icons = ArrayList<ImageView>()
    val listView = RecyclerView(context)
    private var adapter: Any? = null
    private var listener: RecycleViewSortItemClick? = null
    private var downX = 0f
    private var scrolling = false
    private var scrollOffset = 0
    private var lastOffset = 0

    init {
        orientation = VERTICAL
        val header = LinearLayout(context)
        header.gravity = Gravity.CENTER_VERTICAL
        val name = TextView(context)
        name.setText(R.string.s_mcdm)
        header.addView(name, LayoutParams((110 * resources.displayMetrics.density).toInt(), LayoutParams.WRAP_CONTENT))
        for (i in titles.indices) {
            val column = LinearLayout(context)
            column.gravity = Gravity.CENTER
            val title = TextView(context)
            title.setText(titles[i])
            val icon = ImageView(context)
            icon.setImageResource(R.mipmap.moren)
            column.addView(title)
            column.addView(icon)
            column.setOnClickListener { click(i) }
            icons.add(icon)
            strip.addView(column, LayoutParams(columnWidth, LayoutParams.WRAP_CONTENT))
        }
        header.addView(strip, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(header, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        listView.layoutManager = LinearLayoutManager(context)
        addView(listView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
    }

    private fun click(index: Int) {
        for (i in icons.indices) {
            if (i != index) icons[i].setImageResource(R.mipmap.moren)
        }
        listener?.onImageClick(icons[index], index + 1)
    }

    fun setOnClickListenerRv(listener: RecycleViewSortItemClick?) {
        this.listener = listener
    }

    fun setAdapter(adapter: Any) {
        this.adapter = adapter
        if (adapter is RecyclerView.Adapter<*>) listView.adapter = adapter
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            downX = ev.x
            scrolling = false
        }
        // Past 30px sideways the gesture is taken from the children.
        return ev.action == MotionEvent.ACTION_MOVE && abs(ev.x - downX) > 30
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                scrolling = true
                val max = (columnWidth * icons.size - strip.width).coerceAtLeast(0)
                scrollOffset = (downX - ev.x + lastOffset).toInt().coerceIn(0, max)
                scrollRows(scrollOffset, false)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (scrolling) {
                lastOffset = scrollOffset
                scrollRows(lastOffset, true)
            }
        }
        return true
    }

    private fun scrollRows(offset: Int, save: Boolean) {
        strip.scrollTo(offset, 0)
        val rows: List<View> = when (val a = adapter) {
            is RzZBzfbAdapter -> { if (save) a.scrollX = offset; a.moveLayouts }
            is RqZBzfbAdapter -> { if (save) a.scrollX = offset; a.moveLayouts }
            else -> return
        }
        for (row in rows) row.scrollTo(offset, 0)
    }
}
