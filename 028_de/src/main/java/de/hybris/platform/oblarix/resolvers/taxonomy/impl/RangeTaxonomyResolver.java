/*
 * Builds the Endeca records for a range dimension: one record for the dimension itself, followed
 * by one child record per range entry in the order the dimension lists them. Each entry record
 * names the dimension as its parent and carries the entry's bounds, inclusiveness flags and
 * display order. It also carries the dimension's comparison and match types. The class keeps no
 * state, so one instance can serve any number of exports.
 */
package de.hybris.platform.oblarix.resolvers.taxonomy.impl;

import com.endeca.itl.record.PropertyValue;
import com.endeca.itl.record.Record;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.oblarix.exceptions.ResolverException;
import de.hybris.platform.oblarix.items.Dimension;
import de.hybris.platform.oblarix.items.HyendIndexSchema;
import de.hybris.platform.oblarix.items.RangeDimension;
import de.hybris.platform.oblarix.items.RangeEntry;
import de.hybris.platform.oblarix.resolvers.impl.ExportContext;
import de.hybris.platform.oblarix.resolvers.taxonomy.TaxonomyResolver;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.BooleanUtils;

/**
 * <p>
 * The RangeTaxonomyResolver class is an implementation of the {@link TaxonomyResolver} Strategy interface used for
 * Ranges
 * </p>
 */
public class RangeTaxonomyResolver implements TaxonomyResolver
{

	@Override
	public List<Record> resolveValues(final ExportContext exportContext, final Dimension dimension,
			final HyendIndexSchema indexSchema)
	{
		// The cast below needs a RangeDimension, so any other dimension type is rejected with a
		// ResolverException before any record is built.
		if (!(dimension instanceof RangeDimension))
		{
			throw new ResolverException("Wrong dimension type. This resolver is only applied to RangeDimensions");
		}

		final RangeDimension rangeDimension = (RangeDimension) dimension;
		final List<Record> records = new ArrayList<Record>();
		// The dimension record comes first. Its spec equals the dimension attribute, which is the
		// value every entry record uses as its parent_spec.
		final Record recordForDimension = createRange(rangeDimension);
		records.add(recordForDimension);
		// Display order starts at 1 and rises by one per entry, so entries keep their list order.
		// For example, three entries get "1", "2" and "3".
		int index = 1;
		for (final RangeEntry entry : rangeDimension.getEntries())
		{
			final Record record = createRangeEntry(rangeDimension, index, entry);
			index++;
			records.add(record);
		}

		return records;
	}

	/**
	 * Creates the record for the range dimension itself
	 *
	 * @param rangeDimension
	 *           the range dimension
	 * @return the Endeca record for the dimension
	 */
	private Record createRange(final RangeDimension rangeDimension)
	{
		final Record recordForDimension = new Record();
		recordForDimension.addPropertyValue(new PropertyValue("dimval.dimension_spec", rangeDimension.getAttribute()));
		recordForDimension.addPropertyValue(new PropertyValue("dimval.qualified_spec", rangeDimension.getAttribute()));
		recordForDimension.addPropertyValue(new PropertyValue("dimval.spec", rangeDimension.getAttribute()));
		recordForDimension.addPropertyValue(new PropertyValue("dimval.display_name", rangeDimension.getDisplayName()));
		return recordForDimension;
	}

	/**
	 * Creates a range entry based on the provided rangeDimension, index and rangeEntry
	 *
	 * @param rangeDimension
	 *           the range dimension
	 * @param index
	 *           the display order of the entry
	 * @param entry
	 *           the range entry
	 * @return the Endeca record for the range entry
	 */
	private Record createRangeEntry(final RangeDimension rangeDimension, final int index, final RangeEntry entry)
	{
		// The spec is built from the two bounds. With lower bound 0 and upper bound 100 it is
		// "0_to_100". If the attribute is "price", the qualified spec becomes "price:0_to_100". No
		// check is made for two entries that produce the same spec.
		final String dimvalSpec = entry.getLowerBound() + "_to_" + entry.getUpperBound();
		final String qualifiedSpec = rangeDimension.getAttribute() + ":" + dimvalSpec;
		final Record record = new Record();
		record.addPropertyValue(new PropertyValue("dimval.dimension_spec", rangeDimension.getAttribute()));
		record.addPropertyValue(new PropertyValue("dimval.spec", dimvalSpec));
		record.addPropertyValue(new PropertyValue("dimval.display_name", entry.getDisplayName()));
		record.addPropertyValue(new PropertyValue("dimval.parent_spec", rangeDimension.getAttribute()));
		record.addPropertyValue(new PropertyValue("dimval.qualified_spec", qualifiedSpec));
		record.addPropertyValue(new PropertyValue("dimval.display_order", Integer.toString(index)));

		// The comparison and match types are copied from the dimension onto every entry, so all
		// entries of one dimension share them.
		record.addPropertyValue(new PropertyValue("dimval.range.comparison_type", rangeDimension.getComparisonType()));
		record.addPropertyValue(new PropertyValue("dimval.match_type", rangeDimension.getMatchType()));
		record.addPropertyValue(new PropertyValue("dimval.range.upper_bound", entry.getUpperBound()));
		record.addPropertyValue(new PropertyValue("dimval.range.lower_bound", entry.getLowerBound()));
		// The three-string form of BooleanUtils.toString maps a null flag to "false", so a bound
		// whose inclusiveness is not set is exported as exclusive.
		record.addPropertyValue(new PropertyValue("dimval.range.upper_bound_inclusive",
				BooleanUtils.toString(entry.getIncludeUpperBound(), "true", "false", "false")));
		record.addPropertyValue(new PropertyValue("dimval.range.lower_bound_inclusive",
				BooleanUtils.toString(entry.getIncludeLowerBound(), "true", "false", "false")));

		return record;
	}

	/**
	 * This always returns null, whatever item is passed, because range records are built from the
	 * configured entries rather than from item specifiers.
	 */
	@Override
	public String getDimensionValueSpecifier(final ItemModel item)
	{
		return null;
	}

}
