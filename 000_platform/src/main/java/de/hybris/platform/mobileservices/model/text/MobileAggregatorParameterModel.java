/*
 * Holds one name and value string pair and the aggregator it belongs to, all stored through the
 * persistence context under the listed attribute keys.
 */
package de.hybris.platform.mobileservices.model.text;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type MobileAggregatorParameter.
 */
public class MobileAggregatorParameterModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MobileAggregatorParameter";
	public static final String NAME = "name";
	public static final String VALUE = "value";
	public static final String AGGREGATOR = "aggregator";

	public MobileAggregatorParameterModel()
	{
		super();
	}

	public MobileAggregatorParameterModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getName()
	{
		return getPersistenceContext().getPropertyValue(NAME);
	}

	public void setName(final String value)
	{
		getPersistenceContext().setPropertyValue(NAME, value);
	}

	/**
	 * Values are plain strings, so any number or flag a caller needs must be parsed from the text.
	 */
	public String getValue()
	{
		return getPersistenceContext().getPropertyValue(VALUE);
	}

	public void setValue(final String value)
	{
		getPersistenceContext().setPropertyValue(VALUE, value);
	}

	public MobileAggregatorModel getAggregator()
	{
		return getPersistenceContext().getPropertyValue(AGGREGATOR);
	}

	/**
	 * Writes only this side of the link; the aggregator's parameters collection is a separate
	 * attribute.
	 */
	public void setAggregator(final MobileAggregatorModel value)
	{
		getPersistenceContext().setPropertyValue(AGGREGATOR, value);
	}
}
