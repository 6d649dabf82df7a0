/*
 * This media subtype is marked only by its type code LDIFMedia; it adds no attributes, and both
 * constructors pass to MediaModel.
 */
package de.hybris.platform.ldap.model;

import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type LDIFMedia.
 */
public class LDIFMediaModel extends MediaModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "LDIFMedia";

	public LDIFMediaModel()
	{
		super();
	}

	public LDIFMediaModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
