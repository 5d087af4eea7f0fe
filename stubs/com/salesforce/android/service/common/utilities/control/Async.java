// Stand-in for the Salesforce Service SDK's Async result (not served): the stand-in chat's operations finish at
// once, so onResult hands the result straight to the handler.
package com.salesforce.android.service.common.utilities.control;

public class Async<T> {
    private final T result;

    public Async(T result) {
        this.result = result;
    }

    public Async<T> onResult(ResultHandler<T> handler) {
        handler.handleResult(this, result);
        return this;
    }

    public interface ResultHandler<T> {
        void handleResult(Async<?> operation, T result);
    }
}
