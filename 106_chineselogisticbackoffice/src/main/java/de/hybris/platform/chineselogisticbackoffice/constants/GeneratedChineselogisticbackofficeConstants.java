package de.hybris.platform.chineselogisticbackoffice.constants;

/**
 * 
 * Generated class for all constants of your extension.
 */
@Deprecated
public class GeneratedChineselogisticbackofficeConstants
{
	/**
	 * Must stay equal to the subclass field that hides this one.
	 */
	public static final String EXTENSIONNAME = "chineselogisticbackoffice";

	protected GeneratedChineselogisticbackofficeConstants()
	{
		// only subclasses may instantiate
	}

}
