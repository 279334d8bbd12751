/*
 * Checks the application's SecurePreferences: values written with putEncrypted and read back
 * through typed getters, blank tokens read as absent, the defaults of an empty store, and plain
 * getters reading their numbered keys, including a seconds value scaled to milliseconds.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ir.welvotia.driver.controller.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecurePreferencesTest {
    private final SecurePreferences settings = MyApp.settings;

    @Test
    public void encryptedValuesRoundTripAndNullRemoves() {
        settings.putEncrypted("key56", "https://api2.example");
        String stored = settings.prefs.getString("key56", null);
        // The stored string must not contain the plain text, yet the getter returns it decrypted.
        assertFalse(stored.contains("api2"));
        assertEquals("https://api2.example", settings.getBaseUrl());
        settings.putEncrypted("key1", "token");
        assertEquals("token", settings.getAccessToken());
        // Writing null removes the key outright rather than storing an encrypted null.
        settings.putEncrypted("key1", null);
        assertFalse(settings.prefs.contains("key1"));
        assertNull(settings.getAccessToken());
    }

    @Test
    public void blankTokensCountAsAbsent() {
        // Whitespace-only and empty tokens both read as null from getAuthToken, although
        // getDecrypted still returns the empty string as written.
        settings.putEncrypted("key2", "   ");
        assertNull(settings.getAuthToken());
        settings.putEncrypted("key2", "");
        assertEquals("", settings.getDecrypted("key2", null));
        assertNull(settings.getAuthToken());
    }

    @Test
    public void emptySettingsGiveDefaults() {
        // An empty store falls back to fixed defaults, including a 15000 ms timeout, night mode -1
        // and built-in last and default locations.
        assertEquals("https://api.example", settings.getBaseUrl());
        assertEquals("", settings.getApiKey());
        assertEquals("GOOGLE", settings.getProvider());
        assertEquals(15000, settings.getTimeoutMillis());
        assertEquals(-1, settings.getNightMode());
        assertTrue(settings.isSoundEnabled());
        assertFalse(settings.isDebugMode());
        assertFalse(settings.isTrackingEnabled());
        assertFalse(settings.isWithinTimeout());
        assertEquals(29.26841015, settings.getLastLocation().getLatitude(), 1e-5);
        assertEquals(51.2186009701, settings.getDefaultLocation().getLongitude(), 1e-5);
    }

    @Test
    public void gettersReadTheirKeys() {
        // key18 holds seconds, so 2 reads as 2000 ms; key81 set to the current time with key82 at
        // 60 makes isWithinTimeout true.
        settings.prefsEditor.putInt("key18", 2).putInt("key32", 7).putInt("key31", 3)
                .putBoolean("key71", true).putBoolean("key74", true).putFloat("key4", 35.5f)
                .putLong("key81", System.currentTimeMillis()).putLong("key82", 60).commit();
        assertEquals(2000, settings.getTimeoutMillis());
        assertEquals(7, settings.getUserId());
        assertEquals(3, settings.getRetryCount());
        assertTrue(settings.isTrackingEnabled());
        assertTrue(settings.isWithinTimeout());
        assertEquals(35.5, settings.getLastLocation().getLatitude(), 1e-5);
    }
}
