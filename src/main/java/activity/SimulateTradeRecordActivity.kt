/*
 * Shows trade records in two swipeable tabs and hides the soft keyboard when a touch starts
 * outside a focused EditText. onCreate sets the layout and then builds the pager from the lazily
 * resolved tab titles. Touch handling runs on its own through dispatchTouchEvent and the bounds
 * check.
 */
package activity

import adapter.TradeRecordPagerAdapter

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import base.BaseActivity

import com.galdalix.R
import com.galdalix.databinding.SimulateTradeRecordBinding

import utils.AppUtils

class SimulateTradeRecordActivity : BaseActivity<SimulateTradeRecordBinding>() {
    /**
     * Resolved on first read in initPager, once the activity can serve as a context. The two
     * entries fix both the tab count and the offscreen page limit.
     */
    private val titles: Array<String> by lazy {
        arrayOf(
            AppUtils.getStringRes(this, R.string.s_ycj),
            AppUtils.getStringRes(this, R.string.s_ycx)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_simulate_trade_record)
        initPager()
        initListeners()
    }

    private fun initPager() {
        bindingView.titleBar.textFirst.text = AppUtils.getStringRes(this, R.string.s_jyjl)
        bindingView.titleBar.frameLayout.setOnClickListener { closeOnClick(it) }
        val adapter = TradeRecordPagerAdapter(supportFragmentManager, titles)
        bindingView.viewPager.adapter = adapter
        bindingView.tabLayout.setViewPager(bindingView.viewPager, titles)
        // The limit equals the title count (2), so both record pages stay created while the user
        // switches tabs.
        bindingView.viewPager.offscreenPageLimit = titles.size
    }

    private fun initListeners() {
    }

    private fun closeOnClick(view: View) {
        finish()
    }

    /**
     * Returns true only when the view is an EditText and the touch falls outside its window
     * rectangle. A null or non-EditText view gives false. Example: left 100, top 200, width 300,
     * height 50 give right 400 and bottom 250; a touch at (250,220) returns false and one at
     * (250,300) returns true.
     */
    private fun isTouchOutsideEditText(view: View?, event: MotionEvent): Boolean {
        if (view != null && view is EditText) {
            val l = intArrayOf(0, 0)
            view.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + view.getHeight()
            val right = left + view.getWidth()
            // The comparisons are strict, so a touch exactly on an edge counts as outside.
            if (event.x > left && event.x < right && event.y > top && event.y < bottom) {
                // If click on EditText's position, return false
                return false
            }
            return true
        }
        return false
    }

    /**
     * Only ACTION_DOWN is checked, so the keyboard is hidden at the start of a gesture. Every
     * event still goes to super, so the touched view receives it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isTouchOutsideEditText(v, ev)) {
                hideSoftInput(v?.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
