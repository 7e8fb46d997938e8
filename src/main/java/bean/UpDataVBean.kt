/*
 * Mutable holder; isSupportUS can be changed only inside the class, so it stays false unless set
 * there.
 */
package bean

class UpDataVBean {
    var version: String? = null
    var enforce: Boolean = false
    var content: String? = null
    var isSupportUS:Boolean = false
        private set
    var agreementUpdateTime: Long = 0
    var link: String? = ""
}
