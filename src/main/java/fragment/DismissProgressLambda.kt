/*
 * Closes the fragment's progress dialog without showing any further message.
 */
package fragment

fun SimulateAccountFragment.dismissProgressLambda() {
    dismissProgressDialog()
}
