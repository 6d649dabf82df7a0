package de.hybris.platform.cockpit.model.listview;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;


/**
 * Reads the value that a column of a list view shows for an object.
 */
public interface ValueHandler
{
	/**
	 * The value shown in place of a value that the user may not read.
	 */
	Object NOT_READABLE_VALUE = new Object()
	{
		@Override
		public String toString()
		{
			return "[no read access]";
		}
	};

	/**
	 * @param languageIso
	 *           the language of a localized value, null for the session's
	 */
	Object getValue(TypedObject item, String languageIso) throws ValueHandlerException;

	/**
	 * @return the value in the session's language
	 */
	default Object getValue(final TypedObject item) throws ValueHandlerException
	{
		return getValue(item, null);
	}

	/**
	 * Writes the value in the session's language.
	 */
	default void setValue(final TypedObject item, final Object value) throws ValueHandlerException
	{
		setValue(item, value, null);
	}

	/**
	 * Writes the value (a localized one in the language, null for the session's); a handler that only reads refuses.
	 */
	default void setValue(final TypedObject item, final Object value, final String languageIso) throws ValueHandlerException
	{
		throw new ValueHandlerException("the values of " + this + " can't be written");
	}
}
