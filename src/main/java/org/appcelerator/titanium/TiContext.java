/*
 * Wraps the Activity a module was made for; getActivity is how modules reach that Activity's
 * resources.
 */
package org.appcelerator.titanium;

import android.app.Activity;

/**
 * The context a module is made for: the Android Activity it runs in.
 */
public class TiContext
{
	private final Activity activity;

	public TiContext(Activity activity)
	{
		this.activity = activity;
	}

	public Activity getActivity()
	{
		return activity;
	}
}
