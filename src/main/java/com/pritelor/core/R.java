package com.pritelor.core;

public final class R {
	private R() {}

	public static final class string {
		public static int app_code=0x7f120189;

		private string() {}
	}
}
