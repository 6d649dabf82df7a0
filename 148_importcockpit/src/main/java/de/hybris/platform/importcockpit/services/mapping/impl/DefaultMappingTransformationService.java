/*
 * Turns a mapping into a MappingPersistence tree and builds a new DefaultMappingModel back from
 * one. On writing, each line and its children are copied recursively into Line elements in entry
 * order. On reading, the base type and catalog version are looked up through the services, and
 * each top-level line is rebuilt as a composed, classification attribute or atomic line.
 * deserializeLine then copies the fields common to all three. Sources come back as new
 * SourceColumnListitemModel objects holding only id and label.
 */
package de.hybris.platform.importcockpit.services.mapping.impl;

import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.catalog.model.classification.ClassificationClassModel;
import de.hybris.platform.category.CategoryService;
import de.hybris.platform.importcockpit.model.mappingview.MappingModel;
import de.hybris.platform.importcockpit.model.mappingview.SourceColumnModel;
import de.hybris.platform.importcockpit.model.mappingview.impl.DefaultMappingModel;
import de.hybris.platform.importcockpit.model.mappingview.impl.SourceColumnListitemModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.ComposedTypeMappingLine;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.impl.AtomicTypeMapping;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.impl.ClassificationAttributeTranslatorMapping;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.impl.ComposedTypeMapping;
import de.hybris.platform.importcockpit.services.mapping.MappingTransformationService;
import de.hybris.platform.importcockpit.services.mapping.jaxb.MappingPersistence;
import de.hybris.platform.servicelayer.type.TypeService;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;


/**
 * Writes the base type by its code, the catalog version by its catalog's id and its version and the lines with their
 * parts (a line whose target refers to an item) or their translator (a classification attribute's line), and finds them
 * again when it reads a mapping.
 */
public class DefaultMappingTransformationService implements MappingTransformationService
{
	private TypeService typeService;
	private CatalogVersionService catalogVersionService;
	private CategoryService categoryService;

	@Override
	public MappingPersistence transformMapping(final MappingModel mapping)
	{
		final MappingPersistence persistence = new MappingPersistence();
		// Without a base type the attribute stays absent, and reading leaves the mapping's base
		// type unset.
		if (mapping.getBaseTypeModel() != null)
		{
			persistence.setBaseType(mapping.getBaseTypeModel().getCode());
		}
		final CatalogVersionModel catalogVersion = mapping.getCatalogVersion();
		// Stored as two attributes, e.g. catalog "clothing" and catalogVersion "Online", and
		// looked up again from that pair on read.
		if (catalogVersion != null)
		{
			persistence.setCatalog(catalogVersion.getCatalog().getId());
			persistence.setCatalogVersion(catalogVersion.getVersion());
		}
		persistence.setManualUniqueOption(mapping.isManualUniqueOption());
		for (final MappingLineModel line : mapping.getEntries())
		{
			persistence.getLines().add(serializeLine(line));
		}
		return persistence;
	}

	private static MappingPersistence.Line serializeLine(final MappingLineModel line)
	{
		final MappingPersistence.Line lineXml = new MappingPersistence.Line();
		// The qualifier is the only key to the target; for a classification attribute line it has
		// the form that classificationAttributeLine parses on read.
		lineXml.setQualifier(line.getPropDescriptorQualifier());
		lineXml.setLocale(line.getLocale());
		lineXml.setUnique(line.isUnique());
		lineXml.setValue(line.getValue());
		// Only the source's id and label are written.
		if (line.hasSource())
		{
			lineXml.setSourceId(line.getSource().getId());
			lineXml.setSourceLabel(line.getSource().getLabel());
		}
		// On read this flag picks the line class before the translator is looked at.
		lineXml.setComposed(line instanceof ComposedTypeMappingLine);
		// On read a non-null translator selects classificationAttributeLine.
		if (line instanceof ClassificationAttributeTranslatorMapping)
		{
			lineXml.setTranslator(((ClassificationAttributeTranslatorMapping) line).getTranslator());
			lineXml.setTranslatorQualifier(((ClassificationAttributeTranslatorMapping) line).getTranslatorQualifier());
			lineXml.setUnit(((ClassificationAttributeTranslatorMapping) line).getUnitCode());
		}
		// Recurses for every line, so parts of parts are written too.
		for (final MappingLineModel part : line.getChildren())
		{
			lineXml.getParts().add(serializeLine(part));
		}
		return lineXml;
	}

