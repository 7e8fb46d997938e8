/*
 * Bottom panel that shows a two-column grid of selectable entries plus a title. It forwards clicks
 * on an item's close button and on the title to a BottomViewCallback. Callers load data through
 * setNewInstance, or edit data2 and then call refresh. show and hide animate a caller-supplied
 * view and retint the status bar to match.
 */
package valneTro.views

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.ThemePrefs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.gyf.immersionbar.ImmersionBar
import com.galdalix.R
import com.galdalix.databinding.ZnxgSelectBottomBinding
import valneTro.adapter.ZnxgSelectBottomDialogAdapter
import valneTro.bean.ZnxgSelectBottomDialogBean

@SuppressLint("ViewConstructor")
class ZnXgBottomView constructor(
    mContext: Context,
    private val onCallBack: BottomViewCallback
) : RelativeLayout(mContext, null, 0), View.OnClickListener, OnItemChildClickListener {


    /**
     * Attached to this RelativeLayout at inflation, so the layout becomes this view's child.
     */
    private val binding: ZnxgSelectBottomBinding = DataBindingUtil.inflate(
        LayoutInflater.from(mContext),
        R.layout.d_znxg_select_bottom,
        this,
        true
    )

    /**
     * The adapter starts with no data until setNewInstance supplies a list.
     */
    private val mZnxgSelectBottomDialogAdapter: ZnxgSelectBottomDialogAdapter by lazy { ZnxgSelectBottomDialogAdapter(null) }

    init {
        // Only taps on an item's close view reach onItemChildClick; other taps on the item are not
        // forwarded.
        mZnxgSelectBottomDialogAdapter.addChildClickViewIds(R.id.close)
        mZnxgSelectBottomDialogAdapter.setOnItemChildClickListener(this)

        binding.recycler.layoutManager = GridLayoutManager(mContext, 2)
        binding.recycler.adapter = mZnxgSelectBottomDialogAdapter

        // Tapping the title asks the callback to clear.
        binding.titl.setOnClickListener(this)

    }


    /**
     * Paints v and the status bar the same colour, so the panel's backdrop extends under the
     * status bar.
     */
    private fun applyStatusBarColor(v: View, activity: Activity) {
        v.setBackgroundColor(context.getColor(R.color.color_80000))
        ImmersionBar.with(activity).statusBarColor(R.color.color_80000)
            .autoStatusBarDarkModeEnable(true).init()
    }

    /**
     * Acts only on a VISIBLE view. It restores the theme's status bar colour (bg_app when theme is
     * 0, otherwise bg_app_white), clears the backdrop, plays the slide-out, and sets v to GONE 300
     * ms later.
     */
    fun hide(activity: Activity, v: View) {
        if (v.visibility == View.VISIBLE) {
            ImmersionBar.with(activity)
                .statusBarColor(if (ThemePrefs.getTheme() == 0) R.color.bg_app else R.color.bg_app_white)
                .autoStatusBarDarkModeEnable(true).init()

            v.setBackgroundColor(context.getColor(R.color.translate))
            val hideAnimation =
                AnimationUtils.loadAnimation(context, R.anim.pickerview_slide_out_bottom)
            v.startAnimation(hideAnimation)
            v.postDelayed({ hideView(v) }, 300)
        }
    }

    /**
     * Acts only on a GONE view, so an INVISIBLE view is ignored by both show and hide. The status
     * bar tint is applied 300 ms after the slide-in starts.
     */
    fun show(activity: Activity, v: View) {
        if (v.visibility == GONE) {
            v.visibility = VISIBLE
            val hideAnimation = AnimationUtils.loadAnimation(context, R.anim.pickerview_slide_in_bottom)
            v.startAnimation(hideAnimation)
            v.postDelayed({ applyStatusBarColor(v, activity) }, 300)
        }
    }


    private fun hideView(v: View) {
        v.visibility = GONE
    }

    fun setNewInstance(list: MutableList<ZnxgSelectBottomDialogBean>?) {
        mZnxgSelectBottomDialogAdapter.setNewInstance(list)

    }

    /**
     * Returns the adapter's live list; changes made to it appear only after refresh.
     */
    val data2: MutableList<ZnxgSelectBottomDialogBean>
        get() = mZnxgSelectBottomDialogAdapter.data

    /**
     * Rebinds every item, since the adapter gets no finer change notification.
     */
    fun refresh() {
        mZnxgSelectBottomDialogAdapter.notifyDataSetChanged()

    }

    interface BottomViewCallback {
        fun onItemSelected(adapter: ZnxgSelectBottomDialogAdapter, position: Int)

        fun clear()
    }

    override fun onClick(v: View?) {
        onCallBack.clear()
    }

    /**
     * Passes this view's own adapter and the tapped position, whatever adapter argument was
     * supplied.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        onCallBack.onItemSelected(mZnxgSelectBottomDialogAdapter, position)
    }
}
