package io.privonor.sdk.internal;

import io.privonor.sdk.custom.AppDetails;
import io.privonor.sdk.custom.PlaytimeAdvancePlusConfig;
import io.privonor.sdk.custom.PlaytimeStreakInfo;

import java.util.Date;
import java.util.List;

/**
 * The fields of a Playtime offer or installed app, filled by PlaytimePartnerApp's parsers.
 */
public abstract class PartnerAppFields {

    final String id;
    final String title;
    final String description;
    final String iconUrl;
    final String landscapeImageUrl;
    final String videoUrl;
    final Date installedAt;
    final List<PlaytimePartnerApp.RewardLevel> rewardLevels;
    final boolean isAutoClickEnabled;
    final String clickUrl;
    final String creativeSetUuid;
    final boolean inAppPurchaseEnabled;
    final Date createdAt;
    final double multiplier;
    final String appCategory;
    final String portraitImageUrl;
    final String portraitVideoUrl;
    final int advanceRewardCoins;
    final int position;
    final AppDetails appDetails;

    String s2sViewUrl;
    String s2sClickUrl;
    String campaignType;
    PlaytimePromoEvent promoEvent;
    int advanceDailyLimit;
    int advanceTotalLimit;
    int advancePlusCoins;
    String advancePlusRewardedAction;
    String advancePlusActionDescription;
    PlaytimeAdvancePlusConfig advancePlusConfig;
    boolean isInCoinStreakExperiment;
    int coinStreakMaxCoinAmount;
    PlaytimeStreakInfo streakInfo;

    protected PartnerAppFields(String id, String title, String description, String iconUrl,
                               String landscapeImageUrl, String videoUrl, Date installedAt,
                               List<PlaytimePartnerApp.RewardLevel> rewardLevels, boolean isAutoClickEnabled,
                               String clickUrl, String creativeSetUuid, boolean inAppPurchaseEnabled,
                               Date createdAt, double multiplier, String appCategory, String portraitImageUrl,
                               String portraitVideoUrl, int advanceRewardCoins, int position,
                               AppDetails appDetails) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.iconUrl = iconUrl;
        this.landscapeImageUrl = landscapeImageUrl;
        this.videoUrl = videoUrl;
        this.installedAt = installedAt;
        this.rewardLevels = rewardLevels;
        this.isAutoClickEnabled = isAutoClickEnabled;
        this.clickUrl = clickUrl;
        this.creativeSetUuid = creativeSetUuid;
        this.inAppPurchaseEnabled = inAppPurchaseEnabled;
        this.createdAt = createdAt;
        this.multiplier = multiplier;
        this.appCategory = appCategory;
        this.portraitImageUrl = portraitImageUrl;
        this.portraitVideoUrl = portraitVideoUrl;
        this.advanceRewardCoins = advanceRewardCoins;
        this.position = position;
        this.appDetails = appDetails;
    }

    public final void setS2sViewUrl(String s2sViewUrl) {
        this.s2sViewUrl = s2sViewUrl;
    }

    public final void setS2sClickUrl(String s2sClickUrl) {
        this.s2sClickUrl = s2sClickUrl;
    }

    public final void setCampaignType(String campaignType) {
        this.campaignType = campaignType;
    }

    public final void setPromoEvent(PlaytimePromoEvent promoEvent) {
        this.promoEvent = promoEvent;
    }

    public final void setAdvanceRewards(int dailyLimit, int totalLimit, int advancePlusCoins,
                                        String rewardedAction, String actionDescription) {
        this.advanceDailyLimit = dailyLimit;
        this.advanceTotalLimit = totalLimit;
        this.advancePlusCoins = advancePlusCoins;
        this.advancePlusRewardedAction = rewardedAction;
        this.advancePlusActionDescription = actionDescription;
    }

    public final void setAdvancePlusConfig(PlaytimeAdvancePlusConfig config) {
        this.advancePlusConfig = config;
    }

    public final void setCoinStreak(boolean inCoinStreakExperiment, int coinStreakMaxCoinAmount) {
        this.isInCoinStreakExperiment = inCoinStreakExperiment;
        this.coinStreakMaxCoinAmount = coinStreakMaxCoinAmount;
    }

    public final void setStreakInfo(PlaytimeStreakInfo streakInfo) {
        this.streakInfo = streakInfo;
    }
}
