/*
 * Match id, status and start and end times, marked Serializable so Java object streams can write
 * it.
 */
package bean

import java.io.Serializable

data class MatchInfo(
    val endTime: Long,
    val matchId: Int,
    val startTime: Long,
    val status: Int
) : Serializable {

    override fun toString(): String {
        return "MatchInfo(endTime=$endTime, matchId=$matchId, startTime=$startTime, status=$status)"
    }
}
