/*
 * Contract for objects that can supply a View, possibly null.
 */
package app.cache

import android.view.View

interface ViewProvider {

    fun getView(): View?
}
