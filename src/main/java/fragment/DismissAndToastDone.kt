/*
 * Closes the progress dialog, then toasts the string resource s_czcg.
 */
package fragment

import com.galdalix.R
import utils.AppUtils

fun SimulateAccountFragment.dismissAndToastDone() {
    dismissProgressDialog()
    AppUtils.showToastMessage(AppUtils.getStringById(R.string.s_czcg))
}
