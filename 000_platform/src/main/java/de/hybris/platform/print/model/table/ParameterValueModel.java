/*
 * Base for nested parameter values: SingleParameterValueModel holds a datum or item, while
 * CollectionParameterValueModel and MapParameterValueModel hold a list or collection of these
 * values. Each value can name its containing collection or map through collParam or mapParam, and
 * a key through mapEntryKey. All accessors pass through the persistence context.
 */
package de.hybris.platform.print.model.table;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ParameterValue.
 */
public class ParameterValueModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ParameterValue";
	public static final String MAPENTRYKEY = "mapEntryKey";
	public static final String COLLPARAM = "collParam";
	public static final String MAPPARAM = "mapParam";

	public ParameterValueModel()
	{
		super();
	}

	public ParameterValueModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * The key is typed as Object, so it has no compile-time type and the caller casts it to
	 * whatever type it expects.
	 */
	public Object getMapEntryKey()
	{
		return getPersistenceContext().getPropertyValue(MAPENTRYKEY);
	}

	public void setMapEntryKey(final Object value)
	{
		getPersistenceContext().setPropertyValue(MAPENTRYKEY, value);
	}

	public CollectionParameterValueModel getCollParam()
	{
		return getPersistenceContext().getPropertyValue(COLLPARAM);
	}

	public void setCollParam(final CollectionParameterValueModel value)
	{
		getPersistenceContext().setPropertyValue(COLLPARAM, value);
	}

	public MapParameterValueModel getMapParam()
	{
		return getPersistenceContext().getPropertyValue(MAPPARAM);
	}

	public void setMapParam(final MapParameterValueModel value)
	{
		getPersistenceContext().setPropertyValue(MAPPARAM, value);
	}
}
