package de.hybris.platform.impex.jalo.exp;

import de.hybris.platform.impex.jalo.header.HeaderDescriptor;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


/**
 * Helpers of the ImpEx export.
 */
public final class ExportUtils
{
	private static final Pattern HEADER = Pattern.compile("^\\s*(?:INSERT_UPDATE|INSERT|UPDATE|REMOVE)\\s+([A-Za-z0-9_]+)",
			Pattern.CASE_INSENSITIVE);

	private ExportUtils()
	{
		// static helpers only
	}

	/**
	 * @return the export script of the items: the lines of the header library, less the headers (with the value lines
	 *         below them) of the types that none of the items is of
	 * @throws IOException
	 *            if the library's data cannot be read
	 */
	public static StringBuffer mergeHeaderAndItemList(final HeaderLibrary library, final Collection<Item> items)
			throws IOException
	{
		final StringBuffer script = new StringBuffer();
		final BufferedReader reader;
		try
		{
			reader = new BufferedReader(new InputStreamReader(library.getDataFromStreamSure(), StandardCharsets.UTF_8));
		}
		catch (final JaloBusinessException e)
		{
			throw new IOException("cannot read header library " + library.getCode(), e);
		}
		try (reader)
		{
			boolean keep = true;
			for (String line = reader.readLine(); line != null; line = reader.readLine())
			{
				final Matcher header = HEADER.matcher(line);
				if (header.find() && HeaderDescriptor.isHeader(line.split(";", 2)[0]))
				{
					keep = hasItemOf(header.group(1), items);
				}
				if (keep)
				{
					script.append(line).append('\n');
				}
			}
		}
		return script;
	}

	private static boolean hasItemOf(final String typeCode, final Collection<Item> items)
	{
		final ComposedType type;
		try
		{
			type = TypeManager.getInstance().getComposedType(typeCode);
		}
		catch (final JaloItemNotFoundException e)
		{
			return false;
		}
		if (items == null)
		{
			return true;
		}
		for (final Item item : items)
		{
			if (type.isAssignableFrom(item.getComposedType()))
			{
				return true;
			}
		}
		return false;
	}
}
