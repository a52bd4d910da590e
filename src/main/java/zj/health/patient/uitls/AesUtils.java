/*
 * Encrypts and decrypts strings with AES-GCM under a key made from the SHA-256 hash of the key
 * text. encryptValue puts a fresh 12-byte IV in front of the ciphertext and Base64-encodes the
 * pair. decryptValue splits them apart again, and GCM's 128-bit tag check turns a wrong key or
 * altered data into null.
 */
package zj.health.patient.uitls;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加解密 (AES/GCM, 密钥取 key 的 SHA-256; 结果为 Base64(IV + 密文))
 */
public final class AesUtils {
	private static final Charset UTF_8 = Charset.forName("UTF-8");
	private static final int IV_LENGTH = 12;
	private static final int TAG_BITS = 128;

	private AesUtils() {
	}

	/**
	 * 加密; value 为 null 时返回 null
	 */
	public static String encryptValue(String key, String value) {
		if (value == null) {
			return null;
		}
		try {
			byte[] iv = new byte[IV_LENGTH];
			// A new random IV on each call, so the same value encrypts to different text each
			// time.
			new SecureRandom().nextBytes(iv);
			Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
			cipher.init(Cipher.ENCRYPT_MODE, secret(key), new GCMParameterSpec(TAG_BITS, iv));
			// doFinal appends the 16-byte tag, so a 5-byte value gives 12 + 5 + 16 = 33 bytes, or
			// 44 Base64 characters.
			byte[] data = cipher.doFinal(value.getBytes(UTF_8));
			byte[] out = new byte[IV_LENGTH + data.length];
			System.arraycopy(iv, 0, out, 0, IV_LENGTH);
			System.arraycopy(data, 0, out, IV_LENGTH, data.length);
			return Base64.encodeToString(out, Base64.NO_WRAP);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 解密; 密钥不对、数据损坏或为 null 时返回 null
	 */
	public static String decryptValue(String key, String value) {
		if (value == null) {
			return null;
		}
		try {
			byte[] in = Base64.decode(value, Base64.NO_WRAP);
			// Twelve bytes or fewer hold no ciphertext; longer inputs too short for the tag fail
			// in doFinal and also end as null.
			if (in.length <= IV_LENGTH) {
				return null;
			}
			Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
			cipher.init(Cipher.DECRYPT_MODE, secret(key), new GCMParameterSpec(TAG_BITS, in, 0, IV_LENGTH));
			return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), UTF_8);
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			return null;
		}
	}

	private static SecretKeySpec secret(String key) throws GeneralSecurityException {
		// A null key hashes like the empty string; SHA-256 always yields 32 bytes, so every key
		// gives an AES-256 key.
		byte[] hash = MessageDigest.getInstance("SHA-256").digest((key == null ? "" : key).getBytes(UTF_8));
		return new SecretKeySpec(hash, "AES");
	}
}
