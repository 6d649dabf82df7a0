package de.hybris.platform.norbera.utils;

import de.hybris.platform.cockpit.model.listview.ValueHandler;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;

import org.apache.log4j.Logger;

public final class ObjectGetValueUtils {

	private static final Logger LOG = Logger.getLogger(ObjectGetValueUtils.class);

	// prevent instantiation of this class
	private ObjectGetValueUtils() {
	}

	/**
	 * Returns a value for a value handler representation from a hybris item.
	 * 
	 * @param valueHandler
	 *           The value handler.
	 * @param item
	 *           The hybris item.
	 * @return The value or null.
	 */
	public static String getValue(final ValueHandler valueHandler, final TypedObject item) {
		final Object value = getObjectValue(valueHandler, item);
		// The value is turned into a string through the current session's label service.
		return TypeTools.getValueAsString(UISessionUtils.getCurrentSession().getLabelService(), value);
	}

	/**
	 * Gets the value hold by a value handler representation from a hybris item.
	 * 
	 * @param valueHandler
	 *           The value handler.
	 * @param item
	 *           The hybris item.
	 * @return The value or null.
	 */
	public static Object getObjectValue(final ValueHandler valueHandler, final TypedObject item) {

		// Handler failures are logged and become null, so callers cannot tell a failed read from a
		// stored null.
		try {
			// The value is read in the session's global data language.
			return valueHandler.getValue(item, UISessionUtils.getCurrentSession().getGlobalDataLanguageIso());
		}
		catch (final ValueHandlerException e) {
			LOG.warn(new StringBuilder("Failed to get value of [").append(valueHandler).append("] from [").append(item)
					.append("]").toString(), e);
		}
		return null;
	}

	/**
	 * @param valueContainer
	 *           The valuecontainer
	 * @param descriptor
	 *           The property
	 * @return The property value
	 */
	public static Double getDoubleValue(final ObjectValueContainer valueContainer, final PropertyDescriptor descriptor) {
		final Object value = getObjectValue(valueContainer, descriptor);
		// The type check is exact, so a stored Integer or Float yields null here rather than a
		// widened Double.
		if (value instanceof Double) {
			return (Double) value;
		}
		return null;
	}

	/**
	 * @param valueContainer
	 *           The valuecontainer
	 * @param descriptor
	 *           The property
	 * @return The property value
	 */
	public static String getStringValue(final ObjectValueContainer valueContainer, final PropertyDescriptor descriptor) {
		final Object value = getObjectValue(valueContainer, descriptor);
		if (value instanceof String) {
			return (String) value;
		}
		return null;
	}

	/**
	 * @param valueContainer
	 *           The valuecontainer
	 * @param descriptor
	 *           The property
	 * @return The property value
	 */
	public static Long getLongValue(final ObjectValueContainer valueContainer, final PropertyDescriptor descriptor) {
		final Object value = getObjectValue(valueContainer, descriptor);
		// A stored Integer is not widened and yields null.
		if (value instanceof Long) {
			return (Long) value;
		}
		return null;
	}

	/**
	 * @param valueContainer
	 *           The valuecontainer
	 * @param descriptor
	 *           The property
	 * @return The property value
	 */
	public static Integer getIntegerValue(final ObjectValueContainer valueContainer, final PropertyDescriptor descriptor) {
		final Object value = getObjectValue(valueContainer, descriptor);
		if (value instanceof Integer) {
			return (Integer) value;
		}
		return null;
	}

	protected static Object getObjectValue(final ObjectValueContainer valueContainer, final PropertyDescriptor descriptor) {
		// A null descriptor or a missing holder gives null. The container itself must not be null.
		if (descriptor != null) {
			String languageIso = null;
			// A language is passed only for localized properties. Non-localized ones are looked up
			// with a null language.
			if (descriptor.isLocalized()) {
				languageIso = UISessionUtils.getCurrentSession().getGlobalDataLanguageIso();
			}
			final ObjectValueContainer.ObjectValueHolder valueHolder = valueContainer.getValue(descriptor, languageIso);
			if (valueHolder != null) {
				return valueHolder.getCurrentValue();
			}
		}
		return null;
	}
}
