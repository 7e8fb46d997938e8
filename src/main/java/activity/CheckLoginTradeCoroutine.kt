/*
 * Handles a login check result: if a check is needed, it prepares and shows the verification
 * dialog; otherwise it logs in directly.
 */
package activity

import bean.CheckLoginTradeBean

suspend fun LoginCounterActivity.CheckLoginTradeCoroutine(
        it: CheckLoginTradeBean,
        activity: LoginCounterActivity
) {
    if (it.isNeedCheck) {
        activity.dismissProgressDialog()
        activity.accountView
                .setText(activity.getBindingView().accountInput.getText().toString().trim())
        activity.codeEdit.setText("")
        // This guard keeps show from being called on a dialog that is already visible.
        if (!activity.dialog.isShowing()) {
            activity.dialog.show()
        }
    } else {
        activity.doLogin()
    }
}
