package de.hybris.platform.cockpit.services.values.impl;

import de.hybris.platform.cockpit.model.listview.impl.PropertyValueHandler;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.services.values.ValueService;
import de.hybris.platform.cockpit.session.UISessionUtils;


/**
 * Reads an item's attribute as a list view column does ({@link PropertyValueHandler}), a localized one in the language
 * of the current cockpit session.
 */
public class DefaultValueService implements ValueService
{
	@Override
	public Object getValue(final TypedObject object, final PropertyDescriptor propertyDescriptor) throws ValueHandlerException
	{
		if (propertyDescriptor == null)
		{
			throw new ValueHandlerException("no property to read of " + object);
		}
		return new PropertyValueHandler(propertyDescriptor).getValue(object, UISessionUtils.getCurrentSession()
				.getLanguageIso());
	}
}
