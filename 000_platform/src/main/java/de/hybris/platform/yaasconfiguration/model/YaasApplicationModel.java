/*
 * Wraps one item of the type YaasApplication whose only attribute here is its identifier, read
 * from the persistence context.
 */
package de.hybris.platform.yaasconfiguration.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type YaasApplication.
 */
public class YaasApplicationModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "YaasApplication";
	public static final String IDENTIFIER = "identifier";

	public YaasApplicationModel()
	{
		super();
	}

	public YaasApplicationModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Only a getter is offered, so this class cannot change the identifier.
	 */
	public String getIdentifier()
	{
		return getPersistenceContext().getPropertyValue(IDENTIFIER);
	}
}
