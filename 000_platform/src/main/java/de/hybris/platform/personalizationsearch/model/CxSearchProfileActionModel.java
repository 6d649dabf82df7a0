/*
 * Service-layer model of the CxSearchProfileAction item type. Its one property, searchProfileCode,
 * is read-only here and comes from the persistence context under the SEARCHPROFILECODE key.
 */
package de.hybris.platform.personalizationsearch.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CxSearchProfileAction.
 */
public class CxSearchProfileActionModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CxSearchProfileAction";
	/**
	 * Attribute qualifier, used as the property key in getSearchProfileCode.
	 */
	public static final String SEARCHPROFILECODE = "searchProfileCode";

	public CxSearchProfileActionModel()
	{
		super();
	}

	public CxSearchProfileActionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getSearchProfileCode()
	{
		return getPersistenceContext().getPropertyValue(SEARCHPROFILECODE);
	}
}
