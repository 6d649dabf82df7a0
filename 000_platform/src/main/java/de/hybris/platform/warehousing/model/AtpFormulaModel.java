/*
 * Models an available-to-promise formula as seven Boolean flags, one for each stock amount it
 * counts, each read from the persistence context under its own key. AtpFormulaStringHandler turns
 * the flags into text and treats a null flag like false.
 */
package de.hybris.platform.warehousing.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type AtpFormula.
 */
public class AtpFormulaModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "AtpFormula";
	/**
	 * In the derived text, availability, increase and cancellation carry a plus and the other four
	 * a minus. For example, availability and allocation set gives availability-allocation, with
	 * the leading plus dropped.
	 */
	public static final String AVAILABILITY = "availability";
	public static final String ALLOCATION = "allocation";
	public static final String CANCELLATION = "cancellation";
	public static final String INCREASE = "increase";
	public static final String RESERVED = "reserved";
	public static final String SHRINKAGE = "shrinkage";
	public static final String WASTAGE = "wastage";

	public AtpFormulaModel()
	{
		super();
	}

	public AtpFormulaModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Boolean getAvailability()
	{
		return getPersistenceContext().getPropertyValue(AVAILABILITY);
	}

	public Boolean getAllocation()
	{
		return getPersistenceContext().getPropertyValue(ALLOCATION);
	}

	public Boolean getCancellation()
	{
		return getPersistenceContext().getPropertyValue(CANCELLATION);
	}

	public Boolean getIncrease()
	{
		return getPersistenceContext().getPropertyValue(INCREASE);
	}

	public Boolean getReserved()
	{
		return getPersistenceContext().getPropertyValue(RESERVED);
	}

	public Boolean getShrinkage()
	{
		return getPersistenceContext().getPropertyValue(SHRINKAGE);
	}

	public Boolean getWastage()
	{
		return getPersistenceContext().getPropertyValue(WASTAGE);
	}
}
