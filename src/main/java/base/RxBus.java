/*
 * Process-wide event bus created lazily by getInstance. post pushes any object into one shared
 * subject, and doSubscribe delivers the posted objects of a given class to a consumer on the
 * Android main thread. The returned Disposable can be filed with addSubscription under an owner
 * object, and unSubscribe then disposes everything filed under that owner's class name.
 */
package base;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;

public class RxBus {
    private Subject<Object> mSubject;
    private HashMap<String, CompositeDisposable> mSubscriptionMap;
    private static RxBus mInstance;

    private RxBus() {
        // A publish subject passes on only the events posted after a subscription starts;
        // toSerialized lets post be called from several threads.
        mSubject = PublishSubject.create().toSerialized();
    }


    public static synchronized RxBus getInstance() {
        if (mInstance == null) {
            synchronized (RxBus.class) {
                if (mInstance == null) {
                    mInstance = new RxBus();
                }
            }
        }
        return mInstance;
    }


    public <T> Disposable doSubscribe(Class<T> action, Consumer<T> transformer) {
        // ofType passes instances of the class and of its subclasses; events are buffered rather
        // than dropped if the consumer falls behind.
        return tObservable(action)
                .toFlowable(io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(transformer);

    }

    /**
     * Stores a subscription under o's runtime class name, so unSubscribe(o) can dispose it.
     */
    public void addSubscription(Object o, Disposable disposable) {
        if (mSubscriptionMap == null) {
            mSubscriptionMap = new HashMap<>();
        }
        String key = o.getClass().getName();
        if (mSubscriptionMap.get(key) == null) {
            mSubscriptionMap.put(key, new CompositeDisposable());
        }
        mSubscriptionMap.get(key).add(disposable);
    }

    public void unSubscribe(Object o) {
        if (mSubscriptionMap == null) {
            return;
        }
        // All instances of one class share this key, so unsubscribing any one of them disposes the
        // subscriptions added by every instance of that class.
        String key = o.getClass().getName();
        if (!mSubscriptionMap.containsKey(key)) {
            return;
        }
        if (mSubscriptionMap.get(key) != null) {
            mSubscriptionMap.get(key).dispose();
        }

        mSubscriptionMap.remove(key);
    }

    public void post(@NonNull Object o) {
        mSubject.onNext(o);
    }

    public <T> Observable<T> tObservable(Class<T> action) {
        return mSubject.ofType(action);
    }

}
