/*
 * Base of a script property computed in code: subclasses produce the value in dynamicGet and
 * handle an assignment in dynamicSet, and each is given the invocation whose proxy is addressed.
 */
package org.appcelerator.kroll;

/**
 * A property whose value is read and written through code rather than stored.
 */
public abstract class KrollDynamicProperty
{
	protected final String name;
	/**
	 * Both converters are set after construction and stay null until their setters run.
	 */
	protected KrollConverter javascriptConverter;
	protected KrollConverter nativeConverter;

	public KrollDynamicProperty(String name, boolean get, boolean set, boolean retain)
	{
		this.name = name;
	}

	public void setJavascriptConverter(KrollConverter converter)
	{
		javascriptConverter = converter;
	}

	public void setNativeConverter(KrollConverter converter)
	{
		nativeConverter = converter;
	}

	public abstract Object dynamicGet(KrollInvocation invocation);

	public abstract void dynamicSet(KrollInvocation invocation, Object value);
}
