/*
 * Converts one indexed property item into its runtime IndexedProperty, field by field. Null
 * Booleans become false, except visible and includeInResponse, which default to true. A null
 * priority becomes 0 and a null facet type becomes REFINE. convertRangeSet builds the value range
 * sets, which are collected in a map keyed by qualifier.
 */
package de.hybris.platform.solrfacetsearch.converters.populator;

import de.hybris.platform.converters.Populator;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.solrfacetsearch.config.FacetType;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.ValueRange;
import de.hybris.platform.solrfacetsearch.config.ValueRangeSet;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedPropertyModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrValueRangeModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrValueRangeSetModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * Fills an indexed property from its item: its name, type (the enumeration value's code, e.g. "text"), facet
 * settings, value provider and the value range sets by qualifier (the single range set, and one without qualifier,
 * under "default").
 */
public class DefaultIndexedPropertyPopulator implements Populator<SolrIndexedPropertyModel, IndexedProperty>
{
	/**
	 * Key for a range set with no qualifier and for the item's single range set.
	 */
	private static final String DEFAULT_QUALIFIER = "default";

	@Override
	public void populate(final SolrIndexedPropertyModel source, final IndexedProperty target) throws ConversionException
	{
		target.setName(source.getName());
		target.setDisplayName(source.getDisplayName());
		// A type is mandatory, because its code becomes the property's type string; the name and
		// display name are already set on the target when this throws.
		if (source.getType() == null)
		{
			throw new ConversionException("indexed property " + source.getName() + " has no type");
		}
		target.setType(source.getType().getCode());
		target.setFacet(Boolean.TRUE.equals(source.getFacet()));
		// The facet type's code is upper-cased to find the FacetType constant, so a code "refine"
		// gives REFINE; a code with no matching constant makes valueOf throw
		// IllegalArgumentException.
		target.setFacetType(source.getFacetType() == null ? FacetType.REFINE : FacetType.valueOf(source.getFacetType()
				.getCode().toUpperCase()));
		target.setLocalized(Boolean.TRUE.equals(source.getLocalized()));
		target.setCurrency(Boolean.TRUE.equals(source.getCurrency()));
		target.setMultiValue(Boolean.TRUE.equals(source.getMultiValue()));
		target.setFieldValueProvider(source.getFieldValueProvider());
		target.setValueProviderParameter(source.getValueProviderParameter());
		target.setExportId(source.getExportId());
		target.setPriority(source.getPriority() == null ? 0 : source.getPriority().intValue());
		// A null flag gives true here, and the same holds for visible below.
		target.setIncludeInResponse(source.getIncludeInResponse() == null || source.getIncludeInResponse().booleanValue());
		target.setFacetDisplayNameProvider(source.getFacetDisplayNameProvider());
		target.setFacetSortProvider(source.getCustomFacetSortProvider());
		target.setTopValuesProvider(source.getTopValuesProvider());
		target.setCategoryField(Boolean.TRUE.equals(source.getCategoryField()));
		target.setVisible(source.getVisible() == null || source.getVisible().booleanValue());
		// The single range set goes in first, under "default". A set from the list with no
		// qualifier also lands under "default" and replaces it. If two list sets share a
		// qualifier, the later one is kept.
		final Map<String, ValueRangeSet> rangeSets = new HashMap<String, ValueRangeSet>();
		if (source.getRangeSet() != null)
		{
			rangeSets.put(DEFAULT_QUALIFIER, convertRangeSet(source.getRangeSet()));
		}
		for (final SolrValueRangeSetModel rangeSetModel : source.getRangeSets())
		{
			final ValueRangeSet rangeSet = convertRangeSet(rangeSetModel);
			rangeSets.put(rangeSet.getQualifier(), rangeSet);
		}
		target.setValueRangeSets(rangeSets);
	}

	protected ValueRangeSet convertRangeSet(final SolrValueRangeSetModel source)
	{
		final ValueRangeSet rangeSet = new ValueRangeSet();
		// A null qualifier becomes "default", so every set has a non-null key in the property's
		// map.
		rangeSet.setQualifier(source.getQualifier() == null ? DEFAULT_QUALIFIER : source.getQualifier());
		rangeSet.setType(source.getType());
		final List<ValueRange> ranges = new ArrayList<ValueRange>();
		// Ranges keep the item's order, and their bounds are passed through as objects without
		// conversion.
		for (final SolrValueRangeModel rangeModel : source.getSolrValueRanges())
		{
			final ValueRange range = new ValueRange();
			range.setName(rangeModel.getName());
			range.setFrom(rangeModel.getFrom());
			range.setTo(rangeModel.getTo());
			ranges.add(range);
		}
		rangeSet.setValueRanges(ranges);
		return rangeSet;
	}
}
