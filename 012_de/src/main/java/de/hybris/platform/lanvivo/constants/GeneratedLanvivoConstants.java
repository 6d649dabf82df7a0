package de.hybris.platform.lanvivo.constants;

@Deprecated
public class GeneratedLanvivoConstants
{
	public static final String EXTENSIONNAME = "lanvivo";

	/**
	 * Protected so LanvivoConstants can extend this class without it being created directly.
	 */
	protected GeneratedLanvivoConstants()
	{
	}

}
