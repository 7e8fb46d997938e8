/*
 * Wraps a mutable list of OptionalsBean items that starts empty and can be appended to.
 */
package bean

import java.util.ArrayList

data class OptionalListBean(val list: MutableList<OptionalsBean> = ArrayList())
