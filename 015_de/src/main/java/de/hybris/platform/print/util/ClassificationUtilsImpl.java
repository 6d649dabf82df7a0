/*
 * Reads a product's classification features through the platform's typed FeatureContainer and
 * turns them into display strings or ClassificationValue objects. getAllClassificationValues walks
 * each feature-providing class and each of its attributes, converts every feature value with
 * getValueAsString and joins the results with a separator. getClassificationValue does the same
 * join for a single attribute assignment. getFeatureValue instead queries ProductFeature rows
 * directly with FlexibleSearch, and getClassAttr searches the list built by getAllClassAttributes.
 * No state is kept between calls apart from the shared logger, so each call loads the container
 * again.
 */
package de.hybris.platform.print.util;

import de.hybris.platform.catalog.constants.GeneratedCatalogConstants;
import de.hybris.platform.catalog.jalo.ProductFeature;
import de.hybris.platform.catalog.jalo.classification.ClassAttributeAssignment;
import de.hybris.platform.catalog.jalo.classification.ClassificationAttribute;
import de.hybris.platform.catalog.jalo.classification.ClassificationAttributeUnit;
import de.hybris.platform.catalog.jalo.classification.ClassificationAttributeValue;
import de.hybris.platform.catalog.jalo.classification.ClassificationClass;
import de.hybris.platform.catalog.jalo.classification.util.Feature;
import de.hybris.platform.catalog.jalo.classification.util.FeatureContainer;
import de.hybris.platform.catalog.jalo.classification.util.FeatureValue;
import de.hybris.platform.catalog.jalo.classification.util.TypedFeature;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.product.Product;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * The Class ClassificationUtilsImpl.
 */
public class ClassificationUtilsImpl implements ClassificationUtils
{

	/** The log. */
	private static final Logger log = Logger.getLogger(ClassificationUtilsImpl.class.getName());

	/**
	 * Return a collection of the classification values associated with data. This method uses the default separator to
	 * separates multiple values of a specific class attribute.
	 * 
	 * @param product
	 *           product item
	 * @return a collection of all classification values
	 * @see #getAllClassificationValues(Product, String)
	 */
	@Override
	@SuppressWarnings(
	{ "unchecked", "boxing" })
	public Collection<ClassificationValue> getAllClassificationValues(final Product product)
	{
		// Delegates with ", " as the separator, which is also the fallback the two-argument
		// overload uses for a null separator, so both paths give the same text.
		return getAllClassificationValues(product, ", ");
	}

