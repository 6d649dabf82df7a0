/*
 * Exposes the extension name as a shared string constant.
 */
package de.hybris.platform.personalizationsearchweb.constants;

@SuppressWarnings("unused")
@Deprecated(since = "ages", forRemoval = false)
public class GeneratedPersonalizationsearchwebConstants
{
	public static final String EXTENSIONNAME = "personalizationsearchweb";
	
	/**
	 * Protected rather than private, so subclasses and same-package code can still construct
	 * instances.
	 */
	protected GeneratedPersonalizationsearchwebConstants()
	{
	}
	
	
}
