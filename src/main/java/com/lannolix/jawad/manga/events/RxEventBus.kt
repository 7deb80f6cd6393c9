package com.lannolix.jawad.manga.events

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * App-wide bus: every subscriber gets each message sent after it subscribed, nothing earlier.
 */
class RxEventBus {

    private val bus = PublishSubject.create<Any>()

    fun send(o: Any) {
        bus.onNext(o)
    }

    fun toObserverable(): Observable<Any> {
        return bus
    }
}
