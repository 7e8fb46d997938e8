/*
 * Supplies a transformer that subscribes and disposes on the io scheduler and delivers on the
 * Android main thread. For an RxFragmentActivity context, the stream also ends at the given
 * lifecycle event. Any other context gets only the thread switching, so the caller must dispose
 * the stream.
 */
package http;

import android.content.Context;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxFragmentActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxLifecycleTransformers {
    //切换线程, 在 RxFragmentActivity 中同时绑定生命周期
    private static <T> ObservableSource<T> applySchedulersAndLifecycle
    (Context context, ActivityEvent lifecycleEvent, Observable<T> observable) {

        if (context instanceof RxFragmentActivity) {

            RxFragmentActivity activity = (RxFragmentActivity) context;
            return observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .compose( activity.bindUntilEvent(lifecycleEvent));
        } else {
            return observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io());
        }
    }

    /**
     * Each call builds a new transformer that captures context and lifecycleEvent and checks the
     * context type whenever the transformer is applied.
     */
    public static <T> ObservableTransformer<T, T> bindLifecycle(final Context context, final ActivityEvent lifecycleEvent) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return applySchedulersAndLifecycle(context,lifecycleEvent,upstream);
            }
        };
    }
}
