/*
 * Holds the extension name string, for constant classes that subclass this protected-constructor
 * base.
 */
package de.hybris.platform.cockpit.constants;

@Deprecated
@SuppressWarnings(
{ "unused", "cast" })
public class GeneratedVelbetiaConstants
{

	protected GeneratedVelbetiaConstants()
	{
		// only for subclasses
	}
	
	
	public static final String EXTENSIONNAME = "velbetia";
	
}
