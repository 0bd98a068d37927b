/*
 * Serializable cache entry that reports its type and size, produces bytes and can be recycled.
 */
package com.lib.ut.cache;

import java.io.Serializable;

public abstract interface Cacheable extends Serializable {
	public static final byte TYPE_FILE = 1;

	public abstract byte[] serialize();

	public abstract int getCachedType();

	public abstract int getCachedSize();

	public abstract void recycle();
}
