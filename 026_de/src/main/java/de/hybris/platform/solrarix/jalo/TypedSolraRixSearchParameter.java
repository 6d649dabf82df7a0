package de.hybris.platform.solrarix.jalo;

import de.hybris.platform.core.Operator;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.Type;

import java.util.Collections;
import java.util.Set;


/**
 * A search parameter bound to an attribute of a type: it compares the attribute and is named after it; the attributes
 * that it may be bound to are those of its enclosing type.
 */
public class TypedSolraRixSearchParameter extends AbstractSolraRixSearchParameter
{
	private static final long serialVersionUID = 1L;

	public static final String TYPEDSEARCHPARAMETER = "typedSearchParameter";
	public static final String ENCLOSINGTYPE = "enclosingType";

	public AttributeDescriptor getTypedSearchParameter()
	{
		try
		{
			return (AttributeDescriptor) getAttribute(TYPEDSEARCHPARAMETER);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read the attribute of " + getPK(), 0);
		}
	}

	public ComposedType getEnclosingType()
	{
		try
		{
			return (ComposedType) getAttribute(ENCLOSINGTYPE);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read the enclosing type of " + getPK(), 0);
		}
	}

	/**
	 * @return the qualifier of the attribute it is bound to, null if it is bound to none
	 */
	@Override
	public String getSearchParameterName()
	{
		final AttributeDescriptor attribute = getTypedSearchParameter();
		return attribute == null ? null : attribute.getQualifier();
	}

	/**
	 * @return the type of the attribute it is bound to, null if it is bound to none
	 */
	@Override
	public Type getValueType()
	{
		final AttributeDescriptor attribute = getTypedSearchParameter();
		return attribute == null ? null : attribute.getAttributeType();
	}

	/**
	 * @return the attributes of the enclosing type, none without one
	 */
	public Set<AttributeDescriptor> getTypeAttributes(final SessionContext ctx)
	{
		final ComposedType type = getEnclosingType();
		return type == null ? Collections.<AttributeDescriptor> emptySet() : type.getAttributeDescriptors();
	}

	@Override
	public String toFlexibleSearchForm(final SessionContext ctx, final Operator operator)
	{
		return getFlexibleSearchPartFor(getSearchParameterName(), operator);
	}
}
