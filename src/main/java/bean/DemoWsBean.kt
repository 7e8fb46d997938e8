/*
 * Holds three required, read-only string values passed at construction.
 */
package bean

class DemoWsBean (
    val C1:String,
    val C2:String,
    val C3:String
)
