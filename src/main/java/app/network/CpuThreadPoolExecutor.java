/*
 * Thread pool that passes every constructor argument straight to ThreadPoolExecutor. maxThreads is
 * fixed at class load as twice the available processors plus one, so a 4-core device gets 9.
 */
package app.network;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CpuThreadPoolExecutor extends ThreadPoolExecutor {
    public static final int maxThreads = (Runtime.getRuntime().availableProcessors() * 2) + 1;

    public CpuThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, workQueue, threadFactory);
    }
}
