/*
 * Prints what each gesture binding gives, first in portrait and then in landscape: the three
 * properties read through dynamicGet, the three methods invoked with no arguments, and the
 * orientation read again after an assignment of 9. Each round builds a fresh Activity, context,
 * module and invocation.
 */
package ti.modules.titanium.gesture;

import android.app.Activity;

import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The caller's part, under Robolectric: the module asked for its orientation in portrait and in
 * landscape. Run with mvn -B test -Dtest=GestureExample; it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class GestureExample
{
	@Test
	public void run() throws Exception
	{
		// Sends Android log output to standard output, so the warning logged on assignment appears
		// beside the printed values.
		ShadowLog.stream = System.out;
		show("port");
		show("land");
	}

	private void show(String qualifiers) throws Exception
	{
		// The + prefix merges the qualifier into the current configuration instead of replacing
		// it, so only the orientation changes between rounds.
		RuntimeEnvironment.setQualifiers("+" + qualifiers);
		// The Activity is built after the qualifiers are set so that its resources carry the
		// chosen orientation.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		GestureModuleBindingGen binding = new GestureModuleBindingGen();
		// The binding makes a new module for this context; the invocation handed to every binding
		// carries it.
		KrollModule module = binding.newInstance(new TiContext(activity));
		KrollInvocation invocation = new KrollInvocation(module);
		System.out.println("In " + qualifiers + ":");
		for (String name : new String[] { "orientation", "portrait", "landscape" })
		{
			System.out.println("  " + name + " = "
					+ ((KrollDynamicProperty) binding.getBinding(name)).dynamicGet(invocation));
		}
		for (String name : new String[] { "getOrientation", "isPortrait", "isLandscape" })
		{
			System.out.println("  " + name + "() = "
					+ ((KrollMethod) binding.getBinding(name)).invoke(invocation, new Object[0]));
		}
		((KrollDynamicProperty) binding.getBinding("orientation")).dynamicSet(invocation, 9);
		// The value is read again after the assignment; the tests require it to be unchanged.
		System.out.println("  orientation after assigning 9 = "
				+ ((KrollDynamicProperty) binding.getBinding("orientation")).dynamicGet(invocation));
	}
}
