/*
 * Model of the SiteMapPage type: a page code and a change frequency, both typed as
 * HybrisEnumValue, plus a Double priority and an active flag. Each accessor uses the inherited
 * persistence context with its constant as the key.
 */
package de.hybris.platform.acceleratorservices.model;

import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type SiteMapPage.
 */
public class SiteMapPageModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SiteMapPage";
	public static final String CODE = "code";
	public static final String FREQUENCY = "frequency";
	public static final String PRIORITY = "priority";
	public static final String ACTIVE = "active";

	public SiteMapPageModel()
	{
		super();
	}

	public SiteMapPageModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Typed as the general HybrisEnumValue, so the setter accepts a value of any enum type that
	 * implements it.
	 */
	public HybrisEnumValue getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final HybrisEnumValue value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}

	public HybrisEnumValue getFrequency()
	{
		return getPersistenceContext().getPropertyValue(FREQUENCY);
	}

	public void setFrequency(final HybrisEnumValue value)
	{
		getPersistenceContext().setPropertyValue(FREQUENCY, value);
	}

	public Double getPriority()
	{
		return getPersistenceContext().getPropertyValue(PRIORITY);
	}

	public void setPriority(final Double value)
	{
		getPersistenceContext().setPropertyValue(PRIORITY, value);
	}

	/**
	 * Returns the Boolean as stored; unlike the flags of SearchBoxComponentModel, nothing here
	 * turns null into false.
	 */
	public Boolean getActive()
	{
		return getPersistenceContext().getPropertyValue(ACTIVE);
	}

	public void setActive(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(ACTIVE, value);
	}
}
