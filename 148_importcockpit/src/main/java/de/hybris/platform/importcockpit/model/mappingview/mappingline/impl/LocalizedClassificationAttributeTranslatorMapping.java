/*
 * Stands in the mapping view for a localized classification attribute until its languages are
 * chosen: it wraps the attribute's line without a language and builds a line of that attribute for
 * each language asked of createLine. The translator qualifier, unit code and class are read from
 * and written to the wrapped line, which is therefore shared state: a unit code set here reaches
 * every line created afterwards.
 */
package de.hybris.platform.importcockpit.model.mappingview.mappingline.impl;

import de.hybris.platform.catalog.model.classification.ClassificationClassModel;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;

import java.util.Locale;


/**
 * A localized classification attribute chosen for a special translator: the languages dialog maps it with a
 * {@link ClassificationAttributeTranslatorMapping} for each language chosen.
 */
public class LocalizedClassificationAttributeTranslatorMapping extends LocalizedTranslatorMapping
{
	private final ClassificationAttributeTranslatorMapping attribute;

	/**
	 * @param attribute
	 *           the line of the attribute without a language
	 * @param locale
	 *           the language chosen first, or null
	 */
	public LocalizedClassificationAttributeTranslatorMapping(final ClassificationAttributeTranslatorMapping attribute,
			final Locale locale)
	{
		// The wrapped line's qualifier has the form catalogId/version/classCode.attributeCode, so
		// both lines name the same target.
		super(attribute.getPropDescriptorQualifier(), locale);
		this.attribute = attribute;
	}

	@Override
	public MappingLineModel createLine(final Locale locale)
	{
		final ClassificationAttributeTranslatorMapping line = new ClassificationAttributeTranslatorMapping(
				attribute.getClassificationClass(), attribute.getAttributeCode(), attribute.getTranslatorQualifier(),
				attribute.getTranslator(), locale);
		// The unit code is copied when the line is created, so a later setUnitCode on this line
		// does not reach lines already created.
		line.setUnitCode(attribute.getUnitCode());
		return line;
	}

	@Override
	public String getTranslatorQualifier()
	{
		return attribute.getTranslatorQualifier();
	}

	@Override
	public String getUnitCode()
	{
		return attribute.getUnitCode();
	}

	@Override
	public void setUnitCode(final String unitCode)
	{
		// This writes through to the wrapped line, which createLine reads from.
		attribute.setUnitCode(unitCode);
	}

	@Override
	public ClassificationClassModel getClassificationClass()
	{
		return attribute.getClassificationClass();
	}

	@Override
	public AttributeDescriptorModel getAttributeDescriptor()
	{
		return null;
	}

	@Override
	public MappingLineModel deepCopy()
	{
		// Copying the wrapped line as well keeps the copy from sharing its unit code with this
		// line.
		final LocalizedClassificationAttributeTranslatorMapping copy = new LocalizedClassificationAttributeTranslatorMapping(
				(ClassificationAttributeTranslatorMapping) attribute.deepCopy(), getLocale());
		copyInto(copy);
		return copy;
	}
}
