package de.hybris.platform.constants;

/**
 * @deprecated Use constants in {@link DataservicesbackofficeConstants} instead.
 */
@Deprecated
public class GeneratedDataservicesbackofficeConstants
{
	public static final String EXTENSIONNAME = "dataservicesbackoffice";

	/**
	 * Protected only so the constants subclass can extend this class.
	 */
	protected GeneratedDataservicesbackofficeConstants()
	{
	}
}
