/*
 * Static helpers that write single values into SharedPreferences: a payment result code under
 * "pay_result" in the "result" file, and a version string under the "PluginVersion" key in a file
 * of the same name.
 */
package com.valretia.pay.helper.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Shared {
	private static final String FILERESULT = "result";

	private static SharedPreferences getShared(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				FILERESULT, Context.MODE_APPEND);
		return sharedPreferences;
	}

	/**
	 * 支付回调数据存储
	 * @param resultCode 返回码
	 */
	public static void saveData(int resultCode,Context context) {
		SharedPreferences.Editor editor = getShared(context).edit();
		// Each call overwrites the code stored before.
		editor.putInt("pay_result", resultCode);
		editor.commit();
	}
	public static void saveVersion(String version,Context context) {
		SharedPreferences.Editor editor = context.getSharedPreferences("PluginVersion", context.MODE_PRIVATE).edit();
		editor.putString("PluginVersion", version);
		editor.commit();
	}
}
