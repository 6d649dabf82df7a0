/*
 * Builds the "Type" facet over the type field from the composed type hierarchy. The initial values
 * are the types getTypes finds below Item. A sub facet lists the types found below a value's type,
 * plus an underscore value that matches items of exactly that type by excluding each listed
 * subtype. getTypes walks the hierarchy level by level, skipping some types with their subtree and
 * looking through others.
 */
package de.hybris.platform.lucenesearch.hmc;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.jalo.type.ViewType;
import de.hybris.platform.lucenesearch.jalo.Facet;
import de.hybris.platform.lucenesearch.jalo.Facet.FacetValue;

import java.util.Collections;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

public class TypeFacetProvider implements FacetProvider
{
	private static final String CODE = "Type";
	private static final String FIELD = "type";

	/**
	 * Orders types by code; the TreeSets using it also treat two types with equal codes as one.
	 */
	private static class TypeComparator implements Comparator<ComposedType>
	{
		@Override
		public int compare(final ComposedType composedType1, final ComposedType composedType2)
		{
			return composedType1.getCode().compareTo(composedType2.getCode());
		}
	}

	@Override
	public String getFacetCode()
	{
		return CODE;
	}

	@Override
	public Facet getInitialFacet()
	{
		final Facet typeFacet = new Facet(CODE);

		for (final ComposedType type : getTypes(Item.class))
		{
			typeFacet.addValue(type.getCode(), "+" + FIELD + ":" + type.getCode());
		}

		return typeFacet;
	}

	@Override
	public void getSubFacet(final FacetValue value)
	{
		final Set<ComposedType> subTypes = getTypes(value.getCode());
		// An unknown or leaf type yields no sub values and no underscore value.
		if (subTypes.isEmpty())
		{
			return;
		}
		final Facet facet = value.getFacet();
		final StringBuilder minTypes = new StringBuilder();
		for (final ComposedType type : subTypes)
		{
			facet.addValue(value, type.getCode(), "+" + FIELD + ":" + type.getCode());
			minTypes.append(" -" + FIELD + ":" + type.getCode());
		}
		// E.g. value "Product" with subtypes X and Y gives "_Product" with query "+type:Product
		// -type:X -type:Y".
		facet.addValue(value, "_" + value.getCode(), "+" + FIELD + ":" + value.getCode() + minTypes.toString());

	}

	public static Set<ComposedType> getTypes(final String root)
	{
		try
		{
			return getTypes(TypeManager.getInstance().getComposedType(root));
		}
		catch (final JaloItemNotFoundException e)
		{
			// An unknown type code gives an empty set instead of an error.
			return Collections.EMPTY_SET;
		}
	}

	public static Set<ComposedType> getTypes(final Class<? extends Item> root)
	{
		return getTypes(TypeManager.getInstance().getComposedType(root));
	}

	/**
	 * Breadth first walk from root: each round turns the current level into the next set of
	 * subtypes until a level is empty.
	 */
	public static Set<ComposedType> getTypes(final ComposedType root)
	{
		Set<ComposedType> current, next;
		final Set<ComposedType> types = new TreeSet<ComposedType>(new TypeComparator());

		current = Collections.singleton(root);

		while (!current.isEmpty())
		{
			next = new TreeSet<ComposedType>(new TypeComparator());

			for (final ComposedType t : current)
			{
				// Jalo only types and view types are dropped together with all their subtypes.
				if (filterTypeCompletely(t))
				{
					continue;
				}
				// the root and partially filtered types are only descended into, the others are collected as they are
				if (root != t && !filterTypePartialy(t))
				{
					// A collected type's subtypes are not visited, so each branch contributes only
					// its topmost type that is neither the root, abstract nor GenericItem.
					types.add(t);
				}
				else
				{
					next.addAll(t.getSubTypes());
				}
			}
			current = next;
		}
		return types;
	}

	private static boolean filterTypeCompletely(final ComposedType type)
	{
		boolean ret = type.isJaloOnly();
		ret |= type instanceof ViewType;
		return ret;
	}

	private static boolean filterTypePartialy(final ComposedType type)
	{
		// Abstract types and GenericItem are not listed but are looked through to their subtypes.
		if (type.isAbstract() || type.equals(TypeManager.getInstance().getComposedType(GenericItem.class)))
		{
			return true;
		}
		return false;
	}

}
