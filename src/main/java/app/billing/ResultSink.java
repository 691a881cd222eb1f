/*
 * Callback with one method taking a purchase outcome as a boxed Boolean.
 */
package app.billing;

/**
 * Receives the outcome of an in-app purchase.
 */
public interface ResultSink {
    void onPurchaseResult(Boolean success);
}
