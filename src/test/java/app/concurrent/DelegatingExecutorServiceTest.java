/*
 * Checks that DelegatingExecutorService passes submitted work, shutdown and termination waits to
 * the ThreadPoolExecutor it wraps.
 */
package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class DelegatingExecutorServiceTest {
    @Test
    public void workAndShutdownGoToTheWrappedPool() throws Exception {
        // A one-thread pool with an unbounded queue, so its task count shows exactly the work that
        // reached it.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        DelegatingExecutorService service = new DelegatingExecutorService(pool);
        assertEquals("done", service.submit(() -> "done").get(5, TimeUnit.SECONDS));
        // The pool counts the one submitted task, which shows that submit went through it.
        assertEquals(1, pool.getTaskCount());
        service.shutdown();
        assertTrue(pool.isShutdown());
        // Termination is awaited through the wrapper, up to five seconds, after the pool itself
        // reports shutdown.
        assertTrue(service.awaitTermination(5, TimeUnit.SECONDS));
    }
}
