/*
 * Reference operand carrying a plain collection of strings under the stringList key. It shares its
 * element type with the regular-expression and key-value operands; only the type code and
 * attribute key tell these three apart.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type BTGReferenceStringListOperand.
 */
public class BTGReferenceStringListOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGReferenceStringListOperand";
	public static final String STRINGLIST = "stringList";

	public BTGReferenceStringListOperandModel()
	{
		super();
	}

	public BTGReferenceStringListOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Collection<String> getStringList()
	{
		return getPersistenceContext().getPropertyValue(STRINGLIST);
	}
}
