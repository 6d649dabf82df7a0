/*
 * A classification system version is a catalog version whose catalog getter is narrowed to return
 * the classification system.
 */
package de.hybris.platform.catalog.model.classification;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ClassificationSystemVersion.
 */
public class ClassificationSystemVersionModel extends CatalogVersionModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ClassificationSystemVersion";
	/**
	 * Same key as CatalogVersionModel.CATALOG, redeclared here so it can be reached through this
	 * class.
	 */
	public static final String CATALOG = "catalog";

	public ClassificationSystemVersionModel()
	{
		super();
	}

	public ClassificationSystemVersionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Covariant override that reads the same "catalog" property as the superclass getter.
	 */
	public ClassificationSystemModel getCatalog()
	{
		return getPersistenceContext().getPropertyValue(CATALOG);
	}
}
