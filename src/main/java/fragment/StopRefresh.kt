/*
 * Unlike ApplyAccountData.update, this passes false to finishRefresh and returns the resulting
 * RefreshLayout.
 */
package fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 关闭进度框并以失败状态结束刷新
 */
class StopRefresh(private val fragment: SimulateAccountFragment) {
    fun stop(): RefreshLayout {
        fragment.dismissProgressDialog()
        return fragment.getBindView().smartRefreshLayout.finishRefresh(false)
    }
}
