/*
 * Checks TJDeviceInfo's theme and volume readings against Robolectric's UI mode and audio
 * services.
 */
package com.tapjoy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.media.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TJDeviceInfoTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void themeFollowsNightMode() {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        // Night mode yes reads as dark, and night mode no reads as light.
        uiModeManager.setNightMode(UiModeManager.MODE_NIGHT_YES);
        assertEquals("dark", TJDeviceInfo.INSTANCE.getTheme(context));
        uiModeManager.setNightMode(UiModeManager.MODE_NIGHT_NO);
        assertEquals("light", TJDeviceInfo.INSTANCE.getTheme(context));
    }

    @Test
    public void volumeIsTheMusicStreamFraction() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The music stream's maximum is set to 15 and its volume to 7.
        shadowOf(audioManager).setStreamMaxVolume(15);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        // 7/15 is about 0.4667, and the exact expected 0.47 shows the fraction is rounded to two
        // places.
        assertEquals(0.47f, TJDeviceInfo.INSTANCE.getVolume(context), 0f);
    }
}
