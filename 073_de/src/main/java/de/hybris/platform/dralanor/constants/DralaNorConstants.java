/*
 * Supplies the extension name constant; the private constructor blocks instantiation.
 */
package de.hybris.platform.dralanor.constants;

public final class DralaNorConstants extends GeneratedDralaNorConstants
{
	public static final String EXTENSIONNAME = "dralanor";

	private DralaNorConstants()
	{
		// empty constructor
	}
}
