/*
 * Holds the values of one AbstractAction item. Each getter and setter passes its qualifier
 * constant to the model's context: a read is computed by the attribute's dynamic handler if one is
 * registered; otherwise it is loaded from the item on first request and kept. A write is kept and
 * marked changed until the model is saved.
 */
package de.hybris.platform.servicelayer.model.action;

import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type AbstractAction.
 */
public class AbstractActionModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "AbstractAction";
	/**
	 * Qualifiers used as keys in the context and in the item's stored attributes.
	 */
	public static final String SEGMENT = "segment";
	public static final String CODE = "code";
	public static final String TYPE = "type";
	public static final String TARGET = "target";

	public AbstractActionModel()
	{
		super();
	}

	public AbstractActionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public BTGSegmentModel getSegment()
	{
		return getPersistenceContext().getPropertyValue(SEGMENT);
	}

	public void setSegment(final BTGSegmentModel value)
	{
		// For a saved model, the first change of an attribute keeps its prior value as the
		// original, which the value history reports.
		getPersistenceContext().setPropertyValue(SEGMENT, value);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}

	public HybrisEnumValue getType()
	{
		return getPersistenceContext().getPropertyValue(TYPE);
	}

	public void setType(final HybrisEnumValue value)
	{
		getPersistenceContext().setPropertyValue(TYPE, value);
	}

	public String getTarget()
	{
		return getPersistenceContext().getPropertyValue(TARGET);
	}

	public void setTarget(final String value)
	{
		getPersistenceContext().setPropertyValue(TARGET, value);
	}
}
