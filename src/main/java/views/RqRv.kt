package views

import android.content.Context
import android.util.AttributeSet
import com.galdalix.R

/**
 * Short-selling table: RzRv with the two short-selling columns added.
 */
class RqRv @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RzRv(context, attrs, intArrayOf(
    R.string.s_zxj, R.string.s_zdf, R.string.s_zdbzjl, R.string.s_wcbzjl, R.string.s_gybzjl, R.string.s_mkfl,
    R.string.s_makcsy))
