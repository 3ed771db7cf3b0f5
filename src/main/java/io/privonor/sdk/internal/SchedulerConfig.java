package io.privonor.sdk.internal;

import java.util.concurrent.TimeUnit;

/**
 * The unit of the tracking service's schedule: its period of 10000 is ten seconds.
 */
public final class SchedulerConfig {

    public static final TimeUnit TIME_UNIT = TimeUnit.MILLISECONDS;

    private SchedulerConfig() {
    }
}
