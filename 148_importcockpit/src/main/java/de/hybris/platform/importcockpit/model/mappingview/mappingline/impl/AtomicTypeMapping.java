package de.hybris.platform.importcockpit.model.mappingview.mappingline.impl;

import de.hybris.platform.importcockpit.model.mappingview.MappingModel;
import de.hybris.platform.importcockpit.model.mappingview.SourceColumnModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;

import java.util.Locale;

import org.apache.commons.lang.StringUtils;


/**
 * A line whose target is an attribute of an atomic type (a text, a number, a date, a flag), in the language of its locale
 * if it is localized.
 */
public class AtomicTypeMapping implements MappingLineModel
{
	private final String propDescriptorQualifier;
	private final Locale locale;
	private MappingModel mapping;
	private SourceColumnModel source;
	private String value;
	private boolean unique;

	/**
	 * @param propDescriptorQualifier
	 *           the target attribute's qualifier with its type's code (<code>Product.name</code>)
	 * @param locale
	 *           the language of a localized attribute, else null
	 */
	public AtomicTypeMapping(final String propDescriptorQualifier, final Locale locale)
	{
		this.propDescriptorQualifier = propDescriptorQualifier;
		this.locale = locale;
	}

	@Override
	public MappingModel getMapping()
	{
		return mapping;
	}

	@Override
	public void setMapping(final MappingModel mapping)
	{
		this.mapping = mapping;
	}

	@Override
	public String getPropDescriptorQualifier()
	{
		return propDescriptorQualifier;
	}

	@Override
	public String getAttributeCode()
	{
		return propDescriptorQualifier == null ? null : StringUtils.substringAfterLast(propDescriptorQualifier, ".");
	}

	@Override
	public String getDisplayName()
	{
		final String code = getAttributeCode();
		return code == null || locale == null ? code : code + " [" + locale + "]";
	}

	@Override
	public SourceColumnModel getSource()
	{
		return source;
	}

	@Override
	public void setSource(final SourceColumnModel source)
	{
		this.source = source;
	}

	@Override
	public boolean hasSource()
	{
		return source != null;
	}

	@Override
	public String getValue()
	{
		return value;
	}

	@Override
	public void setValue(final String value)
	{
		this.value = value;
	}

	@Override
	public boolean isUnique()
	{
		return unique;
	}

	@Override
	public void setUnique(final boolean unique)
	{
		this.unique = unique;
	}

	@Override
	public Locale getLocale()
	{
		return locale;
	}

	@Override
	public boolean isValid()
	{
		return propDescriptorQualifier != null && (hasSource() || value != null);
	}

	@Override
	public MappingLineModel deepCopy()
	{
		final AtomicTypeMapping copy = new AtomicTypeMapping(propDescriptorQualifier, locale);
		copy.setSource(source);
		copy.setValue(value);
		copy.setUnique(unique);
		return copy;
	}
}
