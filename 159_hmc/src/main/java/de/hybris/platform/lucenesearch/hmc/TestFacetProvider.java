/*
 * Builds a "TypeName" facet over the type field by name prefix. The initial facet has one value
 * per letter a to z, e.g. code "a*" with query "+type:a*". getSubFacet adds 26 children under a
 * value by putting each letter in place of the star and appending a new one, so "a*" gets "aa*" to
 * "az*", e.g. "ab*" with query "+type:ab*".
 */
package de.hybris.platform.lucenesearch.hmc;

import de.hybris.platform.lucenesearch.jalo.Facet;
import de.hybris.platform.lucenesearch.jalo.Facet.FacetValue;

import java.util.ArrayList;
import java.util.List;

public class TestFacetProvider implements FacetProvider
{
	private static final String code = "TypeName";
	private static final String field = "type";

	@Override
	public String getFacetCode()
	{
		return code;
	}

	@Override
	public Facet getInitialFacet()
	{
		final Facet ret = new Facet(code);
		for (final Character ch : getAllChars())
		{
			ret.addValue(ch + "*", "+" + field + ":" + ch + "*");
		}
		return ret;
	}

	@Override
	public void getSubFacet(final FacetValue value)
	{
		final Facet facet = value.getFacet();
		for (final Character ch : getAllChars())
		{
			final String newCode = value.getCode().replace('*', ch) + "*";
			facet.addValue(value, newCode, "+" + field + ":" + newCode);
		}
	}

	private List<Character> getAllChars()
	{
		final List<Character> ret = new ArrayList<Character>();
		for (char start = 'a'; start <= 'z'; start++)
		{
			ret.add(Character.valueOf(start));
		}
		return ret;
	}
}
