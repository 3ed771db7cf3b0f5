package io.privonor.sdk.internal;

import java.util.Date;

import org.json.JSONObject;

public final class PlaytimePromoEvent {

    private final double a;
    private final Date b;
    private final Date c;

    public PlaytimePromoEvent(double factor, Date startDate, Date endDate) {
        this.a = factor;
        this.b = startDate;
        this.c = endDate;
    }

    public PlaytimePromoEvent(JSONObject promoEvent) {
        this.a = promoEvent.optDouble("EventBoostFactor", 1);
        this.b = ParseUtils.parseDate(
                promoEvent.optString("EventBoostStartDate", null));
        this.c = ParseUtils.parseDate(
                promoEvent.optString("EventBoostStopDate", null));
    }

    /**
     * A boost counts as configured when the factor is above 1 and both dates are set. Unlike
     * isRunningNow, this ignores the current time.
     */
    public final boolean isConfigured() {
        return this.a > 1 && this.b != null && this.c != null;
    }

    public Date getEndDate() {
        return c;
    }

    public double getFactor() {
        return a;
    }

    public Date getStartDate() {
        return b;
    }

    /**
     * Both ends are exclusive. At exactly the start or end instant this returns false, as it does
     * with factor 1.
     */
    public boolean isRunningNow() {
        final Date now = new Date();
        return this.b != null
                && this.c != null
                && this.a > 1
                && now.after(b)
                && now.before(c);
    }
}
