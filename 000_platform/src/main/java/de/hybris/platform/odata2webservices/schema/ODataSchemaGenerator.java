package de.hybris.platform.odata2webservices.schema;

/**
 * Gives the types of the OData schema of integration objects: which Java types are the schema's primitive types.
 */
public interface ODataSchemaGenerator
{
	/**
	 * @return the name of the schema's primitive type that holds values of the Java type (e.g. <code>Edm.Int64</code>
	 *         for a long), or null if the type's values are complex (objects of properties of their own)
	 */
	String getPrimitiveTypeName(Class<?> type);
}
