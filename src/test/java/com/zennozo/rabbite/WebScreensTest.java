/*
 * Starts each in-app web screen with url and cred extras. Through Robolectric's shadows it then
 * checks what the WebView loaded, which intents went to other apps, and the state of the button
 * and balance views. The cred extra picks the path: "alt" hands the url to another app and
 * finishes, while a Name:value string is sent as a request header with the load.
 */
package com.zennozo.rabbite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.zennozo.rabbite.Activities.HomeGame;
import com.zennozo.rabbite.Activities.PushSurf;
import com.zennozo.rabbite.Activities.Surf;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.ui.WebAppInterface;

/** The in-app web screens: Surf, PushSurf and the game. */
public class WebScreensTest extends ScreenTestSupport {
    private static final String PAGE = "https://pages.example/page";

    @Test
    public void surfWithoutAUrlFinishes() {
        // With no url extra, Surf finishes already in onCreate.
        assertTrue(Robolectric.buildActivity(Surf.class).create().get().isFinishing());
    }

    @Test
    public void surfAltOpensTheUrlOutsideAndFinishes() {
        Surf surf = start(Surf.class, new Intent().putExtra("url", PAGE).putExtra("cred", "alt"));
        Intent view = shadowOf(surf).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(PAGE), view.getData());
        assertTrue(surf.isFinishing());
    }

    @Test
    public void surfAltWithNoAppForTheUrlFinishes() {
        // Makes starting an activity fail when nothing resolves it, which covers the case where no
        // app can open the url. Surf must still finish.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Surf surf = start(Surf.class, new Intent().putExtra("url", PAGE).putExtra("cred", "alt"));
        assertTrue(surf.isFinishing());
    }

    @Test
    public void surfSendsTheCredHeaderAndGreysBackAndForwardOnTheFirstPage() {
        Surf surf = start(Surf.class, new Intent().putExtra("url", PAGE).putExtra("cred", "X-Key:abc"));
        ShadowWebView web = shadowOf(surf.webView);
        assertEquals(PAGE, web.getLastLoadedUrl());
        // The cred value X-Key:abc is split at the colon into one header name and one value.
        assertEquals(Map.of("X-Key", "abc"), web.getLastAdditionalHttpHeaders());
        // Calling the client's history callback by hand runs the screen's button update for the
        // first page. There neither back nor forward is possible, so both get the translucent
        // black SRC_IN filter.
        web.getWebViewClient().doUpdateVisitedHistory(surf.webView, PAGE, false);
        PorterDuffColorFilter greyed = new PorterDuffColorFilter(Color.argb(150, 0, 0, 0), PorterDuff.Mode.SRC_IN);
        assertEquals(greyed, surf.backButton.getColorFilter());
        assertEquals(greyed, surf.forwardButton.getColorFilter());
    }

    @Test
    public void pushSurfOpensItsPageInTheBrowser() {
        PushSurf push = start(PushSurf.class, new Intent().putExtra("url", PAGE));
        assertEquals(PAGE, shadowOf(push.webView).getLastLoadedUrl());
        click(push, R.id.push_surf_browser);
        Intent view = shadowOf(push).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(PAGE), view.getData());
        // Opening the browser also hides the screen's content view.
        assertEquals(View.GONE, push.contentView.getVisibility());
    }

    @Test
    public void gameShowsTheBalanceAndTheCoinsTheGameReports() {
        register();
        HomeGame game = start(HomeGame.class, new Intent());
        WebView page = game.binding.webView;
        assertEquals(game.getString(R.string.game_url), shadowOf(page).getLastLoadedUrl());
        // The balance is filled in later, so the test polls for it; a freshly registered user
        // starts at 0.
        await(() -> "0".contentEquals(game.binding.balanceText.getText()));
        ((WebAppInterface) shadowOf(page).getJavascriptInterface("Android")).addCoins(50);
        await(() -> "50".contentEquals(game.binding.balanceText.getText()));
    }
}
