package de.hybris.platform.oci.jalo.utils;


/**
 * The outbound section of an OCI login: where the procurement system wants the product list sent back (its hook URL).
 */
public class OutboundSection
{
	private final String hookURL;

	public OutboundSection(final String hookURL)
	{
		this.hookURL = hookURL;
	}

	public String getHookURL()
	{
		return hookURL;
	}
}
