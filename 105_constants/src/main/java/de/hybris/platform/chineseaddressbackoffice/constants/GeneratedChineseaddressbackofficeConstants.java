package de.hybris.platform.chineseaddressbackoffice.constants;

/**
 * Generated constants of the chineseaddressbackoffice extension.
 */
@SuppressWarnings("PMD")
@Deprecated(since = "ages", forRemoval = false)
public class GeneratedChineseaddressbackofficeConstants
{
	public static final String EXTENSIONNAME = "chineseaddressbackoffice";

	/**
	 * Protected, not private, so the constants class can extend it.
	 */
	protected GeneratedChineseaddressbackofficeConstants()
	{
		// protected constructor, only for subclasses
	}

}
