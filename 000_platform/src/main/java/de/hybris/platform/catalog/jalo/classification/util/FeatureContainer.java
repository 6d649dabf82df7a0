package de.hybris.platform.catalog.jalo.classification.util;

import de.hybris.platform.catalog.jalo.CatalogManager;
import de.hybris.platform.catalog.jalo.classification.ClassAttributeAssignment;
import de.hybris.platform.catalog.jalo.classification.ClassificationAttribute;
import de.hybris.platform.catalog.jalo.classification.ClassificationAttributeUnit;
import de.hybris.platform.catalog.jalo.classification.ClassificationClass;
import de.hybris.platform.core.PK;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.JaloGenericCreationException;
import de.hybris.platform.jalo.type.TypeManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;


/**
 * The features of a product: for each attribute that its classification classes assign (or each of the assignments
 * asked for), the values of its product features, in their order; a feature of a localized attribute holds the values
 * in the session's language (and those of other languages asked for, see {@link TypedFeature}). A container loaded by
 * {@link #loadUntyped(Product)} holds the product's untyped features instead.
 */
public class FeatureContainer
{
	private final Product product;
	private final Set<ClassificationClass> classes;
	private final Map<ClassAttributeAssignment, TypedFeature> features = new LinkedHashMap<>();
	private final List<UntypedFeature> untypedFeatures = new ArrayList<>();

	private FeatureContainer(final Product product, final Set<ClassificationClass> classes)
	{
		this.product = product;
		this.classes = classes;
	}

	/**
	 * @return the features of every attribute of the product's classification classes
	 * @throws JaloInvalidParameterException
	 *            if the product is null
	 */
	public static FeatureContainer loadTyped(final Product product)
	{
		if (product == null)
		{
			throw new JaloInvalidParameterException("no product to load the features of", 0);
		}
		final Set<ClassificationClass> classes = new LinkedHashSet<>(CatalogManager.getInstance().getClassificationClasses(product));
		final List<ClassAttributeAssignment> assignments = new ArrayList<>();
		for (final ClassificationClass classificationClass : classes)
		{
			assignments.addAll(classificationClass.getClassificationAttributeAssignments());
		}
		return load(product, classes, assignments);
	}

	/**
	 * @return the features of the product of the assignments
	 * @throws JaloInvalidParameterException
	 *            if the product is null
	 */
	public static FeatureContainer loadTyped(final Product product, final List<ClassAttributeAssignment> assignments)
	{
		if (product == null)
		{
			throw new JaloInvalidParameterException("no product to load the features of", 0);
		}
		final Set<ClassificationClass> classes = new LinkedHashSet<>();
		for (final ClassAttributeAssignment assignment : assignments)
		{
			classes.add(assignment.getClassificationClass());
		}
		return load(product, classes, assignments);
	}

	/**
	 * @return the features of the product of the assignments
	 * @throws JaloInvalidParameterException
	 *            if the product is null
	 */
	public static FeatureContainer loadTyped(final Product product, final ClassAttributeAssignment[] assignments)
	{
		return loadTyped(product, Arrays.asList(assignments));
	}

	private static FeatureContainer load(final Product product, final Set<ClassificationClass> classes,
			final Collection<ClassAttributeAssignment> assignments)
	{
		final FeatureContainer container = new FeatureContainer(product, classes);
		final Map<ClassAttributeAssignment, List<FeatureValue>> values = new LinkedHashMap<>();
		for (final ClassAttributeAssignment assignment : assignments)
		{
			values.put(assignment, new ArrayList<FeatureValue>());
		}
		final Language language = JaloSession.getCurrentSession().getSessionContext().getLanguage();
		for (final Item productFeature : search(product, null))
		{
			final List<FeatureValue> featureValues = values.get(read(productFeature, "classificationAttributeAssignment"));
			if (featureValues != null && isOfLanguage(productFeature, language))
			{
				featureValues.add(featureValueOf(productFeature));
			}
		}
		for (final Map.Entry<ClassAttributeAssignment, List<FeatureValue>> entry : values.entrySet())
		{
			container.features.put(entry.getKey(), new TypedFeature(container, entry.getKey(), entry.getValue(), language));
		}
		return container;
	}