	/**
	 * Return a collection of the classification values associated with data.
	 * 
	 * @param product
	 *           product item
	 * @param delimiter
	 *           the delimiter to use to separate multiple values of one class attribute
	 * @return a collection of all classification values
	 */
	@Override
	@SuppressWarnings(
	{ "unchecked", "boxing" })
	public Collection<ClassificationValue> getAllClassificationValues(final Product product, final String delimiter)
	{
		// A null product yields null rather than an empty collection, so callers must handle both
		// results.
		if (product == null)
		{
			log.warn("Could not get any classification values, product is not specified.");
			return null;
		}

		// Only null falls back to ", "; an empty string is kept and joins the values with no gap.
		final String seperator = delimiter == null ? ", " : delimiter;

		final Collection<ClassificationValue> resultClasses = new LinkedList<ClassificationValue>();

		// Any exception thrown while loading or walking the features is caught below and logged,
		// and the values gathered up to that point are still returned.
		try
		{
			final FeatureContainer container = FeatureContainer.loadTyped(product);
			final Collection<ClassificationClass> classificationClasses = container.getFeatureProvidingClasses();

			if (classificationClasses != null)
			{
				for (final ClassificationClass classificationClass : classificationClasses)
				{
					final Collection<ClassificationAttribute> classAttributes = classificationClass.getClassificationAttributes();

					if (classAttributes != null)
					{
						for (final ClassificationAttribute classAttribute : classAttributes)
						{
							final Feature feature = container.getFeature(classAttribute);

							// Class and attribute labels prefer the name and fall back to the code
							// when the name is null.
							String classificationClassName = classificationClass.getName();
							if (classificationClassName == null)
							{
								classificationClassName = classificationClass.getCode();
							}

							String classAttributeName = classAttribute.getName();
							if (classAttributeName == null)
							{
								classAttributeName = classAttribute.getCode();
							}

							// An attribute whose feature has a null value list is skipped, so no
							// ClassificationValue is added for it; an empty list still adds one
							// with an empty value string.
							final List<FeatureValue> featureValues = feature.getValues();
							if (featureValues != null)
							{

								// Unit fields start empty and are overwritten by each value that
								// carries a unit, so the last unit seen wins: for values 10 cm and
								// 20 mm the result reports mm. A value without a unit leaves the
								// earlier unit data in place.
								String unitCode = "";
								String unitName = "";
								String unitSymbol = "";
								String unitType = "";

								final List<String> values = new LinkedList<String>();
								for (final FeatureValue featureValue : featureValues)
								{
									final Object valueObject = featureValue.getValue();
									values.add(getValueAsString(valueObject));

									final ClassificationAttributeUnit unit = featureValue.getClassificationAttributeUnit();
									if (unit != null)
									{
										unitCode = unit.getCode();

										// The unit name falls back to the unit code when null;
										// symbol and type are copied as they are, and the
										// ClassificationValue constructor turns nulls into empty
										// strings.
										unitName = unit.getName();
										if (unitName == null)
										{
											unitName = unitCode;
										}

										unitSymbol = unit.getSymbol();
										unitType = unit.getUnitType();
									}
								}

								// Joins the converted values, adding the separator only before the
								// second and later entries: for a, b, c with ", " the passes give
								// "a", then "a, b", then "a, b, c".
								String value = "";
								String valueDelimiter = "";
								for (final String v : values)
								{
									value = value + valueDelimiter + v;
									valueDelimiter = seperator;
								}

								// A null class list makes ClassificationValue hold a one-element
								// list with the class name; the individual value strings are kept
								// next to the joined text.
								final ClassificationValue classificationValue = new ClassificationValue(classificationClassName, null,
										classAttributeName, value, values, unitCode, unitName, unitSymbol, unitType);
								resultClasses.add(classificationValue);
							}
						}
					}
				}
			}
		}
		catch (final Exception e)
		{
			// Only the exception's string form is logged, not its stack trace.
			log.error("Error while retrieving classification values: " + e);
		}

		return resultClasses;
	}

	/**
	 * Return classification values according to assignment.
	 * 
	 * @param product
	 *           product item
	 * @param classAttrAssignment
	 *           instance of {@link de.hybris.platform.catalog.jalo.classification.ClassAttributeAssignment} type
	 * @param delimiter
	 *           the separator to use to separate multiple values of one class attribute
	 * @return a string of all classification values
	 */
	@Override
	@SuppressWarnings(
	{ "unchecked", "boxing" })
	public String getClassificationValue(final Product product, final ClassAttributeAssignment classAttrAssignment,
			final String delimiter)
	{
		// Unlike getAllClassificationValues, the container loading and feature lookup below are
		// not wrapped in a try, so their exceptions reach the caller.
		if (product == null)
		{
			log.warn("Could not get any classification values, product is not specified.");
			return null;
		}

		final String separator = delimiter == null ? ", " : delimiter;

		String result = "";
		String valueDelimiter = "";

		final FeatureContainer container = FeatureContainer.loadTyped(product);
		final TypedFeature feature = container.getFeature(classAttrAssignment);
		final List<FeatureValue> featureValues = feature.getValues();
		// A null value list gives an empty string, not null; only a null product returns null.
		if (featureValues == null)
		{
			return result;
		}

		final List<String> values = new LinkedList<String>();
		for (final FeatureValue featureValue : featureValues)
		{
			final Object valueObject = featureValue.getValue();
			values.add(getValueAsString(valueObject));
		}

		// Same join as in getAllClassificationValues: the separator goes only between values, so a
		// single value comes back unchanged.
		for (final String v : values)
		{
			result = result + valueDelimiter + v;
			valueDelimiter = separator;
		}

		return result;
	}

