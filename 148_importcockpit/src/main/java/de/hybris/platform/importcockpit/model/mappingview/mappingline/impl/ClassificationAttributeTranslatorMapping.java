package de.hybris.platform.importcockpit.model.mappingview.mappingline.impl;

import de.hybris.platform.catalog.model.classification.ClassificationClassModel;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.TranslatorMappingLine;

import java.util.Locale;


/**
 * A line whose target is a classification attribute of a class (its values become the features of the base type's
 * products), written through the ImpEx translator of the special translator that the mapping line configuration names.
 * A localized attribute has a line for each language. Its qualifier is
 * <code>&lt;system&gt;/&lt;version&gt;/&lt;class&gt;.&lt;attribute&gt;</code>, as the cockpit's type service reads it; it
 * has no attribute descriptor of the type system.
 */
public class ClassificationAttributeTranslatorMapping extends AbstractMappingLine implements TranslatorMappingLine
{
	private final ClassificationClassModel classificationClass;
	private final String translatorQualifier;
	private final String translator;
	private String unitCode;

	/**
	 * @param classificationClass
	 *           the class that has the attribute
	 * @param attributeCode
	 *           the code of the classification attribute
	 * @param translatorQualifier
	 *           the qualifier of the special translator
	 * @param translator
	 *           the class name of its ImpEx translator
	 */
	public ClassificationAttributeTranslatorMapping(final ClassificationClassModel classificationClass, final String attributeCode,
			final String translatorQualifier, final String translator)
	{
		this(classificationClass, attributeCode, translatorQualifier, translator, null);
	}

	/**
	 * @param locale
	 *           the language of a localized attribute's values, else null
	 */
	public ClassificationAttributeTranslatorMapping(final ClassificationClassModel classificationClass, final String attributeCode,
			final String translatorQualifier, final String translator, final Locale locale)
	{
		super(classificationClass.getCatalogVersion().getCatalog().getId() + "/"
				+ classificationClass.getCatalogVersion().getVersion() + "/" + classificationClass.getCode() + "." + attributeCode,
				locale);
		this.classificationClass = classificationClass;
		this.translatorQualifier = translatorQualifier;
		this.translator = translator;
	}

	@Override
	public String getTranslatorQualifier()
	{
		return translatorQualifier;
	}

	/**
	 * @return the class name of the ImpEx translator that writes the line's values
	 */
	public String getTranslator()
	{
		return translator;
	}

	@Override
	public String getUnitCode()
	{
		return unitCode;
	}

	@Override
	public void setUnitCode(final String unitCode)
	{
		this.unitCode = unitCode;
	}

	@Override
	public ClassificationClassModel getClassificationClass()
	{
		return classificationClass;
	}

	@Override
	public AttributeDescriptorModel getAttributeDescriptor()
	{
		return null;
	}

	@Override
	public boolean isValid()
	{
		return hasSource() || getValue() != null;
	}

	@Override
	public MappingLineModel deepCopy()
	{
		final ClassificationAttributeTranslatorMapping copy = new ClassificationAttributeTranslatorMapping(classificationClass,
				getAttributeCode(), translatorQualifier, translator, getLocale());
		copy.setUnitCode(unitCode);
		copyInto(copy);
		return copy;
	}
}
