/*
 * Extension forms of combineLatestWithPair and combineLatestWithTriple, with the receiver as the
 * first source.
 */
package com.vallelix.util

import io.reactivex.rxjava3.core.Observable

fun <T, R> Observable<T>.combineLatestWithPair(other: Observable<R>): Observable<Pair<T, R>> =
    combineLatestWithPair(this, other)

fun <T, R, S> Observable<T>.combineLatestWithTriple(second: Observable<R>, third: Observable<S>): Observable<Triple<T, R, S>> =
    combineLatestWithTriple(this, second, third)
