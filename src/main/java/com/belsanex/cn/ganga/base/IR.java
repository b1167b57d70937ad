package com.belsanex.cn.ganga.base;

public final class IR {
	private IR() {
	}

	/** The class-path folder that holds the adapter's data files. */
	public static String Base() {
		return "/";
	}
}
