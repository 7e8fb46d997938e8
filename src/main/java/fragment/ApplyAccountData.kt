/*
 * Writes one account snapshot into SimulateAccountFragment. It ends the progress dialog and the
 * refresh, then stores the asset, selectedAsset and assetId on the fragment. It sets the market
 * icon, total-asset label and title from asset.type, and passes the position and entrust lists to
 * updateAssetUi. It touches views, so it must run on the main thread.
 */
package fragment

import bean.Asset
import bean.HttpResult
import bean.MatchInfo
import bean.SecuritiesAccountBean
import com.galdalix.R
import utils.AppUtils
import utils.DateUtils

/**
 * 应用一次 [HttpResult] 中的账户快照到界面与页面状态。
 */
class ApplyAccountData(
    private val fragment: SimulateAccountFragment,
    private val result: HttpResult<SecuritiesAccountBean>
) {

    /**
     * Writes the fragment fields assetBean, selectedAsset and assetId, which later fragment code
     * reads.
     */
    fun update() {
        fragment.dismissProgressDialog()
        fragment.getBindView().smartRefreshLayout.finishRefresh()

        val data = result.data
        // Null data clears assetBean, so the block below is skipped and updateAssetUi receives
        // null lists.
        fragment.assetBean = data?.asset

        val context = fragment.mContext
        var title = ""

        fragment.assetBean?.let { asset ->
            asset.matchInfo?.let {
                // selectedAsset is replaced only when matchInfo is present; otherwise the previous
                // value stays.
                fragment.selectedAsset = Asset(asset.assetId, asset.type)
                fragment.selectedAsset?.matchInfo = it
            }
            fragment.assetId = asset.assetId
            // Runs after the selectedAsset step, so this placeholder reaches the title branch
            // below but not selectedAsset.
            if (asset.matchId > 0 && asset.matchInfo == null) {
                asset.matchInfo = MatchInfo(0, 0, 0, 1)
            }

            // Types other than US, HK and CN leave the icon and label unchanged and keep the title
            // as "".
            when (asset.type) {
                "US" -> {
                    fragment.getBindView().view2.setBackgroundResource(R.mipmap.icon_us)
                    fragment.getBindView().textView6.text =
                        AppUtils.getStringRes(context, R.string.s_zzc) + " · " + asset.currency
                    // With matchInfo, the title is the market string, s_bszh and a date range.
                    // Times are seconds turned into milliseconds, e.g. startTime 1 becomes 1000.
                    // Without matchInfo, the title is the market string plus s_mnzh.
                    title = asset.matchInfo?.let {
                        AppUtils.getStringRes(context, R.string.s_us) +
                            AppUtils.getStringRes(context, R.string.s_bszh) +
                            "(" + DateUtils.formatTimestamp(it.startTime * 1000L, "MM.dd") +
                            "-" + DateUtils.formatTimestamp(it.endTime * 1000L, "MM.dd") + ")"
                    } ?: (AppUtils.getStringRes(context, R.string.s_us) +
                        AppUtils.getStringRes(context, R.string.s_mnzh))
                }
                "HK" -> {
                    fragment.getBindView().view2.setBackgroundResource(R.mipmap.icon_hk)
                    fragment.getBindView().textView6.text =
                        AppUtils.getStringRes(context, R.string.s_zzc) + " · " + asset.currency
                    title = asset.matchInfo?.let {
                        AppUtils.getStringRes(context, R.string.s_hk) +
                            AppUtils.getStringRes(context, R.string.s_bszh) +
                            "(" + DateUtils.formatTimestamp(it.startTime * 1000L, "MM.dd") +
                            "-" + DateUtils.formatTimestamp(it.endTime * 1000L, "MM.dd") + ")"
                    } ?: (AppUtils.getStringRes(context, R.string.s_hk) +
                        AppUtils.getStringRes(context, R.string.s_mnzh))
                }
                "CN" -> {
                    fragment.getBindView().view2.setBackgroundResource(R.mipmap.icon_cn)
                    fragment.getBindView().textView6.text =
                        AppUtils.getStringRes(context, R.string.s_zzc) + " · " + asset.currency
                    title = asset.matchInfo?.let {
                        AppUtils.getStringRes(context, R.string.s_agt) +
                            AppUtils.getStringRes(context, R.string.s_bszh) +
                            "(" + DateUtils.formatTimestamp(it.startTime * 1000L, "MM.dd") +
                            "-" + DateUtils.formatTimestamp(it.endTime * 1000L, "MM.dd") + ")"
                    } ?: (AppUtils.getStringRes(context, R.string.s_agt) +
                        AppUtils.getStringRes(context, R.string.s_mnzh))
                }
            }
            // Set even when the title is empty for an unknown type.
            fragment.getBindView().textView2.text = title
        }

        val positions = data?.positions?.list
        val entrusts = data?.entrust?.list
        // Always passes true, even when data is null.
        fragment.updateAssetUi(true, positions, entrusts)
    }
}
