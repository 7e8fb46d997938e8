/*
 * Shows a three-page tabbed pager whose tab titles and header text depend on the "type" extra (1
 * or any other value), plus a drop-down popup with three options. onCreate sets the layout and
 * calls initTabs, which builds the pager adapter with the same type and wires the close and popup
 * buttons. The popup is built once on the first tap of imageView and reused after that. Each
 * option highlights its own label in white, greys the other two, dismisses the popup and posts an
 * AllAStockEvent carrying its own type code over EventBus.
 */
package activity

import adapter.AllAStockPagerAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import base.BaseActivity
import com.galdalix.R
import com.galdalix.databinding.AllAStockDetailBinding
import event.AllAStockEvent
import org.greenrobot.eventbus.EventBus
import utils.AppUtils

class AllAStockActivity: BaseActivity<AllAStockDetailBinding>(), View.OnClickListener {

    /**
     * Stays null until the first showPopup, then is kept so the same window and listeners are
     * reused.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Inflated once, so the label colours set by a choice persist the next time the popup opens.
     */
    private val popupView by lazy {
        View.inflate(this@AllAStockActivity, R.layout.pop_allastock, null)
    }

    private fun initTabs() {
        // Bundle.getInt returns 0 for a missing key, which selects the else branch.
        val type = intentExtras.getInt("type")
        val titles: Array<String>
        if (type == 1) {
            titles = arrayOf(
                AppUtils.getStringRes(this@AllAStockActivity,R.string.s_qbgg),
                AppUtils.getStringRes(this@AllAStockActivity,R.string.s_ggth),
                AppUtils.getStringRes(this@AllAStockActivity,R.string.s_ggts)
            )
            bindingView.includedLayout.textSecond.text = AppUtils.getStringRes(this@AllAStockActivity,R.string.s_qbgg)
        } else {
            titles = arrayOf(
                AppUtils.getStringRes(this@AllAStockActivity,R.string.s_qbag),
                AppUtils.getStringRes(this@AllAStockActivity,R.string.s_hgt),
                AppUtils.getStringRes(this@AllAStockActivity,R.string.s_sgt)
            )
            bindingView.includedLayout.textSecond.text = AppUtils.getStringRes(this@AllAStockActivity,R.string.s_qbag)
        }
        bindingView.includedLayout.frameLayout.setOnClickListener {
            finish()
        }
        // The adapter gets the same titles and type, so its pages follow the same choice as the
        // tab labels.
        val pagerAdapter = AllAStockPagerAdapter(supportFragmentManager, titles, type)
        bindingView.viewPager.adapter = pagerAdapter
        // Binding with the same titles array keeps the tab count equal to the page count.
        bindingView.slidingTabLayout.setViewPager(bindingView.viewPager, titles)
        bindingView.viewPager.currentItem = 0
        bindingView.slidingTabLayout.setCurrentTab(0)
        // With three pages and a limit of 3, every page stays alive while swiping.
        bindingView.viewPager.offscreenPageLimit = 3
        bindingView.imageView.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_allastockde)
        initTabs()
    }

    /**
     * 展示popup
     */
    private fun showPopup() {
        //判断是否为空
        if (popupWindow == null) {
            // Being focusable and touchable outside lets a tap outside the popup dismiss it;
            // update applies these settings to the new window.
            popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            popupWindow?.run {
                //设置外部可以点击
                isFocusable = true
                setOutsideTouchable(true)
                animationStyle = R.style.AnimTools
                update()
            }
            //初始化弹出框中的控件
            val mZjjlxb  = popupView.findViewById<TextView>(R.id.zjjlxb)
            val mZfb = popupView.findViewById<TextView>(R.id.zfb)
            val mCcb = popupView.findViewById<TextView>(R.id.ccb)
            // Each handler receives the activity and the other two labels so it can recolour all
            // three.
            mZjjlxb.setOnClickListener { onZjjlxbSelected(mZjjlxb, this, mZfb, mCcb, it) }
            mZfb.setOnClickListener { onZfbSelected(mZfb, this, mZjjlxb, mCcb, it) }
            mCcb.setOnClickListener { onCcbSelected(mCcb, this, mZjjlxb, mZfb, it) }
        }
        // Anchored directly below bindingView.view with no offset, and shown on every call.
        popupWindow?.showAsDropDown(bindingView.view, 0, 0)
    }

    private fun onZjjlxbSelected(
        mZjjlxb: TextView,
        thisRun: AllAStockActivity,
        mZfb: TextView,
        mCcb: TextView,
        view: View
    ) {
        // mZjjlxb posts type 2, mZfb posts type 1 and mCcb posts type 3; EventBus subscribers tell
        // the choices apart only by this code.
        val event = AllAStockEvent()
        mZjjlxb.setTextColor(AppUtils.getSkinColor(thisRun,R.color.white))
        mZfb.setTextColor(AppUtils.getSkinColor(thisRun,R.color.color_afb0))
        mCcb.setTextColor(AppUtils.getSkinColor(thisRun,R.color.color_afb0))
        thisRun.popupWindow?.dismiss()
        event.type = 2
        EventBus.getDefault().post(event)
    }

    private fun onZfbSelected(
        mZfb: TextView,
        thisRun: AllAStockActivity,
        mZjjlxb: TextView,
        mCcb: TextView,
        view: View
    ) {
        val event = AllAStockEvent()
        mZfb.setTextColor(AppUtils.getSkinColor(thisRun,R.color.white))
        mZjjlxb.setTextColor(AppUtils.getSkinColor(thisRun,R.color.color_afb0))
        mCcb.setTextColor(AppUtils.getSkinColor(thisRun,R.color.color_afb0))
        thisRun.popupWindow?.dismiss()
        event.type = 1
        EventBus.getDefault().post(event)
    }

    private fun onCcbSelected(
        mCcb: TextView,
        thisRun: AllAStockActivity,
        mZjjlxb: TextView,
        mZfb: TextView,
        view: View
    ) {
        val event = AllAStockEvent()
        mCcb.setTextColor(AppUtils.getSkinColor(thisRun,R.color.white))
        mZjjlxb.setTextColor(AppUtils.getSkinColor(thisRun,R.color.color_afb0))
        mZfb.setTextColor(AppUtils.getSkinColor(thisRun,R.color.color_afb0))
        thisRun.popupWindow?.dismiss()
        event.type = 3
        EventBus.getDefault().post(event)
    }

    override fun onClick(v: View) {
        // Only imageView is registered with this listener, in initTabs.
        if (v.id == bindingView.imageView.id) {
            showPopup()
        }
    }
}
