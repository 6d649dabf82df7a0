package de.hybris.platform.lanvivo.constants;

public final class LanvivoConstants extends GeneratedLanvivoConstants
{
	/**
	 * Hides the inherited constant of the same name, with an equal value.
	 */
	public static final String EXTENSIONNAME = "lanvivo";

	private LanvivoConstants()
	{
		//empty to avoid instantiating this constant class
	}

}
