/*
 * Carries the proxy that a script call targets, so one shared binding can reach that call's
 * module.
 */
package org.appcelerator.kroll;

/**
 * One call from script, made by the caller for the proxy that is called.
 */
public class KrollInvocation
{
	private final KrollProxy proxy;

	public KrollInvocation(KrollProxy proxy)
	{
		this.proxy = proxy;
	}

	public KrollProxy getProxy()
	{
		return proxy;
	}
}
