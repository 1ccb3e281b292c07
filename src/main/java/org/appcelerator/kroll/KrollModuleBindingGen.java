/*
 * Holds a module binding's name-to-object map; getBinding looks a name up and yields null for a
 * name never stored.
 */
package org.appcelerator.kroll;

import java.util.HashMap;
import java.util.Map;

/**
 * The base of a module's script binding: each name it offers, mapped to what is bound to it.
 */
public class KrollModuleBindingGen
{
	protected final Map<String, Object> bindings = new HashMap<String, Object>();

	public Object getBinding(String key)
	{
		return bindings.get(key);
	}
}
