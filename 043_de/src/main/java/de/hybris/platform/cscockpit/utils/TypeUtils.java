/*
 * Extracts the model item wrapped in a cockpit TypedObject and checks it against an expected
 * ItemModel subtype. It throws IllegalArgumentException, rather than returning null, when the
 * wrapper or its object is missing or of the wrong type.
 */
package de.hybris.platform.cscockpit.utils;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.model.ItemModel;

public final class TypeUtils
{

	private TypeUtils()
	{ /* utility class design */
	}

	public static <T extends ItemModel> T unwrapItem(final TypedObject item, final Class<T> expectedType)
	{
		if (item == null)
		{
			throw new IllegalArgumentException("Item can not be null.");
		}

		final Object itemObject = item.getObject();
		if (itemObject == null)
		{
			throw new IllegalArgumentException("Item object can not be null.");
		}

		// isInstance also accepts subclasses, so asking for ItemModel matches any wrapped model;
		// this test is what guards the unchecked cast below.
		if (expectedType.isInstance(itemObject))
		{
			final T unwrapped = (T) itemObject;
			return unwrapped;
		}

		// otherwise:
		throw new IllegalArgumentException("Unwrapped item is of type '" + itemObject.getClass().getSimpleName()
				+ "', but expected '" + expectedType.getSimpleName() + "'.");
	}

}
