/*
 * Redeclares the extension name, which hides the inherited field; the private constructor keeps
 * this final class from being instantiated.
 */
package de.hybris.platform.melvenex.constants;

@SuppressWarnings("unused")
public final class MelvenexConstants extends GeneratedMelvenexConstants
{
	public static final String EXTENSIONNAME = "melvenex";

	private MelvenexConstants()
	{
	}

}
