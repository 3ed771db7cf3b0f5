package network;

/**
 * The offer SDK's settings. fyber writes them before the SDK starts; a started SDK keeps them.
 */
public final class SdkSettings {
    /**
     * These stay null until set, and OfferBuilder.prepare leaves out any setting that is null.
     */
    public String appId;
    public String securityToken;
    public String userId;
}
