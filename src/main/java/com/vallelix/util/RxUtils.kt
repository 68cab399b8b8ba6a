/*
 * Extends RxJava 3 types with small Kotlin conveniences: collecting disposables with +=,
 * subscribing with named lambdas that default to no-ops, emitting only while the emitter is live,
 * and pairing or tripling latest values from several streams.
 */
package com.vallelix.util

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function3

// Adds a disposable to a CompositeDisposable by calling [add] under the hood.
operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

// Adds another item to this Observable's items by concatenating it with Observable.just(item)
fun <T> Observable<T>.concatWith(item: T): Observable<T> = this.concatWith(Observable.just(item))

fun <T> Observable<T>.subscribe(onNext: (T) -> Unit = {}, onError: (Throwable) -> Unit = {}, onComplete: () -> Unit = {}): Disposable =
    subscribe(onNext, onError, onComplete)

/**
 * Any callback left out defaults to doing nothing, so an unhandled error is silently dropped.
 */
fun <T> Single<T>.subscribe(onNext: (T) -> Unit = {}, onError: (Throwable) -> Unit = {}): Disposable =
    subscribe(onNext, onError)

/**
 * The parameters take onError first, but the inner call receives onComplete first, to match the
 * argument order it expects.
 */
fun Completable.subscribe(onError: (Throwable) -> Unit = {}, onComplete: () -> Unit = {}): Disposable =
    subscribe(onComplete, onError)

fun <T> Maybe<T>.subscribe(onSuccess: (T) -> Unit = {}, onError: (Throwable) -> Unit = {}, onComplete: () -> Unit = {}): Disposable =
    subscribe(onSuccess, onError, onComplete)

/**
 * Emission is skipped once the emitter reports it is disposed.
 */
fun <T> ObservableEmitter<T>.tryOnNext(item: T) {
    if (isDisposed.not()) onNext(item)
}

fun <T> SingleEmitter<T>.tryOnSuccess(item: T) {
    if (isDisposed.not()) onSuccess(item)
}

fun CompletableEmitter.tryOnComplete() {
    if (isDisposed.not()) onComplete()
}

/**
 * Emits only after both sources have emitted, then on each new item pairs it with the other
 * source's latest value.
 */
fun <T, R> combineLatestWithPair(first: Observable<T>, second: Observable<R>): Observable<Pair<T, R>> =
    Observable.combineLatest(first, second, BiFunction { t, r -> Pair(t, r) })

fun <T, R, S> combineLatestWithTriple(
    first: Observable<T>,
    second: Observable<R>,
    third: Observable<S>
): Observable<Triple<T, R, S>> =
    Observable.combineLatest(
        first,
        second,
        third,
        Function3 { result1, result2, result3 -> Triple(result1, result2, result3) })

/**
 * The action runs on this scheduler, and any exception it throws is turned into completion;
 * disposing the result before it runs cancels it.
 */
fun Scheduler.executeIgnoreError(action: () -> Unit): Disposable =
    Completable
        .fromCallable { action() }
        .subscribeOn(this)
        .onErrorComplete()
        .subscribe()

fun <T, R> Maybe<T>.mapMaybe(mapper: (T) -> R): Maybe<R> {
    // If mapper returns null, fromCallable yields an empty Maybe rather than an error.
    return flatMap { Maybe.fromCallable { mapper(it) } }
}
