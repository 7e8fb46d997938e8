/*
 * Generic wrapper carrying one read-only list of items of type T.
 */
package bean

class DataPageBean<T>(
    val list: List<T>
)
