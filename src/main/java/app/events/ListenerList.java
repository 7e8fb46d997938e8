/*
 * Keeps a lock-guarded, duplicate-free list of ChangeListener callbacks and calls each one with
 * shared event data.
 */
package app.events;

import java.util.ArrayList;

public class ListenerList {

    /**
     * internal collection of listeners
     */
    private final ArrayList<ChangeListener> listeners = new ArrayList<ChangeListener>();

    public synchronized void add(ChangeListener listener) {
        if (listener == null)
            throw new NullPointerException();
        // Duplicates by equals are skipped, so each listener runs once per dispatch.
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    public synchronized void remove(ChangeListener listener) {
        listeners.remove(listener);
    }

    public synchronized void clear() {
        listeners.clear();
    }

    /**
     * Dispatches event to all attached listeners, last added first
     * */
    public void dispatch(Object data) {
        ChangeListener[] listenerCopy;
        // The snapshot is copied under the lock, so callbacks run unlocked and may add or remove
        // listeners without disturbing this loop.
        synchronized (this) {
            listenerCopy = listeners.toArray(new ChangeListener[listeners.size()]);
        }
        for (int i = listenerCopy.length - 1; i >= 0; i--) {
            listenerCopy[i].onListChanged(this, data);
        }
    }

    public synchronized int size() {
        return listeners.size();
    }

    public void dispatchNull() {
        dispatch(null);
    }

}
