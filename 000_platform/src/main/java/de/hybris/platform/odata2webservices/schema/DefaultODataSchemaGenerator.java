/*
 * Maps Java types to OData primitive type names: a static table filled once at class load covers
 * exact classes, and the lookup checks enums and dates by assignability before falling back to
 * that table.
 */
package de.hybris.platform.odata2webservices.schema;

import de.hybris.platform.core.HybrisEnumValue;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;


/**
 * The OData (version 2) schema's primitive types of the Java types: numbers, flags, characters and text, dates;
 * enumeration values, classes and locales travel as their codes (text).
 */
public class DefaultODataSchemaGenerator implements ODataSchemaGenerator
{
	private static final String STRING = "Edm.String";
	private static final Map<Class<?>, String> PRIMITIVES = new HashMap<>();

	static
	{
		for (final Class<?> type : new Class<?>[]
		{ String.class, Character.class, char.class, Class.class, Locale.class })
		{
			PRIMITIVES.put(type, STRING);
		}
		// Wrapper and primitive classes are separate keys, since int.class is not Integer.class;
		// without both, a field declared int would get null.
		PRIMITIVES.put(Boolean.class, "Edm.Boolean");
		PRIMITIVES.put(boolean.class, "Edm.Boolean");
		PRIMITIVES.put(Byte.class, "Edm.Byte");
		PRIMITIVES.put(byte.class, "Edm.Byte");
		PRIMITIVES.put(Short.class, "Edm.Int16");
		PRIMITIVES.put(short.class, "Edm.Int16");
		PRIMITIVES.put(Integer.class, "Edm.Int32");
		PRIMITIVES.put(int.class, "Edm.Int32");
		PRIMITIVES.put(Long.class, "Edm.Int64");
		PRIMITIVES.put(long.class, "Edm.Int64");
		PRIMITIVES.put(Float.class, "Edm.Single");
		PRIMITIVES.put(float.class, "Edm.Single");
		PRIMITIVES.put(Double.class, "Edm.Double");
		PRIMITIVES.put(double.class, "Edm.Double");
		PRIMITIVES.put(BigDecimal.class, "Edm.Decimal");
		PRIMITIVES.put(BigInteger.class, "Edm.Decimal");
	}

	@Override
	public String getPrimitiveTypeName(final Class<?> type)
	{
		if (type.isEnum() || HybrisEnumValue.class.isAssignableFrom(type))
		{
			return STRING;
		}
		// Checked by assignability, so subclasses such as java.sql.Timestamp also map to
		// Edm.DateTime, which the exact table lookup below would miss.
		if (Date.class.isAssignableFrom(type))
		{
			return "Edm.DateTime";
		}
		// Exact-class lookup: a type not in the table, such as a subclass of BigDecimal, yields
		// null.
		return PRIMITIVES.get(type);
	}
}
