package de.hybris.platform.enumeration;

import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;

import java.util.List;
import java.util.Locale;


/**
 * The values of the enumeration types of the type system and their names.
 */
public interface EnumerationService
{
	/**
	 * @return the value of the code (case-insensitive) of the enumeration type, an instance of the type's enum class
	 * @throws UnknownIdentifierException
	 *            if the type has no such value
	 */
	<T extends HybrisEnumValue> T getEnumerationValue(String typeCode, String code);

	/**
	 * @return the value of the code (case-insensitive) of the enum class's enumeration type
	 * @throws UnknownIdentifierException
	 *            if the type has no such value
	 */
	<T extends HybrisEnumValue> T getEnumerationValue(Class<T> enumClass, String code);

	/**
	 * @return the values of the enumeration type, in their order, instances of the type's enum class
	 */
	<T extends HybrisEnumValue> List<T> getEnumerationValues(String typeCode);

	/**
	 * @return the values of the enum class's enumeration type, in their order
	 */
	<T extends HybrisEnumValue> List<T> getEnumerationValues(Class<T> enumClass);

	/**
	 * @return the name of the value in the session's language
	 */
	String getEnumerationName(HybrisEnumValue value);

	/**
	 * @return the name of the value in the language of the locale
	 */
	String getEnumerationName(HybrisEnumValue value, Locale locale);
}