	/**
	 * @return the product's untyped features: the values of its product features that no classification attribute
	 *         assignment binds (of no language or of the session's language), one feature a qualifier, in their order
	 * @throws JaloInvalidParameterException
	 *            if the product is null
	 */
	public static FeatureContainer loadUntyped(final Product product)
	{
		if (product == null)
		{
			throw new JaloInvalidParameterException("no product to load the features of", 0);
		}
		final FeatureContainer container = new FeatureContainer(product, Collections.<ClassificationClass> emptySet());
		final Language language = JaloSession.getCurrentSession().getSessionContext().getLanguage();
		final Map<String, List<FeatureValue>> values = new LinkedHashMap<>();
		for (final Item productFeature : search(product, null))
		{
			if (read(productFeature, "classificationAttributeAssignment") == null && isOfLanguage(productFeature, language))
			{
				values.computeIfAbsent((String) read(productFeature, "qualifier"), qualifier -> new ArrayList<FeatureValue>())
						.add(featureValueOf(productFeature));
			}
		}
		for (final Map.Entry<String, List<FeatureValue>> entry : values.entrySet())
		{
			container.untypedFeatures.add(new UntypedFeature(entry.getKey(), entry.getValue()));
		}
		return container;
	}

	/**
	 * @return the values of the product's features of the assignment in the language (or of no language), in their
	 *         order
	 */
	List<FeatureValue> loadValues(final ClassAttributeAssignment assignment, final Language language)
	{
		final List<FeatureValue> values = new ArrayList<>();
		for (final Item productFeature : search(product, assignment))
		{
			if (isOfLanguage(productFeature, language))
			{
				values.add(featureValueOf(productFeature));
			}
		}
		return values;
	}

	/**
	 * @return the product features of the product (of the assignment, if one is given), in their order
	 */
	private static List<Item> search(final Product product, final ClassAttributeAssignment assignment)
	{
		final Map<String, Object> params = new HashMap<>();
		params.put("product", product);
		String query = "SELECT {pk} FROM {ProductFeature} WHERE {product} = ?product";
		if (assignment != null)
		{
			params.put("assignment", assignment);
			query += " AND {classificationAttributeAssignment} = ?assignment";
		}
		return FlexibleSearch.getInstance()
				.search(query + " ORDER BY {featurePosition}, {valuePosition}, {pk}", params, Item.class).getResult();
	}

	private static boolean isOfLanguage(final Item productFeature, final Language language)
	{
		final Language featureLanguage = (Language) read(productFeature, "language");
		return featureLanguage == null || featureLanguage.equals(language);
	}

	private static FeatureValue featureValueOf(final Item productFeature)
	{
		return new FeatureValue(valueOf(productFeature), (ClassificationAttributeUnit) read(productFeature, "unit"));
	}

	/**
	 * @return the value that a product feature holds: its raw value (e.g. a classification attribute value), else its
	 *         number, boolean or string value
	 */
	private static Object valueOf(final Item productFeature)
	{
		for (final String qualifier : new String[]
		{ "rawValue", "numberValue", "booleanValue" })
		{
			final Object value = read(productFeature, qualifier);
			if (value instanceof PK)
			{
				return JaloSession.getCurrentSession().getItem((PK) value);
			}
			if (value != null)
			{
				return value;
			}
		}
		return read(productFeature, "stringValue");
	}

	private static Object read(final Item item, final String qualifier)
	{
		try
		{
			return item.getAttribute(qualifier);
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot read " + qualifier + " of " + item.getPK(), 0);
		}
	}

