/*
 * Ends the pull-to-refresh animation, passing false to mark it unsuccessful.
 */
package activity

fun SimulateFirmBargainActivity.hideLoadingCoroutine() = getBindingView().refreshLayout.finishRefresh(false)
