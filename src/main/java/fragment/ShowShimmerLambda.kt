/*
 * Starts the shimmer placeholder only while loading the first page.
 */
package fragment

@Suppress("NOTHING_TO_INLINE")
internal inline suspend fun HotFragment.`showShimmerLambda`() {
    if (page == 1) getBindView().shimmerLayout.showShimmer(true)
}
