/*
 * Feeds literal JSON to PlaytimePartnerApp's two parsers and checks both the parsed fields and the
 * inputs they reject. parseOffer reads one catalogue offer, including its promo boost, sequential
 * events, partner app details and reward levels. parseInstalledApps reads the installed-apps map,
 * drops any app whose uninstall time is later than its install time, and attaches reward configs
 * by package name. A missing required field makes either parser throw JSONException.
 */
package io.privonor.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Parsing the server's offers and installed apps. */
@RunWith(RobolectricTestRunner.class)
public class PlaytimePartnerAppTest {

    @Test
    public void parsesACatalogueOffer() throws Exception {
        // Uses JSONObject's lenient syntax, with unquoted keys and single-quoted strings.
        JSONObject offer = new JSONObject("{CampaignType:'offerwall', AppID:'com.partner.game', Title:'Game',"
                + " Description:'Play', IconImageURL:'i', LandscapeImageURL:'l', IsAutoClickEnabled:true,"
                + " CreatedAt:'2024-05-01T10:00:00Z', EventBoostFactor:2, EventBoostStartDate:'2024-05-01T00:00:00Z',"
                + " EventBoostStopDate:'2024-05-02T00:00:00Z', AdvancePlusConfig:{SequentialEvents:[{}, {}]},"
                + " PartnerApp:{}, RewardConfig:[{Level:1, Seconds:60, Coins:10, Currency:'coins'}, {Level:2, Seconds:600, Coins:50}]}");
        PlaytimePartnerApp app = PlaytimePartnerApp.parseOffer(offer);
        assertEquals("com.partner.game", app.id);
        assertEquals("offerwall", app.campaignType);
        // No Position field is given, so the position defaults to -1.
        assertEquals(-1, app.position);
        // CreatedAt ends in Z, so it is parsed as UTC and compared as epoch milliseconds.
        assertEquals(1714557600000L, app.createdAt.getTime());
        // A boost factor together with start and stop dates makes the promo event count as
        // configured.
        assertTrue(app.promoEvent.isConfigured());
        assertEquals(2, app.advancePlusConfig.sequential.size());
        assertNotNull(app.appDetails);
        assertEquals(2, app.rewardLevels.size());
        // Currency is given only on the first level. The second level's Coins value of 50 is read
        // back through getValue.
        assertEquals("coins", app.rewardLevels.get(0).getCurrency());
        assertEquals(50, app.rewardLevels.get(1).getValue());

        // Title is required; without it the parser throws.
        offer.remove("Title");
        try {
            PlaytimePartnerApp.parseOffer(offer);
            fail();
        } catch (JSONException expected) {
        }
    }

    @Test
    public void keepsAppsInstalledAfterTheirLastUninstallWithTheirRewardConfigs() throws Exception {
        JSONObject installed = new JSONObject("{Apps:{"
                + " 'com.kept':{CampaignType:'offerwall', InstalledAt:'2024-05-02T00:00:00Z', UnInstalledAt:'2024-05-01T00:00:00Z',"
                + "   AppTitle:'Kept', AppIconURL:'i', AppImageURL:'m', StreakInfo:{}},"
                + " 'com.gone':{CampaignType:'offerwall', InstalledAt:'2024-05-01T00:00:00Z', UnInstalledAt:'2024-05-02T00:00:00Z',"
                + "   AppTitle:'Gone', AppIconURL:'i', AppImageURL:'m'},"
                + " 'com.other':{CampaignType:'cpi', InstalledAt:'2024-05-01T00:00:00Z', UnInstalledAt:null,"
                + "   AppTitle:'Other', AppIconURL:'i', AppImageURL:'m'}},"
                + " RewardConfigs:{'com.kept':[{Level:1, Seconds:120, Coins:20}]}}");
        List<PlaytimePartnerApp> apps = PlaytimePartnerApp.parseInstalledApps(installed);
        // com.gone was uninstalled after its install, so only com.kept and com.other remain;
        // com.other's uninstall time is null.
        assertEquals(2, apps.size());
        // The result order is not fixed, so each app is picked out by its id.
        PlaytimePartnerApp kept = apps.get(0).id.equals("com.kept") ? apps.get(0) : apps.get(1);
        PlaytimePartnerApp other = kept == apps.get(0) ? apps.get(1) : apps.get(0);
        assertEquals("com.other", other.id);
        assertEquals(1, kept.rewardLevels.size());
        assertEquals(120, kept.rewardLevels.get(0).getSeconds());
        assertNotNull(kept.streakInfo);
        // com.other is a cpi campaign with no reward config, so it gets an empty level list
        // instead of an error.
        assertEquals(0, other.rewardLevels.size());

        // An offerwall app with no entry in RewardConfigs makes the whole parse fail.
        installed.getJSONObject("RewardConfigs").remove("com.kept");
        try {
            PlaytimePartnerApp.parseInstalledApps(installed);
            fail("an offerwall app needs its reward config");
        } catch (JSONException expected) {
        }
    }
}
