package de.hybris.platform.cmsmulticountrycockpit.data;

import de.hybris.platform.core.PK;


/**
 * One content catalog version as the deep-copy wizard lists it: the catalog's ID and the version's name to show, and
 * the version's PK to load it again once it is chosen.
 */
public class DisplayListData
{
	private final String catalogId;
	private final String version;
	private final PK pk;

	public DisplayListData(final String catalogId, final String version, final PK pk)
	{
		this.catalogId = catalogId;
		this.version = version;
		this.pk = pk;
	}

	public String getCatalogId()
	{
		return catalogId;
	}

	public String getVersion()
	{
		return version;
	}

	public PK getPk()
	{
		return pk;
	}
}
