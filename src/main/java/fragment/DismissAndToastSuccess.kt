/*
 * Closes the progress dialog, then toasts the string resource s_ytcbs.
 */
package fragment

import com.galdalix.R
import utils.AppUtils

fun SimulateAccountFragment.dismissAndToastSuccess() {
    dismissProgressDialog()
    AppUtils.showToastMessage(AppUtils.getStringById(R.string.s_ytcbs))
}
