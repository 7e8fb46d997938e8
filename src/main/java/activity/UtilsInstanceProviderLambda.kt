/*
 * Function object returning WebSocketClient.getInstance() on every invocation.
 */
package activity

import utils.WebSocketClient

internal object UtilsInstanceProviderLambda : Function0<WebSocketClient> {
    override operator fun invoke(): WebSocketClient =
            WebSocketClient.getInstance()
}
