// Stand-in for koptional (com.gojuno.koptional 1.7.0 API, not served; see README): Optional, Some, None and toOptional.
package com.gojuno.koptional

sealed class Optional<out T : Any> {
    abstract fun toNullable(): T?

    abstract operator fun component1(): T?
}

data class Some<out T : Any>(val value: T) : Optional<T>() {
    override fun toString() = "Some($value)"

    override fun toNullable(): T = value
}

object None : Optional<Nothing>() {
    override fun toString() = "None"

    override fun toNullable(): Nothing? = null

    override fun component1(): Nothing? = null
}

fun <T : Any> T?.toOptional(): Optional<T> = if (this == null) None else Some(this)
