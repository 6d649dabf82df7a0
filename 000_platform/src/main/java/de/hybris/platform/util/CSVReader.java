package de.hybris.platform.util;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.LinkedHashMap;
import java.util.Map;


/**
 * Reads a text of records, one a line, their fields parted by a field separator. A field that starts with the text
 * separator (the quote) runs to the next lone quote, separators and line breaks within included, a doubled quote
 * standing for one; the blanks around an unquoted field are dropped. Empty lines, and lines that start with a
 * comment prefix, are skipped.
 */
public class CSVReader implements Closeable
{
	private final BufferedReader reader;
	private char[] fieldSeparators =
	{ ';' };
	private char textSeparator = '"';
	private String[] commentPrefixes = new String[0];
	private Map<Integer, String> line;
	private int lineNumber;
	private int currentLineNumber;
	private int linesToSkip;

	public CSVReader(final InputStream input, final String encoding) throws UnsupportedEncodingException
	{
		this(new InputStreamReader(input, encoding == null ? "UTF-8" : encoding));
	}

	public CSVReader(final Reader reader)
	{
		this.reader = reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader);
	}

	/**
	 * Reads the records of the text.
	 */
	public CSVReader(final String text)
	{
		this(new StringReader(text));
	}

	public void setFieldSeparator(final char[] fieldSeparators)
	{
		this.fieldSeparators = fieldSeparators.clone();
	}

	public void setTextSeparator(final char textSeparator)
	{
		this.textSeparator = textSeparator;
	}

	/**
	 * Sets the prefixes of the lines to skip.
	 */
	public void setCommentOut(final String[] commentPrefixes)
	{
		this.commentPrefixes = commentPrefixes.clone();
	}

	/**
	 * Sets the prefixes of the lines to skip, one character each.
	 */
	public void setCommentOut(final char[] commentCharacters)
	{
		final String[] prefixes = new String[commentCharacters.length];
		for (int i = 0; i < commentCharacters.length; i++)
		{
			prefixes[i] = String.valueOf(commentCharacters[i]);
		}
		setCommentOut(prefixes);
	}

	/**
	 * Sets the number of lines at the start of the text that are skipped unread (a header, say).
	 */
	public void setLinesToSkip(final int linesToSkip)
	{
		this.linesToSkip = linesToSkip;
	}

	/**
	 * Reads the next record.
	 *
	 * @return false at the end of the text
	 */
	public boolean readNextLine()
	{
		try
		{
			String text = nextLine();
			while (text != null && (text.trim().isEmpty() || isComment(text)))
			{
				text = nextLine();
			}
			if (text == null)
			{
				line = null;
				return false;
			}
			currentLineNumber = lineNumber;
			line = split(text);
			return true;
		}
		catch (final IOException e)
		{
			throw new IllegalStateException("cannot read line " + (lineNumber + 1) + ": " + e.getMessage(), e);
		}
	}

	/**
	 * @return the fields of the record read last, by position from 0
	 */
	public Map<Integer, String> getLine()
	{
		return line;
	}

	/**
	 * @return the number (from 1) of the line that the record read last starts on
	 */
	public int getCurrentLineNumber()
	{
		return currentLineNumber;
	}

	@Override
	public void close()
	{
		try
		{
			reader.close();
		}
		catch (final IOException e)
		{
			throw new IllegalStateException("cannot close the text: " + e.getMessage(), e);
		}
	}

	private String nextLine() throws IOException
	{
		while (lineNumber < linesToSkip && reader.readLine() != null)
		{
			lineNumber++;
		}
		final String text = reader.readLine();
		if (text != null)
		{
			lineNumber++;
		}
		return text;
	}

	private boolean isComment(final String text)
	{
		for (final String prefix : commentPrefixes)
		{
			if (text.startsWith(prefix))
			{
				return true;
			}
		}
		return false;
	}

	private boolean isFieldSeparator(final char c)
	{
		for (final char separator : fieldSeparators)
		{
			if (separator == c)
			{
				return true;
			}
		}
		return false;
	}

	private Map<Integer, String> split(final String first) throws IOException
	{
		final Map<Integer, String> fields = new LinkedHashMap<>();
		String text = first;
		int i = 0;
		while (true)
		{
			while (i < text.length() && (text.charAt(i) == ' ' || text.charAt(i) == '\t'))
			{
				i++;
			}
			final StringBuilder field = new StringBuilder();
			if (i < text.length() && text.charAt(i) == textSeparator)
			{
				i++;
				while (true)
				{
					if (i == text.length())
					{
						final String next = nextLine();
						if (next == null)
						{
							throw new IllegalStateException("quoted value from line " + currentLineNumber + " isn't closed");
						}
						field.append('\n');
						text = next;
						i = 0;
					}
					else if (text.charAt(i) == textSeparator)
					{
						if (i + 1 < text.length() && text.charAt(i + 1) == textSeparator)
						{
							field.append(textSeparator);
							i += 2;
						}
						else
						{
							i++;
							break;
						}
					}
					else
					{
						field.append(text.charAt(i++));
					}
				}
				while (i < text.length() && !isFieldSeparator(text.charAt(i)))
				{
					i++;
				}
			}
			else
			{
				while (i < text.length() && !isFieldSeparator(text.charAt(i)))
				{
					field.append(text.charAt(i++));
				}
				trimEnd(field);
			}
			fields.put(Integer.valueOf(fields.size()), field.toString());
			if (i >= text.length())
			{
				return fields;
			}
			i++;
		}
	}

	private static void trimEnd(final StringBuilder field)
	{
		while (field.length() > 0 && Character.isWhitespace(field.charAt(field.length() - 1)))
		{
			field.setLength(field.length() - 1);
		}
	}
}
