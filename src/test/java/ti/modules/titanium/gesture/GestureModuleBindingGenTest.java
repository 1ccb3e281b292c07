/*
 * Checks the gesture binding under Robolectric: its properties and methods report the Activity's
 * orientation, assignments leave values unchanged and log a warning, each name is bound to one
 * object, and each context gets its own GestureModule. Every invocation is built through
 * contextIn, which sets the qualifiers before the Activity is created.
 */
package ti.modules.titanium.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.Log;

import java.util.List;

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

@RunWith(RobolectricTestRunner.class)
public class GestureModuleBindingGenTest
{
	/**
	 * Every name the binding must answer, used to check that repeated lookups return the same
	 * object.
	 */
	private static final String[] NAMES = { "orientation", "landscape", "portrait", "isPortrait",
			"isLandscape", "getOrientation" };

	/**
	 * One binding serves all contexts a test creates; JUnit builds a new test instance, and so a
	 * new binding, for each test method.
	 */
	private final GestureModuleBindingGen binding = new GestureModuleBindingGen();

	private TiContext contextIn(String qualifiers)
	{
		// This must run before buildActivity so the new Activity picks up the qualifier; the +
		// adds it to the current configuration.
		RuntimeEnvironment.setQualifiers("+" + qualifiers);
		return new TiContext(Robolectric.buildActivity(Activity.class).setup().get());
	}

	private KrollInvocation invocationIn(String qualifiers)
	{
		return new KrollInvocation(binding.newInstance(contextIn(qualifiers)));
	}

	private Object get(String name, KrollInvocation invocation)
	{
		return ((KrollDynamicProperty) binding.getBinding(name)).dynamicGet(invocation);
	}

	private Object call(String name, KrollInvocation invocation) throws Exception
	{
		// Passes two arguments, a string and 3, which the gesture methods must ignore; their
		// results must still match the properties.
		return ((KrollMethod) binding.getBinding(name)).invoke(invocation, new Object[] { "ignored", 3 });
	}

	@Test
	public void orientationIsTheActivitysOrientation() throws Exception
	{
		KrollInvocation invocation = invocationIn("land");
		// The int constant is boxed to Integer, so this passes only if the binding returns an
		// Integer equal to ORIENTATION_LANDSCAPE, not a Long or a String.
		assertEquals(Configuration.ORIENTATION_LANDSCAPE, get("orientation", invocation));
		assertEquals(Configuration.ORIENTATION_LANDSCAPE, call("getOrientation", invocation));
	}

	@Test
	public void portraitAndLandscapeFollowTheOrientation() throws Exception
	{
		KrollInvocation portrait = invocationIn("port");
		// Likewise the boxed Boolean true must be returned, not a string or number.
		assertEquals(true, get("portrait", portrait));
		assertEquals(true, call("isPortrait", portrait));
		assertEquals(false, get("landscape", portrait));
		assertEquals(false, call("isLandscape", portrait));
		// A change of qualifiers turns every live Activity, so landscape comes second.
		KrollInvocation landscape = invocationIn("land");
		assertEquals(false, get("portrait", landscape));
		assertEquals(false, call("isPortrait", landscape));
		assertEquals(true, get("landscape", landscape));
		assertEquals(true, call("isLandscape", landscape));
	}

	@Test
	public void assignmentsAreRefusedWithAWarning()
	{
		KrollInvocation invocation = invocationIn("land");
		for (String name : new String[] { "orientation", "portrait", "landscape" })
		{
			// The value is read first, so the check after assigning 0 holds whatever the current
			// orientation is.
			Object before = get(name, invocation);
			((KrollDynamicProperty) binding.getBinding(name)).dynamicSet(invocation, 0);
			assertEquals(before, get(name, invocation));
			// Takes the last entry for the tag, so each round checks the warning its own
			// assignment logged; with none logged, get(-1) throws and fails the test.
			List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("GestureModuleBindingGen");
			ShadowLog.LogItem last = logs.get(logs.size() - 1);
			assertEquals(Log.WARN, last.type);
			// The message uses the API name, for example "Property Gesture.portrait isn't
			// writable".
			assertEquals("Property Gesture." + name + " isn't writable", last.msg);
		}
	}

	@Test
	public void eachBindingIsBuiltOnceAndUnknownNamesFindNothing()
	{
		for (String name : NAMES)
		{
			// assertSame requires one stored object per name rather than a new one built on each
			// lookup.
			assertSame(binding.getBinding(name), binding.getBinding(name));
		}
		// A name the binding does not offer yields null rather than an exception.
		assertNull(binding.getBinding("shake"));
	}

	@Test
	public void eachContextGetsItsOwnModule()
	{
		KrollModule first = binding.newInstance(contextIn("port"));
		KrollModule second = binding.newInstance(contextIn("port"));
		// Two contexts, even with equal qualifiers, must yield distinct modules.
		assertNotSame(first, second);
		assertTrue(second instanceof GestureModule);
		// Both API names are the bare Gesture, and the id is the module class's fully qualified
		// name.
		assertEquals("Gesture", binding.getAPIName());
		assertEquals("Gesture", binding.getShortAPIName());
		assertEquals(GestureModule.class.getName(), binding.getId());
		assertSame(GestureModule.class, binding.getProxyClass());
		assertTrue(binding.isModule());
	}
}
