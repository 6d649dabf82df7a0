package de.hybris.platform.servicelayer.model;

/**
 * Access to the context of a model.
 */
public final class ModelContextUtils
{
	private ModelContextUtils()
	{
		// static access only
	}

	public static ItemModelContext getItemModelContext(final AbstractItemModel model)
	{
		return model.getItemModelContext();
	}
}
