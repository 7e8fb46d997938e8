/*
 * Shows the scroll view and ends the refresh, then binds the detail and loads assets when the
 * response has data.
 */
package activity

import bean.BasicDetailBean
import bean.HttpResult

suspend fun SimulateFirmBargainActivity.showDetailCoroutine(
    resp: HttpResult<BasicDetailBean>
) {
    getBindingView().scrollView.visibility = android.view.View.VISIBLE
    getBindingView().refreshLayout.finishRefresh()

    val detail = resp.data ?: return
    this.detail = detail.detail
    bindDetail()
    loadAssetList()


}
