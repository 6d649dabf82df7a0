package de.hybris.platform.print.util;

import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.variants.jalo.VariantAttributeDescriptor;
import de.hybris.platform.variants.jalo.VariantProduct;
import de.hybris.platform.variants.jalo.VariantType;
import de.hybris.platform.variants.jalo.VariantsManager;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The implementation of {@link VariantUtils}.
 *
 */
public class VariantUtilsImpl implements VariantUtils
{

	private static final Logger log = Logger.getLogger(VariantUtilsImpl.class.getName());


	/*
	 * (non-Javadoc)
	 *
	 * @see de.hybris.platform.print.util.VariantUtils#getAllVariantAttributeValues(de.hybris.platform .jalo.product.Product)
	 */
	@Override
	public String getAllVariantAttributeValues(final Product baseProduct)
	{
		// Defaults used here: attributes separated by "; ", name followed by ": ", values by ", ".
		// For example, "size: L, M; color: blue, red".
		return getAllVariantAttributeValues(baseProduct, "; ", ": ", ", ");
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see de.hybris.platform.print.util.VariantUtils#getAllVariantAttributeValues(de.hybris.platform .jalo.product.Product,
	 * java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public String getAllVariantAttributeValues(final Product baseProduct, final String attributeDelimiter, final String valuePreamble,
			final String valueDelimiter)
	{
		return getAllVariantAttributeValues(baseProduct, true, attributeDelimiter, valuePreamble, valueDelimiter);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see de.hybris.platform.print.util.VariantUtils#getAllVariantAttributeValues(de.hybris.platform .jalo.product.Product,
	 * boolean, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public String getAllVariantAttributeValues(final Product baseProduct, final boolean includeAttributeName,
			final String attributeDelimiter, final String valuePreamble, final String valueDelimiter)
	{

		// sanity checks
		if (baseProduct == null)
		{
			log.debug("Could not get all variant attribute values, base product is not specified");
			// A null base product gives an empty string here. The single-attribute method returns
			// null in the same case.
			return "";
		}
		if (!VariantsManager.getInstance().isBaseProduct(baseProduct))
		{
			log.debug("Could not get all variant attribute values, given product is not a variant base");
			return "";
		}

		// A null attribute delimiter falls back to a newline, not the "; " that the shorter
		// overload passes.
		final String attrDel = attributeDelimiter == null ? "\n" : attributeDelimiter;
		final String valPreamble = valuePreamble == null ? ": " : valuePreamble;
		final String valDel = valueDelimiter == null ? ", " : valueDelimiter;
		final StringBuilder result = new StringBuilder("");

		// sorted values of all variant attributes of the base product, keyed by attribute qualifier
		final Map<String, List> values;

		try
		{
			// Any failure while collecting or sorting values, including a ClassCastException from
			// values that are not mutually comparable, is logged and yields an empty string.
			values = getSortedVariantAttributeValuesMap(baseProduct);
		}
		catch (final Exception e)
		{
			log.error("Error while building string with all variant attribute values: " + e);
			return "";
		}

		// Build a local attribute delimiter which is initially empty and as soon as the first attribute is resolved
		// set to the value of the global (parameter) attributeDelimiter.
		String localAttributeDelimiter = "";
		// to get a sorted order create a list from the key set and sort
		final List<String> sortedAttributeQualifiers = new LinkedList(values.keySet());
		// Qualifiers come from a HashMap, so they are sorted to make the output order stable
		// between calls.
		Collections.sort(sortedAttributeQualifiers);

		for (final String attributeQualifier : sortedAttributeQualifiers)
		{

			// the list of values is an ordered list
			final List sortedAttributeValues = values.get(attributeQualifier);

			// attributes without values are skipped
			if (sortedAttributeValues != null)
			{
				// append the attribute value with ascending order
				result.append(localAttributeDelimiter);
				// The delimiter is written before every attribute except the first, so the result
				// never starts or ends with one.
				appendVariantAttributeValue(baseProduct, attributeQualifier, sortedAttributeValues, includeAttributeName,
						valPreamble, valDel, result);
				// from now set the attribute delimiter to its real value so that the next appended attribute will
				// contain a delimiter in between
				localAttributeDelimiter = attrDel;
			}
		}
		return result.toString();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see de.hybris.platform.print.util.VariantUtils#getVariantAttributeValue(de.hybris.platform. jalo.product.Product,
	 * java.lang.String)
	 */
	@Override
	public String getVariantAttributeValue(final Product baseProduct, final String variantAttribute)
	{
		return getVariantAttributeValue(baseProduct, variantAttribute, ": ", ", ");
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see de.hybris.platform.print.util.VariantUtils#getVariantAttributeValue(de.hybris.platform. jalo.product.Product,
	 * java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public String getVariantAttributeValue(final Product baseProduct, final String attributeQualifier, final String valuePreamble,
			final String valueDelimiter)
	{
		return getVariantAttributeValue(baseProduct, attributeQualifier, true, valuePreamble, valueDelimiter);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see de.hybris.platform.print.util.VariantUtils#getVariantAttributeValue(de.hybris.platform. jalo.product.Product,
	 * java.lang.String, boolean, java.lang.String, java.lang.String)
	 */
	@Override
	public String getVariantAttributeValue(final Product baseProduct, final String attributeQualifier,
			final boolean includeAttributeName, final String valuePreamble, final String valueDelimiter)
	{
		// sanity checks
		if (baseProduct == null)
		{
			log.debug("Could not get all variant attribute values, base product is not specified");
			// Unlike the other checks in this method, a missing base product returns null rather
			// than an empty string.
			return null;
		}
		if (!VariantsManager.getInstance().isBaseProduct(baseProduct))
		{
			log.debug("Could not get all variant attribute values, given product is not a variant base");
			return "";
		}
		if (attributeQualifier == null)
		{
			log.debug("Could not get all variant attribute values, attribute qualifier is not specified");
			return "";
		}
		// The qualifier is matched against the variant type's attributes ignoring case.
		if (!isVariantAttribute(baseProduct, attributeQualifier))
		{
			log
					.debug("Could not get all variant attribute values, given attribute is not a variant attribute of given base product");
			return "";
		}

		final String valPreamble = valuePreamble == null ? ": " : valuePreamble;
		final String valDel = valueDelimiter == null ? ", " : valueDelimiter;
		final VariantsManager variantsMan = VariantsManager.getInstance();
		final StringBuilder result = new StringBuilder("");
		// get all variants
		final Collection<VariantProduct> variants = variantsMan.getVariants(JaloSession.getCurrentSession().getSessionContext(),
				baseProduct);

		if (variants != null)
		{

			// fetch all values
			final Collection attributeValues = new LinkedHashSet();
			for (final VariantProduct variant : variants)
			{
				try
				{
					// One value is collected per variant, and duplicates are dropped. Three red
					// variants give "red". A variant whose read fails is logged and left
					// out; the rest still count.
					attributeValues.add(variant.getAttribute(attributeQualifier));
				}
				catch (final Exception e)
				{
					log.error("Error while retrieving all variant attribute values: " + e);
				}
			}

			// enforce sorting of values
			// always BEFORE appendVariantAttributeValue
			final List sortedAttributeValues = getSortedVariantAttributeValues(attributeValues);

			// Sorting failures are not caught here and propagate to the caller.
			appendVariantAttributeValue(baseProduct, attributeQualifier, sortedAttributeValues, includeAttributeName, valPreamble,
					valDel, result);
		}
		return result.toString();
	}

	/**
	 * Inspects if given attribute is an attribute which holds values for the variant types
	 */
	private boolean isVariantAttribute(final Product baseProduct, final String attributeQualifier)
	{
		// The first descriptor whose qualifier equals the argument, ignoring case, counts as a
		// match.
		final List<VariantAttributeDescriptor> variantAttrs = VariantsManager.getInstance().getVariantType(baseProduct)
				.getVariantAttributes();
		if (variantAttrs != null)
		{
			for (final VariantAttributeDescriptor vad : variantAttrs)
			{
				if (vad.getQualifier().equalsIgnoreCase(attributeQualifier))
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Appends value(s) of given attribute to a result buffer
	 */
	private void appendVariantAttributeValue(final Product baseProduct, final String attributeQualifier,
			final List sortedAttributeValues, final boolean includeAttributeName, final String valuePreamble,
			final String valueDelimiter, final StringBuilder result)
	{
		final VariantsManager variantsMan = VariantsManager.getInstance();
		final VariantType variantType = variantsMan.getVariantType(baseProduct);
		if (sortedAttributeValues != null)
		{
			/* append attribute name and attribute value */
			// get the name of the variant type using the variant types attribute descriptor
			String attributeName = variantType.getAttributeDescriptor(attributeQualifier).getName();
			// fall back to displaying the qualifier
			if (attributeName == null)
			{
				attributeName = attributeQualifier;
			}
			if (includeAttributeName)
			{
				result.append(attributeName).append(valuePreamble);
			}
			// append the values in ascending order
			String localValueDelimiter = "";
			// Values are written in list order, so callers must sort first. For example, [L, M, S]
			// with name and defaults gives "size: L, M, S".
			for (final Object value : sortedAttributeValues)
			{
				result.append(localValueDelimiter).append(value);
				localValueDelimiter = valueDelimiter;
			}
		}
	}

	/**
	 * This method returns a map which contains all variant attribute qualifiers as keys and the sorted list of variant
	 * attribute values as value.
	 */
	private Map<String, List> getSortedVariantAttributeValuesMap(final Product baseProduct) throws JaloInvalidParameterException,
			JaloSecurityException
	{
		// Sorted copies go into a new map, so the map returned by VariantsManager is left
		// unchanged.
		final Map<String, Collection> values = VariantsManager.getInstance().getAssignedVariantAttributes(baseProduct);
		// set up a map which then contains a sorted list of values by all qualifiers
		final Map<String, List> sortedValues = new HashMap(values.size());
		for (final String attributeQualifier : values.keySet())
		{
			// the values of a special attribute (qualifier)
			final Collection attributeValues = values.get(attributeQualifier);
			// sort these values, back to a list
			final List sortedAttributeValues = getSortedVariantAttributeValues(attributeValues);
			sortedValues.put(attributeQualifier, sortedAttributeValues);
		}
		return sortedValues;
	}

	/**
	 * Turns generic collection of values into an list of sorted values
	 */
	private List getSortedVariantAttributeValues(final Collection attributeValues)
	{
		// The values are copied before sorting, so the input collection keeps its order. Elements
		// must be mutually Comparable or Collections.sort throws.
		final List sortedAttributeValues = new LinkedList(attributeValues);

		/*
		 * sort the values of one attribute by their natural order
		 */
		Collections.sort(sortedAttributeValues);

		return sortedAttributeValues;
	}
}
