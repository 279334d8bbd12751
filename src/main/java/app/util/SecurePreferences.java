/*
 * Reads and writes app settings in SharedPreferences, each getter supplying its own default.
 * String values go through getDecrypted, which expects Base64 AES-GCM data built with the key from
 * CryptoConfig, and putEncrypted writes new encrypted values. Other types are read directly. prefs
 * and prefsEditor are not assigned here and must be set before any method is called.
 */
package app.util;

import app.crypto.AesCipher;
import app.resources.StringIds;

import android.content.SharedPreferences;
import android.location.Location;
import android.util.Base64;

import ir.welvotia.driver.controller.MyApp;

import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class SecurePreferences {

    public static final String APP_NAME;

    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences prefs;

    static {
        // Resolved once when the class loads, so MyApp.appContext must already exist by then.
        APP_NAME = MyApp.appContext.getString(StringIds.app_name);
    }

    public final boolean isDebugMode() {
        return this.prefs.getBoolean("key13", false);
    }

    public final String getAuthToken() {
        String s = this.getDecrypted("key2", null);
        // An empty or whitespace-only value is returned as null, so callers get either a real
        // token or null.
        return (s != null && s.trim().isEmpty()) ? null : s;
    }

    public final String getAccessToken() {
        String s = this.getDecrypted("key1", null);
        return (s != null && s.trim().isEmpty()) ? null : s;
    }

    public final boolean isWithinTimeout() {
        // key81 is read as a time in milliseconds and key82 as a span in seconds. With key82 at 10
        // and 4000 ms elapsed, 4000 < 10000 gives true; with neither key set, the limit is 0, so
        // the result is false.
        long elapsed = Calendar.getInstance().getTimeInMillis() - this.prefs.getLong("key81", 0L);
        return elapsed < this.prefs.getLong("key82", 0L) * 1000L;
    }

    public final int getUserId() {
        return this.prefs.getInt("key32", 0);
    }

    public final Location getLastLocation() {
        // Missing coordinates fall back to fixed defaults, and storing them as floats keeps only
        // about seven significant digits.
        float latitude = this.prefs.getFloat("key4", (float) 29.26841015);
        float longitude = this.prefs.getFloat("key3", (float) 51.2186009701);

        Location location = new Location("AMRExERMA");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Accuracy is set to zero here, while getDefaultLocation leaves it unset.
        location.setAccuracy(0.0F);
        return location;
    }

    public final Location getDefaultLocation() {
        float latitude = this.prefs.getFloat("key72", (float) 29.26841015);
        float longitude = this.prefs.getFloat("key73", (float) 51.2186009701);

        Location location = new Location("AMRExERMA_FAKE");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    public final String getBaseUrl() {
        return this.getDecrypted("key56", "https://api.example");
    }

    public final String getApiKey() {
        return this.getDecrypted("key37", "");
    }

    public final String getProvider() {
        return this.getDecrypted("key46", "GOOGLE");
    }

    public final int getRetryCount() {
        return this.prefs.getInt("key31", 0);
    }

    public final int getTimeoutMillis() {
        // The value is stored in seconds, so the default 15 gives 15000.
        return this.prefs.getInt("key18", 15) * 1000;
    }

    public final boolean isSoundEnabled() {
        return this.prefs.getBoolean("key28", true);
    }

    public final int getNightMode() {
        return this.prefs.getInt("key47", -1);
    }

    public final boolean isTrackingEnabled() {
        // Both flags must be true, and a missing flag counts as false.
        return this.prefs.getBoolean("key71", false) && this.prefs.getBoolean("key74", false);
    }

    public final String getDecrypted(String key, String defaultValue) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(CryptoConfig.KEY_BYTES, CryptoConfig.ALGORITHM);
            String encrypted = this.prefs.getString(key, defaultValue);
            // Null comes back only for an absent key read with a null default.
            if (encrypted == null) {
                return null;
            } else if (encrypted.equals(defaultValue)) {
                return defaultValue;
            } else {
                String decrypted = "";
                // An empty stored string yields an empty result, which the token getters then turn
                // into null.
                if (!encrypted.isEmpty()) {
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    // Stored layout is Base64 of a 12-byte nonce followed by the ciphertext with a
                    // 128-bit tag.
                    byte[] data = Base64.decode(encrypted, Base64.DEFAULT);
                    // the first 12 bytes hold the GCM nonce
                    byte[] iv = new byte[12];
                    System.arraycopy(data, 0, iv, 0, 12);
                    cipher.init(Cipher.DECRYPT_MODE, keySpec, new GCMParameterSpec(128, iv));
                    // doFinal checks the tag over the bytes from 12 onward. A wrong key, altered
                    // data, or data shorter than 12 bytes throws, and the catch returns the
                    // default.
                    byte[] plain = cipher.doFinal(data, 12, data.length - 12);
                    decrypted = new String(plain);
                }
                return decrypted;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return defaultValue;
        }
    }

    public final void putEncrypted(String key, String value) {
        SharedPreferences.Editor editor = this.prefsEditor;
        try {
            // A null value is written without encryption and committed at once.
            if (value == null) {
                editor.putString(key, null);
                editor.commit();
            } else {
                SecretKeySpec sk = new SecretKeySpec(CryptoConfig.KEY_BYTES, CryptoConfig.ALGORITHM);
                // commit writes synchronously; if encryption throws, nothing is put or committed
                // and the error is only printed.
                editor.putString(key, AesCipher.encrypt(value, sk));
                editor.commit();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