	@Override
	public MappingModel deserializeMappingPersistence(final MappingPersistence persistence)
	{
		final MappingModel mapping = new DefaultMappingModel();
		if (persistence.getBaseType() != null)
		{
			mapping.setBaseTypeModel(typeService.getComposedTypeForCode(persistence.getBaseType()));
		}
		// Only the catalog is checked; the version is passed on as stored, possibly null.
		if (persistence.getCatalog() != null)
		{
			mapping.setCatalogVersion(catalogVersionService.getCatalogVersion(persistence.getCatalog(),
					persistence.getCatalogVersion()));
		}
		mapping.setManualUniqueOption(persistence.isManualUniqueOption());
		for (final MappingPersistence.Line lineXml : persistence.getLines())
		{
			final MappingLineModel line;
			// Checked before the translator, so a line marked composed is read as composed even if
			// it has a translator.
			if (lineXml.isComposed())
			{
				line = new ComposedTypeMapping(lineXml.getQualifier());
				for (final MappingPersistence.Line partXml : lineXml.getParts())
				{
					// Each part is made by addPart from its qualifier and then gets unique, value
					// and source; a part's locale, translator and own parts are not read.
					deserializeLine(partXml, ((ComposedTypeMapping) line).addPart(partXml.getQualifier()));
				}
			}
			else if (lineXml.getTranslator() != null)
			{
				line = classificationAttributeLine(lineXml);
			}
			else
			{
				line = new AtomicTypeMapping(lineXml.getQualifier(), lineXml.getLocale());
			}
			// Common fields are copied after the kind-specific construction, for all three kinds.
			deserializeLine(lineXml, line);
			mapping.addEntry(line);
		}
		return mapping;
	}

	/**
	 * @return the line of the classification attribute that the qualifier (<code>system/version/class.attribute</code>)
	 *         names
	 */
	private ClassificationAttributeTranslatorMapping classificationAttributeLine(final MappingPersistence.Line lineXml)
	{
		final String qualifier = lineXml.getQualifier();
		// Example: "sys/1.0/colors.shade" gives "sys/1.0/colors", then ["sys", "1.0", "colors"],
		// and the attribute "shade". Fewer than three pieces throws
		// ArrayIndexOutOfBoundsException.
		final String[] classPath = StringUtils.substringBeforeLast(qualifier, ".").split("/");
		// The category found must be a ClassificationClassModel, or the cast throws.
		final ClassificationClassModel classificationClass = (ClassificationClassModel) categoryService.getCategoryForCode(
				catalogVersionService.getCatalogVersion(classPath[0], classPath[1]), classPath[2]);
		final ClassificationAttributeTranslatorMapping line = new ClassificationAttributeTranslatorMapping(classificationClass,
				StringUtils.substringAfterLast(qualifier, "."), lineXml.getTranslatorQualifier(), lineXml.getTranslator(),
				lineXml.getLocale());
		line.setUnitCode(lineXml.getUnit());
		return line;
	}

	private static void deserializeLine(final MappingPersistence.Line lineXml, final MappingLineModel line)
	{
		line.setUnique(lineXml.isUnique());
		line.setValue(lineXml.getValue());
		// A source is made only when an id was stored; each line gets its own object, even when
		// the ids match.
		if (lineXml.getSourceId() != null)
		{
			final SourceColumnModel source = new SourceColumnListitemModel();
			source.setId(lineXml.getSourceId());
			source.setLabel(lineXml.getSourceLabel());
			line.setSource(source);
		}
	}

	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	/**
	 * Used only for classification attribute lines.
	 */
	@Required
	public void setCategoryService(final CategoryService categoryService)
	{
		this.categoryService = categoryService;
	}

	/**
	 * Used both for the mapping's catalog version and for a classification class's system version.
	 */
	@Required
	public void setCatalogVersionService(final CatalogVersionService catalogVersionService)
	{
		this.catalogVersionService = catalogVersionService;
	}
}
