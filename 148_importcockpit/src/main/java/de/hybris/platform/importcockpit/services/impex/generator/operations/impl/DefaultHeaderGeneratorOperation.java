package de.hybris.platform.importcockpit.services.impex.generator.operations.impl;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;
import de.hybris.platform.importcockpit.model.mappingview.MappingModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.AttributeCollectionMappingLine;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.ComposedTypeMappingLine;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.impl.ClassificationAttributeTranslatorMapping;
import de.hybris.platform.importcockpit.services.impex.generator.operations.HeaderGeneratorOperation;
import de.hybris.platform.servicelayer.type.TypeService;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Required;


/**
 * Writes one <code>INSERT_UPDATE</code> header of the base type: a column per mapping line with a target, in the lines'
 * order (<code>[unique=true]</code> where the line is unique, or, unless the user chooses them, where the attribute is;
 * <code>[lang=..]</code> for a localized line; <code>unit(code)</code> for a line referring to an item, with the attributes
 * of its parts; <code>@weight[translator=..]</code> for a classification attribute's line), then the catalog version's
 * macro column; the data file of the base type
 * (<code>Product.csv</code>) follows it. The data records of {@link #getColumns(MappingModel)} fill the columns.
 */
public class DefaultHeaderGeneratorOperation implements HeaderGeneratorOperation
{
	public static final String CATALOG_VERSION_MACRO = "$catalogVersion";

	private TypeService typeService;

	@Override
	public String generateImpexHeaderLibrary(final ImportCockpitCronJobModel cronJob, final MappingModel mapping)
	{
		final ComposedTypeModel baseType = mapping.getBaseTypeModel();
		final StringBuilder header = new StringBuilder("INSERT_UPDATE ").append(baseType.getCode());
		for (final MappingLineModel line : getColumns(mapping))
		{
			if (line instanceof ClassificationAttributeTranslatorMapping)
			{
				header.append(';').append(classificationAttributeColumn((ClassificationAttributeTranslatorMapping) line));
				continue;
			}
			header.append(';').append(line.getAttributeCode());
			if (line.hasChildren())
			{
				header.append('(').append(
						line.getChildren().stream().map(MappingLineModel::getAttributeCode).collect(Collectors.joining(","))).append(')');
			}
			final List<String> modifiers = new ArrayList<>();
			if (isUnique(mapping, line))
			{
				modifiers.add("unique=true");
			}
			if (line.getLocale() != null)
			{
				modifiers.add("lang=" + line.getLocale());
			}
			if (!modifiers.isEmpty())
			{
				header.append('[').append(String.join(",", modifiers)).append(']');
			}
		}
		if (mapping.getCatalogVersion() != null && baseType.getCatalogVersionAttribute() != null)
		{
			header.append(';').append(CATALOG_VERSION_MACRO);
		}
		return header.append('\n').append("#% impex.includeExternalDataMedia(\"").append(baseType.getCode())
				.append(".csv\")\n").toString();
	}

	/**
	 * @return the lines that are columns of the header: those with a target (a line referring to an item: if it has parts)
	 */
	public static List<MappingLineModel> getColumns(final MappingModel mapping)
	{
		final List<MappingLineModel> columns = new ArrayList<>();
		for (final MappingLineModel line : mapping.getEntries())
		{
			if (line.getAttributeCode() != null && !(line instanceof AttributeCollectionMappingLine)
					&& (line.hasChildren() || !(line instanceof ComposedTypeMappingLine)))
			{
				columns.add(line);
			}
		}
		return columns;
	}

	/**
	 * @return the special column of a classification attribute line:
	 *         <code>@weight[translator=..,system=..,version=..,class=..]</code> (and <code>unit=..</code> if the line has a
	 *         unit, <code>lang=..</code> if it has a language)
	 */
	private static String classificationAttributeColumn(final ClassificationAttributeTranslatorMapping line)
	{
		final CatalogVersionModel systemVersion = line.getClassificationClass().getCatalogVersion();
		final StringBuilder column = new StringBuilder("@").append(line.getAttributeCode()).append("[translator=")
				.append(line.getTranslator()).append(",system='").append(systemVersion.getCatalog().getId())
				.append("',version='").append(systemVersion.getVersion()).append("',class='")
				.append(line.getClassificationClass().getCode()).append('\'');
		if (line.getUnitCode() != null)
		{
			column.append(",unit='").append(line.getUnitCode()).append('\'');
		}
		if (line.getLocale() != null)
		{
			column.append(",lang=").append(line.getLocale());
		}
		return column.append(']').toString();
	}

	private boolean isUnique(final MappingModel mapping, final MappingLineModel line)
	{
		if (line.isUnique() || mapping.isManualUniqueOption())
		{
			return line.isUnique();
		}
		final AttributeDescriptorModel attribute = typeService.getAttributeDescriptor(mapping.getBaseTypeModel(),
				line.getAttributeCode());
		return Boolean.TRUE.equals(attribute.getUnique());
	}

	@Override
	public Set<String> getCatalogVersionsForMapping(final String catalogVersionQualifier, final MappingModel mapping)
	{
		final Set<String> versions = new LinkedHashSet<>();
		final CatalogVersionModel catalogVersion = mapping.getCatalogVersion();
		if (catalogVersion != null && catalogVersionQualifier != null)
		{
			versions.add(catalogVersion.getCatalog().getId() + ":" + catalogVersion.getVersion());
		}
		return versions;
	}

	@Override
	public String generateCatSysVersionMacro(final MappingModel mapping, final String catalogVersion)
	{
		final String qualifier = mapping.getBaseTypeModel().getCatalogVersionAttribute().getQualifier();
		return CATALOG_VERSION_MACRO + "=" + qualifier + "(catalog(id),version)[unique=true,default=" + catalogVersion + "]";
	}

	@Override
	public String generateMacro4ProductAttributes(final AttributeCollectionMappingLine line)
	{
		return "$clAttrModifiers=translator=" + line.getTranslatorQualifier();
	}

	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}
}
