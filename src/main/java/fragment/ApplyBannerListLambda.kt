/*
 * Replaces the banner adapter's items with the response list, possibly null.
 */
package fragment

import bean.BannerListBean
import bean.HttpResult

@Suppress("NOTHING_TO_INLINE")
internal inline suspend fun HotFragment.`applyBannerListLambda`(it: HttpResult<BannerListBean>) {
    bannerAdapter.setNewInstance(it.data?.list)
}
