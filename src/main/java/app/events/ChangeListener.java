/*
 * Callback a ListenerList invokes on dispatch, passing itself and the event data.
 */
package app.events;

public interface ChangeListener {
    void onListChanged(ListenerList holder, Object data);
}
