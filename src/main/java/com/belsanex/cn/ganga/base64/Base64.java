package com.belsanex.cn.ganga.base64;

public final class Base64 {
	private Base64() {
	}

	/** URL-safe alphabet, no padding, no line breaks. */
	public static String encodeBase64URLSafeString(byte[] data) {
		return android.util.Base64.encodeToString(data,
				android.util.Base64.URL_SAFE | android.util.Base64.NO_PADDING | android.util.Base64.NO_WRAP);
	}
}
