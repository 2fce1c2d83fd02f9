/*
 * Hashes the UTF-8 bytes of the text and writes each digest byte as two hex digits.
 */
package com.galmera.lailai.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a text as 32 lower-case hex digits. Passwords are sent to the server only in this form,
 * and the server compares them as they arrive.
 */
public class Md5Util {

	public static String computeMd5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Masking with 0xff maps the signed byte to 0–255, so negative bytes still print
				// as two digits, e.g. -1 gives ff.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
