/*
 * Provides a reusable transformer that subscribes and unsubscribes on the IO scheduler and
 * delivers items on the Android main thread.
 */
package http

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object SchedulerTransformers {
    @JvmStatic
    fun <T> schedulersTransformer(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream -> applySchedulers(upstream) }
    }

    private fun <T> applySchedulers(upstream: Observable<T>): ObservableSource<T> {
        val mainThread = AndroidSchedulers.mainThread()
        val subscribeScheduler = Schedulers.io()
        val unsubscribeScheduler = Schedulers.io()
        // subscribeOn applies to the source wherever it sits in the chain, so placing it after
        // observeOn still runs the upstream work on IO.
        return upstream
            .observeOn(mainThread)
            .subscribeOn(subscribeScheduler)
            .unsubscribeOn(unsubscribeScheduler)
    }
}
