/*
 * Describes a property, extending the abstract attribute model with a link to an attribute
 * configuration, the index elements that use it and its ranges. Values are read and written in the
 * persistence context under the qualifier constants; only the configuration has a setter.
 */
package de.hybris.platform.hyend2.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type Hyend2Property.
 */
public class Hyend2PropertyModel extends Hyend2AbstractAttributeModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Hyend2Property";
	public static final String ENDECAATTRIBUTECONFIGURATION = "endecaAttributeConfiguration";
	public static final String INDEXELEMENTS = "indexElements";
	public static final String RANGES = "ranges";

	public Hyend2PropertyModel()
	{
		super();
	}

	public Hyend2PropertyModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Hyend2EndecaAttributeConfigurationModel getEndecaAttributeConfiguration()
	{
		return getPersistenceContext().getPropertyValue(ENDECAATTRIBUTECONFIGURATION);
	}

	public void setEndecaAttributeConfiguration(final Hyend2EndecaAttributeConfigurationModel value)
	{
		getPersistenceContext().setPropertyValue(ENDECAATTRIBUTECONFIGURATION, value);
	}

	/**
	 * Neither this collection nor getRanges has a setter, so both links can only be read through
	 * this class.
	 */
	public Collection<Hyend2IndexElementModel> getIndexElements()
	{
		return getPersistenceContext().getPropertyValue(INDEXELEMENTS);
	}

	public Collection<Hyend2RangeModel> getRanges()
	{
		return getPersistenceContext().getPropertyValue(RANGES);
	}
}
