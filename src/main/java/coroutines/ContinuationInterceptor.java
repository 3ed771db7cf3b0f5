/*
 * Defines a context element that wraps continuations and is later asked to release the wrapped
 * ones.
 */
package coroutines;

import coroutines.CoroutineContextElement;

public interface ContinuationInterceptor extends CoroutineContextElement {
    int Q = 0;

    Continuation interceptContinuation(Continuation continuation);

    void releaseInterceptedContinuation(Continuation continuation);
}
