/*
 * Holds the algorithm name and key bytes that SecurePreferences uses to build its AES key for both
 * reading and writing values.
 */
package app.util;

public abstract class CryptoConfig {

    public static final String ALGORITHM = "AES";

    public static final byte[] KEY_BYTES = "REPLACE_ME_KEY16".getBytes();

}
