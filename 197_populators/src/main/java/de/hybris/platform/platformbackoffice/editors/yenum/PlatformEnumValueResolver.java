package de.hybris.platform.platformbackoffice.editors.yenum;

import de.hybris.platform.enumeration.EnumerationService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * Resolves the values of an enumeration that an enum editor offers: the constants of a Java enum of the class name,
 * else the values of the platform's enumeration type of the code.
 */
public class PlatformEnumValueResolver
{
	private EnumerationService enumerationService;

	/**
	 * @param valueType
	 *           the name of a Java enum class or the code of an enumeration type
	 * @param excluded
	 *           the values to leave out, null for none
	 * @return the values in their order
	 */
	public List<Object> getAllValues(final String valueType, final Collection<?> excluded)
	{
		final List<Object> values = new ArrayList<>();
		final Class<?> type = javaEnum(valueType);
		if (type != null)
		{
			values.addAll(Arrays.asList(type.getEnumConstants()));
		}
		else
		{
			values.addAll(enumerationService.getEnumerationValues(valueType));
		}
		if (excluded != null)
		{
			values.removeAll(excluded);
		}
		return values;
	}

	private static Class<?> javaEnum(final String valueType)
	{
		try
		{
			final Class<?> type = Class.forName(valueType, true, PlatformEnumValueResolver.class.getClassLoader());
			return type.isEnum() ? type : null;
		}
		catch (final ClassNotFoundException e)
		{
			return null;
		}
	}

	@Required
	public void setEnumerationService(final EnumerationService enumerationService)
	{
		this.enumerationService = enumerationService;
	}
}
