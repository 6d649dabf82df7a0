package de.hybris.platform.solrfacetsearch.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type IndexMode.
 */
public class IndexMode implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "IndexMode";

	private static final ConcurrentMap<String, IndexMode> CACHE = new ConcurrentHashMap<>();

	public static final IndexMode DIRECT = valueOf("DIRECT");
	public static final IndexMode TWO_PHASE = valueOf("TWO_PHASE");

	private final String code;

	private IndexMode(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static IndexMode valueOf(final String code)
	{
		return CACHE.computeIfAbsent(code, IndexMode::new);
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
