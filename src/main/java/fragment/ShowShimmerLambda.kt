package fragment

@Suppress("NOTHING_TO_INLINE")
inline suspend fun HotFragment.`showShimmerLambda`() {
    // Only the first page shows the shimmer placeholder.
    if (page == 1) mBinding.shimmerLayout.showShimmer(true)
}
