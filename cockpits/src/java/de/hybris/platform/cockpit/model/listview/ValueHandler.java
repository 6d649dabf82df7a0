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
}
