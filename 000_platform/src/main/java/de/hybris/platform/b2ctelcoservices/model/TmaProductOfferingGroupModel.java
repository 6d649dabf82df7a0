/*
 * Read-only model of a product offering group with a code, a localized name and a catalog version;
 * DefaultTmaPoService loads every group and matches their attributes by name when searching by
 * properties.
 */
package de.hybris.platform.b2ctelcoservices.model;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Locale;


/**
 * The model of the type TmaProductOfferingGroup.
 */
public class TmaProductOfferingGroupModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TmaProductOfferingGroup";
	public static final String CODE = "code";
	public static final String NAME = "name";
	public static final String CATALOGVERSION = "catalogVersion";

	public TmaProductOfferingGroupModel()
	{
		super();
	}

	public TmaProductOfferingGroupModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	/**
	 * Delegates with a null locale, which leaves the choice of language to the persistence
	 * context.
	 */
	public String getName()
	{
		return getName(null);
	}

	public String getName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(NAME, loc);
	}

	public CatalogVersionModel getCatalogVersion()
	{
		return getPersistenceContext().getPropertyValue(CATALOGVERSION);
	}
}
