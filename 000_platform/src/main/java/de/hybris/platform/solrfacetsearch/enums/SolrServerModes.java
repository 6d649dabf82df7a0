/*
 * Values of the SolrServerModes enumeration: valueOf caches one instance per code in a concurrent
 * map, and the four constants are created through it.
 */
package de.hybris.platform.solrfacetsearch.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type SolrServerModes.
 */
public class SolrServerModes implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SolrServerModes";

	private static final ConcurrentMap<String, SolrServerModes> CACHE = new ConcurrentHashMap<>();

	/**
	 * Created through valueOf, so valueOf("embedded") returns this same instance and == comparison
	 * works.
	 */
	public static final SolrServerModes EMBEDDED = valueOf("embedded");
	public static final SolrServerModes STANDALONE = valueOf("standalone");
	public static final SolrServerModes CLOUD = valueOf("cloud");
	public static final SolrServerModes XML_EXPORT = valueOf("xml_export");

	private final String code;

	private SolrServerModes(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static SolrServerModes valueOf(final String code)
	{
		// An unknown code is added to the cache for good rather than rejected, and a null code
		// throws NullPointerException.
		return CACHE.computeIfAbsent(code, SolrServerModes::new);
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
