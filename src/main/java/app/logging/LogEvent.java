/*
 * Immutable value type for one logged event: timestamps, an optional code, compliance and network
 * data, a raw source extension, a JSON form of it and experiment ids. equals, hashCode and
 * toString all work over the same nine fields in the same order, so events that are equal also
 * hash and print alike. The byte array is compared, hashed and printed by its content rather than
 * by identity.
 */
package app.logging;

import java.util.Arrays;

public final class LogEvent extends EventBase {

    public final long eventTimeMs;

    public final Integer eventCode;

    public final ComplianceData complianceData;

    public final long eventUptimeMs;

    /**
     * The array is stored as given with no copy, so a caller that later changes its bytes also
     * changes this event's equality and hash.
     */
    public final byte[] sourceExtension;

    public final String sourceExtensionJsonProto3;

    public final long timezoneOffsetSeconds;

    public final NetworkConnectionInfo networkConnectionInfo;

    public final ExperimentIds experimentIds;

    public LogEvent(long eventTimeMs, Integer eventCode, ComplianceData complianceData,
             long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3,
             long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo,
             ExperimentIds experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    @Override
    public final boolean equals(Object o) {
        // The identity check returns at once when an event is compared with itself, skipping every
        // field comparison.
        if (o == this) {
            return true;
        }
        if (o instanceof EventBase) {
            EventBase base = (EventBase) o;
            LogEvent that = (LogEvent) base;
            // Primitive fields compare by value. Each object field matches only when both sides
            // are null or when equals agrees, so null never equals a non-null value.
            return (this.eventTimeMs == that.eventTimeMs) &&
                    ((this.eventCode == null) ? (that.eventCode == null)
                            : this.eventCode.equals(that.eventCode)) &&
                    ((this.complianceData == null) ? (that.complianceData == null)
                            : this.complianceData.equals(that.complianceData)) &&
                    (this.eventUptimeMs == that.eventUptimeMs) &&
                    (Arrays.equals(this.sourceExtension, base instanceof LogEvent
                            ? ((LogEvent) base).sourceExtension : that.sourceExtension)) &&
                    ((this.sourceExtensionJsonProto3 == null)
                            ? (that.sourceExtensionJsonProto3 == null)
                            : this.sourceExtensionJsonProto3.equals(
                                    that.sourceExtensionJsonProto3)) &&
                    (this.timezoneOffsetSeconds == that.timezoneOffsetSeconds) &&
                    ((this.networkConnectionInfo == null)
                            ? (that.networkConnectionInfo == null)
                            : this.networkConnectionInfo.equals(that.networkConnectionInfo)) &&
                    ((this.experimentIds == null) ? (that.experimentIds == null)
                            : this.experimentIds.equals(that.experimentIds));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiply-then-XOR hash over the fields in equals order, using 1000003 as the multiplier.
        // Starting from 1, the first step gives 1000003 before any field is mixed in, and because
        // every step multiplies first, field order affects the result.
        int h = 1;
        h *= 1000003;
        // A long is folded by XORing its high and low halves, and the compound assignment keeps
        // only the low 32 bits. For example, 0x100000002 contributes 1 XOR 2 = 3.
        h ^= (eventTimeMs >>> 32) ^ eventTimeMs;
        h *= 1000003;
        h ^= (eventCode == null) ? 0 : eventCode.hashCode();
        h *= 1000003;
        h ^= (complianceData == null) ? 0 : complianceData.hashCode();
        h *= 1000003;
        h ^= (eventUptimeMs >>> 32) ^ eventUptimeMs;
        h *= 1000003;
        // Arrays.hashCode hashes by content, matching Arrays.equals in equals, and gives 0 for a
        // null array.
        h ^= Arrays.hashCode(sourceExtension);
        h *= 1000003;
        h ^= (sourceExtensionJsonProto3 == null) ? 0 : sourceExtensionJsonProto3.hashCode();
        h *= 1000003;
        h ^= (timezoneOffsetSeconds >>> 32) ^ timezoneOffsetSeconds;
        h *= 1000003;
        h ^= (networkConnectionInfo == null) ? 0 : networkConnectionInfo.hashCode();
        h *= 1000003;
        h ^= (experimentIds == null) ? 0 : experimentIds.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "LogEvent{"
                + "eventTimeMs=" + eventTimeMs
                + ", eventCode=" + eventCode
                + ", complianceData=" + complianceData
                + ", eventUptimeMs=" + eventUptimeMs
                + ", sourceExtension=" + Arrays.toString(sourceExtension)
                + ", sourceExtensionJsonProto3=" + sourceExtensionJsonProto3
                + ", timezoneOffsetSeconds=" + timezoneOffsetSeconds
                + ", networkConnectionInfo=" + networkConnectionInfo
                + ", experimentIds=" + experimentIds
                + "}";
    }
}
