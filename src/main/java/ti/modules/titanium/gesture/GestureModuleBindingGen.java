/*
 * Maps the script-facing names of the Gesture module to native calls on GestureModule. The
 * constructor registers six names with null values. On the first request for a name, getBinding
 * builds the matching KrollDynamicProperty or KrollMethod, stores it in the inherited bindings
 * map, and returns that stored object on later requests. Every getter and method casts the
 * invocation's proxy to GestureModule, calls isPortrait, isLandscape or getOrientation, and
 * converts the primitive result with the shared KrollConverter. Writes to the three properties
 * only log a warning, and any other name falls through to the superclass.
 */
package ti.modules.titanium.gesture;

import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;

public class GestureModuleBindingGen extends KrollModuleBindingGen
{
	private static final String TAG = "GestureModuleBindingGen";
	private static final String DYNPROP_orientation = "orientation";
	private static final String DYNPROP_landscape = "landscape";
	private static final String DYNPROP_portrait = "portrait";
	private static final String METHOD_isPortrait = "isPortrait";
	private static final String METHOD_isLandscape = "isLandscape";
	private static final String METHOD_getOrientation = "getOrientation";
	private static final String SHORT_API_NAME = "Gesture";
	private static final String FULL_API_NAME = "Gesture";
	private static final String ID = "ti.modules.titanium.gesture.GestureModule";

	public GestureModuleBindingGen()
	{
		super();
		// Each name is entered with a null value; getBinding treats null as "not built yet" and
		// overwrites the entry with the real object on first request.
		bindings.put(DYNPROP_orientation, null);
		bindings.put(DYNPROP_landscape, null);
		bindings.put(DYNPROP_portrait, null);
		bindings.put(METHOD_isPortrait, null);
		bindings.put(METHOD_isLandscape, null);
		bindings.put(METHOD_getOrientation, null);
	}

	/**
	 * There are no per-context bindings here; all of this module's bindings are created on demand
	 * in getBinding.
	 */
	public void bindContextSpecific(KrollBridge krollBridge,
			KrollProxy titaniumProxy)
	{
		// Nothing to bind.
	}