	/**
	 * Stores the values of the features as the product's features: the product features of each feature's assignment
	 * (for a localized attribute those of each language that the feature holds values of) give way to its values, in
	 * their order, each kept in the raw value (an item by its PK) and in the value column that searches compare (see
	 * {@link FeatureValueCondition}).
	 *
	 * @throws ConsistencyCheckException
	 *            if a product feature cannot be removed
	 */
	public void store() throws ConsistencyCheckException
	{
		final ComposedType productFeatureType = TypeManager.getInstance().getComposedType("ProductFeature");
		for (final Map.Entry<ClassAttributeAssignment, TypedFeature> entry : features.entrySet())
		{
			final ClassAttributeAssignment assignment = entry.getKey();
			final boolean localized = assignment.isLocalizedAsPrimitive();
			final List<Item> stored = new ArrayList<>(search(product, assignment));
			final TypedFeature<?> feature = entry.getValue();
			for (final Map.Entry<Language, List<FeatureValue>> languageValues : feature.getValuesByLanguage().entrySet())
			{
				final Language language = localized ? languageValues.getKey() : null;
				for (final Iterator<Item> it = stored.iterator(); it.hasNext();)
				{
					final Item productFeature = it.next();
					if (Objects.equals(read(productFeature, "language"), language))
					{
						productFeature.remove();
						it.remove();
					}
				}
				int position = 0;
				for (final FeatureValue featureValue : languageValues.getValue())
				{
					final Map<String, Object> values = new HashMap<>();
					values.put("product", product);
					values.put("classificationAttributeAssignment", assignment);
					values.put("qualifier", assignment.getClassificationAttribute().getCode());
					values.put("language", language);
					values.put("featurePosition", Integer.valueOf(0));
					values.put("valuePosition", Integer.valueOf(position++));
					values.put("unit", featureValue.getUnit());
					values.put("description", featureValue.getDescription());
					values.put("rawValue", storedValue(featureValue.getValue()));
					values.putAll(FeatureValueCondition.typedValues(featureValue.getValue()));
					try
					{
						productFeatureType.newInstance(values);
					}
					catch (final JaloGenericCreationException e)
					{
						throw new JaloSystemException(e, "cannot store a feature of " + product.getPK(), 0);
					}
				}
			}
		}
	}

	/**
	 * @return the untyped features that the container holds (see {@link #loadUntyped(Product)}), in their order; a
	 *         container of typed features gives each of them by {@link #getFeature(ClassAttributeAssignment)}
	 */
	public List<UntypedFeature> getFeatures()
	{
		return Collections.unmodifiableList(untypedFeatures);
	}

	/**
	 * @return the value as a product feature keeps it in its raw value (as the model's <code>value</code> does): an item
	 *         by its PK, any other value as it is
	 */
	private static Object storedValue(final Object value)
	{
		return value instanceof Item ? ((Item) value).getPK() : value;
	}

	/**
	 * @return the classification classes of the features
	 */
	public Set<ClassificationClass> getClasses()
	{
		return Collections.unmodifiableSet(classes);
	}

	/**
	 * @return the classification classes that assign at least one attribute
	 */
	public Set<ClassificationClass> getFeatureProvidingClasses()
	{
		final Set<ClassificationClass> providing = new LinkedHashSet<>();
		for (final ClassAttributeAssignment assignment : features.keySet())
		{
			providing.add(assignment.getClassificationClass());
		}
		return providing;
	}

	/**
	 * @return whether the container holds the feature of the assignment (its class is one of the product's)
	 */
	public boolean hasFeature(final ClassAttributeAssignment assignment)
	{
		return features.containsKey(assignment);
	}

	/**
	 * @return the feature of the assignment, without values if the container holds none of it
	 */
	public TypedFeature getFeature(final ClassAttributeAssignment assignment)
	{
		final TypedFeature feature = features.get(assignment);
		return feature != null ? feature : new TypedFeature(assignment, Collections.<FeatureValue> emptyList());
	}

	/**
	 * @return the feature of the first assignment of the attribute, null if no class of the container assigns it
	 */
	public Feature getFeature(final ClassificationAttribute attribute)
	{
		for (final Map.Entry<ClassAttributeAssignment, TypedFeature> entry : features.entrySet())
		{
			if (attribute.equals(entry.getKey().getClassificationAttribute()))
			{
				return entry.getValue();
			}
		}
		return null;
	}
}
