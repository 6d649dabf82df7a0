/*
 * Media context model whose single own attribute, the qualifier, is read and written through the
 * persistence context.
 */
package de.hybris.platform.core.model.media;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type MediaContext.
 */
public class MediaContextModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MediaContext";
	/**
	 * Both accessors pass this string, so changing it changes which attribute they reach.
	 */
	public static final String QUALIFIER = "qualifier";

	public MediaContextModel()
	{
		super();
	}

	public MediaContextModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getQualifier()
	{
		return getPersistenceContext().getPropertyValue(QUALIFIER);
	}

	public void setQualifier(final String value)
	{
		getPersistenceContext().setPropertyValue(QUALIFIER, value);
	}
}
