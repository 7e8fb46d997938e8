package activity

import com.galdalix.R
import utils.AppUtils

/**
 * Updates the input field's hint, and its text when isChangeNum is 1, from the current trading amounts.
 */
suspend fun SimulateFirmBargainActivity.refreshHint() {
    // Direction 1 hints with maxBuyNum and leaves the text unchanged. Otherwise sellableNum sets the hint.
    if (direction == 1) {
        getBindingView().inputOne.hint = AppUtils.getStringFormatted(this, R.string.s_zdjyg, maxBuyNum.toString() + "")
    } else {
        if (isChangeNum == 1) {
            getBindingView().inputOne.setText(sellableNum.toString())
        }
        getBindingView().inputOne.hint = AppUtils.getStringFormatted(this, R.string.s_zdjyg, sellableNum.toString() + "")
    }
}
