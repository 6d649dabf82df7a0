/*
 * Exposes the extension name as a single shared string constant.
 */
package de.hybris.platform.y2ysync.backoffice.constants;

@Deprecated(since = "ages", forRemoval = false)
@SuppressWarnings({"unused","cast"})
public class GeneratedY2ysyncbackofficeConstants
{
	public static final String EXTENSIONNAME = "y2ysyncbackoffice";
	// Protected, so only subclasses or same-package code can create instances.
	protected GeneratedY2ysyncbackofficeConstants()
	{
		// protected constructor
	}
}
