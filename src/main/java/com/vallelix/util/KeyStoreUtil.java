/*
 * Encrypts and decrypts strings with a single AES-256 key in GCM mode. encrypt draws a fresh
 * 12-byte IV, puts it in front of the cipher text and tag, and Base64-encodes the result; decrypt
 * splits that same layout apart again. getKey creates the key on first use, either reading it from
 * the shared preferences or generating and committing a new one, and caches it in secretKey. Both
 * public methods are synchronized, so one instance creates its key at most once.
 */
package com.vallelix.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import javax.inject.Inject;

/**
 * Encrypts the values that SharedStorageUtils keeps (the tokens) with AES/GCM.
 * The AES key is made once and kept in the app's private preferences.
 */
public class KeyStoreUtil {
    public static final String TAG = KeyStoreUtil.class.getSimpleName();

    static final String KEY_PREFERENCE = "encryption_key";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * decrypt reads exactly this many leading bytes as the IV, so it must stay the same for both
     * directions.
     */
    private static final int IV_LENGTH = 12;
    /**
     * A full 16-byte tag. doFinal appends it to the cipher text, so the output is 16 bytes longer
     * than the input.
     */
    private static final int TAG_LENGTH_BITS = 128;

    private final Context context;
    private final SharedPreferences sharedPreferences;
    private SecretKey secretKey;

    @Inject
    public KeyStoreUtil(Context context, SharedPreferences sharedPreferences) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * @return the Base64 text of IV + cipher text, or null when plainText is null
     */
    public synchronized String encrypt(String plainText) {
        if (plainText == null) return null;
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A new random IV on each call; repeating an IV under the same GCM key breaks
            // confidentiality.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, getKey(), new GCMParameterSpec(TAG_LENGTH_BITS, iv));
            byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            // Layout is IV, then cipher text with tag. A 5-byte UTF-8 input gives 12 + 5 + 16 = 33
            // bytes, which is 44 Base64 characters.
            byte[] result = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, result, 0, iv.length);
            System.arraycopy(encrypted, 0, result, iv.length, encrypted.length);
            return Base64.encodeToString(result, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Unable to encrypt", e);
        }
    }

    /**
     * @return the plain text, or null when the value is null or can not be decrypted
     */
    public synchronized String decrypt(String encryptedText) {
        if (encryptedText == null) return null;
        try {
            // Malformed Base64 throws IllegalArgumentException, which the catch below turns into
            // null.
            byte[] data = Base64.decode(encryptedText, Base64.NO_WRAP);
            // A value no longer than the IV holds no cipher text at all.
            if (data.length <= IV_LENGTH) return null;
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, getKey(), new GCMParameterSpec(TAG_LENGTH_BITS, data, 0, IV_LENGTH));
            // GCM checks the tag here. A changed value, or one encrypted under another key, throws
            // a GeneralSecurityException, so the method returns null.
            byte[] plain = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            Logger.debug(TAG, "Unable to decrypt: " + e);
            return null;
        }
    }

    /**
     * Not synchronized itself; it is called only from the synchronized encrypt and decrypt.
     */
    private SecretKey getKey() throws GeneralSecurityException {
        if (secretKey != null) return secretKey;

        String stored = sharedPreferences.getString(KEY_PREFERENCE, null);
        if (stored != null) {
            secretKey = new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
        } else {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            secretKey = generator.generateKey();
            // commit writes synchronously, so the key is stored before any value encrypted with it
            // is returned.
            sharedPreferences.edit()
                    .putString(KEY_PREFERENCE, Base64.encodeToString(secretKey.getEncoded(), Base64.NO_WRAP))
                    .commit();
        }
        return secretKey;
    }
}
