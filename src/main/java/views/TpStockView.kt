/*
 * Shows one stock as a row: a market badge whose background drawable is chosen from the market
 * code, the country code that AppUtils derives from that market, and the stock's name and symbol.
 * setData can be called again to rebind the same views.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import bean.ActionStockBean
import com.galdalix.R
import com.galdalix.databinding.ViewTpStockBinding
import utils.AppUtils

class TpStockView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated on first access and attached to this layout, so the child views exist only once
     * setData touches them.
     */
    private val stockBinding: ViewTpStockBinding by lazy {
        DataBindingUtil.inflate<ViewTpStockBinding>(LayoutInflater.from(context), R.layout.view_tp_stock, this, true)
    }

    fun setData(t: ActionStockBean) {
        when (t.market) {
            "HKEX" -> stockBinding.textValue.setBackgroundResource(R.drawable.df_radius_6mm)
            "US" -> stockBinding.textValue.setBackgroundResource(R.drawable.radius_6mm_006)
            else -> stockBinding.textValue.setBackgroundResource(R.drawable.radius_6mm_94)
        }
        stockBinding.textValue.text = AppUtils.marketToCountryCode(t.market)
        stockBinding.boldTitle.text = t.name
        stockBinding.boldSubtitle.text = t.symbol
    }
}
