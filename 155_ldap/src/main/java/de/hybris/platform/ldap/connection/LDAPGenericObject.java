package de.hybris.platform.ldap.connection;

import de.hybris.platform.ldap.jalo.configuration.valueobject.ConfigValueObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

/**
 * An entry of the directory: its attributes (the DN as <code>dn</code>) and its LDIF text.
 */
public class LDAPGenericObject
{
	private final ConfigValueObject config;
	private final Map<String, List> attributes = new LinkedHashMap<>();

	/**
	 * @param config
	 *           the configuration whose ignored attributes the LDIF text leaves out, or null
	 */
	public LDAPGenericObject(final ConfigValueObject config, final Attributes entry) throws NamingException
	{
		this.config = config;
		final NamingEnumeration<? extends Attribute> all = entry.getAll();
		while (all.hasMore())
		{
			final Attribute attribute = all.next();
			final List<Object> values = new ArrayList<>();
			final NamingEnumeration<?> each = attribute.getAll();
			while (each.hasMore())
			{
				values.add(each.next());
			}
			attributes.put(attribute.getID(), values);
		}
	}

	/**
	 * @return the values of each attribute, by attribute name
	 */
	public Map<String, List> getAttributes()
	{
		return attributes;
	}

	/**
	 * @return the entry as LDIF: the DN first, binary values in base 64, without the ignored attributes
	 */
	public String getValue()
	{
		final StringBuilder ldif = new StringBuilder();
		for (final Map.Entry<String, List> attribute : attributes.entrySet())
		{
			if ("dn".equalsIgnoreCase(attribute.getKey()))
			{
				ldif.insert(0, "dn: " + attribute.getValue().get(0) + "\n");
			}
			else if (config == null || !config.getIgnoredAttributes().contains(attribute.getKey().toLowerCase(Locale.ROOT)))
			{
				for (final Object value : attribute.getValue())
				{
					if (value instanceof byte[])
					{
						ldif.append(attribute.getKey()).append(":: ").append(Base64.getEncoder().encodeToString((byte[]) value))
								.append('\n');
					}
					else
					{
						ldif.append(attribute.getKey()).append(": ").append(value).append('\n');
					}
				}
			}
		}
		return ldif.toString();
	}
}
