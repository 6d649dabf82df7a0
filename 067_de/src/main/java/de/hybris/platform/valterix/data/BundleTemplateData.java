package de.hybris.platform.valterix.data;

import java.io.Serializable;


/**
 * The data of a bundle template that facades hand to the views: its id and version, which name the template.
 */
public class BundleTemplateData implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String id;
	private String version;

	public String getId()
	{
		return id;
	}

	public void setId(final String id)
	{
		this.id = id;
	}

	public String getVersion()
	{
		return version;
	}

	public void setVersion(final String version)
	{
		this.version = version;
	}
}
