package de.hybris.platform.fenleno.util;

import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.type.AtomicType;
import de.hybris.platform.jalo.type.CollectionType;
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

	/**
	 * @return the localized name of the type of the given code, null if the code names no type
	 */
	public static String getTypeName(final String typeCode)
	{
		final Type type = findType(typeCode);
		return type == null ? null : type.getName();
	}

	/**
	 * @return whether the code names a composed type
	 */
	public static boolean isComposedType(final String typeCode)
	{
		return findType(typeCode) instanceof ComposedType;
	}

	/**
	 * @return whether the code names a collection type
	 */
	public static boolean isCollectionType(final String typeCode)
	{
		return findType(typeCode) instanceof CollectionType;
	}

	/**
	 * @return the code of the element type of the collection type of the given code, null if the code names no
	 *         collection type
	 */
	public static String getCollectionElementType(final String typeCode)
	{
		final Type type = findType(typeCode);
		return type instanceof CollectionType ? ((CollectionType) type).getElementType().getCode() : null;
	}

	/**
	 * @return the kind of the collection type of the given code ({@link CollectionType#COLLECTION},
	 *         {@link CollectionType#SET}, {@link CollectionType#LIST} or {@link CollectionType#SORTEDSET}), -1 if the
	 *         code names no collection type
	 */
	public static int getTypeOfCollection(final String typeCode)
	{
		final Type type = findType(typeCode);
		return type instanceof CollectionType ? ((CollectionType) type).getTypeOfCollection() : -1;
	}

	private static Type findType(final String typeCode)
	{
		if (typeCode == null)
		{
			return null;
		}
		try
		{
			return TypeManager.getInstance().getType(typeCode);
		}
		catch (final JaloItemNotFoundException e)
		{
			return null;
		}
	}
}