	/**
	 * Converts one feature value to display text: classification attribute values show their name,
	 * or their code when unnamed; strings are used directly; numbers, booleans and dates use their
	 * own toString, so dates are not locale-formatted; any other type also falls through to
	 * toString.
	 */
	private String getValueAsString(final Object valueObject)
	{
		String value = "";

		if (valueObject instanceof ClassificationAttributeValue)
		{
			value = ((ClassificationAttributeValue) valueObject).getName();
			if (value == null)
			{
				value = ((ClassificationAttributeValue) valueObject).getCode();
			}
		}
		else if (valueObject instanceof String)
		{
			value = (String) valueObject;
		}
		else if (valueObject instanceof Number)
		{
			value = String.valueOf(valueObject);
		}
		else if (valueObject instanceof Boolean)
		{
			value = String.valueOf(valueObject);
		}
		else if (valueObject instanceof Date)
		{
			value = ((Date) valueObject).toString();
		}
		else
		{
			value = valueObject.toString();
		}

		return value;
	}

	/**
	 * Returns last available value for given attribute assignment
	 * 
	 * @param product
	 *           product item
	 * @param caa
	 *           classification attribute assignment
	 * @return last available value
	 */
	@Override
	public String getFeatureValue(final Product product, final ClassAttributeAssignment caa)
	{
		// Reads the stored string value straight from ProductFeature rows that match both the
		// product and the attribute assignment, bypassing the FeatureContainer.
		final Map params = new HashMap();
		params.put("prod", product);
		params.put("caa", caa);

		final List result = FlexibleSearch.getInstance().search(
				"SELECT {" + Item.PK_2 + "} FROM {" + GeneratedCatalogConstants.TC.PRODUCTFEATURE + "} " + "WHERE {"
						+ "product" + "}= ?prod " + " AND {" + "classificationAttributeAssignment"
						+ "} = ?caa", params, Collections.singletonList(Item.class), true, true, 0, -1).getResult();
		// No matching row gives null. Otherwise the stringValue property of the first row in
		// result order is returned; the query sets no ordering.
		if (result.isEmpty())
		{
			return null;
		}
		final ProductFeature pf = (ProductFeature) result.get(0);
		return (String) pf.getProperty("stringValue");
	}

	/**
	 * Returns attribute assignment for specified classification attribute code
	 * 
	 * @param product
	 *           product item
	 * @param clsAttrCode
	 *           classification attribute code
	 * @return classification attribute assignment attribute code
	 */
	@Override
	public ClassAttributeAssignment getClassAttr(final Product product, final String clsAttrCode)
	{
		// Linear search over every assignment of every class; the first whose attribute code
		// equals clsAttrCode exactly, with case counted, is returned, and null if none matches.
		final List<ClassAttributeAssignment> all = getAllClassAttributes(product);

		for (final ClassAttributeAssignment caa : all)
		{
			if (caa.getClassificationAttribute().getCode().equals(clsAttrCode))
			{
				return caa;
			}
		}

		return null;
	}

	/**
	 * Returns all available attribute assignments
	 * 
	 * @param product
	 *           product item
	 */
	@Override
	public List<ClassAttributeAssignment> getAllClassAttributes(final Product product)
	{
		FeatureContainer typed;
		try
		{
			// A product the container rejects with JaloInvalidParameterException yields the shared
			// immutable empty list, while success yields a new ArrayList, so callers should not
			// add to the result.
			typed = FeatureContainer.loadTyped(product);
		}
		catch (final JaloInvalidParameterException e)
		{
			return Collections.EMPTY_LIST;
		}
		// Uses getClasses rather than the getFeatureProvidingClasses used by
		// getAllClassificationValues, and appends each class's assignments in iteration order
		// without removing duplicates.
		final Set<ClassificationClass> classes = typed.getClasses();
		final List<ClassAttributeAssignment> caAssignments = new ArrayList<ClassAttributeAssignment>();
		for (final ClassificationClass cc : classes)
		{
			caAssignments.addAll(cc.getClassificationAttributeAssignments());
		}
		return caAssignments;
	}
}
