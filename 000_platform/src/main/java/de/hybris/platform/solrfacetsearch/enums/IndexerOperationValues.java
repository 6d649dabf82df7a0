/*
 * Values of the IndexerOperationValues enumeration: valueOf keeps one instance per code in a
 * concurrent cache, and the four constants are created through it at class initialization.
 */
package de.hybris.platform.solrfacetsearch.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type IndexerOperationValues.
 */
public class IndexerOperationValues implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "IndexerOperationValues";

	private static final ConcurrentMap<String, IndexerOperationValues> CACHE = new ConcurrentHashMap<>();

	/**
	 * The codes are lower case and valueOf is case-sensitive, so valueOf("FULL") gives a new value
	 * that is not FULL.
	 */
	public static final IndexerOperationValues FULL = valueOf("full");
	public static final IndexerOperationValues UPDATE = valueOf("update");
	public static final IndexerOperationValues DELETE = valueOf("delete");
	public static final IndexerOperationValues PARTIAL_UPDATE = valueOf("partial_update");

	private final String code;

	private IndexerOperationValues(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static IndexerOperationValues valueOf(final String code)
	{
		// Each code maps to a single instance, so valueOf("update") == UPDATE holds; a null code
		// throws NullPointerException from the map.
		return CACHE.computeIfAbsent(code, IndexerOperationValues::new);
	}

	@Override
	public String getType()
	{
		return _TYPECODE;
	}

	@Override
	public String getCode()
	{
		return code;
	}

	@Override
	public String toString()
	{
		return code;
	}
}
