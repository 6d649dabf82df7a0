/*
 * Holds the extension name as a static constant; the subclass declares a same-named field that
 * hides this one.
 */
package de.hybris.platform.consignmenttrackingbackoffice.constants;

/**
 * @deprecated since ages
 */
@Deprecated(since = "ages", forRemoval = false)
@SuppressWarnings({"unused","cast"})
public class GeneratedConsignmenttrackingbackofficeConstants
{
	public static final String EXTENSIONNAME = "consignmenttrackingbackoffice";
	
	// Protected so the constants subclass can call it.
	protected GeneratedConsignmenttrackingbackofficeConstants()
	{
		// protected constructor
	}
	
	
}
