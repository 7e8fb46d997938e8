/*
 * Closes the fragment's progress dialog by delegating to dismissProgressDialog.
 */
package fragment

internal fun SimulateAccountFragment.dismissProgressLambda2() {
    dismissProgressDialog()
}
