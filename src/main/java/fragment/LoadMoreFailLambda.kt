/*
 * On failure, the first page stops shimmer and refresh; later pages mark the adapter's load-more
 * as failed.
 */
package fragment

@Suppress("NOTHING_TO_INLINE")
internal inline suspend fun HotFragment.`loadMoreFailLambda`(): Any? {
    return when (page) {
        1 -> {
            getBindView().shimmerLayout.hideShimmer()
            getBindView().refreshLayout.finishRefresh()
        }
        else -> {
            newsAdapter.loadMoreModule.loadMoreFail()
            Unit
        }
    }
}
