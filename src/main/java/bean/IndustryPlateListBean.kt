/*
 * Wraps a read-only list of industry plate rows in one object.
 */
package bean

data class IndustryPlateListBean(val list: List<IndustryPlateBean>)
