package com.vallelix.error;

import com.vallelix.util.Logger;

import java.io.IOException;

import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * RxJava's handler of the errors that no subscriber can take any more (mostly a failed call of a
 * disposed subscription). Network failures and interruptions are expected there and only logged;
 * programming errors crash as they would without RxJava; the rest is reported.
 */
public class GlobalRxErrorHandler implements Consumer<Throwable> {
    private static final String TAG = GlobalRxErrorHandler.class.getSimpleName();

    @Override
    public void accept(Throwable throwable) {
        Throwable error = throwable;
        if (error instanceof UndeliverableException && error.getCause() != null) {
            error = error.getCause();
        }

        if (error instanceof IOException || error instanceof InterruptedException) {
            Logger.info(TAG, "Undeliverable error ignored: " + error);
            return;
        }

        if (error instanceof NullPointerException || error instanceof IllegalArgumentException
                || error instanceof IllegalStateException) {
            Thread thread = Thread.currentThread();
            Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
            if (handler != null) {
                handler.uncaughtException(thread, error);
                return;
            }
        }

        Logger.reportWarning(TAG, "Undeliverable error", error);
    }
}
