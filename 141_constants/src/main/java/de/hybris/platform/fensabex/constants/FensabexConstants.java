/*
 * Exposes the constants it inherits from the generated base class, and is never instantiated.
 */
package de.hybris.platform.fensabex.constants;

@SuppressWarnings("PMD")
public final class FensabexConstants extends GeneratedFensabexConstants
{
	/**
	 * Private, so no instances can be created outside this class.
	 */
	private FensabexConstants()
	{
		//empty
	}
}
