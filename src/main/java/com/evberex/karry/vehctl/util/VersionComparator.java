/*
 * Compares dotted numeric version strings part by part, treating a missing trailing part as zero.
 */
package com.evberex.karry.vehctl.util;

public class VersionComparator {

	/**
	 * 版本比较
	 *
	 * @return 1：v1 > v2  -1：v1 < v2  0：v1==v2
	 */
	public static int compareVersions(String version1, String version2) {
		String[] v1 = version1.split("\\.");
		String[] v2 = version2.split("\\.");

		int length = Math.max(v1.length, v2.length);

		// For example "1.10" against "1.9" returns 1 because 10 > 9, and "1.2" against "1.2.0"
		// pads the shorter one with 0 and returns 0.
		for (int i = 0; i < length; i++) {
			int num1 = 0;
			int num2 = 0;

			if (i < v1.length) {
				num1 = Integer.parseInt(v1[i]);
			}

			if (i < v2.length) {
				num2 = Integer.parseInt(v2[i]);
			}


			if (num1 < num2) {
				return -1;
			} else if (num1 > num2) {
				return 1;
			}
		}

		return 0;
	}
}
