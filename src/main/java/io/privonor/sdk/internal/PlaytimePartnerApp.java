/*
 * Parses server JSON into partner-app records of two shapes: a single offer through parseOffer,
 * and the installed apps in an "Apps" map through parseInstalledApps. Both read the keys into
 * locals, build the object through the constructor, then add the remaining values through setters
 * inherited from PartnerAppFields. The two sources use different key names for the same data, such
 * as IconImageURL against AppIconURL. RewardLevel carries one step of a time-based reward ladder
 * and sorts by level. ClickListener and ViewListener each report one of three outcomes.
 */
package io.privonor.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.privonor.sdk.custom.AppDetails;
import io.privonor.sdk.custom.PlaytimeAdvancePlusConfig;
import io.privonor.sdk.custom.PlaytimeStreakInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PlaytimePartnerApp extends PartnerAppFields
{
    public PlaytimePartnerApp(@NonNull String id, @NonNull String title, @androidx.annotation.Nullable String description,
                       @NonNull String bannerUrl, @NonNull String adImageUrl,
                       @androidx.annotation.Nullable String videoUrl,
                       @androidx.annotation.Nullable Date installedAt,
                       @NonNull List<RewardLevel> rewardLevels, boolean isAutoClickEnabled,
                       @androidx.annotation.Nullable String autoClickUrl,
                       @androidx.annotation.Nullable String creativeSetUUID,
                       boolean isPurchaseStreamEnabled,
                       @androidx.annotation.Nullable Date createdAt, double multiplier,
                       @androidx.annotation.Nullable String appCategory,
                       @androidx.annotation.Nullable String adImagePortraitUrl,
                       @androidx.annotation.Nullable String videoURLPortrait, int advanced_rewarded, int position, @Nullable AppDetails appDetails) {
        super(id, title, description, bannerUrl, adImageUrl, videoUrl,
                installedAt, rewardLevels, isAutoClickEnabled, autoClickUrl, creativeSetUUID,
                isPurchaseStreamEnabled, createdAt, multiplier, appCategory, adImagePortraitUrl,
                videoURLPortrait, advanced_rewarded, position, appDetails);
    }

    /**
     * Builds one offer from an offer JSON object. Every get* call makes its key required, so a
     * missing CampaignType, AppID, Title, Description, IconImageURL, LandscapeImageURL or
     * IsAutoClickEnabled throws JSONException and no object is returned. The opt* calls fall back
     * to their defaults instead.
     */
    public static PlaytimePartnerApp parseOffer(@NonNull JSONObject json) throws JSONException {

        final String campaignType = json.getString("CampaignType");
        final String partnerAppId = json.getString("AppID");
        final String title = json.getString("Title");
        final String description = json.getString("Description");
        final String partnerAppImageUrl = json.getString("IconImageURL");
        final String partnerAdImageUrl = json.getString("LandscapeImageURL");
        // The explicit null fallback makes an absent key come back as null rather than an empty
        // string, matching the @Nullable constructor parameters.
        final String videoUrl = json.optString("VideoURL", null);
        final boolean isAutoClickEnabled = json.getBoolean("IsAutoClickEnabled");
        final String clickUrl = json.optString("ClickURL", null);
        final String creativeSetUUID = json.optString("CreativeSetUUID", null);
        final boolean isPurchaseStreamEnabled = json.optBoolean("InAppPurchaseEnabled", false);
        Date createdAt = ParseUtils.parseDate(json.optString("CreatedAt", null));
        // A missing Multiplier means 1 and a missing Position means -1, so these fields always
        // hold a value.
        double multiplier = json.optDouble("Multiplier", 1);
        String appCategory = json.optString("AppCategory", null);
        String adImagePortraitUrl = json.optString("PortraitImageURL", null);
        String videoURLPortrait = json.optString("PortraitVideoURL", null);
        int position = json.optInt("Position", -1);
        // An absent RewardConfig leaves the ladder empty. Inside each present entry, Level,
        // Seconds and Coins are required, and a missing Currency becomes an empty string. Levels
        // keep the array order and are not sorted here.
        final JSONArray levelsJson = json.optJSONArray("RewardConfig");
        final List<RewardLevel> rewardLevels = new ArrayList<>();
        if (levelsJson != null) {
            for (int i = 0; i < levelsJson.length(); ++i) {
                final JSONObject levelJson = levelsJson.getJSONObject(i);
                final int level = levelJson.getInt("Level");
                final long seconds = levelJson.getLong("Seconds");
                final long coins = levelJson.getLong("Coins");
                final String currency = levelJson.optString("Currency");
                rewardLevels.add(new RewardLevel(level, seconds, coins, currency));
            }
        }
        // An absent advance or advance-plus key reads as 0, or as an empty string for the text
        // fields.
        int advanced_rewarded = json.optInt("AdvanceRewardCoins");
        int advance_daily_limit = json.optInt("AdvanceDailyLimit");
        int advance_total_limit = json.optInt("AdvanceTotalLimit");
        int advance_plus_uintes = json.optInt("AdvancePlusCoins");
        String advance_plus_text = json.optString("AdvancePlusRewardedAction");
        String advance_plus_desc = json.optString("AdvancePlusActionDescription");
        PlaytimeAdvancePlusConfig advancePlus = null;
        // Offers use the AdvancePlusConfig key with SequentialEvents and BonusEvents. Installed
        // apps in parseInstalledApps() use AdvancePlus with SequentialActions and BonusActions.
        // Keep each pair with its own source.
        final JSONObject advancePlusJson = json.optJSONObject("AdvancePlusConfig");
        if (advancePlusJson != null) {
            advancePlus = new PlaytimeAdvancePlusConfig(advancePlusJson, "SequentialEvents", "BonusEvents");
        }

        boolean isInCoinStreakExperiment = json.optBoolean("IsInCoinStreakExperiment");
        int coinStreakMaxCoinAmount = json.optInt("CoinStreakMaxCoinAmount");
        // Unlike the URLs above, missing S2S URLs become empty strings, not null.
        final String s2sClickUrl = json.optString("S2SClickURL");
        final String s2sViewUrl = json.optString("S2SViewURL");
        final JSONObject partnerApp = json.optJSONObject("PartnerApp");
        final AppDetails appDetails = partnerApp != null ? new AppDetails(partnerApp) : null;
        // A promo event is built for every offer. Without EventBoostFactor the factor is 1, so
        // isConfigured and isRunningNow stay false unless the feed sends a factor above 1 and both
        // dates.
        double eventBoostFactor = json.optDouble("EventBoostFactor", 1);
        Date eventBoostStartDate = ParseUtils.parseDate(
                json.optString("EventBoostStartDate", null));
        Date eventBoostEndDate =  ParseUtils.parseDate(
                json.optString("EventBoostStopDate", null));
        PlaytimePromoEvent promoEvent = new PlaytimePromoEvent(eventBoostFactor, eventBoostStartDate, eventBoostEndDate);

        // Offers pass null for the install time, because nothing is installed yet.
        final PlaytimePartnerApp playtimePartnerApp =
                new PlaytimePartnerApp(partnerAppId, title, description, partnerAppImageUrl,
                        partnerAdImageUrl, videoUrl,
                        null, rewardLevels, isAutoClickEnabled,
                        clickUrl, creativeSetUUID, isPurchaseStreamEnabled, createdAt,
                        multiplier, appCategory, adImagePortraitUrl,
                        videoURLPortrait, advanced_rewarded,
                        position, appDetails);
        // These setters run after construction, so a caller only sees the S2S URLs, campaign type,
        // promo event, advance and coin-streak values once parseOffer returns.
        playtimePartnerApp.setS2sViewUrl(s2sViewUrl);
        playtimePartnerApp.setS2sClickUrl(s2sClickUrl);
        playtimePartnerApp.setCampaignType(campaignType);
        playtimePartnerApp.setPromoEvent(promoEvent);
        playtimePartnerApp.setAdvanceRewards(advance_daily_limit, advance_total_limit, advance_plus_uintes, advance_plus_text, advance_plus_desc);
        playtimePartnerApp.setAdvancePlusConfig(advancePlus);
        playtimePartnerApp.setCoinStreak(isInCoinStreakExperiment, coinStreakMaxCoinAmount);
        return playtimePartnerApp;
    }

    /**
     * Lists the apps the user currently has installed, one per key of the "Apps" object. The
     * result follows the object's key iteration order. An entry is skipped, not rejected, when it
     * has no install date or was uninstalled at or after its latest install.
     */
    @NonNull
    public static List<PlaytimePartnerApp> parseInstalledApps(
            @NonNull JSONObject playtimePartnerApps) throws JSONException {

        // Each key of this object is a partner app id, and its value holds that app's data.
        final JSONObject appsArray = playtimePartnerApps.getJSONObject("Apps");

        final List<PlaytimePartnerApp> installed = new ArrayList<>();
        final Iterator<String> iterator = appsArray.keys();
        while(iterator.hasNext()) {
                String partnerAppId = iterator.next();
                JSONObject data = appsArray.getJSONObject(partnerAppId);
                data.optJSONObject("IntervalReward");
                // Both keys must be present or getString throws. A value that parses to null still
                // passes the checks below as "no date".
                Date lastInstalled = ParseUtils.parseDate(data.getString("InstalledAt"));
                Date lastUninstalled = ParseUtils.parseDate(data.getString("UnInstalledAt"));

                if (lastInstalled == null) {
                    continue;
                }

                // An app is kept only when its install is strictly later than its uninstall. For
                // example, an install at 14:00 after an uninstall at 12:00 is kept, an install at
                // 10:00 before an uninstall at 12:00 is dropped, and equal times are dropped too.
                if (lastUninstalled != null && !lastInstalled.after(lastUninstalled)) {
                    continue;
                }

                final String campaignType = data.optString("CampaignType");
                final String title = data.getString("AppTitle");
                final String partnerAppImageUrl = data.getString("AppIconURL");
                final String partnerAdImageUrl = data.getString("AppImageURL");
                final String description = data.optString("AppDescription", null);
                final String videoUrl = data.optString("AppVideoURL", null);
                final boolean isPurchaseStreamEnabled =
                        data.optBoolean("InAppPurchaseEnabled", false);
                Date createdAt = ParseUtils.parseDate(
                        data.optString("CampaignCreatedAt", null));
                double multiplier = data.optDouble("Multiplier", 1);
                String appCategory = data.optString("AppCategory", null);
                String adImagePortraitUrl = data.optString("PortraitImageURL", null);
                String videoURLPortrait = data.optString("PortraitVideoURL", null);
                int advanced_rewarded = data.optInt("AdvanceRewardCoins", 0);
                int position = data.optInt("Position", -1);
                int advance_daily_limit = data.optInt("AdvanceDailyLimit");
                int advance_total_limit = data.optInt("AdvanceTotalLimit");
                int advance_plus_uintes = data.optInt("AdvancePlusCoins");
                String advance_plus_text = data.optString("AdvancePlusRewardedAction");
                String advance_plus_desc = data.optString("AdvancePlusActionDescription");
                PlaytimeAdvancePlusConfig advancePlus = null;
                JSONObject advancePlusJson = data.optJSONObject("AdvancePlus");
                if (advancePlusJson != null) {
                    advancePlus = new PlaytimeAdvancePlusConfig(advancePlusJson, "SequentialActions", "BonusActions");
                }


                // Non-offerwall apps keep this shared empty list, which cannot be added to.
                List<RewardLevel> rewardLevels = Collections.emptyList();
                // Only offerwall campaigns carry a reward ladder. It sits beside "Apps" under the
                // top-level RewardConfigs object, keyed by the same app id. Both lookups are
                // required here, so a missing ladder for an offerwall app throws and aborts the
                // whole list.
                if ("offerwall".equals(campaignType)) {
                    final JSONObject allRewardLevels = playtimePartnerApps.getJSONObject("RewardConfigs");
                    final JSONArray levelsJson = allRewardLevels.getJSONArray(partnerAppId);
                    rewardLevels = new ArrayList<>(levelsJson.length());
                    for (int i = 0; i < levelsJson.length(); ++i) {
                        final JSONObject levelJson = levelsJson.getJSONObject(i);
                        final int level = levelJson.getInt("Level");
                        final long seconds = levelJson.getLong("Seconds");
                        final long coins = levelJson.getLong("Coins");
                        final String currency = levelJson.optString("Currency");
                        rewardLevels.add(new RewardLevel(level, seconds, coins, currency));
                    }
                }

                // Streak data is optional, and an app without a StreakInfo object keeps a null
                // streak.
                PlaytimeStreakInfo streakInfo = null;
                final JSONObject streakInfoJson = data.optJSONObject("StreakInfo");
                if (streakInfoJson != null) {
                    streakInfo = new PlaytimeStreakInfo(streakInfoJson);
                }

                // Installed apps get no auto-click, click URL, creative set or app details. Unlike
                // offers, they also get no S2S URLs, promo event or coin-streak settings.
                final PlaytimePartnerApp installedApp = new PlaytimePartnerApp(partnerAppId,
                        title, description, partnerAppImageUrl, partnerAdImageUrl,
                        videoUrl, lastInstalled, rewardLevels, false,
                        null, null, isPurchaseStreamEnabled, createdAt,
                        multiplier, appCategory, adImagePortraitUrl,
                        videoURLPortrait, advanced_rewarded, position, null);
                installedApp.setCampaignType(campaignType);
                installedApp.setAdvanceRewards(advance_daily_limit, advance_total_limit, advance_plus_uintes, advance_plus_text, advance_plus_desc);
                installedApp.setAdvancePlusConfig(advancePlus);
                installedApp.setStreakInfo(streakInfo);
                installed.add(installedApp);
        }

        return installed;
    }

    /**
     * One reward step: after the given number of seconds of play at this level, the user earns the
     * given number of coins in the given currency.
     */
    public static final class RewardLevel implements Comparable<RewardLevel> {

        private final int level;
        private final long seconds;
        private final long coins;

        private final String currency;

        /**
         * Orders by level alone, through ParseUtils.compare. Seconds, coins and currency play no
         * part, so two steps with the same level compare as equal.
         */
        @Override
        public int compareTo(RewardLevel rewardLevel) {
            return ParseUtils.compare(this.level, rewardLevel.level);
        }

        public RewardLevel(int level, long seconds, long coins, String currency) {
            this.level = level;
            this.seconds = seconds;
            this.coins = coins;
            this.currency = currency;
        }

        public final String getCurrency() {
            return currency;
        }

        public int getLevel() {
            return level;
        }

        public long getSeconds() {
            return seconds;
        }

        /**
         * Returns the coin amount, read from the Coins key.
         */
        public long getValue() {
            return coins;
        }
    }

    /**
     * Reports how a click request ended: finished, refused because a click is already running, or
     * failed.
     */
    public interface ClickListener {
        void onFinished();

        void onAlreadyClicking();

        void onError();
    }

    /**
     * Reports how a view request ended: finished, refused because a view is already running, or
     * failed.
     */
    public interface ViewListener {
        void onFinished();

        void onAlreadyViewing();

        void onError();
    }
}
