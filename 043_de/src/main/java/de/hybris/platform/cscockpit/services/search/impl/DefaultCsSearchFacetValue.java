package de.hybris.platform.cscockpit.services.search.impl;

import de.hybris.platform.cscockpit.services.search.CsSearchFacet;
import de.hybris.platform.cscockpit.services.search.CsSearchFacetValue;

/**
 * A value of a search facet. Two values are equal when their facets have the same code and they have the same code, so
 * a value found again in a later search matches the one the command has chosen.
 */
public class DefaultCsSearchFacetValue implements CsSearchFacetValue
{
	private final CsSearchFacet facet;
	private final String code;
	private String label;
	private long resultCount;

	public DefaultCsSearchFacetValue(final CsSearchFacet facet, final String code)
	{
		this.facet = facet;
		this.code = code;
	}

	@Override
	public CsSearchFacet getFacet()
	{
		return facet;
	}

	@Override
	public String getCode()
	{
		return code;
	}

	@Override
	public String getLabel()
	{
		return label;
	}

	public void setLabel(final String label)
	{
		this.label = label;
	}

	@Override
	public long getResultCount()
	{
		return resultCount;
	}

	public void setResultCount(final long resultCount)
	{
		this.resultCount = resultCount;
	}

	@Override
	public boolean equals(final Object other)
	{
		if (this == other)
		{
			return true;
		}
		if (!(other instanceof CsSearchFacetValue))
		{
			return false;
		}
		final CsSearchFacetValue value = (CsSearchFacetValue) other;
		return code.equals(value.getCode()) && facet.getCode().equals(value.getFacet().getCode());
	}

	@Override
	public int hashCode()
	{
		return 31 * facet.getCode().hashCode() + code.hashCode();
	}

	/**
	 * Orders by label, then by code (the order in which a facet lists its values).
	 */
	@Override
	public int compareTo(final CsSearchFacetValue other)
	{
		int result = String.valueOf(label).compareTo(String.valueOf(other.getLabel()));
		if (result == 0)
		{
			result = code.compareTo(other.getCode());
		}
		return result;
	}
}
