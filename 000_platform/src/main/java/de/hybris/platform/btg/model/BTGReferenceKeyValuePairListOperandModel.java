/*
 * Reference operand holding key-value pairs as a collection of plain strings, not a map; this
 * class does no splitting into key and value, so the format of each entry is left to whatever
 * reads it.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type BTGReferenceKeyValuePairListOperand.
 */
public class BTGReferenceKeyValuePairListOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGReferenceKeyValuePairListOperand";
	public static final String KEYVALUEPAIRS = "keyValuePairs";

	public BTGReferenceKeyValuePairListOperandModel()
	{
		super();
	}

	public BTGReferenceKeyValuePairListOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Collection<String> getKeyValuePairs()
	{
		return getPersistenceContext().getPropertyValue(KEYVALUEPAIRS);
	}
}
