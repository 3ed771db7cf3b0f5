/*
 * Immutable value type for a batch upload request: request timestamps, client info, a log source
 * given both as a number and as a name, the list of events and a QoS tier. equals and hashCode
 * cover the same seven fields in the same order. A null field is treated as equal only to another
 * null.
 */
package app.logging;

import java.util.List;

public final class LogRequest extends RequestBase {

    public final long requestTimeMs;

    public final long requestUptimeMs;

    public final ClientInfo clientInfo;

    public final Integer logSource;

    public final String logSourceName;

    /**
     * This is a raw List, and equality and hashing delegate to it. Two requests therefore match
     * only when their events are equal element by element and in the same order.
     */
    public final List logEvents;

    public final QosTier qosTier;

    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo,
               Integer logSource, String logSourceName, List logEvents,
               QosTier qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RequestBase) {
            LogRequest that = (LogRequest) o;
            // Both timestamps compare as primitives. Every object field uses the null-safe
            // pattern, so null equals null but never a non-null value.
            return (this.requestTimeMs == that.requestTimeMs) &&
                    (this.requestUptimeMs == that.requestUptimeMs) &&
                    ((this.clientInfo == null) ? (that.clientInfo == null)
                            : this.clientInfo.equals(that.clientInfo)) &&
                    ((this.logSource == null) ? (that.logSource == null)
                            : this.logSource.equals(that.logSource)) &&
                    ((this.logSourceName == null) ? (that.logSourceName == null)
                            : this.logSourceName.equals(that.logSourceName)) &&
                    ((this.logEvents == null) ? (that.logEvents == null)
                            : this.logEvents.equals(that.logEvents)) &&
                    ((this.qosTier == null) ? (that.qosTier == null)
                            : this.qosTier.equals(that.qosTier));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        // Each long is folded into 32 bits by XORing its halves before being mixed in. Multiplying
        // by 1000003 before each field means that swapping two field values usually changes the
        // hash.
        h ^= (requestTimeMs >>> 32) ^ requestTimeMs;
        h *= 1000003;
        h ^= (requestUptimeMs >>> 32) ^ requestUptimeMs;
        h *= 1000003;
        h ^= (clientInfo == null) ? 0 : clientInfo.hashCode();
        h *= 1000003;
        h ^= (logSource == null) ? 0 : logSource.hashCode();
        h *= 1000003;
        h ^= (logSourceName == null) ? 0 : logSourceName.hashCode();
        h *= 1000003;
        h ^= (logEvents == null) ? 0 : logEvents.hashCode();
        h *= 1000003;
        h ^= (qosTier == null) ? 0 : qosTier.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "LogRequest{"
                + "requestTimeMs=" + requestTimeMs
                + ", requestUptimeMs=" + requestUptimeMs
                + ", clientInfo=" + clientInfo
                + ", logSource=" + logSource
                + ", logSourceName=" + logSourceName
                + ", logEvents=" + logEvents
                + ", qosTier=" + qosTier
                + "}";
    }
}
