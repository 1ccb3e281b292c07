/*
 * A native object a script reaches, keeping its context so subclasses can reach the Activity.
 */
package org.appcelerator.kroll;

import org.appcelerator.titanium.TiContext;

public class KrollProxy
{
	protected final TiContext context;

	public KrollProxy(TiContext context)
	{
		this.context = context;
	}
}
