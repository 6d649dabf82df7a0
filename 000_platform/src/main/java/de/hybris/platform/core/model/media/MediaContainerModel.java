/*
 * Media container model over the persistence context. Its media collection and its master can only
 * be read here. The qualifier, the catalog version and a conversion status of the mediaconversion
 * extension can be set. The container link is written from the other side: MediaModel has
 * setMediaContainer, while this model only reads medias.
 */
package de.hybris.platform.core.model.media;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.mediaconversion.enums.ConversionStatus;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type MediaContainer.
 */
public class MediaContainerModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MediaContainer";
	public static final String MASTER = "master";
	public static final String CONVERSIONSTATUS = "conversionStatus";
	public static final String CATALOGVERSION = "catalogVersion";
	public static final String QUALIFIER = "qualifier";
	public static final String MEDIAS = "medias";

	public MediaContainerModel()
	{
		super();
	}

	public MediaContainerModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public MediaModel getMaster()
	{
		// Getter only: this model has no setter for the master.
		return getPersistenceContext().getPropertyValue(MASTER);
	}

	public ConversionStatus getConversionStatus()
	{
		// Holds a ConversionStatus value of the mediaconversion extension, not a string code.
		return getPersistenceContext().getPropertyValue(CONVERSIONSTATUS);
	}

	public void setConversionStatus(final ConversionStatus value)
	{
		getPersistenceContext().setPropertyValue(CONVERSIONSTATUS, value);
	}

	public CatalogVersionModel getCatalogVersion()
	{
		return getPersistenceContext().getPropertyValue(CATALOGVERSION);
	}

	public void setCatalogVersion(final CatalogVersionModel value)
	{
		// Stores the CatalogVersionModel reference as given.
		getPersistenceContext().setPropertyValue(CATALOGVERSION, value);
	}

	public String getQualifier()
	{
		return getPersistenceContext().getPropertyValue(QUALIFIER);
	}

	public void setQualifier(final String value)
	{
		getPersistenceContext().setPropertyValue(QUALIFIER, value);
	}

	public Collection<MediaModel> getMedias()
	{
		// Read-only collection of MediaModel items; nothing here adds to or removes from it.
		return getPersistenceContext().getPropertyValue(MEDIAS);
	}
}
