/*
 * Contract for converting placeholder values between raw objects and their string form according
 * to a value type, and for reading and writing an item attribute in a chosen language, given
 * either as a Language or as an ISO code.
 */
package de.hybris.platform.print.util;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.security.JaloSecurityException;

import java.text.ParseException;

public interface ValueUtils
{
	public String transformToString(Object rawValue, EnumerationValue valueType) throws ParseException;

	public Object transformToRawValue(String value, EnumerationValue valueType) throws ParseException;

	public Object getAttribute(Item item, String qualifier, Language lang) throws JaloSecurityException;

	public Object getAttribute(Item item, String qualifier, String langIso) throws JaloSecurityException;

	public void setAttribute(Item item, String qualifier, Object value, Language lang) throws JaloBusinessException;

	public void setAttribute(Item item, String qualifier, Object value, String langIso) throws JaloBusinessException;


}
