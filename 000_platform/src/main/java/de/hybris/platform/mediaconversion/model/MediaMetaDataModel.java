/*
 * Holds one meta data item of a media: a code and its string value under a group name, plus the
 * media it belongs to. Every accessor reads or writes the persistence context under its constant.
 * DefaultMediaMetaDataService fills these items with the group media or image and codes such as
 * mime, size, format, width, height and images.
 */
package de.hybris.platform.mediaconversion.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type MediaMetaData.
 */
public class MediaMetaDataModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MediaMetaData";
	public static final String CODE = "code";
	public static final String VALUE = "value";
	public static final String GROUPNAME = "groupName";
	public static final String MEDIA = "media";

	public MediaMetaDataModel()
	{
		super();
	}

	public MediaMetaDataModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}

	/**
	 * Numbers such as width or size are kept as strings, since the value is typed String.
	 */
	public String getValue()
	{
		return getPersistenceContext().getPropertyValue(VALUE);
	}

	public void setValue(final String value)
	{
		getPersistenceContext().setPropertyValue(VALUE, value);
	}

	public String getGroupName()
	{
		return getPersistenceContext().getPropertyValue(GROUPNAME);
	}

	public void setGroupName(final String value)
	{
		getPersistenceContext().setPropertyValue(GROUPNAME, value);
	}

	/**
	 * Back reference to the owning media; the service sets it before it saves the item.
	 */
	public MediaModel getMedia()
	{
		return getPersistenceContext().getPropertyValue(MEDIA);
	}

	public void setMedia(final MediaModel value)
	{
		getPersistenceContext().setPropertyValue(MEDIA, value);
	}
}
