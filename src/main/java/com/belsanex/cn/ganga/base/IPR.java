package com.belsanex.cn.ganga.base;

import java.nio.ByteBuffer;

/**
 * Reads big-endian values from a byte array, front to back.
 */
public final class IPR {
	private final ByteBuffer buffer;

	public IPR(byte[] data) {
		buffer = ByteBuffer.wrap(data);
	}

	public int readI32() {
		return buffer.getInt();
	}
}
