package com.app.encryption;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-256 in CBC mode with PKCS#5 padding. The key is the SHA-256 hash of the password's UTF-8
 * bytes and the IV is sixteen zero bytes; the cipher text is Base64.
 */
public class AESCrypt {

    private static final byte[] IV = new byte[16];

    /**
     * Returns the UTF-8 plain text of the Base64 cipher text.
     */
    public static String decrypt(String password, String base64EncodedCipherText) throws GeneralSecurityException {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            SecretKeySpec key = new SecretKeySpec(digest.digest(password.getBytes("UTF-8")), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(IV));
            byte[] decrypted = cipher.doFinal(Base64.decode(base64EncodedCipherText, Base64.NO_WRAP));
            return new String(decrypted, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new GeneralSecurityException(e);
        }
    }
}
