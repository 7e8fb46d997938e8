/*
 * Displays a wrap-content popup that describes a stock's market, quote level, security type and
 * margin features. Taps on its rows open either a second market popup or RzRqDetailsActivity.
 * showDetail must run first: it stores the bean that onClick later reads, fills the data-bound
 * views and attaches the click listeners. The quote-level rows come from the UserSession level for
 * each market, not from the bean. The view binding is lazy but is forced in init, while the
 * StockMarketPopWindow is built only on the first tap that needs it.
 */
package popWindow

import activity.RzRqDetailsActivity
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import app.UserSession
import bean.StockDetailsBean.DetailBean
import com.galdalix.R
import com.galdalix.databinding.PopStockdetailsBinding
import razerdp.basepopup.BasePopupWindow
import utils.AppUtils

/**
 * -2, -2 are ViewGroup.LayoutParams.WRAP_CONTENT for width and height, so the popup takes the size
 * of the inflated layout.
 */
class StockIconInfoPopWindow(val mContext: Context) :
    BasePopupWindow(mContext, -2, -2),
    View.OnClickListener {

    private val bindViewLazy: Lazy<PopStockdetailsBinding> = lazy {
        DataBindingUtil.inflate<PopStockdetailsBinding>(
            LayoutInflater.from(mContext),
            R.layout.pop_stockdetails, null, false
        )
    }

    private val bindView: PopStockdetailsBinding
        get() = bindViewLazy.value

    private var detail: DetailBean? = null

    /**
     * Built once, on first access, with whatever detail holds at that moment; later showDetail
     * calls change detail but do not rebuild this popup.
     */
    private val marketPopLazy: Lazy<StockMarketPopWindow> = lazy {
        StockMarketPopWindow(mContext, detail)
    }

    private val marketPop: StockMarketPopWindow
        get() = marketPopLazy.value

    init {
        setContentView(bindView.root)
        setOverlayMask(true)
    }

    /**
     * Pivot (1, 0) relative to self is the top-right corner, so the popup shrinks into that
     * corner; the show animation grows out of the same corner, both over 300 ms.
     */
    override fun onCreateDismissAnimation(): Animation {
        val scaleAnimation = ScaleAnimation(
            1f, 0f, 1f, 0f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
        )
        scaleAnimation.duration = 300
        return scaleAnimation
    }

    @SuppressLint("SetTextI18n")
    /*股票详情*/
    fun showDetail(detailBean: DetailBean) {
        detail = detailBean
        // Only greyFlag 3 shows leftLayout; any other value hides it again after an earlier call.
        if (detail!!.greyFlag == 3) {
            bindView.leftLayout.visibility =  View.VISIBLE
        } else {
            bindView.leftLayout.visibility = View.GONE
        }
        if ("US" == detailBean.market) {
            bindView.actionIcon.setImageResource(R.mipmap.icon_hq_us_d)
            bindView.detailText.text = AppUtils.getString(mContext, R.string.s_mg)
            // The US branch has no else case, so a usLevel outside 1, 0 and -1 leaves arrowIcon
            // and secondaryText as a previous call or the layout left them.
            when (UserSession.usLevel) {
                1 -> {
                    bindView.arrowIcon.setImageResource(R.mipmap.icon_lv1_d)
                    bindView.secondaryText.text = "L1" + AppUtils.getString(mContext, R.string.s_sdhq)
                }

                0 -> {
                    bindView.arrowIcon.setImageResource(R.mipmap.icon_lv0_d)
                    bindView.secondaryText.text = "L0" + AppUtils.getString(mContext, R.string.s_jchq)
                }

                -1 -> {
                    bindView.arrowIcon.setImageResource(R.mipmap.icon_lv_d)
                    bindView.secondaryText.text = AppUtils.getString(mContext, R.string.s_yshq)
                }
            }
        } else if ("HKEX" == detailBean.market) {
            bindView.actionIcon.setImageResource(R.mipmap.icon_hq_hk_d)
            bindView.detailText.text = AppUtils.getString(mContext, R.string.s_xg)
            // Unlike the US branch, any hkLevel other than 1, 0 or -1 (for example 2) falls to
            // else and shows the L2 icon and text.
            when (UserSession.hkLevel) {
                1 -> {
                    bindView.arrowIcon.setImageResource(R.mipmap.icon_lv1_d)
                    bindView.secondaryText.text = AppUtils.getString(mContext, R.string.s_l1bzhq)
                }

                0 -> {
                    bindView.arrowIcon.setImageResource(R.mipmap.icon_lv0_d)
                    bindView.secondaryText.text = AppUtils.getString(mContext, R.string.s_l0jchq)
                }

                -1 -> {
                    bindView.arrowIcon.setImageResource(R.mipmap.icon_lv_d)
                    bindView.secondaryText.text = AppUtils.getString(mContext, R.string.s_yshq)
                }

                else -> {
                    bindView.arrowIcon.setImageResource(R.mipmap.icon_lv2_d)
                    bindView.secondaryText.text = AppUtils.getString(mContext, R.string.s_l2sdhq)
                }
            }
        } else if ("SZSE,SSE".contains(detailBean.market)) {//沪深市场
            bindView.actionIcon.setImageResource(R.mipmap.icon_hq_hs_d)
            bindView.detailText.text = AppUtils.getString(mContext, R.string.s_zg1)
            // rootLayout is set only in this branch, so for other markets it keeps its previous
            // visibility.
            if (detailBean.tag == 1) {
                bindView.rootLayout.visibility = View.VISIBLE
            } else {
                bindView.rootLayout.visibility = View.GONE
            }

            if ("SZSE" == detailBean.market) {
                bindView.titleText.text = AppUtils.getString(mContext, R.string.s_sgt)
            } else {
                bindView.titleText.text = AppUtils.getString(mContext, R.string.s_hgt)
            }
            when (UserSession.cnLevel) {
                1 -> {
                    bindView.arrowIcon.setImageResource(R.mipmap.icon_lv1_d)
                    bindView.secondaryText.text = AppUtils.getString(mContext, R.string.s_l1bzhq)
                }

                0 -> {
                    bindView.arrowIcon.setImageResource(R.mipmap.icon_lv0_d)
                    bindView.secondaryText.text = AppUtils.getString(mContext, R.string.s_l0jchq)
                }


                -1 -> {
                    bindView.arrowIcon.setImageResource(R.mipmap.icon_lv_d)
                    bindView.secondaryText.text = AppUtils.getString(mContext, R.string.s_yshq)
                }

                else -> {
                    bindView.arrowIcon.setImageResource(R.mipmap.icon_lv2_d)
                    bindView.secondaryText.text = AppUtils.getString(mContext, R.string.s_l2sdhq)
                }
            }
        }

        // Outside SZSE and SSE the finance and short rows follow the bean; for those two markets
        // footerLayout and priceLayout are not touched and keep their earlier visibility.
        if (!"SZSE,SSE".contains(detailBean.market)) {
            bindView.footerLayout.visibility = if (detailBean.isSupportFinance) View.VISIBLE else View.GONE
            bindView.priceLayout.visibility = if (detailBean.isSupportShort) View.VISIBLE else View.GONE
        }

        // securityType 11, 12 and 13 each show rightLayout with a different label; every other
        // value hides it.
        when (detailBean.securityType) {
            11 -> {
                bindView.rightLayout.visibility = View.VISIBLE
                bindView.tertiaryText.text = AppUtils.getString(mContext, R.string.s_rgz1)
            }

            12 -> {
                bindView.rightLayout.visibility = View.VISIBLE
                bindView.tertiaryText.text = AppUtils.getString(mContext, R.string.s_nxz)
            }

            13 -> {
                bindView.rightLayout.visibility = View.VISIBLE
                bindView.tertiaryText.text = AppUtils.getString(mContext, R.string.s_jnz)
            }

            else -> {
                bindView.rightLayout.visibility = View.GONE
            }
        }

        // Listeners are attached here rather than in init, so no row can reach onClick before a
        // bean is set.
        bindView.leftLayout.setOnClickListener(this)
        bindView.footerLayout.setOnClickListener(this)
        bindView.priceLayout.setOnClickListener(this)
    }

    override fun onCreateShowAnimation(): Animation {
        val scaleAnimation = ScaleAnimation(
            0f, 1f, 0f, 1f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
        )
        scaleAnimation.duration = 300
        return scaleAnimation
    }

    override fun onClick(v: View) {
        // With no detail set, every tap is ignored.
        detail?.let {
            val bundle = Bundle()
            when (v.id) {
                R.id.lv_layout -> {
                    // Only a non-empty market outside SZSE and SSE opens the market popup, and
                    // this popup is dismissed first so the two are not shown together.
                    if (!TextUtils.isEmpty(it.market) && !"SZSE,SSE".contains(it.market)) {
                        dismiss()
                        marketPop.showPopupWindow()
                    }
                }

                R.id.rz_layout -> {//融资
                    dismiss()
                    // type is 0 for HKEX and 1 for any other market. from is RZ here and RQ in the
                    // next branch, and the whole bean travels as a Serializable extra.
                    bundle.putInt("type", if ("HKEX" == it.market) 0 else 1)
                    bundle.putString("from", "RZ")
                    bundle.putSerializable("bean", it)
                    val intent = Intent(mContext, RzRqDetailsActivity::class.java)
                    intent.putExtras(bundle)
                    mContext.startActivity(intent)
                }

                R.id.rq_layout -> {//融券
                    dismiss()
                    bundle.putInt("type", if ("HKEX" == it.market) 0 else 1)
                    bundle.putString("from", "RQ")
                    bundle.putSerializable("bean", it)
                    val intent = Intent(mContext, RzRqDetailsActivity::class.java)
                    intent.putExtras(bundle)
                    mContext.startActivity(intent)
                }
            }
        }
    }

}
