/*
 * Model of a characteristic value use: a localized name and description, min and max cardinality,
 * and the set of characteristic values it allows. The name has a getter and setters, while the
 * description and cardinalities can only be written here. Each setter writes straight into the
 * persistence context, so changes show on the model at once and are stored only when the model is
 * saved.
 */
package de.hybris.platform.b2ctelcoservices.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Locale;
import java.util.Set;


/**
 * The model of the type TmaProductSpecCharValueUse.
 */
public class TmaProductSpecCharValueUseModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TmaProductSpecCharValueUse";
	public static final String NAME = "name";
	public static final String DESCRIPTION = "description";
	public static final String MINCARDINALITY = "minCardinality";
	public static final String MAXCARDINALITY = "maxCardinality";
	public static final String PRODUCTSPECCHARACTERISTICVALUES = "productSpecCharacteristicValues";

	public TmaProductSpecCharValueUseModel()
	{
		super();
	}

	public TmaProductSpecCharValueUseModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getName()
	{
		return getName(null);
	}

	public String getName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(NAME, loc);
	}

	/**
	 * Passes a null locale, the same one getName() reads with.
	 */
	public void setName(final String value)
	{
		setName(value, null);
	}

	public void setName(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(NAME, loc, value);
	}

	public void setDescription(final String value)
	{
		setDescription(value, null);
	}

	public void setDescription(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(DESCRIPTION, loc, value);
	}

	/**
	 * Accepts null, and the value is not compared with the max cardinality here.
	 */
	public void setMinCardinality(final Integer value)
	{
		getPersistenceContext().setPropertyValue(MINCARDINALITY, value);
	}

	public void setMaxCardinality(final Integer value)
	{
		getPersistenceContext().setPropertyValue(MAXCARDINALITY, value);
	}

	public Set<TmaProductSpecCharacteristicValueModel> getProductSpecCharacteristicValues()
	{
		return getPersistenceContext().getPropertyValue(PRODUCTSPECCHARACTERISTICVALUES);
	}

	/**
	 * Replaces the whole set of allowed values rather than adding to it.
	 */
	public void setProductSpecCharacteristicValues(final Set<TmaProductSpecCharacteristicValueModel> value)
	{
		getPersistenceContext().setPropertyValue(PRODUCTSPECCHARACTERISTICVALUES, value);
	}
}
