/*
 * Serializable holder for positions, where each instance gets its own empty ArrayList by default.
 */
package bean

import java.io.Serializable

data class PositionsBean(val list: MutableList<PositionBean> = ArrayList()) : Serializable
