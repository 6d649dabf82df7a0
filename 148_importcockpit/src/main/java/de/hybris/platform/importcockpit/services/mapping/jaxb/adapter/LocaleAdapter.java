package de.hybris.platform.importcockpit.services.mapping.jaxb.adapter;

import java.util.Locale;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.apache.commons.lang.LocaleUtils;


/**
 * Writes a locale in the XML of a mapping as its text (<code>en_US</code>) and reads it back.
 */
public class LocaleAdapter extends XmlAdapter<String, Locale>
{
	@Override
	public Locale unmarshal(final String value)
	{
		return value == null ? null : LocaleUtils.toLocale(value);
	}

	@Override
	public String marshal(final Locale locale)
	{
		return locale == null ? null : locale.toString();
	}
}
