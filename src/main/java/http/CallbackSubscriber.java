/*
 * Wraps a DownloadSubscriber as a Reactive Streams Subscriber, passing on each next, error and
 * complete signal, and ignoring them if it is null.
 */
package http;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class CallbackSubscriber<T> implements Subscriber<T> {

    private DownloadSubscriber callback;

    public CallbackSubscriber(DownloadSubscriber callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Subscription s) {
        // Requests unbounded demand once, so the publisher can emit freely without further request
        // calls.
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(T t) {
        if (callback != null) callback.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if (callback != null) callback.onError(e);
    }

    @Override
    public void onComplete() {
        if (callback != null) callback.onComplete();
    }

}
