/*
 * Immutable value holding a match's id, type, period and start and end timestamps, compared field
 * by field.
 */
package bean

data class Match(
        val matchId: Int,
        val endTime: Long,
        val period: Int,
        val startTime: Long,
        val type: String
) {

    override fun toString(): String {
        return "Match(matchId=$matchId, endTime=$endTime, period=$period, startTime=$startTime, type=$type)"
    }
}
