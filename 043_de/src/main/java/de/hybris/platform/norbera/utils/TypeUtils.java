/*
 * Unwraps the model object held by a cockpit TypedObject and checks its type, throwing
 * IllegalArgumentException for a null item, a null wrapped object or the wrong type, and never
 * returning null.
 */
package de.hybris.platform.norbera.utils;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.model.ItemModel;

public final class TypeUtils
{
	private TypeUtils()
	{
		// Private constructor.
	}

	public static <T extends ItemModel> T unwrapItem(final TypedObject item, final Class<T> expectedType)
			throws IllegalArgumentException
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


		// isInstance also accepts subclasses of expectedType; on failure the message names both
		// simple class names.
		if (!expectedType.isInstance(itemObject))
		{
			throw new IllegalArgumentException("Unwrapped item is of type '" + itemObject.getClass().getSimpleName()
					+ "', but expected '" + expectedType.getSimpleName() + "'.");
		}

		// This unchecked cast cannot fail, because the isInstance check above has passed.
		return (T) itemObject;
	}
}
