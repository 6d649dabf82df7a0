package de.hybris.platform.ldap;

import de.hybris.platform.ldap.constants.LDAPConstants;
import de.hybris.platform.ldap.jalo.configuration.valueobject.ConfigValueObject;
import de.hybris.platform.util.Config;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

/**
 * Converts the entries of an LDIF text into an ImpEx script, as the configuration maps them: for each mapping its
 * header, then a line for each entry of its object class (in the order of the text), each field the first value of
 * the column's attribute or the column's fixed value.
 */
public class LDIF2ImpExConverter
{
	private final BufferedReader ldif;
	private final ConfigValueObject config;

	/**
	 * Reads the LDIF file of the name.
	 *
	 * @throws IllegalArgumentException
	 *            unless the setting {@value LDAPConstants#ALLOW_FILE_CONVERTER} allows reading files
	 * @throws FileNotFoundException
	 *            if there is no such file
	 */
	public LDIF2ImpExConverter(final String fileName, final ConfigValueObject config) throws FileNotFoundException
	{
		if (!Config.getBoolean(LDAPConstants.ALLOW_FILE_CONVERTER, false))
		{
			throw new IllegalArgumentException("Reading converter from untrusted location is forbidden: " + fileName
					+ " (see " + LDAPConstants.ALLOW_FILE_CONVERTER + ")");
		}
		this.ldif = new BufferedReader(new FileReader(fileName));
		this.config = config;
	}

	public LDIF2ImpExConverter(final Reader ldif, final ConfigValueObject config)
	{
		this.ldif = new BufferedReader(ldif);
		this.config = config;
	}

	/**
	 * @return the ImpEx script of the entries
	 */
	public String convert() throws IOException
	{
		final List<Attributes> entries = new ArrayList<>();
		try
		{
			final LDIFReader reader = new LDIFReader(ldif);
			Attributes entry;
			while ((entry = reader.getNext()) != null)
			{
				entries.add(entry);
			}
		}
		finally
		{
			ldif.close();
		}
		final StringBuilder impex = new StringBuilder();
		for (final ConfigValueObject.Mapping mapping : config.getMappings())
		{
			impex.append(mapping.getHeader()).append('\n');
			for (final Attributes each : entries)
			{
				if (hasObjectClass(each, mapping.getObjectClass()))
				{
					for (int column = 0; column < mapping.getColumnCount(); column++)
					{
						final String attribute = mapping.getAttribute(column);
						impex.append(';').append(quote(attribute == null ? mapping.getValue(column) : firstValue(each, attribute)));
					}
					impex.append('\n');
				}
			}
		}
		return impex.toString();
	}

	private static boolean hasObjectClass(final Attributes entry, final String objectClass) throws IOException
	{
		final Attribute classes = entry.get("objectClass");
		if (classes == null)
		{
			return false;
		}
		try
		{
			final NamingEnumeration<?> each = classes.getAll();
			while (each.hasMore())
			{
				if (objectClass.equalsIgnoreCase(String.valueOf(each.next())))
				{
					return true;
				}
			}
			return false;
		}
		catch (final NamingException e)
		{
			throw new IOException(e);
		}
	}

	private static String firstValue(final Attributes entry, final String attribute) throws IOException
	{
		final Attribute values = entry.get(attribute);
		try
		{
			return values == null || values.size() == 0 || !(values.get() instanceof String) ? "" : (String) values.get();
		}
		catch (final NamingException e)
		{
			throw new IOException(e);
		}
	}

	/**
	 * @return the value as an ImpEx field: in quotes, its quotes doubled
	 */
	private static String quote(final String value)
	{
		return value.isEmpty() ? "" : "\"" + value.replace("\"", "\"\"") + "\"";
	}

}
