package de.hybris.platform.jalo.type;

import de.hybris.platform.persistence.type.AtomicTypeRemote;


/**
 * An atomic type: the values of a Java class.
 */
public class AtomicType extends Type
{
	private static final long serialVersionUID = 1L;

	public Class getJavaClass()
	{
		return ((AtomicTypeRemote) getEntity()).getJavaClass();
	}

	/**
	 * @return whether the other type is atomic and its Java class is this one's or a sub class of it
	 */
	@Override
	public boolean isAssignableFrom(final Type other)
	{
		return other instanceof AtomicType && getJavaClass().isAssignableFrom(((AtomicType) other).getJavaClass());
	}
}
