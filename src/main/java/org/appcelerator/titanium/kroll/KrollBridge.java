package org.appcelerator.titanium.kroll;

/**
 * The bridge to the script engine. Only its type is used here, in a binding's
 * bindContextSpecific; no script engine is part of this project.
 */
public class KrollBridge
{
}
