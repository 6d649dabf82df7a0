package de.hybris.platform.importcockpit.services.mapping.validation.impl;

import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;
import de.hybris.platform.importcockpit.model.mappingview.MappingModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.TranslatorMappingLine;
import de.hybris.platform.importcockpit.services.mapping.validation.MappingModelValidationService;
import de.hybris.platform.importcockpit.validation.ValidationError;
import de.hybris.platform.importcockpit.validation.impl.MissingMandatoryLineError;
import de.hybris.platform.importcockpit.validation.impl.UnmappedMandatoryLineError;
import de.hybris.platform.importcockpit.validation.impl.ValidationResult;
import de.hybris.platform.servicelayer.type.TypeService;

import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Required;


/**
 * A mapping is valid when it has a base type and every mandatory attribute of the base type (not optional, writable and
 * not private) without a default value has a line with a source column or a value; the catalog version attribute is
 * filled from the mapping's catalog version when it has one.
 */
public class DefaultMappingModelValidationService implements MappingModelValidationService
{
	private TypeService typeService;

	@Override
	public ValidationResult validateMapping(final MappingModel mapping, final ImportCockpitCronJobModel cronJob)
	{
		final ValidationResult result = new ValidationResult();
		final ComposedTypeModel baseType = mapping.getBaseTypeModel();
		if (baseType == null)
		{
			result.addError(new MissingMandatoryLineError(ValidationError.ErrorCode.MISSING_BASE_TYPE, mapping, null));
			return result;
		}
		final Set<String> mapped = new HashSet<>();
		for (final MappingLineModel line : mapping.getEntries())
		{
			// a translator's line (a classification attribute) has no attribute of the base type
			if (line.getAttributeCode() == null || line instanceof TranslatorMappingLine)
			{
				continue;
			}
			mapped.add(line.getAttributeCode());
			final AttributeDescriptorModel attribute = typeService.getAttributeDescriptor(baseType, line.getAttributeCode());
			if (isMandatory(attribute) && !line.isValid())
			{
				result.addError(new UnmappedMandatoryLineError(ValidationError.ErrorCode.UNMAPPED_MANDATORY_LINE, line));
			}
		}
		final AttributeDescriptorModel catalogVersionAttribute = baseType.getCatalogVersionAttribute();
		if (mapping.getCatalogVersion() != null && catalogVersionAttribute != null)
		{
			mapped.add(catalogVersionAttribute.getQualifier());
		}
		for (final AttributeDescriptorModel attribute : typeService.getAttributeDescriptorsForType(baseType))
		{
			if (isMandatory(attribute) && attribute.getDefaultValue() == null && !mapped.contains(attribute.getQualifier()))
			{
				result.addError(new MissingMandatoryLineError(ValidationError.ErrorCode.MISSING_MANDATORY_LINE, mapping,
						attribute.getQualifier()));
			}
		}
		return result;
	}

	private static boolean isMandatory(final AttributeDescriptorModel attribute)
	{
		return Boolean.FALSE.equals(attribute.getOptional()) && attribute.isWritable()
				&& !Boolean.TRUE.equals(attribute.getPrivate());
	}

	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}
}
