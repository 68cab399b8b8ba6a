// Stand-in for koptional's RxJava 3 extensions (koptional-rxjava3-extensions 1.7.0 API, not served; see README).
package com.gojuno.koptional.rxjava3

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

fun <T : Any> Observable<out Optional<T>>.filterSome(): Observable<T> =
    filter { it is Some }.map { (it as Some).value }

fun <T : Any> Observable<out Optional<T>>.filterNone(): Observable<Unit> = filter { it is None }.map { }

fun <T : Any> Flowable<out Optional<T>>.filterSome(): Flowable<T> =
    filter { it is Some }.map { (it as Some).value }

fun <T : Any> Flowable<out Optional<T>>.filterNone(): Flowable<Unit> = filter { it is None }.map { }

fun <T : Any> Maybe<out Optional<T>>.filterSome(): Maybe<T> =
    filter { it is Some }.map { (it as Some).value }

fun <T : Any> Maybe<out Optional<T>>.filterNone(): Maybe<Unit> = filter { it is None }.map { }

fun <T : Any> Single<out Optional<T>>.filterSome(): Maybe<T> =
    filter { it is Some }.map { (it as Some).value }

fun <T : Any> Single<out Optional<T>>.filterNone(): Maybe<Unit> = filter { it is None }.map { }
