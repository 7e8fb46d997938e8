/*
 * Six stateless singleton view states; a `when` over them can omit else.
 */
package app.state

sealed class ViewState {
    object Idle : ViewState()

    object Loading : ViewState()

    object Success : ViewState()

    object Failure : ViewState()

    object Empty : ViewState()

    object Retry : ViewState()
}
