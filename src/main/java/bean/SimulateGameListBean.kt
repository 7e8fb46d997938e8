/*
 * Holds a game list, empty by default, where each game carries a match id.
 */
package bean

data class SimulateGameListBean(var list:List<GameBean> = ArrayList()) {

    /**
     * banner and period are nullable, yet default to empty strings when omitted.
     */
    data class GameBean(var matchId:Int,var banner:String ?= "",var period:String ?= "")
}
