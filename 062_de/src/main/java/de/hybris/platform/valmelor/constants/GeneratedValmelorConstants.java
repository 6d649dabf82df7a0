package de.hybris.platform.valmelor.constants;

/**
 * @deprecated Use the new class which do not have the "Generated" prefix.
 */
@Deprecated
public class GeneratedValmelorConstants
{
	/**
	 * ValmelorConstants hides this field with its own copy; keep the values equal.
	 */
	public static final String EXTENSIONNAME = "valmelor";

	protected GeneratedValmelorConstants()
	{
	}
	
	
}
