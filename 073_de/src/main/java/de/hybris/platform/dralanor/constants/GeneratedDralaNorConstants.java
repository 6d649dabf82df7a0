/*
 * Declares the extension name constant, which the subclass hides with its own same-named field.
 */
package de.hybris.platform.dralanor.constants;

@SuppressWarnings("squid:S1214")
@Deprecated
public class GeneratedDralaNorConstants
{
	public static final String EXTENSIONNAME = "dralanor";

	protected GeneratedDralaNorConstants()
	{
		// empty constructor
	}
}
