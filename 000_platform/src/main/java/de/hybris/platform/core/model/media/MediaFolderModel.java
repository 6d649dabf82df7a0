/*
 * Media folder model exposing its qualifier and path, both readable but not settable through this
 * class.
 */
package de.hybris.platform.core.model.media;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type MediaFolder.
 */
public class MediaFolderModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MediaFolder";
	public static final String QUALIFIER = "qualifier";
	public static final String PATH = "path";

	public MediaFolderModel()
	{
		super();
	}

	public MediaFolderModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getQualifier()
	{
		return getPersistenceContext().getPropertyValue(QUALIFIER);
	}

	public String getPath()
	{
		// Returned as stored; no path handling is done here.
		return getPersistenceContext().getPropertyValue(PATH);
	}
}
