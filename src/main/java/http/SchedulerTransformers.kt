package http

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object SchedulerTransformers {
    @JvmStatic
    fun <T> schedulersTransformer(): ObservableTransformer<T, T> {
        // Each upstream the transformer is applied to gets freshly obtained scheduler references.
        return ObservableTransformer { upstream -> applySchedulers(upstream) }
    }

    private fun <T> applySchedulers(upstream: Observable<T>): ObservableSource<T> {
        val mainThread = AndroidSchedulers.c()
        val subscribeScheduler = Schedulers.d()
        val unsubscribeScheduler = Schedulers.d()
        return upstream
            .b4(mainThread)
            .J5(subscribeScheduler)
            .n7(unsubscribeScheduler)
    }
}
