/*
 * Reports the screen orientation of its context's Activity. getOrientation reads the current
 * Configuration on every call, and isPortrait and isLandscape compare that value, so each answer
 * follows the Activity's configuration at the time of the call.
 */
package ti.modules.titanium.gesture;

import android.content.res.Configuration;

import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

/**
 * Tells a script the orientation of the screen that its context's Activity runs on.
 */
public class GestureModule extends KrollModule
{
	public GestureModule(TiContext context)
	{
		super(context);
	}

	public int getOrientation(KrollInvocation invocation)
	{
		// Nothing is cached; a value that is neither portrait nor landscape makes both checks
		// below false.
		return context.getActivity().getResources().getConfiguration().orientation;
	}

	public boolean isPortrait(KrollInvocation invocation)
	{
		return getOrientation(invocation) == Configuration.ORIENTATION_PORTRAIT;
	}

	public boolean isLandscape(KrollInvocation invocation)
	{
		return getOrientation(invocation) == Configuration.ORIENTATION_LANDSCAPE;
	}
}
