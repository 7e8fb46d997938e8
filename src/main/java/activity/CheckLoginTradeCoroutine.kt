package activity

import bean.CheckLoginTradeBean

suspend fun LoginCounterActivity.CheckLoginTradeCoroutine(
        it: CheckLoginTradeBean,
        activity: LoginCounterActivity
) {
    // When a check is needed, carry the input over and clear the captcha before showing the dialog
    // again.
    if (it.isNeedCheck()) {
        activity.dismissProgressDialog()
        LoginCounterActivity.getTradePasswordInput(activity)
                .setText(LoginCounterActivity.getBinding(activity).input.getText().toString().trim())
        LoginCounterActivity.getCaptchaInput(activity).setText("")
        // Skip show() if the dialog is already visible.
        if (!LoginCounterActivity.getProgressDialog(activity).isShowing()) {
            LoginCounterActivity.getProgressDialog(
                    activity
            ).show()
        }
    } else {
        LoginCounterActivity.proceedTradeLogin(activity)
    }
}
