package de.hybris.platform.util;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;
import java.util.TreeMap;


/**
 * Writes a text of records, one a line, their fields parted by the field separator; a field that holds the separator,
 * the quote or a line break is quoted (a quote within doubled), as {@link CSVReader} reads it back.
 */
public class CSVWriter
{
	private final Writer writer;
	private char fieldSeparator = CSVConstants.DEFAULT_FIELD_SEPARATOR;
	private char textSeparator = CSVConstants.DEFAULT_QUOTE_CHARACTER;

	public CSVWriter(final Writer writer)
	{
		this.writer = writer;
	}

	public void setFieldSeparator(final char fieldSeparator)
	{
		this.fieldSeparator = fieldSeparator;
	}

	/**
	 * Writes a record: its fields by position from 0, a missing position an empty field.
	 */
	public void write(final Map<Integer, String> line) throws IOException
	{
		final TreeMap<Integer, String> fields = new TreeMap<>(line);
		final int last = fields.isEmpty() ? -1 : fields.lastKey().intValue();
		final StringBuilder text = new StringBuilder();
		for (int i = 0; i <= last; i++)
		{
			if (i > 0)
			{
				text.append(fieldSeparator);
			}
			text.append(quote(fields.get(Integer.valueOf(i))));
		}
		writeSrcLine(text.toString());
	}

	/**
	 * Writes the text as it is (lines of ImpEx headers or script code, say).
	 */
	public void write(final String text) throws IOException
	{
		writer.write(text);
	}

	/**
	 * Writes the line as it is, with a line break.
	 */
	public void writeSrcLine(final String line) throws IOException
	{
		writer.write(line);
		writer.write('\n');
	}

	public void close() throws IOException
	{
		writer.close();
	}

	/**
	 * Closes the writer, ignoring a failure.
	 */
	public void closeQuietly()
	{
		try
		{
			close();
		}
		catch (final IOException e)
		{
			// closed as far as it goes
		}
	}

	private String quote(final String value)
	{
		if (value == null)
		{
			return "";
		}
		if (value.indexOf(fieldSeparator) < 0 && value.indexOf(textSeparator) < 0 && value.indexOf('\n') < 0
				&& value.indexOf('\r') < 0 && value.trim().equals(value))
		{
			return value;
		}
		final String doubled = value.replace(String.valueOf(textSeparator), String.valueOf(textSeparator) + textSeparator);
		return textSeparator + doubled + textSeparator;
	}
}
