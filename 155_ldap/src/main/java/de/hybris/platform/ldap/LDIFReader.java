package de.hybris.platform.ldap;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;

/**
 * Reads the entries of an LDIF file (RFC 2849, content records): each a block of <code>name: value</code> lines
 * (<code>name:: base64</code> for binary values, the DN's read as UTF-8 text) up to an empty line; lines starting with a
 * space continue the line before, <code>#</code> lines are comments.
 */
public class LDIFReader
{
	private final BufferedReader reader;

	public LDIFReader(final BufferedReader reader)
	{
		this.reader = reader;
	}

	/**
	 * @return the attributes of the next entry, its DN as the attribute <code>dn</code>, or null after the last one
	 * @throws IOException
	 *            if a line is no attribute
	 */
	public Attributes getNext() throws IOException
	{
		List<String> lines;
		while (!(lines = readBlock()).isEmpty())
		{
			final Attributes entry = toEntry(lines);
			if (entry.size() > 0)
			{
				return entry;
			}
		}
		return null;
	}

	/**
	 * @return the lines of the next block, continuations joined; empty at the end of the file
	 */
	private List<String> readBlock() throws IOException
	{
		final List<String> lines = new ArrayList<>();
		String line;
		while ((line = reader.readLine()) != null)
		{
			if (line.isEmpty())
			{
				if (lines.isEmpty())
				{
					continue;
				}
				break;
			}
			if (line.startsWith(" ") && !lines.isEmpty())
			{
				lines.set(lines.size() - 1, lines.get(lines.size() - 1) + line.substring(1));
			}
			else
			{
				lines.add(line);
			}
		}
		return lines;
	}

	private static Attributes toEntry(final List<String> lines) throws IOException
	{
		final Attributes entry = new BasicAttributes(true);
		for (final String each : lines)
		{
			if (each.startsWith("#") || each.toLowerCase().startsWith("version:"))
			{
				continue;
			}
			final int colon = each.indexOf(':');
			if (colon <= 0)
			{
				throw new IOException("not an LDIF attribute: " + each);
			}
			final String name = each.substring(0, colon);
			final Object value;
			if (each.startsWith("::", colon))
			{
				final byte[] bytes = Base64.getMimeDecoder().decode(each.substring(colon + 2).trim());
				value = "dn".equalsIgnoreCase(name) ? new String(bytes, StandardCharsets.UTF_8) : bytes;
			}
			else if (each.startsWith(":<", colon))
			{
				throw new IOException("values of URLs are not read: " + each);
			}
			else
			{
				value = each.substring(colon + 1).trim();
			}
			final Attribute attribute = entry.get(name);
			if (attribute == null)
			{
				entry.put(new BasicAttribute(name, value));
			}
			else
			{
				attribute.add(value);
			}
		}
		return entry;
	}
}
