package com.landavo.base.v5.activity.user.update.viewmodel

import io.reactivex.Observable

/**
 * The subsidy view model picks its worker thread through RxJava 3's Schedulers.from while its use
 * cases answer RxJava 2 Observables: the work runs on that scheduler all the same.
 */
fun <T> Observable<T>.subscribeOn(scheduler: io.reactivex.rxjava3.core.Scheduler): Observable<T> =
    subscribeOn(io.reactivex.schedulers.Schedulers.from { task -> scheduler.scheduleDirect(task) })
