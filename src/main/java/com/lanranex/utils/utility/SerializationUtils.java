package com.lanranex.utils.utility;

public class SerializationUtils {
	// 1 if the value fits in the lowest 7 bits, otherwise 2
	public static int stopBitLength(int x) {
		if ((x & (~((1L << 7) - 1))) == 0) {
			return 1;
		}
		return 2;
	}
}
