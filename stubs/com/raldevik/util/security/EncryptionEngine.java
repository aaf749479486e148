// Stand-in for the platform's secret store: it holds no keys, so a stored secret reads back as it was given.
package com.raldevik.util.security;

public final class EncryptionEngine {

    private EncryptionEngine() {
    }

    /**
     * Answers the plain form of a stored secret. Without a key store every secret is kept in its
     * plain form, so the value itself is answered; null stays null.
     */
    public static String decrypt(String value) {
        return value;
    }
}
