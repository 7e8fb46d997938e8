/*
 * Lazily builds the two confirm text view ids, exit first.
 */
package activity

import com.galdalix.R

val confirmTextIds: IntArray by lazy(object : Function0<IntArray> {
    override fun invoke(): IntArray = intArrayOf(
        R.id.confirm_txt_exit,
        R.id.confirm_txt_enter
    )
})
