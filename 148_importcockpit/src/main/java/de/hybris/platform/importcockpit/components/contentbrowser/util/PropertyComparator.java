package de.hybris.platform.importcockpit.components.contentbrowser.util;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.impl.ItemAttributePropertyDescriptor;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;
import org.zkoss.spring.SpringUtil;

/**
 * Compares the {@link PropertyDescriptor} objects.
 * <p>Note, that optional properties will be shown after the normal ones. 
 * 
 */
public class PropertyComparator implements Comparator<PropertyDescriptor>
{
	/**
	 * Locale-aware collator used for both the label and the qualifier comparison, so the order
	 * follows the locale's collation rules rather than raw character codes.
	 */
	private final Collator collator;
	private TypeService typeService;
	private ImportCockpitMappingUtils importCockpitMappingUtils;

	/**
	 * Reads the locale from the current UI session, so this constructor only works while a cockpit
	 * session is active. Elsewhere, use the locale constructor.
	 */
	public PropertyComparator()
	{
		this(UISessionUtils.getCurrentSession().getLocale());
	}


	public PropertyComparator(final Locale locale)
	{
		this.collator = Collator.getInstance(locale);
	}


	/**
	 * Resulting order: null sorts before any descriptor, and a mandatory item attribute sorts
	 * before an optional one and before a non-attribute property. Everything else is ordered by
	 * label, then by qualifier.
	 */
	@Override
	public int compare(final PropertyDescriptor src, final PropertyDescriptor target)
	{
		// check special case when properties are nulls
		if (src == null && target == null)
		{
			return 0;
		}
		else if (src != null && target == null)
		{
			return 1;
		}
		else if (src == null && target != null)
		{
			return -1;
		}
		boolean srcOptional;
		boolean targetOptional;

		// mandatory attributes come before other types of properties
		if (src instanceof ItemAttributePropertyDescriptor && !(target instanceof ItemAttributePropertyDescriptor))
		{
			// An optional item attribute gets no precedence over a non-attribute property and
			// falls through to the label comparison below.
			final AttributeDescriptorModel srcDM = extractAttributeDescriptor(src);
			srcOptional = srcDM.getOptional().booleanValue();
			if (!srcOptional)
			{
				return -1;
			}
		}
		if (!(src instanceof ItemAttributePropertyDescriptor) && target instanceof ItemAttributePropertyDescriptor)
		{
			final AttributeDescriptorModel targetDM = extractAttributeDescriptor(target);
			targetOptional = targetDM.getOptional().booleanValue();
			if (!targetOptional)
			{
				return 1;
			}
		}

		// special case for properties which have an attribute descriptor assigned
		if (src instanceof ItemAttributePropertyDescriptor && target instanceof ItemAttributePropertyDescriptor)
		{
			final AttributeDescriptorModel srcDM = extractAttributeDescriptor(src);
			final AttributeDescriptorModel targetDM = extractAttributeDescriptor(target);

			srcOptional = srcDM.getOptional().booleanValue();
			targetOptional = targetDM.getOptional().booleanValue();
			if (!srcOptional && targetOptional)
			{
				return -1;
			}
			else if (srcOptional && !targetOptional)
			{
				return 1;
			}
		}

		// extract those labels or codes from properties
		final String firstLabel = coalesce(src.getName(), this.extractAttributeCode(src));
		// The display name wins, and the attribute code derived from the qualifier is the
		// fallback. If both are empty, coalesce throws, so every descriptor needs a name or a
		// qualifier that resolves to a code.
		final String secondLabel = coalesce(target.getName(), this.extractAttributeCode(target));
		final int res = this.collator.compare(firstLabel, secondLabel);
		if (res == 0)
		{
			// properties with the same label may still differ in their qualifier, so compare the qualifiers
			return this.collator.compare(src.getQualifier(), target.getQualifier());
		}
		else
		{
			return res;
		}
	}

	private AttributeDescriptorModel extractAttributeDescriptor(final PropertyDescriptor propertyDescriptor)
	{
		// returns the first attribute descriptor of an item attribute property, otherwise null
		if (propertyDescriptor instanceof ItemAttributePropertyDescriptor)
		{
			return ((ItemAttributePropertyDescriptor) propertyDescriptor).getFirstAttributeDescriptor();
		}
		else
		{
			return null;
		}

	}

	/**
	 * Returns the first non-empty string from the given list of strings, trimmed.
	 * 
	 * @param strings
	 *           list of strings
	 * @throws IllegalArgumentException
	 *            if all the strings are empty
	 */
	private String coalesce(final String... strings)
	{
		for (final String s : strings)
		{
			if (StringUtils.isNotEmpty(s))
			{
				return s.trim();
			}
		}
		// This exception propagates out of compare and aborts the whole sort.
		throw new IllegalArgumentException("At least one value must be not empty!");
	}

	/**
	 * Extracts attribute code from the property descriptor.
	 * 
	 * @param descriptor
	 *           property descriptor
	 */
	private String extractAttributeCode(final PropertyDescriptor descriptor)
	{
		return getTypeService().getAttributeCodeFromPropertyQualifier(descriptor.getQualifier());
	}

	public TypeService getTypeService()
	{
		// Fetched lazily from the Spring bean "cockpitTypeService" on first use, unless a type
		// service was injected through the setter beforehand.
		if (this.typeService == null)
		{
			setTypeService((TypeService) SpringUtil.getBean("cockpitTypeService"));
		}
		return this.typeService;
	}

	protected void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	public ImportCockpitMappingUtils getImportCockpitMappingUtils()
	{
		if (this.importCockpitMappingUtils == null)
		{
			this.importCockpitMappingUtils = (ImportCockpitMappingUtils) SpringUtil.getBean("importCockpitMappingUtils");
		}
		return this.importCockpitMappingUtils;
	}

}
