/*
 * Holds one process-wide encrypted SharedPreferences store for integer values, kept in a static
 * field that every caller shares. init must run first: it builds or loads an AES-256 GCM master
 * key in the Android Keystore and opens the encrypted file with it. Until init succeeds, contains
 * returns false, getInt returns null and putInt does nothing.
 */
package com.landavo.base.v5.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class SecurePreferences {
    public static final SecurePreferences INSTANCE = new SecurePreferences();
    private static SharedPreferences prefs;

    private SecurePreferences() {
    }

    /**
     * The key is 256-bit AES in GCM mode with no padding and may both encrypt and decrypt; its
     * alias must match the one given to MasterKey.Builder in init.
     */
    private final KeyGenParameterSpec buildMasterKeySpec() {
        KeyGenParameterSpec build = new KeyGenParameterSpec.Builder(
                "_foreground_customer_backing_store_master_key_",
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
        ).setBlockModes(new String[]{"GCM"})
                .setEncryptionPaddings(new String[]{"NoPadding"})
                .setKeySize(256)
                .build();
        return build;
    }

    public final boolean contains(String key) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            return sharedPreferences.contains(key);
        }
        return false;
    }

    public final Integer getInt(String key) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            // A missing key yields -1, so a stored -1 can only be told apart from an absent entry
            // through contains.
            return Integer.valueOf(sharedPreferences.getInt(key, -1));
        }
        return null;
    }

    /**
     * Preference names are encrypted with deterministic AES256_SIV so lookups by name still work,
     * while values use AES256_GCM; if key creation or opening fails, the exception propagates and
     * prefs keeps its earlier value.
     */
    public final void init(Context context) throws IOException, GeneralSecurityException {
        MasterKey masterKey = new MasterKey.Builder(context, "_foreground_customer_backing_store_master_key_")
                .setKeyGenParameterSpec(buildMasterKeySpec())
                .setUserAuthenticationRequired(false)
                .setRequestStrongBoxBacked(false)
                .build();
        prefs = EncryptedSharedPreferences.create(context, "_foreground_customer_backing_store_default_prefs",
                masterKey, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
    }

    public final void putInt(String key, int value) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putInt(key, value);
            // commit writes synchronously and blocks the caller until the write finishes; its
            // success flag is ignored.
            edit.commit();
        }
    }

}
