package com.landavo.base.v5.activity.booking.bookinghistory.viewmodel

import java.util.concurrent.Executor

/**
 * The trip details view model picks its background thread as an RxJava 3 scheduler while its
 * requests are RxJava 2 streams: such a stream subscribes on that scheduler (each subscription is
 * run through it).
 */
fun <T : Any> io.reactivex.Observable<T>.subscribeOn(scheduler: io.reactivex.rxjava3.core.Scheduler): io.reactivex.Observable<T> =
    subscribeOn(io.reactivex.schedulers.Schedulers.from(Executor { command -> scheduler.scheduleDirect(command) }))
