package de.hybris.platform.cockpit.services.values.impl;

import de.hybris.platform.cockpit.model.listview.impl.PropertyValueHandler;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.services.values.ValueService;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.ItemModel;

import java.util.Collection;


/**
 * Reads an item's attribute as a list view column does ({@link PropertyValueHandler}), a localized one in the language
 * of the current cockpit session; an item value (or each item of a collection) wrapped as a typed object.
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
		final Object value = new PropertyValueHandler(propertyDescriptor).getValue(object, UISessionUtils.getCurrentSession()
				.getLanguageIso());
		// an item (or the items of a collection) as the screens and wizards take it: wrapped as a typed object
		if (value instanceof ItemModel)
		{
			return UISessionUtils.getCurrentSession().getTypeService().wrapItem(value);
		}
		if (value instanceof Collection && !((Collection<?>) value).isEmpty()
				&& ((Collection<?>) value).iterator().next() instanceof ItemModel)
		{
			return UISessionUtils.getCurrentSession().getTypeService().wrapItems((Collection<?>) value);
		}
		return value;
	}
}
