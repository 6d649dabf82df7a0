/*
 * Reads one attribute of an item model through the model's item model context, using an attribute
 * qualifier taken from the property descriptor. Every failure, whether an object that isn't an
 * item model or a runtime exception while reading, surfaces as a ValueHandlerException.
 */
package de.hybris.platform.cockpit.model.listview.impl;

import de.hybris.platform.cockpit.model.listview.ValueHandler;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.model.meta.impl.ItemAttributePropertyDescriptor;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.servicelayer.model.AbstractItemModel;
import de.hybris.platform.servicelayer.model.ModelContextUtils;

import java.util.Locale;


/**
 * Reads the value of an item's attribute (a property of its type) for a column: a localized one in the language asked
 * for.
 */
public class PropertyValueHandler implements ValueHandler
{
	private final PropertyDescriptor propertyDescriptor;

	public PropertyValueHandler(final PropertyDescriptor propertyDescriptor)
	{
		this.propertyDescriptor = propertyDescriptor;
	}

	public PropertyDescriptor getPropertyDescriptor()
	{
		return propertyDescriptor;
	}

	@Override
	public Object getValue(final TypedObject item, final String languageIso) throws ValueHandlerException
	{
		if (item == null || !(item.getObject() instanceof AbstractItemModel))
		{
			throw new ValueHandlerException("no item to read " + propertyDescriptor.getQualifier() + " of: " + item);
		}
		// An item attribute descriptor gives the bare attribute qualifier. Otherwise the text
		// after the last dot of the full qualifier is used, so "Sub.code" gives "code"; with no
		// dot, lastIndexOf is -1 and the whole qualifier is kept.
		final String qualifier = propertyDescriptor instanceof ItemAttributePropertyDescriptor ? ((ItemAttributePropertyDescriptor) propertyDescriptor)
				.getAttributeQualifier() : propertyDescriptor.getQualifier().substring(
				propertyDescriptor.getQualifier().lastIndexOf('.') + 1);
		final AbstractItemModel model = (AbstractItemModel) item.getObject();
		try
		{
			// A per-language read needs both a localized property and a language, as in new
			// Locale("de"). Otherwise the plain property value is read, which includes a localized
			// property asked for with a null language.
			if (propertyDescriptor.isLocalized() && languageIso != null)
			{
				return ModelContextUtils.getItemModelContext(model).getLocalizedValue(qualifier, new Locale(languageIso));
			}
			return ModelContextUtils.getItemModelContext(model).getPropertyValue(qualifier);
		}
		catch (final RuntimeException e)
		{
			// The runtime exception is kept as the cause, so the original failure stays visible.
			throw new ValueHandlerException("can't read " + propertyDescriptor.getQualifier() + " of " + model, e);
		}
	}

	@Override
	public String toString()
	{
		return propertyDescriptor.getQualifier();
	}
}
