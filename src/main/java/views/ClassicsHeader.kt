package views

import android.content.Context
import android.util.AttributeSet

/**
 * The app's default pull-to-refresh header, the library's classic header with the time line
 * hidden.
 */
class ClassicsHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : com.scwang.smart.refresh.header.ClassicsHeader(context, attrs) {

    init {
        setEnableLastTime(false)
    }
}
