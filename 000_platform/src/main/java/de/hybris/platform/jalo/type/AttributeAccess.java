package de.hybris.platform.jalo.type;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.security.JaloSecurityException;

/**
 * Reads and writes one attribute of an item in place of the attribute's storage.
 */
public interface AttributeAccess
{
	Object getValue(SessionContext ctx, Item item) throws JaloTypeException, JaloInvalidParameterException,
			JaloSecurityException;

	void setValue(SessionContext ctx, Item item, Object value) throws JaloTypeException, JaloInvalidParameterException,
			JaloSecurityException, JaloBusinessException;
}
