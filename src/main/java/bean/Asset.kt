/*
 * Holds one asset; the data-class equals, hashCode and copy use only assetId and type, so status
 * and match fields are ignored.
 */
package bean

data class Asset(
    val assetId: Int,
    val type: String
) {
    var status: Int = 0 //0 未成交，1 已成交，2 已取消，3已到期
        /**
         * Readable from outside, but assignable only inside this class.
         */
        private set

    var availableAsset: Double = 0.0
        private set
    var matchId: Int = 0
        private set

    val currency: String = ""

    var matchInfo: MatchInfo? = null

}
