/*
 * Converts bytes to and from standard Base64 text with '=' padding. encode packs each three bytes
 * into four 6-bit alphabet indices and inserts a space after every fifteen groups; decode skips
 * spaces and control characters between groups, unpacks four characters into up to three bytes and
 * stops at the first padding. The string helpers use the platform default charset on both sides.
 */
package com.galmera.lailai.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Base64 Codec.
 */
public class Base64Codec {

	private static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
			.toCharArray();
	
	/**
	 * The counter reaches 14 on the fifteenth group, so a space follows every 60 output
	 * characters; for example 45 input bytes give 60 characters plus a trailing space.
	 */
	private static final int LINE_BREAK = 14;

	public static String encode(byte[] buf) {
		int size = buf.length;
		// Scratch buffer sized for the padded output; only full groups pass through it, while the
		// tail is appended straight to sb.
		char[] ar = new char[((size + 2) / 3) * 4];
		StringBuffer sb = new StringBuffer(buf.length * 3 / 2);

		int a = 0;
		int i = 0;
		int breakNum = 0;
		while (i <= size - 3) {
			int i0 = buf[i++] & 0xff;
			int i1 = buf[i++] & 0xff;
			int i2 = buf[i++] & 0xff;
			// For bytes 0x01 0x02 0x03, i3 is 0x010203 and its four 6-bit slices are 0, 16, 8 and
			// 3, giving AQID.
			int i3 = (i0 << 16) | (i1 << 8) | i2;
			ar[a++] = ALPHABET[(i3 >> 18) & 0x3f];
			ar[a++] = ALPHABET[(i3 >> 12) & 0x3f];
			ar[a++] = ALPHABET[(i3 >> 6) & 0x3f];
			ar[a++] = ALPHABET[i3 & 0x3f];
			sb.append(ar, a - 4, 4);
			// 每输出一组后计数，超过LINE_BREAK组时插入空格
			if (breakNum >= LINE_BREAK) {
				sb.append(" ");
				breakNum = 0;
			} else {
				breakNum ++;
			}
		}
		
		// After the loop i equals size minus size % 3, so a remainder of 2 lands here and a
		// remainder of 1 in the next branch; the missing low bits are zero.
		if (i == 0 + size - 2) {
            // There will be exactly 2 trailing bytes if not all the input was consumed
            int i3 = (buf[i] & 0xFF) << 16 |  (buf[i+1] & 0xFF) << 8 ;
            sb.append(ALPHABET[(i3 >> 18) & 0x3f]);
            sb.append(ALPHABET[(i3 >> 12) & 0x3f]);
            sb.append(ALPHABET[(i3 >> 6) & 0x3f]);
            sb.append("=");
		} else if (i == 0 + size - 1) {
			// There will be exactly 1 trailing byte if not all the input was consumed
            int i3 = (buf[i] & 0xFF) << 16;
            sb.append(ALPHABET[(i3 >> 18) & 0x3f]);
            sb.append(ALPHABET[(i3 >> 12) & 0x3f]);
            sb.append("==");
		}

		return sb.toString();
	}

	/**
	 * '=' maps to 0; a character outside the alphabet throws, so no corrupt bytes are returned.
	 */
	private static int indexOfChar(char c) {
		if ('A' <= c && c <= 'Z') {
			return (c - 'A');
		} else if ('a' <= c && c <= 'z') {
			return (c - 'a') + 26;
		} else if ('0' <= c && c <= '9') {
			return (c - '0') + 26 + 26;
		} else {
			switch (c) {
			case '+':
				return 62;
			case '/':
				return 63;
			case '=':
				return 0;
			default:
				throw new RuntimeException("unexpected code: " + c);
			}
		}
	}

	public static byte[] decode(String u) {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
			decodeInto(u, os);
		} catch (IOException ex) {
			throw new RuntimeException();
		}
		byte[] ret = os.toByteArray();
		try {
			os.close();
		} catch (IOException ex) {
		}
		return ret;
	}

	private static void decodeInto(String base64, OutputStream os) throws IOException {
		int slen = base64.length();
		int i = 0;

		while (true) {
			// Characters at or below space are skipped only before a group, so each group's four
			// characters must be adjacent.
			while (i < slen && base64.charAt(i) <= ' ') {
				i++;
			}
			if (i == slen) {
				break;
			}
			int n = (((indexOfChar(base64.charAt(i))) << 18) + ((indexOfChar(base64
					.charAt(i + 1))) << 12)
					+ ((indexOfChar(base64.charAt(i + 2))) << 6) + ((indexOfChar(base64
					.charAt(i + 3)))));

			os.write((n >> 16) & 0xff);

			// A '=' in the third place means the group held one byte; a '=' in the fourth place
			// means two.
			if (base64.charAt(i + 2) == '=') {
				break;
			}
			os.write((n >> 8) & 0xff);

			if (base64.charAt(i + 3) == '=') {
				break;
			}
			os.write(n & 0xff);
			i += 4;
		}
	}

	public static String encodeString(String tmpURL) {
		return Base64Codec.encode(tmpURL.getBytes());
	}

	public static String decodeString(String string) {
		return new String(Base64Codec.decode(string));
	}
}
