package co.solvaza.library.managers

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import unnamed.ViewUuidProvider

/** App-wide event bus; each screen keeps its subscriptions under its view id until it unregisters. */
object RxBus {
    val publisher: PublishSubject<Any> = PublishSubject.create()
    val listenerDisposables: MutableMap<Int, CompositeDisposable> = ConcurrentHashMap()
    private val uuids = AtomicInteger(0)

    fun publish(event: Any) = publisher.onNext(event)

    /** A new id for a screen's subscriptions. */
    fun generateUuid(): Int = uuids.incrementAndGet()

    /** Disposes the subscriptions of [owner], if it has any. */
    fun unregister(owner: Any) {
        if (owner is ViewUuidProvider) {
            listenerDisposables.remove(owner.viewUUID)?.dispose()
        }
    }

    class RxBusSubscriber<T : Any>(private val onEvent: (T) -> Unit) : DisposableObserver<T>() {
        override fun onNext(t: T) = onEvent(t)

        override fun onError(e: Throwable) = e.printStackTrace()

        override fun onComplete() {}
    }
}
