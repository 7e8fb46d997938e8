/*
 * Wraps a single PositionBean, exposed read-only as detail.
 */
package bean

class PositionDetailBean(val detail: PositionBean)
