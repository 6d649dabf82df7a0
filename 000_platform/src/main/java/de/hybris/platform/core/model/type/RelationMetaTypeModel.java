package de.hybris.platform.core.model.type;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type RelationMetaType.
 */
public class RelationMetaTypeModel extends ComposedTypeModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "RelationMetaType";
	public static final String LOCALIZED = "localized";
	public static final String SOURCEATTRIBUTE = "sourceAttribute";
	public static final String TARGETATTRIBUTE = "targetAttribute";

	public RelationMetaTypeModel()
	{
		super();
	}

	public RelationMetaTypeModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Boolean getLocalized()
	{
		return getPersistenceContext().getPropertyValue(LOCALIZED);
	}

	public ItemModel getSourceAttribute()
	{
		return getPersistenceContext().getPropertyValue(SOURCEATTRIBUTE);
	}

	public ItemModel getTargetAttribute()
	{
		return getPersistenceContext().getPropertyValue(TARGETATTRIBUTE);
	}
}
