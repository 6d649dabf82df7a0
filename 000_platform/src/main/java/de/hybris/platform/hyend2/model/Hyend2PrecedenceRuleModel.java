/*
 * Describes a precedence rule of an index schema: the dimension it starts from, a dimension value
 * given as an item or as a string, the dimension it leads to, a rule type and the owning schema.
 * Every accessor only reads a value from the persistence context by qualifier, so the class offers
 * no way to set any of them.
 */
package de.hybris.platform.hyend2.model;

import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type Hyend2PrecedenceRule.
 */
public class Hyend2PrecedenceRuleModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Hyend2PrecedenceRule";
	public static final String FROMDIMENSION = "fromDimension";
	public static final String DIMENSIONVALUEITEM = "dimensionValueItem";
	public static final String DIMENSIONVALUESTRING = "dimensionValueString";
	public static final String TO = "to";
	public static final String RULETYPE = "ruleType";
	public static final String INDEXSCHEMA = "indexSchema";

	public Hyend2PrecedenceRuleModel()
	{
		super();
	}

	public Hyend2PrecedenceRuleModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Hyend2DimensionModel getFromDimension()
	{
		return getPersistenceContext().getPropertyValue(FROMDIMENSION);
	}

	/**
	 * The item form and the string form of the dimension value are two separate attributes read
	 * independently; nothing here checks that only one of them is set.
	 */
	public ItemModel getDimensionValueItem()
	{
		return getPersistenceContext().getPropertyValue(DIMENSIONVALUEITEM);
	}

	public String getDimensionValueString()
	{
		return getPersistenceContext().getPropertyValue(DIMENSIONVALUESTRING);
	}

	public Hyend2DimensionModel getTo()
	{
		return getPersistenceContext().getPropertyValue(TO);
	}

	/**
	 * Typed only as the general HybrisEnumValue, so callers learn which rule type it is from its
	 * code.
	 */
	public HybrisEnumValue getRuleType()
	{
		return getPersistenceContext().getPropertyValue(RULETYPE);
	}

	public Hyend2IndexSchemaModel getIndexSchema()
	{
		return getPersistenceContext().getPropertyValue(INDEXSCHEMA);
	}
}
