/*
 * Holds a mapping's catalog version, base type, manual unique flag and ordered lines in plain
 * fields. Lines enter through addEntry, which links each one to this mapping. deepCopy builds a
 * mapping with copied lines while sharing the same catalog version and base type models.
 */
package de.hybris.platform.importcockpit.model.mappingview.impl;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.importcockpit.model.mappingview.MappingModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;

import java.util.ArrayList;
import java.util.List;


/**
 * The mapping that the mapping view edits and the mapping service stores.
 */
public class DefaultMappingModel implements MappingModel
{
	private CatalogVersionModel catalogVersion;
	private ComposedTypeModel baseType;
	private boolean manualUniqueOption;
	/**
	 * Live list that getEntries hands out; a line added to it directly skips addEntry and keeps
	 * its old mapping link.
	 */
	private final List<MappingLineModel> entries = new ArrayList<>();

	@Override
	public CatalogVersionModel getCatalogVersion()
	{
		return catalogVersion;
	}

	@Override
	public void setCatalogVersion(final CatalogVersionModel catalogVersion)
	{
		this.catalogVersion = catalogVersion;
	}

	@Override
	public ComposedTypeModel getBaseTypeModel()
	{
		return baseType;
	}

	@Override
	public void setBaseTypeModel(final ComposedTypeModel baseType)
	{
		this.baseType = baseType;
	}

	@Override
	public List<MappingLineModel> getEntries()
	{
		return entries;
	}

	@Override
	public boolean addEntry(final MappingLineModel line)
	{
		// contains compares by the line's equals; a line already held returns false and changes
		// nothing, so its mapping link is left as it was.
		if (entries.contains(line))
		{
			return false;
		}
		line.setMapping(this);
		return entries.add(line);
	}

	@Override
	public boolean isManualUniqueOption()
	{
		return manualUniqueOption;
	}

	@Override
	public void setManualUniqueOption(final boolean manualUniqueOption)
	{
		this.manualUniqueOption = manualUniqueOption;
	}

	@Override
	public MappingModel deepCopy()
	{
		// Only the lines are copied; the catalog version and base type models are the same objects
		// as this mapping's.
		final DefaultMappingModel copy = new DefaultMappingModel();
		copy.setCatalogVersion(catalogVersion);
		copy.setBaseTypeModel(baseType);
		copy.setManualUniqueOption(manualUniqueOption);
		for (final MappingLineModel line : entries)
		{
			// Each copied line has no mapping yet, so addEntry links it to the copy; the lines
			// keep this mapping's order.
			copy.addEntry(line.deepCopy());
		}
		return copy;
	}
}
