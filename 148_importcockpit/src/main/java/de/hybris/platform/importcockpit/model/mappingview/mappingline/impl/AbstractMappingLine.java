package de.hybris.platform.importcockpit.model.mappingview.mappingline.impl;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.importcockpit.format.model.AbstractImportFormat;
import de.hybris.platform.importcockpit.format.model.ImportFormat;
import de.hybris.platform.importcockpit.model.mappingview.MappingModel;
import de.hybris.platform.importcockpit.model.mappingview.SourceColumnModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineObserver;
import de.hybris.platform.servicelayer.type.TypeService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;


/**
 * The base of the mapping lines: the target attribute (by its property qualifier, <code>Product.name</code>), the
 * source column or fixed value, the unique flag, the format of the source's values and the observers that show it. It
 * has no parts; it is a part of the line that {@link #setParent(MappingLineModel)} names, if any.
 */
public abstract class AbstractMappingLine implements MappingLineModel
{
	private final String propDescriptorQualifier;
	private final Locale locale;
	private final List<MappingLineObserver> observers = new ArrayList<MappingLineObserver>();
	private MappingModel mapping;
	private SourceColumnModel source;
	private String value;
	private boolean unique;
	private AbstractImportFormat formatPattern;
	private MappingLineModel parent;
	private transient AttributeDescriptorModel attributeDescriptor;

	/**
	 * @param propDescriptorQualifier
	 *           the target attribute's qualifier with its type's code, null for a line without a target
	 * @param locale
	 *           the language of a localized attribute, else null
	 */
	protected AbstractMappingLine(final String propDescriptorQualifier, final Locale locale)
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

	/**
	 * @return the target attribute's descriptor (read from the type system once), null for a line without a target
	 */
	@Override
	public AttributeDescriptorModel getAttributeDescriptor()
	{
		if (attributeDescriptor == null && propDescriptorQualifier != null && propDescriptorQualifier.indexOf('.') > 0)
		{
			attributeDescriptor = Registry.getApplicationContext().getBean("typeService", TypeService.class)
					.getAttributeDescriptor(StringUtils.substringBeforeLast(propDescriptorQualifier, "."), getAttributeCode());
		}
		return attributeDescriptor;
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
	public ImportFormat getFormatPattern()
	{
		return formatPattern;
	}

	@Override
	public void setFormatPattern(final AbstractImportFormat formatPattern)
	{
		this.formatPattern = formatPattern;
	}

	/**
	 * @return the line that this line is a part of, null for a line of its own
	 */
	@Override
	public MappingLineModel getParent()
	{
		return parent;
	}

	/**
	 * Makes the line a part of the given line (null: a line of its own).
	 */
	protected void setParent(final MappingLineModel parent)
	{
		this.parent = parent;
	}

	/**
	 * A line of its own has no parts.
	 */
	@Override
	public List<MappingLineModel> getChildren()
	{
		return Collections.emptyList();
	}

	@Override
	public boolean hasChildren()
	{
		return !getChildren().isEmpty();
	}

	@Override
	public boolean removeChild(final MappingLineModel child)
	{
		return false;
	}

	@Override
	public int getLevel()
	{
		return getParent() == null ? 0 : getParent().getLevel() + 1;
	}

	/**
	 * A line of its own takes a source column.
	 */
	@Override
	public boolean isSourceLocked()
	{
		return false;
	}

	/**
	 * A line of its own takes a fixed value.
	 */
	@Override
	public boolean isValueLocked()
	{
		return false;
	}

	/**
	 * The mapping view shows a line's parts unfolded.
	 */
	@Override
	public boolean isCollapsed()
	{
		return false;
	}

	@Override
	public void addObserver(final MappingLineObserver observer)
	{
		if (observer != null && !observers.contains(observer))
		{
			observers.add(observer);
		}
	}

	@Override
	public void removeObserver(final MappingLineObserver observer)
	{
		observers.remove(observer);
	}

	@Override
	public void notifyObservers()
	{
		for (final MappingLineObserver observer : new ArrayList<MappingLineObserver>(observers))
		{
			observer.update(null);
		}
	}

	/**
	 * Gives the copy this line's source, value, unique flag and format.
	 */
	protected void copyInto(final AbstractMappingLine copy)
	{
		copy.setSource(source);
		copy.setValue(value);
		copy.setUnique(unique);
		copy.setFormatPattern(formatPattern);
	}
}
