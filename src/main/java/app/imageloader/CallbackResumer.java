package app.imageloader;

import connection.ActiveCall;

import core.Done;
import core.Failure;

import functions.UnaryFunction;

import http.HttpCall;
import http.HttpCallback;
import http.HttpResponse;

import java.io.IOException;

import support.PendingContinuation;
import support.PendingContinuationImpl;

import util.Results;

/**
 * Resumes the pending continuation with the HTTP response or with a failure, and invoke cancels
 * the underlying call.
 */
public final class CallbackResumer implements HttpCallback, UnaryFunction {
    public final HttpCall call;
    public final PendingContinuation continuation;

    public CallbackResumer(ActiveCall call, PendingContinuationImpl continuation) {
        this.call = call;
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(ActiveCall activeCall, IOException exception) {
        // A failure from a call that was already cancelled never resumes the continuation, so
        // cancellation is not reported as an IOException.
        if (activeCall.canceled) {
            return;
        }
        Failure failure = Results.failureOf(exception);
        ((PendingContinuationImpl) this.continuation).resume(failure);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        // Anything thrown by cancel is swallowed, so invoke always returns Done.
        try {
            ((ActiveCall) this.call).cancel();
        } catch (Throwable unused) {
        }
        return Done.INSTANCE;
    }

    @Override
    public final void onResponse(ActiveCall activeCall, HttpResponse response) {
        ((PendingContinuationImpl) this.continuation).resume(response);
    }
}
