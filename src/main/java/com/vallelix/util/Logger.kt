/*
 * Wraps Android logging and Crashlytics reporting behind a tag held per instance. Companion
 * functions do the work, and instance methods forward the stored tag to them. Debug and info go
 * only to Log, while every report path ends in logAndReport, which writes a warning to Log and
 * sends the throwable to Crashlytics. Traced reports build a fresh RuntimeException that wraps the
 * given throwable as its cause; untraced reports reuse the given throwable's stack. Params
 * variants first append the non-blank parameter strings to the message.
 */
package com.vallelix.util

import android.util.Log
import com.crashlytics.android.Crashlytics

class Logger {

    /**
     * Holds the simple class name until setTag replaces it; every instance method reads it at call
     * time.
     */
    private var tag = Logger::class.java.simpleName

    companion object {
        // Builds an exception whose stack trace excludes the Logger's own frames
        private fun getExceptionWithTrace(message: String?, throwable: Throwable? = null): RuntimeException {
            // With a null message, the one-argument constructor takes the cause's toString as its
            // message, or null when there is no cause.
            val exception = if (message != null) RuntimeException(message, throwable) else RuntimeException(throwable)
            // Companion functions run in the nested Companion class, so its frames are filtered
            // along with the outer class's instance-method frames; the first remaining frame is
            // the caller.
            val thisMethodPrettyName = Companion::class.java.name
            val loggerClassPrettyName = Logger::class.java.name
            val trimmedTrace = exception.stackTrace.toList()
                .filter { it.className != thisMethodPrettyName && it.className != loggerClassPrettyName }
                .toTypedArray()
            exception.stackTrace = trimmedTrace
            return exception
        }

        @JvmStatic
        @JvmOverloads
        fun getLightException(message: String? = null, throwable: Throwable? = null): LightException {
            return LightException(message, throwable)
        }

        @JvmStatic
        fun debug(tag: String?, message: String) {
            Log.d(tag, message)
        }

        @JvmStatic
        fun info(tag: String?, message: String) {
            Log.i(tag, message)
        }

        @JvmStatic
        @JvmOverloads
        fun reportWarning(tag: String, message: String? = null, throwable: Throwable? = null) {
            reportByNewException(tag, message, throwable)
        }

        @JvmStatic
        @JvmOverloads
        fun reportWarningWithParams(tag: String, message: String?, throwable: Throwable? = null, vararg params: Any?) {
            reportByNewException(tag, getCombinedMessageFromParams(message, params), throwable)
        }

        @JvmStatic
        @JvmOverloads
        fun reportWarningWithoutTrace(tag: String, message: String? = null, throwable: Throwable) {
            logAndReport(tag, getThrowableWithAddedMessage(message, throwable))
        }

        @JvmStatic
        fun reportWarningWithParamsWithoutTrace(tag: String, message: String?, throwable: Throwable, vararg params: Any?) {
            logAndReport(tag, getThrowableWithAddedMessage(getCombinedMessageFromParams(message, params), throwable))
        }

        private fun reportByNewException(tag: String, message: String? = null, throwable: Throwable? = null) {
            logAndReport(tag, getExceptionWithTrace(message, throwable))
        }

        // Appends the non-blank parameters to the message
        private fun getCombinedMessageFromParams(message: String?, params: Array<out Any?>): String? {
            // Each param is stringified first, so a null param becomes "null" and is kept, and
            // only empty or whitespace strings are dropped. With message "m" and params (1, "",
            // null), the result is "m Parameters: 1, null"; a null message prints as "null".
            val params = params.map { "$it" }
                .filter { it.isNotBlank() }
            val finalMessage = if (params.isNotEmpty()) {
                "$message ${params.joinToString(separator = ", ", prefix = "Parameters: ")}"
            } else {
                message
            }
            return finalMessage
        }

        private fun getThrowableWithAddedMessage(message: String?, throwable: Throwable): Throwable {
            return if (message != null) {
                // The new exception takes the original's cause and stack rather than wrapping the
                // original, so the report shows the original's frames under the new message.
                LightException(message, throwable.cause).also { exception ->
                    exception.stackTrace = throwable.stackTrace
                }
            } else {
                throwable
            }
        }

        private fun logAndReport(tag: String, throwable: Throwable) {
            Log.w(tag, throwable)
            Crashlytics.logException(throwable)
        }
    }

    fun setTag(tag: String) {
        this.tag = tag
    }

    fun debug(message: String) {
        debug(tag, message)
    }

    fun info(message: String) {
        info(tag, message)
    }

    @JvmOverloads
    fun report(message: String? = null, throwable: Throwable? = null) {
        reportWarning(tag, message, throwable)
    }

    @JvmOverloads
    fun reportWithParams(message: String?, throwable: Throwable? = null, vararg params: Any?) {
        reportWarningWithParams(tag, message, throwable, *params)
    }

    @JvmOverloads
    fun reportWithoutTrace(message: String? = null, throwable: Throwable) {
        reportWarningWithoutTrace(tag, message, throwable)
    }

    fun reportWithParamsWithoutTrace(message: String?, throwable: Throwable, vararg params: Any?) {
        reportWarningWithParamsWithoutTrace(tag, message, throwable, *params)
    }

    /**
     * Because no stack is captured at construction, the trace stays empty unless assigned
     * afterwards, as getThrowableWithAddedMessage does.
     */
    class LightException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
        // disable generating stack trace
        @Synchronized
        override fun fillInStackTrace(): Throwable {
            return this
        }
    }
}
