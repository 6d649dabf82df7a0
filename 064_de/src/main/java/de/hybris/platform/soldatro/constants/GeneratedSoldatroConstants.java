package de.hybris.platform.soldatro.constants;

@SuppressWarnings("unused")
@Deprecated
public class GeneratedSoldatroConstants
{
	/**
	 * Protected so the final constants subclass can extend it; not meant for instantiation.
	 */
	protected GeneratedSoldatroConstants()
	{
		//empty to avoid instantiating this constant class
	}

	public static final String EXTENSIONNAME = "soldatro"; //NOSONAR
}
