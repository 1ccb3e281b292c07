/*
 * Passes a warning straight to Android's log under the given tag.
 */
package org.appcelerator.titanium.util;

public class Log
{
	public static void w(String tag, String msg)
	{
		android.util.Log.w(tag, msg);
	}
}
