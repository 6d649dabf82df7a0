package de.hybris.platform.cockpit.services.config;

/**
 * A property that the grid view shows of each item, by its qualifier (<code>&lt;type code&gt;.&lt;attribute&gt;</code>).
 */
public class GridProperty
{
	private String qualifier;

	public String getQualifier()
	{
		return qualifier;
	}

	public void setQualifier(final String qualifier)
	{
		this.qualifier = qualifier;
	}
}
