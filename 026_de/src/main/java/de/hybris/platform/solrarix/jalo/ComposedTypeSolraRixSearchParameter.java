package de.hybris.platform.solrarix.jalo;

import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;


/**
 * A typed search parameter whose enclosing type is that of the attribute it is bound to.
 */
public class ComposedTypeSolraRixSearchParameter extends TypedSolraRixSearchParameter
{
	private static final long serialVersionUID = 1L;

	@Override
	public ComposedType getEnclosingType()
	{
		final AttributeDescriptor attribute = getTypedSearchParameter();
		return attribute == null ? null : attribute.getEnclosingType();
	}
}
