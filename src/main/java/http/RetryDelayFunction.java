/*
 * Used as a handler for an Observable ...When operator, it maps every notification to a one-second
 * timer, so each resubscription is delayed one second and none is ever refused.
 */
package http;

import io.reactivex.functions.Function;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.concurrent.TimeUnit;

public class RetryDelayFunction  implements Function<Observable<Object>, ObservableSource<?>>{
    @Override
    public ObservableSource<?> apply(Observable<Object> objectObservable) throws Exception {
        return objectObservable.flatMap(new Function<Object, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Object throwable) throws Exception {
                //延迟1s重连
                return Observable.timer(1L, TimeUnit.SECONDS);
            }
        });
    }
}
