/*
 * Selectable entry with id, desc and date; the three-argument constructor starts it unselected by
 * passing false.
 */
package bean

class CalendarTypeBean(
    val id:Int,
    val desc:String,
    val date:String,
    isSelect: Boolean
):SelectBean(isSelect){
    constructor(id:Int, desc:String, date:String):this(id, desc, date, false)
}
