package de.hybris.platform.impex.jalo;

import de.hybris.platform.util.CSVWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;


/**
 * The document IDs that a script declares (in its <code>&amp;qualifier</code> columns), by qualifier: an ID may be
 * declared once; each one is written as a line of qualifier and ID.
 */
public class DocumentIDRegistry
{
	private final CSVWriter writer;
	private final Map<String, Set<String>> ids = new HashMap<>();

	public DocumentIDRegistry(final CSVWriter writer)
	{
		this.writer = writer;
	}

	/**
	 * Declares the ID of the qualifier.
	 *
	 * @throws ImpExException
	 *            if it was declared before
	 */
	public void registerID(final String qualifier, final String id) throws ImpExException
	{
		if (!ids.computeIfAbsent(qualifier, each -> new HashSet<>()).add(id))
		{
			throw new ImpExException("document ID " + id + " of " + qualifier + " is declared twice");
		}
		final Map<Integer, String> line = new HashMap<>();
		line.put(Integer.valueOf(0), qualifier);
		line.put(Integer.valueOf(1), id);
		try
		{
			writer.write(line);
		}
		catch (final IOException e)
		{
			throw new ImpExException("cannot write document ID " + id + ": " + e.getMessage());
		}
	}
}
