/*
 * Immutable value holding a required payload, a priority and optional product data, compared and
 * hashed on all three fields.
 */
package app.events;

public final class Event {
    public final Object payload;
    public final Priority priority;
    public final ProductData productData;

    public Event(Object payload, Priority priority, ProductData productData) {
        // Only payload is rejected when null; productData may be null and both equals and hashCode
        // handle that case.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Event) {
            Event other = (Event) o;
            if (this.payload.equals(other.payload) && priority.equals(other.priority)) {
                ProductData otherData = other.productData;
                ProductData data = this.productData;
                // Two null productData values count as equal; otherwise the comparison defers to
                // ProductData.equals.
                if (data == null ? otherData == null : data.equals(otherData)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as (hash ^ fieldHash) * 1000003 in int arithmetic, so the
        // products wrap on overflow; a null productData contributes 0.
        int hash = ((1000003 * 1000003 ^ payload.hashCode()) * 1000003 ^ priority.hashCode()) * 1000003;
        ProductData data = this.productData;
        return (hash ^ (data == null ? 0 : data.hashCode())) * 1000003;
    }

    @Override
    public final String toString() {
        return "Event{code=null, payload=" + payload + ", priority=" + priority + ", productData=" + productData
                + ", eventContext=null}";
    }
}
