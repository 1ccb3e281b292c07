/*
 * Converts values between script and native code through one shared instance; convertNative
 * returns the value it is given unchanged, whatever the invocation.
 */
package org.appcelerator.kroll;

/**
 * Converts values between script and native code. Booleans and numbers are handed on as they
 * are.
 */
public class KrollConverter
{
	private static final KrollConverter instance = new KrollConverter();

	public static KrollConverter getInstance()
	{
		return instance;
	}

	public Object convertNative(KrollInvocation invocation, Object value)
	{
		return value;
	}
}
