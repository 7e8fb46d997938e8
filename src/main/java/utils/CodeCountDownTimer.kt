/*
 * Runs a countdown on a TextView. Each tick disables the view and shows the remaining whole
 * seconds, and finishing re-enables it with the R.string.s_hqyzm text. When mType is 3, ticks show
 * only the seconds and no colour is changed. Other types append R.string.s_hcqhq, turn the text
 * grey and add right padding on each tick, then turn it blue on finish.
 */
package utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView
import com.galdalix.R

// 创建一个计时器类，继承CountDownTimer
class CodeCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val textView: TextView?,
    private val mType: Int
) :
    CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        if (textView != null) {
            textView.context?.let {
                textView.text = AppUtils.getStringRes(it, R.string.s_hqyzm)
                textView.isEnabled = true
                if (mType != 3) {
                    textView.setTextColor(it.getColor(R.color.color_448)); //蓝色
                }
            }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        textView?.let {
            it.context?.let { context ->
                textView.isEnabled = false
                if (mType == 3) {
                    // Integer division truncates, so 59,400 ms left shows 59S.
                    textView.text = "${millisUntilFinished / 1000}" + "S"
                } else {
                    textView.text =
                        "${millisUntilFinished / 1000}" + "S" + AppUtils.getStringRes(
                            context,
                            R.string.s_hcqhq
                        )
                    textView.setTextColor(context.getColor(R.color.color_afb0)); //灰色
                    textView.setPadding(0, 0, 10, 0)
                }
            }

        }

    }
}
