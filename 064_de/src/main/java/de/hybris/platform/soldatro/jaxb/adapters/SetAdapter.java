/*
 * Converts a set of strings to one space-joined string and back, as used for the token scope.
 */
package de.hybris.platform.soldatro.jaxb.adapters;

import com.google.common.collect.Sets;

import java.util.Set;
import java.util.stream.Collectors;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * De/marshal set
 *
 */
public class SetAdapter extends XmlAdapter<String, Set<String>>
{


	@Override
	public String marshal(final Set<String> v)
	{
		if (v == null)
		{
			return null;
		}

		return v.stream().collect(Collectors.joining(" "));
	}

	@Override
	public Set<String> unmarshal(final String v)
	{
		if (v == null)
		{
			return null;
		}

		// Splitting on single spaces and collecting into a set drops duplicates, and "a  b" yields
		// {"a", "", "b"}.
		final String[] data = v.split(" ");
		return Sets.newHashSet(data);
	}
}
