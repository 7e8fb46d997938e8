/*
 * Keeps a header of six sortable columns and the rows of a list scrolled sideways by one shared
 * offset. dispatchTouchEvent records each press; once a finger moves more than 30 px it scrolls
 * seventhLayout and every view from the adapter's getScrolledViews, while onInterceptTouchEvent
 * takes the gesture from the children at the same threshold. On release the offset is kept for the
 * next drag and passed to the adapter. A tap on seventhLayout is matched to one of six header
 * layouts by the press position and sent to the listener.
 */
package views

import adapter.IPOListedAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdalix.R
import com.galdalix.databinding.HeaderListedBinding
import utils.LogUtils
import kotlin.math.abs

open class ListedRv @JvmOverloads constructor(
      context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs, 0) {

      /**
       * Inflated and attached to this view on first access; the init block reads it, so the header
       * exists once the constructor returns.
       */
      private val bindView by lazy {
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.header_listed, this, true) as HeaderListedBinding
      }

      private var adapter: Any? = null

      /**
       * Index i here pairs with index i in mLayouts, and toggleIcon and getIconTag use the same
       * column numbers.
       */
      private val mIcons: List<View> by lazy {
            arrayListOf<View>(bindView.firstDivider, bindView.secondDivider, bindView.thirdDivider, bindView.fourthDivider,
                  bindView.fifthDivider, bindView.sixthDivider)
      }

      private val mLayouts: List<View> by lazy {
            arrayListOf<View>(bindView.firstLayout, bindView.secondLayout, bindView.thirdLayout, bindView.fourthLayout,
                  bindView.fifthLayout, bindView.sixthLayout)
      }

      /**
       * Set in onInterceptTouchEvent on each press, in view coordinates, and compared with ev.x
       * during a drag.
       */
      private var downX = 0f

      private var scrollOffset = 0

      /**
       * Offset left by the last finished drag; a new drag adds its distance to it, so scrolling
       * resumes where it stopped.
       */
      private var lastOffset = 0

      /**
       * Screen coordinates of the press, matching the screen coordinates that getLocationOnScreen
       * gives in isTouchInside.
       */
      private var downRawX = 0

      private var downRawY = 0

      private var scrolling = false

      private var linkedViews: List<View>? = null

      init {
            // A press that became a drag is taken by onInterceptTouchEvent, so this click fires
            // only for taps.
            bindView.seventhLayout.setOnClickListener {
                  val rv = this
                  rv.notifySelectedLayout()
            }
      }

      private fun isTouchInside(view: View): Boolean {
            val location = IntArray(2)

            //获取在屏幕上的绝对坐标
            view.getLocationOnScreen(location)
            val viewLeft = location[0]
            val viewTop = location[1]
            val viewRight = viewLeft + view.measuredWidth
            val viewBottom = viewTop + view.measuredHeight
            // Both ends are inclusive, so a press on the edge shared by two layouts matches the
            // earlier one in the loop.
            val up = downRawY in viewTop..viewBottom
            val up1 = downRawX in viewLeft..viewRight
            return up && up1
      }

      // the layout at index 3 does not notify the listener
      private fun notifySelectedLayout() {
            var index = -1
            for (i in mLayouts.indices) {
                  if (isTouchInside(mLayouts[i])) {
                        index = i
                        break
                  }
            }
            if (index != 3 && index >= 0 && index < mLayouts.size) {
                  itemClickListener?.onItemClick2(mLayouts[index], index)
            }
      }

      //index: 0..5
      fun toggleIcon(type: Int) {
            if (type >= mIcons.size)
                  return

            for (i in mIcons.indices) {
                  if (type == i) {
                        val tag = mIcons[i].tag
                        // Pressing the same column steps its tag 0 → 1 → 2 → 0; a null tag also
                        // goes to 1. Tags are compared with Int values, so a String tag never
                        // matches 1 or 2.
                        if (tag == 2) {
                              mIcons[i].tag = 0
                              mIcons[i].setBackgroundResource(R.mipmap.moren)
                        } else if (tag == 1) {
                              mIcons[i].tag = 2
                              mIcons[i].setBackgroundResource(R.mipmap.shang)
                        } else {
                              mIcons[i].tag = 1
                              mIcons[i].setBackgroundResource(R.mipmap.xia)
                        }
                  } else {
                        mIcons[i].tag = 0
                        mIcons[i].setBackgroundResource(R.mipmap.moren)
                  }
            }
      }

      override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
            if (ev == null) return super.dispatchTouchEvent(ev)
            when (ev.action) {
                  MotionEvent.ACTION_DOWN -> {
                        scrolling = false
                        downRawX = ev.rawX.toInt()
                        downRawY = ev.rawY.toInt()
                        // Both lists are built with six views, so this fires only if one list
                        // changes; returning true then keeps the press from the children.
                        if (mLayouts.size != mIcons.size) {
                              LogUtils.d("-----error index of icons with layouts")
                              return true
                        }
                  }
                  MotionEvent.ACTION_MOVE -> {
                        // Example: lastOffset 100, press at x 500, finger at 400 gives 200. With
                        // secondLayout 200 px and seventhLayout 800 px wide the upper bound is 200
                        // * 6 - 800 = 400, so 500 would become 400.
                        if (abs(ev.x - downX).toInt() > 30) {
                              scrolling = true
                              scrollOffset = (downX - ev.x + lastOffset).toInt()
                              if (scrollOffset < 0) {
                                    scrollOffset = 0
                              } else if (bindView.seventhLayout.width + scrollOffset > bindView.secondLayout.width * 6) {
                                    scrollOffset = bindView.secondLayout.width * 6 - bindView.seventhLayout.width
                              }
                              bindView.seventhLayout.scrollTo(scrollOffset, 0)
                              linkedViews?.let {
                                    for (indexLinkedView in it.indices) {
                                          it[indexLinkedView].scrollTo(scrollOffset, 0)
                                    }
                              }
                        }
                  }
                  MotionEvent.ACTION_UP -> {
                        // Saving here makes the next drag start where this one ended; the adapter
                        // gets the same offset.
                        if (scrolling) {
                              lastOffset = scrollOffset
                              (adapter as? IPOListedAdapter)?.setScrollOffset(lastOffset)
                        }
                  }
            }
            return super.dispatchTouchEvent(ev)
      }

      override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            return when (ev.action) {
                  MotionEvent.ACTION_DOWN -> {
                        downX = ev.x
                        super.onInterceptTouchEvent(ev)
                  }
                  MotionEvent.ACTION_MOVE -> {
                        // Past 30 px this returns true, so the children receive a cancel and no
                        // more of the gesture.
                        abs(ev.x - downX).toInt() > 30
                  }
                  else -> super.onInterceptTouchEvent(ev)
            }
      }

      /**
       * Only an IPOListedAdapter is attached and supplies linked views, which are read once here;
       * with any other object a drag scrolls only seventhLayout.
       */
      fun setAdapter(adapter: Any) {
            this.adapter = adapter
            if(adapter is  IPOListedAdapter) {
                  bindView.listView.layoutManager = LinearLayoutManager(context)
                  bindView.listView.adapter = adapter
                  linkedViews = adapter.getScrolledViews()
            }
      }

      /**
       * A type outside 0..5 throws from the list lookup.
       */
      open fun getIconTag(type: Int): Any = mIcons[type].tag

      override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
            return super.onNestedFling(target, velocityX, velocityY, consumed)
      }

      private var itemClickListener: OnLayoutClickListener? = null

      interface OnLayoutClickListener {
            fun onItemClick2(v: View, type: Int)
      }

      fun setOnClickListenerRv(itemClickListener: OnLayoutClickListener?) {
            this.itemClickListener = itemClickListener
      }

}
