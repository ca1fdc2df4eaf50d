/*
 * Bridges an OkHttp asynchronous Call to a coroutine continuation. OkHttp calls onResponse or
 * onFailure when the call completes, and these resume the continuation with the Response or with a
 * failure result wrapping the IOException. invoke is the one-argument function form, and it
 * cancels the call.
 */
package app.imageloader;

import okhttp3.Call;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;

import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

import kotlinx.coroutines.CancellableContinuation;

public final class CallbackResumer implements Callback, Function1 {
    public final Call call;
    public final CancellableContinuation continuation;

    public CallbackResumer(Call call, CancellableContinuation continuation) {
        this.call = call;
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Call activeCall, IOException exception) {
        // A failure on a call that was already canceled leaves the continuation untouched rather
        // than resuming it with the IOException.
        if (activeCall.isCanceled()) {
            return;
        }
        Object failure = ResultKt.createFailure(exception);
        this.continuation.resumeWith(failure);
    }

    @Override
    public final Object invoke(Object obj) {
        // Anything thrown by cancel is swallowed, so invoke always returns Unit.
        try {
            this.call.cancel();
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onResponse(Call activeCall, Response response) {
        // The raw Response is the success value; its body is neither read nor closed here.
        this.continuation.resumeWith(response);
    }
}
