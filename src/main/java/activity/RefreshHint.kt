package activity

import com.galdalix.R
import utils.AppUtils

/**
 * Updates the input field's hint, and its text when textMode is 1, from the current trading amounts.
 */
suspend fun SimulateFirmBargainActivity.refreshHint() {
    // Mode 1 hints with hintAmount and leaves the text unchanged. Otherwise amount sets the hint.
    if (hintMode == 1) {
        binding.inputView.hint = AppUtils.getStringFormatted(this, R.string.s_zdjyg, hintAmount.toString() + "")
    } else {
        if (textMode == 1) {
            binding.inputView.setText(amount.toString())
        }
        binding.inputView.hint = AppUtils.getStringFormatted(this, R.string.s_zdjyg, amount.toString() + "")
    }
}
