/*
 * Builds the display label of an object. For an item, the label is the first non-blank value among
 * its name, code, uid and id getters, found by reflection, falling back to its type code and PK.
 * Null gives an empty string, and any other object gives its toString.
 */
package com.calvitro.cockpitng.labels.impl;

import com.calvitro.cockpitng.labels.LabelService;

import de.hybris.platform.core.model.ItemModel;

import java.lang.reflect.Method;

import org.apache.commons.lang3.StringUtils;


/**
 * Labels an item by its name, else its code, else its type and PK; any other object by its text.
 */
public class DefaultLabelService implements LabelService
{
	@Override
	public String getObjectLabel(final Object object)
	{
		if (object == null)
		{
			return "";
		}
		if (object instanceof ItemModel)
		{
			// The order decides the label: an item that has both a name and a code is labelled by
			// its name.
			for (final String getter : new String[]
			{ "getName", "getCode", "getUid", "getId" })
			{
				final String value = read(object, getter);
				if (StringUtils.isNotBlank(value))
				{
					return value;
				}
			}
			final ItemModel item = (ItemModel) object;
			// For example, an item of type T with PK 8796 and all four getters blank is labelled
			// "T 8796".
			return item.getItemtype() + " " + item.getPk();
		}
		return object.toString();
	}

	private static String read(final Object object, final String getter)
	{
		try
		{
			final Method method = object.getClass().getMethod(getter);
			final Object value = method.invoke(object);
			return value == null ? null : value.toString();
		}
		catch (final ReflectiveOperationException | RuntimeException e)
		{
			// A missing getter, or one that throws, yields null, so the caller moves on to the
			// next getter.
			return null;
		}
	}
}
