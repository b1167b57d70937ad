package com.belsanex.cn.ganga.base;

public final class IBH {
	private IBH() {
	}

	/**
	 * The config data is hidden from readers, and this project keeps it that way: no decoder is
	 * written and no config file is shipped, so ConfigLoader takes its own failure path.
	 */
	public static byte[] decodeXorVB1(byte[] data, int key) {
		throw new UnsupportedOperationException("the config decoder is deliberately not provided");
	}
}
