/*
 * Holds a comment domain, the top of the domain, component and comment type chain: a code and a
 * localized name. DefaultCommentService.getDomainForCode finds one by its code alone.
 */
package de.hybris.platform.comments.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Locale;


/**
 * The model of the type Domain.
 */
public class DomainModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Domain";
	public static final String CODE = "code";
	public static final String NAME = "name";

	public DomainModel()
	{
		super();
	}

	public DomainModel(final ItemModelContext ctx)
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

	public String getName()
	{
		return getName(null);
	}

	public String getName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(NAME, loc);
	}

	public void setName(final String value)
	{
		setName(value, null);
	}

	/**
	 * Writes the name for the given locale; setName(value) passes null as that locale.
	 */
	public void setName(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(NAME, loc, value);
	}
}
