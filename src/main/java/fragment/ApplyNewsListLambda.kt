package fragment

import bean.HttpResult
import bean.NewsListBean

// Returns the page number that was just applied; the page counter moves on by one.
@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun HotFragment.`applyNewsListLambda`(it: HttpResult<NewsListBean>): Int {
    dataLoaded = true
    if (page == 1) {
        getBindView().shimmerLayout.hideShimmer()
        getBindView().refreshLayout.finishRefresh()
        // Page 1 replaces the whole list, so a refresh drops earlier pages.
        newsAdapter.setNewInstance(it.data?.list)
    } else {
        when {
            !it.data?.list.isNullOrEmpty() -> {
                newsAdapter.loadMoreModule.loadMoreComplete()
                it.data?.list?.let { list -> newsAdapter.addData(list) }
            }
            else -> newsAdapter.loadMoreModule.loadMoreEnd()
        }
    }
    // Post-increment: with page 2 this returns 2 and leaves page at 3.
    return page++
}
