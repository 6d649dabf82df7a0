/*
 * Declares ClassificationSystem as a kind of catalog, adding nothing but its type code and the two
 * constructors it passes through to CatalogModel.
 */
package de.hybris.platform.catalog.model.classification;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ClassificationSystem.
 */
public class ClassificationSystemModel extends CatalogModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ClassificationSystem";

	public ClassificationSystemModel()
	{
		super();
	}

	public ClassificationSystemModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
