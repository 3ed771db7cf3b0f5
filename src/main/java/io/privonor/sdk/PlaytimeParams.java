package io.privonor.sdk;

import android.content.Intent;

/**
 * The user-acquisition and placement values the catalogue is opened with.
 */
public final class PlaytimeParams {

    final String uaNetwork;
    final String uaChannel;
    final String uaSubPublisherCleartext;
    final String uaSubPublisherEncrypted;
    final String placement;

    /**
     * Copies the builder's values, so later builder changes do not alter these params.
     */
    private PlaytimeParams(Builder builder) {
        this.uaNetwork = builder.uaNetwork;
        this.uaChannel = builder.uaChannel;
        this.uaSubPublisherCleartext = builder.uaSubPublisherCleartext;
        this.uaSubPublisherEncrypted = builder.uaSubPublisherEncrypted;
        this.placement = builder.placement;
    }

    /** Puts the values on the catalogue's Intent. */
    void putInto(Intent intent) {
        // Unset values are put as null extras. These key names must match what the catalogue
        // screen reads.
        intent.putExtra("ua_network", uaNetwork)
                .putExtra("ua_channel", uaChannel)
                .putExtra("ua_sub_publisher_cleartext", uaSubPublisherCleartext)
                .putExtra("ua_sub_publisher_encrypted", uaSubPublisherEncrypted)
                .putExtra("placement", placement);
    }

    /**
     * Every value is optional and build checks nothing, so an empty builder gives params that are
     * all null.
     */
    public static final class Builder {
        private String uaNetwork;
        private String uaChannel;
        private String uaSubPublisherCleartext;
        private String uaSubPublisherEncrypted;
        private String placement;

        public Builder setUaNetwork(String uaNetwork) {
            this.uaNetwork = uaNetwork;
            return this;
        }

        public Builder setUaChannel(String uaChannel) {
            this.uaChannel = uaChannel;
            return this;
        }

        public Builder setUaSubPublisherCleartext(String uaSubPublisherCleartext) {
            this.uaSubPublisherCleartext = uaSubPublisherCleartext;
            return this;
        }

        public Builder setUaSubPublisherEncrypted(String uaSubPublisherEncrypted) {
            this.uaSubPublisherEncrypted = uaSubPublisherEncrypted;
            return this;
        }

        public Builder setPlacement(String placement) {
            this.placement = placement;
            return this;
        }

        public PlaytimeParams build() {
            return new PlaytimeParams(this);
        }
    }
}
