package activity

suspend fun showMessageCoroutine(
    activity: WithdrawalActivity,
    message: String,
) {
    with(activity.binding) {
        // Updates a view, so callers must already be on the main thread.
        tvMessage.text = message
    }
}
