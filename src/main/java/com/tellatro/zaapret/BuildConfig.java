package com.tellatro.zaapret;

import adrt.ADRT;
import adrt.ADRTThread;

public final class BuildConfig
{
	public static final boolean DEBUG=true;

private static boolean adrt$enabled;

	public static final long ADRTID = 76;

	static {
		ADRT.onClassLoad(ADRTID, "com.tellatro.zaapret.BuildConfig");
	}

	public BuildConfig () {
		if (adrt$enabled) {
			ADRTThread ADRTThr = ADRT.onMethodEnter(ADRTID);
			try {
				if (true) {
					ADRTThr.onStatementStart(5);
				}
				ADRTThr.onThisAvailable(this);ADRTThr.onStatementStart(6);
				
			} finally
			{
				ADRTThr.onMethodExit();
			}
		}
	}

}