	@Override
	public Object getBinding(String key)
	{
		// Cache check: a non-null entry was built by an earlier call, so repeated lookups of
		// "orientation" return the same property instance.
		Object retVal = bindings.get(key);
		if (retVal != null)
		{
			return retVal;
		}
		if (key.equals(DYNPROP_orientation))
		{
			// The property stores no value of its own; each read calls getOrientation again, so
			// the result reflects the module's state at the moment of the read.
			KrollDynamicProperty orientation_property = new KrollDynamicProperty(
					DYNPROP_orientation, true, false, false)
			{
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getOrientation_converter = KrollConverter
							.getInstance();
					// The cast relies on the invocation's proxy being a GestureModule, as produced
					// by newInstance; any other proxy type would throw ClassCastException here.
					int __getOrientation_retVal = ((GestureModule) __invocation
							.getProxy()).getOrientation(__invocation);
					// The int result is autoboxed to an Integer and then converted for the script
					// side.
					return __getOrientation_converter.convertNative(
							__invocation, __getOrientation_retVal);
				}

				public void dynamicSet(KrollInvocation __invocation,
						Object __value)
				{
					// The write is dropped after this warning, so later reads still report the
					// module's own value.
					Log.w(TAG, "Property Gesture.orientation isn't writable");
				}
			};
			orientation_property
					.setJavascriptConverter(KrollConverter.getInstance());
			orientation_property.setNativeConverter(KrollConverter
					.getInstance());
			// Storing the property before returning lets the next lookup of this name hit the
			// cache check at the top of the method.
			bindings.put(DYNPROP_orientation, orientation_property);
			return orientation_property;
		}
		else if (key.equals(DYNPROP_landscape))
		{
			KrollDynamicProperty landscape_property = new KrollDynamicProperty(
					DYNPROP_landscape, true, false, false)
			{
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __isLandscape_converter = KrollConverter
							.getInstance();
					boolean __isLandscape_retVal = ((GestureModule) __invocation
							.getProxy()).isLandscape(__invocation);
					return __isLandscape_converter.convertNative(__invocation,
							__isLandscape_retVal);
				}

				public void dynamicSet(KrollInvocation __invocation,
						Object __value)
				{
					Log.w(TAG, "Property Gesture.landscape isn't writable");
				}
			};
			landscape_property
					.setJavascriptConverter(KrollConverter.getInstance());
			landscape_property
					.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_landscape, landscape_property);
			return landscape_property;
		}
		else if (key.equals(DYNPROP_portrait))
		{
			// Both this property and the isPortrait method call GestureModule.isPortrait, so they
			// give the same answer when read at the same moment.
			KrollDynamicProperty portrait_property = new KrollDynamicProperty(
					DYNPROP_portrait, true, false, false)
			{
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __isPortrait_converter = KrollConverter
							.getInstance();
					boolean __isPortrait_retVal = ((GestureModule) __invocation
							.getProxy()).isPortrait(__invocation);
					return __isPortrait_converter.convertNative(__invocation,
							__isPortrait_retVal);
				}

				public void dynamicSet(KrollInvocation __invocation,
						Object __value)
				{
					Log.w(TAG, "Property Gesture.portrait isn't writable");
				}
			};
			portrait_property.setJavascriptConverter(KrollConverter
					.getInstance());
			portrait_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_portrait, portrait_property);
			return portrait_property;
		}
		else if (key.equals(METHOD_isPortrait))
		{
			KrollMethod isPortrait_method = new KrollMethod(METHOD_isPortrait)
			{
				// Any script arguments in __args are ignored; only the invocation is passed to the
				// module.
				public Object invoke(KrollInvocation __invocation,
						Object[] __args) throws Exception
				{
					KrollConverter __isPortrait_converter = KrollConverter
							.getInstance();
					boolean __isPortrait_retVal = ((GestureModule) __invocation
							.getProxy()).isPortrait(__invocation);
					return __isPortrait_converter.convertNative(__invocation,
							__isPortrait_retVal);
				}
			};
			bindings.put(METHOD_isPortrait, isPortrait_method);
			return isPortrait_method;
		}
		else if (key.equals(METHOD_isLandscape))
		{
			KrollMethod isLandscape_method = new KrollMethod(METHOD_isLandscape)
			{
				public Object invoke(KrollInvocation __invocation,
						Object[] __args) throws Exception
				{
					KrollConverter __isLandscape_converter = KrollConverter
							.getInstance();
					boolean __isLandscape_retVal = ((GestureModule) __invocation
							.getProxy()).isLandscape(__invocation);
					return __isLandscape_converter.convertNative(__invocation,
							__isLandscape_retVal);
				}
			};
			bindings.put(METHOD_isLandscape, isLandscape_method);
			return isLandscape_method;
		}
		else if (key.equals(METHOD_getOrientation))
		{
			KrollMethod getOrientation_method = new KrollMethod(
					METHOD_getOrientation)
			{
				public Object invoke(KrollInvocation __invocation,
						Object[] __args) throws Exception
				{
					KrollConverter __getOrientation_converter = KrollConverter
							.getInstance();
					int __getOrientation_retVal = ((GestureModule) __invocation
							.getProxy()).getOrientation(__invocation);
					return __getOrientation_converter.convertNative(
							__invocation, __getOrientation_retVal);
				}
			};
			bindings.put(METHOD_getOrientation, getOrientation_method);
			return getOrientation_method;
		}

		// Names outside this module's six are resolved by the base binding class.
		return super.getBinding(key);
	}

	public String getAPIName()
	{
		return FULL_API_NAME;
	}

	public String getShortAPIName()
	{
		return SHORT_API_NAME;
	}

	public String getId()
	{
		return ID;
	}

	/**
	 * Creates the proxy object that every getter and method above casts back to GestureModule.
	 */
	public KrollModule newInstance(TiContext context)
	{
		return new GestureModule(context);
	}

	/**
	 * This class must stay in line with the GestureModule casts in getBinding, or the bound calls
	 * would fail at run time.
	 */
	public Class<? extends KrollProxy> getProxyClass()
	{
		return GestureModule.class;
	}

	public boolean isModule()
	{
		return true;
	}
}
