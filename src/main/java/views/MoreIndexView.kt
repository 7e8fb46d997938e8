package views

import adapter.KeyValueAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.galdalix.R

class MoreIndexView @JvmOverloads constructor(
      context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

      /**
       * With attachToRoot true, inflate returns this layout itself.
       */
      private val arrowView: View by lazy {
            LayoutInflater.from(context).inflate(R.layout.view_arrow, this, true)
      }

      private val keyValueAdapter by lazy {
            KeyValueAdapter(null)
      }
}
