/*
 * Holds a reward boost: a factor and the time window in which it applies, built either from
 * explicit values or from the same EventBoost* keys that parseOffer reads. A boost counts only
 * when the factor is above 1 and both dates are present.
 */
package io.privonor.sdk.internal;

import java.util.Date;

import org.json.JSONObject;

public final class PlaytimePromoEvent {

    private final double factor;
    private final Date startDate;
    private final Date endDate;

    public PlaytimePromoEvent(double factor, Date startDate, Date endDate) {
        this.factor = factor;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public PlaytimePromoEvent(JSONObject promoEvent) {
        this.factor = promoEvent.optDouble("EventBoostFactor", 1);
        this.startDate = ParseUtils.parseDate(
                promoEvent.optString("EventBoostStartDate", null));
        this.endDate = ParseUtils.parseDate(
                promoEvent.optString("EventBoostStopDate", null));
    }

    public final boolean isConfigured() {
        return this.factor > 1 && this.startDate != null && this.endDate != null;
    }

    public Date getEndDate() {
        return endDate;
    }

    public double getFactor() {
        return factor;
    }

    public Date getStartDate() {
        return startDate;
    }

    /**
     * The window is open at both ends. With factor 1.5 and a window from 10:00 to 12:00, a check
     * at 11:00 is true, while one at exactly 10:00 or 12:00 is false.
     */
    public boolean isRunningNow() {
        final Date now = new Date();
        return this.startDate != null
                && this.endDate != null
                && this.factor > 1
                && now.after(startDate)
                && now.before(endDate);
    }
}
