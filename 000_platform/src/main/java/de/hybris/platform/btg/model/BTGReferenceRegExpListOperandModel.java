/*
 * Reference operand holding regular expressions as a collection of plain strings. Nothing here
 * compiles or validates them, so a malformed pattern is stored and returned like any other string
 * and fails only where it is compiled.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type BTGReferenceRegExpListOperand.
 */
public class BTGReferenceRegExpListOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGReferenceRegExpListOperand";
	public static final String REGULAREXPRESSIONS = "regularExpressions";

	public BTGReferenceRegExpListOperandModel()
	{
		super();
	}

	public BTGReferenceRegExpListOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Collection<String> getRegularExpressions()
	{
		return getPersistenceContext().getPropertyValue(REGULAREXPRESSIONS);
	}
}
