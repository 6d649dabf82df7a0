/*
 * Reads property values of cockpit objects in the current UI session's global data language.
 * Values come either from a ValueHandler for a TypedObject or from an ObjectValueContainer for a
 * PropertyDescriptor. The typed getters return the container value only when it already has
 * exactly the requested wrapper type, and null otherwise. There is no conversion between types.
 */
package de.hybris.platform.cscockpit.utils;

import de.hybris.platform.cockpit.model.listview.ValueHandler;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.session.UISession;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;

import org.apache.log4j.Logger;

public final class ObjectGetValueUtils
{
	private static final Logger LOG = Logger.getLogger(ObjectGetValueUtils.class);

	private ObjectGetValueUtils()
	{
	}

	public static String getValue(final ValueHandler valueHandler, final TypedObject item)
	{
		final Object value = getObjectValue(valueHandler, item);
		// When the handler failed, a null value is passed on to TypeTools for formatting with the
		// session's label service.
		return TypeTools.getValueAsString(UISessionUtils.getCurrentSession().getLabelService(), value);
	}

	public static Object getObjectValue(final ValueHandler valueHandler, final TypedObject item)
	{
		try
		{
			return valueHandler.getValue(item, UISessionUtils.getCurrentSession().getGlobalDataLanguageIso());
		}
		catch (final ValueHandlerException e)
		{
			// The ValueHandlerException is logged and swallowed, so a null result means either no
			// value or a failed read.
			LOG.warn(new StringBuilder().append("Failed to get value of [").append(valueHandler).append("] from [")
					.append(item).append("]").toString(), e);
		}
		return null;
	}

	/**
	 * The check is an exact instanceof test: a stored Integer 5 yields null here, not 5.0.
	 */
	public static Double getDoubleValue(final ObjectValueContainer valueContainer, final PropertyDescriptor descriptor)
	{
		final Object value = getObjectValue(valueContainer, descriptor);
		if (value instanceof Double)
		{
			return (Double) value;
		}
		return null;

	}

	public static String getStringValue(final ObjectValueContainer valueContainer, final PropertyDescriptor descriptor)
	{
		final Object value = getObjectValue(valueContainer, descriptor);
		if (value instanceof String)
		{
			return (String) value;
		}
		return null;

	}

	public static Long getLongValue(final ObjectValueContainer valueContainer, final PropertyDescriptor descriptor)
	{
		final Object value = getObjectValue(valueContainer, descriptor);
		if (value instanceof Long)
		{
			return (Long) value;
		}
		return null;

	}

	/**
	 * Likewise, a stored Long 5 yields null here; no narrowing is done.
	 */
	public static Integer getIntegerValue(final ObjectValueContainer valueContainer, final PropertyDescriptor descriptor)
	{
		final Object value = getObjectValue(valueContainer, descriptor);
		if (value instanceof Integer)
		{
			return (Integer) value;
		}
		return null;

	}

	/**
	 * Only localized descriptors get the session language ISO code; non-localized ones are read
	 * with a null language. A null descriptor or a missing value holder gives null.
	 */
	private static Object getObjectValue(final ObjectValueContainer valueContainer, final PropertyDescriptor descriptor)
	{
		if (descriptor != null)
		{
			String languageIso = null;
			if (descriptor.isLocalized())
			{
				final UISession session = UISessionUtils.getCurrentSession();
				languageIso = session.getGlobalDataLanguageIso();
			}
			final ObjectValueContainer.ObjectValueHolder valueHolder = valueContainer.getValue(descriptor, languageIso);
			if (valueHolder != null)
			{
				return valueHolder.getCurrentValue();
			}
		}
		return null;
	}

}
