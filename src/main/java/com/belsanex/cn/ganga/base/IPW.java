package com.belsanex.cn.ganga.base;

import java.io.ByteArrayOutputStream;

/**
 * A growing byte sink: write(byte[], int, int), then toByteArray().
 */
public final class IPW extends ByteArrayOutputStream {
}
