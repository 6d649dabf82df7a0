package de.hybris.platform.converters;

import de.hybris.platform.servicelayer.dto.converter.Converter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;


/**
 * Helpers to run a converter on several sources.
 */
public final class Converters
{
	private Converters()
	{
		// static access only
	}

	/**
	 * Converts each source in the order of the collection.
	 *
	 * @return a new list of the targets, one per source (empty for a null or empty collection)
	 */
	public static <SOURCE, TARGET> List<TARGET> convertAll(final Collection<? extends SOURCE> sources,
			final Converter<SOURCE, TARGET> converter)
	{
		final List<TARGET> result = new ArrayList<>(sources == null ? 0 : sources.size());
		if (sources != null)
		{
			for (final SOURCE source : sources)
			{
				result.add(converter.convert(source));
			}
		}
		return result;
	}
}
