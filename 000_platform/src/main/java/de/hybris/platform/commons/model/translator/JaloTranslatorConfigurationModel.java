/*
 * Service-layer model of a translator configuration, whose only attribute here, the code, is read
 * and written through the persistence context under the key CODE.
 */
package de.hybris.platform.commons.model.translator;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type JaloTranslatorConfiguration.
 */
public class JaloTranslatorConfigurationModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "JaloTranslatorConfiguration";
	public static final String CODE = "code";

	public JaloTranslatorConfigurationModel()
	{
		super();
	}

	public JaloTranslatorConfigurationModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * The value is looked up in the persistence context on each call, so there is no local copy to
	 * keep in step.
	 */
	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}
}
