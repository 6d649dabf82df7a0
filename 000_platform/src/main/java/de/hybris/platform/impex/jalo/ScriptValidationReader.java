package de.hybris.platform.impex.jalo;

import de.hybris.platform.impex.constants.GeneratedImpExConstants;
import de.hybris.platform.impex.jalo.header.HeaderDescriptor;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.util.CSVReader;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;


/**
 * Checks a script without running it: each header must name a type, its attributes, modifiers and translators rightly
 * (<code>&amp;qualifier</code> columns declare document IDs, which the registry takes); value lines must follow a
 * header, and only an import script holds them (not an export script, a header library or an export-only one); in
 * strict import mode a value line has no field beyond its header's columns.
 */
public class ScriptValidationReader
{
	private static final String DOCUMENT_ID = "&";

	private final CSVReader reader;
	private final EnumerationValue mode;
	private final DocumentIDRegistry registry;

	public ScriptValidationReader(final CSVReader reader, final EnumerationValue mode, final DocumentIDRegistry registry)
	{
		this.reader = reader;
		this.mode = mode;
		this.registry = registry;
	}

	/**
	 * Reads the whole script.
	 *
	 * @throws ImpExException
	 *            at the first line that breaks a rule, naming it
	 */
	public void validateScript() throws ImpExException
	{
		Map<Integer, String> header = null;
		Map<Integer, String> documentIDs = null;
		try
		{
			while (reader.readNextLine())
			{
				final Map<Integer, String> line = reader.getLine();
				final String first = line.get(Integer.valueOf(0)) == null ? "" : line.get(Integer.valueOf(0)).trim();
				if (first.startsWith("#"))
				{
					continue;
				}
				if (HeaderDescriptor.isHeader(first))
				{
					header = new LinkedHashMap<>();
					documentIDs = new HashMap<>();
					for (final Map.Entry<Integer, String> field : line.entrySet())
					{
						if (field.getValue().trim().startsWith(DOCUMENT_ID))
						{
							documentIDs.put(field.getKey(), field.getValue().trim().substring(DOCUMENT_ID.length()));
						}
						else
						{
							header.put(field.getKey(), field.getValue());
						}
					}
					new HeaderDescriptor(header, reader.getCurrentLineNumber());
				}
				else if (!isEmpty(line))
				{
					validateValueLine(line, header, documentIDs);
				}
			}
		}
		finally
		{
			reader.close();
		}
	}

	private void validateValueLine(final Map<Integer, String> line, final Map<Integer, String> header,
			final Map<Integer, String> documentIDs) throws ImpExException
	{
		final int lineNumber = reader.getCurrentLineNumber();
		if (!isImport())
		{
			throw new ImpExException("line " + lineNumber + ": a script of mode " + mode.getCode() + " holds no values");
		}
		if (header == null)
		{
			throw new ImpExException("line " + lineNumber + ": values before any header");
		}
		for (final Map.Entry<Integer, String> field : line.entrySet())
		{
			final Integer position = field.getKey();
			final String value = field.getValue().trim();
			if (documentIDs.containsKey(position) && !value.isEmpty())
			{
				registry.registerID(documentIDs.get(position), value);
			}
			else if (isStrict() && position.intValue() > 0 && !value.isEmpty() && !header.containsKey(position)
					&& !documentIDs.containsKey(position))
			{
				throw new ImpExException("line " + lineNumber + ": field " + position + " has no column in its header");
			}
		}
	}

	private static boolean isEmpty(final Map<Integer, String> line)
	{
		for (final String field : line.values())
		{
			if (!field.trim().isEmpty())
			{
				return false;
			}
		}
		return true;
	}

	private boolean isImport()
	{
		return mode == null || GeneratedImpExConstants.Enumerations.ImpExValidationModeEnum.IMPORT_STRICT.equalsIgnoreCase(mode.getCode())
				|| GeneratedImpExConstants.Enumerations.ImpExValidationModeEnum.IMPORT_RELAXED.equalsIgnoreCase(mode.getCode());
	}

	private boolean isStrict()
	{
		return mode == null || GeneratedImpExConstants.Enumerations.ImpExValidationModeEnum.IMPORT_STRICT.equalsIgnoreCase(mode.getCode());
	}
}
