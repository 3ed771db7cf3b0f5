package coroutines;

import coroutines.h_2;

/**
 * Context element able to wrap and later release continuations.
 */
public interface ContinuationInterceptor extends h_2 {
    int Q = 0;

    Continuation interceptContinuation(Continuation continuation);

    void releaseInterceptedContinuation(Continuation continuation);
}
