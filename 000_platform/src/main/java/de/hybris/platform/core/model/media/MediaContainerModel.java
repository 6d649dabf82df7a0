package de.hybris.platform.core.model.media;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type MediaContainer.
 */
public class MediaContainerModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MediaContainer";

	public MediaContainerModel()
	{
		super();
	}

	public MediaContainerModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
