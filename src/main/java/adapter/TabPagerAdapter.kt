package adapter

/**
 * Pages from a given fragment array, with titles: the same adapter as FragmentArrayPagerAdapter.
 */
typealias TabPagerAdapter = FragmentArrayPagerAdapter
