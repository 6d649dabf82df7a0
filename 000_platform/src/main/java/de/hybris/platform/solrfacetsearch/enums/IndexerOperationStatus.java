/*
 * Values of the IndexerOperationStatus enumeration as interned instances: valueOf keeps one object
 * per code in a concurrent cache, and the four constants are created through it. Because of the
 * cache, values can be compared with ==.
 */
package de.hybris.platform.solrfacetsearch.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type IndexerOperationStatus.
 */
public class IndexerOperationStatus implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "IndexerOperationStatus";

	/**
	 * Declared before the constants because static initializers run in textual order; otherwise
	 * valueOf would meet a null cache.
	 */
	private static final ConcurrentMap<String, IndexerOperationStatus> CACHE = new ConcurrentHashMap<>();

	public static final IndexerOperationStatus RUNNING = valueOf("RUNNING");
	public static final IndexerOperationStatus ABORTED = valueOf("ABORTED");
	public static final IndexerOperationStatus SUCCESS = valueOf("SUCCESS");
	public static final IndexerOperationStatus FAILED = valueOf("FAILED");

	private final String code;

	private IndexerOperationStatus(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static IndexerOperationStatus valueOf(final String code)
	{
		// computeIfAbsent creates at most one instance per code, even under concurrent calls; an
		// unknown code such as "PAUSED" adds a new value for good, and a null code throws
		// NullPointerException.
		return CACHE.computeIfAbsent(code, IndexerOperationStatus::new);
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
