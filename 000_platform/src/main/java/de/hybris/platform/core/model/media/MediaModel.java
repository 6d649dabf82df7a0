/*
 * Media model over the persistence context. It covers file data such as mime, size, location and
 * real file name, links such as catalog, catalog version, original, format and folder, and URLs.
 * Most attributes have a getter and a setter. dataPK, internalURL, altText and mediaContainer can
 * only be written here, while metaData, publication and supercategories can only be read. Each
 * accessor forwards its name constant unchanged.
 */
package de.hybris.platform.core.model.media;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.mediaconversion.model.MediaMetaDataModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;
import java.util.Set;


/**
 * The model of the type Media.
 */
public class MediaModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Media";
	public static final String MIME = "mime";
	public static final String SIZE = "size";
	/**
	 * Write-only here: setDataPK has no matching getter in this model.
	 */
	public static final String DATAPK = "dataPK";
	public static final String LOCATION = "location";
	public static final String REALFILENAME = "realFileName";
	public static final String ORIGINAL = "original";
	public static final String METADATA = "metaData";
	public static final String PUBLICATION = "publication";
	public static final String CATALOG = "catalog";
	public static final String CATALOGVERSION = "catalogVersion";
	public static final String SUPERCATEGORIES = "supercategories";
	public static final String CODE = "code";
	/**
	 * Separate from URL below; setInternalURL writes this attribute only and leaves URL unchanged.
	 */
	public static final String INTERNALURL = "internalURL";
	public static final String DESCRIPTION = "description";
	public static final String ALTTEXT = "altText";
	public static final String MEDIAFORMAT = "mediaFormat";
	public static final String FOLDER = "folder";
	/**
	 * The text is all uppercase and differs from INTERNALURL; getURL and setURL use this name
	 * only.
	 */
	public static final String URL = "URL";
	public static final String MEDIACONTAINER = "mediaContainer";

	public MediaModel()
	{
		super();
	}

	public MediaModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getMime()
	{
		return getPersistenceContext().getPropertyValue(MIME);
	}

	public void setMime(final String value)
	{
		getPersistenceContext().setPropertyValue(MIME, value);
	}

	public Long getSize()
	{
		// Boxed: a media without a stored size returns null, and unboxing it to a long throws
		// NullPointerException.
		return getPersistenceContext().getPropertyValue(SIZE);
	}

	public void setSize(final Long value)
	{
		getPersistenceContext().setPropertyValue(SIZE, value);
	}

	public void setDataPK(final Long value)
	{
		getPersistenceContext().setPropertyValue(DATAPK, value);
	}

	public String getLocation()
	{
		return getPersistenceContext().getPropertyValue(LOCATION);
	}

	public void setLocation(final String value)
	{
		getPersistenceContext().setPropertyValue(LOCATION, value);
	}

	public String getRealFileName()
	{
		return getPersistenceContext().getPropertyValue(REALFILENAME);
	}

	public void setRealFileName(final String value)
	{
		getPersistenceContext().setPropertyValue(REALFILENAME, value);
	}

	public MediaModel getOriginal()
	{
		// Returns another MediaModel reference, not a code.
		return getPersistenceContext().getPropertyValue(ORIGINAL);
	}

	public void setOriginal(final MediaModel value)
	{
		// Stores the reference as given; this model does no check on it.
		getPersistenceContext().setPropertyValue(ORIGINAL, value);
	}

	public Set<MediaMetaDataModel> getMetaData()
	{
		// Read-only Set of mediaconversion metadata; this model has no setter for it.
		return getPersistenceContext().getPropertyValue(METADATA);
	}

	public Collection<PublicationModel> getPublication()
	{
		// Read-only collection of print publications.
		return getPersistenceContext().getPropertyValue(PUBLICATION);
	}

	public CatalogModel getCatalog()
	{
		// Catalog and catalog version are two separate attributes. Setting one leaves the other as
		// it was.
		return getPersistenceContext().getPropertyValue(CATALOG);
	}

	public void setCatalog(final CatalogModel value)
	{
		getPersistenceContext().setPropertyValue(CATALOG, value);
	}

	public CatalogVersionModel getCatalogVersion()
	{
		return getPersistenceContext().getPropertyValue(CATALOGVERSION);
	}

	public void setCatalogVersion(final CatalogVersionModel value)
	{
		getPersistenceContext().setPropertyValue(CATALOGVERSION, value);
	}

	public Collection<CategoryModel> getSupercategories()
	{
		// Read-only here; this model has no setter for the categories.
		return getPersistenceContext().getPropertyValue(SUPERCATEGORIES);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}

	public void setInternalURL(final String value)
	{
		getPersistenceContext().setPropertyValue(INTERNALURL, value);
	}

	public String getDescription()
	{
		return getPersistenceContext().getPropertyValue(DESCRIPTION);
	}

	public void setDescription(final String value)
	{
		getPersistenceContext().setPropertyValue(DESCRIPTION, value);
	}

	/**
	 * Write-only: this model has no getter for the alt text.
	 */
	public void setAltText(final String value)
	{
		getPersistenceContext().setPropertyValue(ALTTEXT, value);
	}

	public MediaFormatModel getMediaFormat()
	{
		// Returns the linked MediaFormatModel itself, whose qualifier and name can then be read.
		return getPersistenceContext().getPropertyValue(MEDIAFORMAT);
	}

	public void setMediaFormat(final MediaFormatModel value)
	{
		getPersistenceContext().setPropertyValue(MEDIAFORMAT, value);
	}

	public MediaFolderModel getFolder()
	{
		// Returns the linked MediaFolderModel, which carries the folder's qualifier and path.
		return getPersistenceContext().getPropertyValue(FOLDER);
	}

	public void setFolder(final MediaFolderModel value)
	{
		getPersistenceContext().setPropertyValue(FOLDER, value);
	}

	public String getURL()
	{
		return getPersistenceContext().getPropertyValue(URL);
	}

	public void setURL(final String value)
	{
		getPersistenceContext().setPropertyValue(URL, value);
	}

	public void setMediaContainer(final MediaContainerModel value)
	{
		// Write-only here; from the container's side, MediaContainerModel.getMedias reads the
		// collection.
		getPersistenceContext().setPropertyValue(MEDIACONTAINER, value);
	}
}
