package de.hybris.platform.fenleno.util;

import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.type.AtomicType;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.Type;
import de.hybris.platform.jalo.type.TypeManager;


/**
 * Questions on the platform's types by their codes.
 */
public final class TypeUtilities
{
	private TypeUtilities()
	{
		// static access only
	}

	/**
	 * @return whether values of the type of <code>subTypeCode</code> are values of the type of <code>superTypeCode</code>:
	 *         a composed type and its sub types, an atomic type and the atomic types of its Java class's sub classes;
	 *         false if either code names no type
	 */
	public static boolean isAssignableFrom(final String superTypeCode, final String subTypeCode)
	{
		final Type superType;
		final Type subType;
		try
		{
			superType = TypeManager.getInstance().getType(superTypeCode);
			subType = TypeManager.getInstance().getType(subTypeCode);
		}
		catch (final JaloItemNotFoundException e)
		{
			return false;
		}
		if (superType instanceof ComposedType && subType instanceof ComposedType)
		{
			return ((ComposedType) superType).isAssignableFrom((ComposedType) subType);
		}
		if (superType instanceof AtomicType && subType instanceof AtomicType)
		{
			return ((AtomicType) superType).getJavaClass().isAssignableFrom(((AtomicType) subType).getJavaClass());
		}
		return false;
	}
}
