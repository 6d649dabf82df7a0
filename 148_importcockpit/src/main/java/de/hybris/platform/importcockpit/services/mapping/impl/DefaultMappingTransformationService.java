package de.hybris.platform.importcockpit.services.mapping.impl;

import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.importcockpit.model.mappingview.MappingModel;
import de.hybris.platform.importcockpit.model.mappingview.SourceColumnModel;
import de.hybris.platform.importcockpit.model.mappingview.impl.DefaultMappingModel;
import de.hybris.platform.importcockpit.model.mappingview.impl.SourceColumnListitemModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.ComposedTypeMappingLine;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.impl.AtomicTypeMapping;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.impl.ComposedTypeMapping;
import de.hybris.platform.importcockpit.services.mapping.MappingTransformationService;
import de.hybris.platform.importcockpit.services.mapping.jaxb.MappingPersistence;
import de.hybris.platform.servicelayer.type.TypeService;

import org.springframework.beans.factory.annotation.Required;


/**
 * Writes the base type by its code, the catalog version by its catalog's id and its version and the lines with their
 * parts (a line whose target refers to an item), and finds them again
 * when it reads a mapping.
 */
public class DefaultMappingTransformationService implements MappingTransformationService
{
	private TypeService typeService;
	private CatalogVersionService catalogVersionService;

	@Override
	public MappingPersistence transformMapping(final MappingModel mapping)
	{
		final MappingPersistence persistence = new MappingPersistence();
		if (mapping.getBaseTypeModel() != null)
		{
			persistence.setBaseType(mapping.getBaseTypeModel().getCode());
		}
		final CatalogVersionModel catalogVersion = mapping.getCatalogVersion();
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
		lineXml.setQualifier(line.getPropDescriptorQualifier());
		lineXml.setLocale(line.getLocale());
		lineXml.setUnique(line.isUnique());
		lineXml.setValue(line.getValue());
		if (line.hasSource())
		{
			lineXml.setSourceId(line.getSource().getId());
			lineXml.setSourceLabel(line.getSource().getLabel());
		}
		lineXml.setComposed(line instanceof ComposedTypeMappingLine);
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
		if (persistence.getCatalog() != null)
		{
			mapping.setCatalogVersion(catalogVersionService.getCatalogVersion(persistence.getCatalog(),
					persistence.getCatalogVersion()));
		}
		mapping.setManualUniqueOption(persistence.isManualUniqueOption());
		for (final MappingPersistence.Line lineXml : persistence.getLines())
		{
			final MappingLineModel line;
			if (lineXml.isComposed())
			{
				line = new ComposedTypeMapping(lineXml.getQualifier());
				for (final MappingPersistence.Line partXml : lineXml.getParts())
				{
					deserializeLine(partXml, ((ComposedTypeMapping) line).addPart(partXml.getQualifier()));
				}
			}
			else
			{
				line = new AtomicTypeMapping(lineXml.getQualifier(), lineXml.getLocale());
			}
			deserializeLine(lineXml, line);
			mapping.addEntry(line);
		}
		return mapping;
	}

	private static void deserializeLine(final MappingPersistence.Line lineXml, final MappingLineModel line)
	{
		line.setUnique(lineXml.isUnique());
		line.setValue(lineXml.getValue());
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

	@Required
	public void setCatalogVersionService(final CatalogVersionService catalogVersionService)
	{
		this.catalogVersionService = catalogVersionService;
	}
}
