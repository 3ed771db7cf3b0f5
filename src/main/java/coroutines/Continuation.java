/*
 * Defines a suspended computation that exposes its context and resumes with a result.
 */
package coroutines;

public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object obj);
}
