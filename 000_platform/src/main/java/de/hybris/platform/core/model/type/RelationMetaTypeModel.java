package de.hybris.platform.core.model.type;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of a relation type: its source and target ends are relation descriptors, attribute descriptors of their
 * types (written by hand for those typed ends).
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

	public AttributeDescriptorModel getSourceAttribute()
	{
		return getPersistenceContext().getPropertyValue(SOURCEATTRIBUTE);
	}

	public AttributeDescriptorModel getTargetAttribute()
	{
		return getPersistenceContext().getPropertyValue(TARGETATTRIBUTE);
	}
}
