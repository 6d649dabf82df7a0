package de.hybris.platform.impex.model;

import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ImpExMedia.
 */
public class ImpExMediaModel extends MediaModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ImpExMedia";

	public ImpExMediaModel()
	{
		super();
	}

	public ImpExMediaModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
