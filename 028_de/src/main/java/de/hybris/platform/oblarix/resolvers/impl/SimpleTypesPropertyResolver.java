package de.hybris.platform.oblarix.resolvers.impl;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.oblarix.resolvers.PropertyResolver;
import de.hybris.platform.servicelayer.model.ItemModelContextImpl;
import de.hybris.platform.servicelayer.model.ModelContextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.apache.log4j.Logger;

/**
 * Default extractor for attributes from ItemModel - normally extraction processor would discern between localized an
 * non-localized attributes beforehand and wouldn't need to perform additional checks. However if for some reason that
 * check hasn't been executed - this default extractor would simply retrieve an attribute in required localization from
 * the item (localized or non-localized alike)
 */
public class SimpleTypesPropertyResolver implements PropertyResolver<String, ItemModel>
{

	protected static final Logger LOG = Logger.getLogger(SimpleTypesPropertyResolver.class.getName());

	public Collection<String> resolve(final ExportContext exportContext, final ItemModel item, final String attribute)
	{

		final List<String> values = new ArrayList<String>();
		final Locale locale = exportContext.getLocale();

		// The value is read through the item's model context, so a localized attribute comes back
		// in the context locale.
		final ItemModelContextImpl context = (ItemModelContextImpl) ModelContextUtils.getItemModelContext(item);
		final Object object = context.getAttributeProvider().getLocalizedAttribute(attribute, locale);

		// A missing value is only logged, and the caller gets an empty list rather than null.
		if (object == null)
		{
			LOG.warn("Item with PK: " + item.getPk() + " has no value for attribute: " + attribute);
			return values;
		}
		// Always at most one value: a collection-valued attribute becomes a single string.
		values.add(object.toString());
		return values;
	}
}
