/*
 * Gathers, for one product, the classification attributes that an editor shows.
 * loadClassificationAttributes takes the product's classification classes and, for a variant,
 * those of its base product, which it records in inheritedCategories. It filters each class's
 * attributes through dontShow and the class's visibility setting, and maps each class to a list of
 * ClassificationAttributeEntry; untyped features go into unboundFeatures. canRead and canChange
 * check access to the product's features attribute. The three visibility enumeration values are
 * looked up on first use and cached in static fields.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.constants.GeneratedCatalogConstants;
import de.hybris.platform.catalog.jalo.CatalogManager;
import de.hybris.platform.catalog.jalo.classification.ClassificationAttribute;
import de.hybris.platform.catalog.jalo.classification.ClassificationClass;
import de.hybris.platform.catalog.jalo.classification.util.FeatureContainer;
import de.hybris.platform.catalog.jalo.classification.util.UntypedFeature;
import de.hybris.platform.category.jalo.Category;
import de.hybris.platform.category.jalo.CategoryManager;
import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.jalo.AccessManager;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.variants.jalo.VariantProduct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Helperclass to lookup classification attributes related to products
 */
public class HMCClassificationHelper
{
	/**
	 * Filled by getVisibleEnumValue on first use and reused afterwards; the two fields below work
	 * the same way.
	 */
	private static EnumerationValue CLASSIFICATIONATTRIBUTE_VISIBLE = null;
	private static EnumerationValue CLASSIFICATIONATTRIBUTE_VISIBLE_IN_BASE = null;
	private static EnumerationValue CLASSIFICATIONATTRIBUTE_VISIBLE_IN_VARIANT = null;

	/**
	 * checks whether the features attribute of products can be read.
	 */
	public static boolean canRead()
	{
		try
		{
			// If the features attribute cannot be found, the catch returns false, so callers treat
			// it as no read access.
			final AttributeDescriptor featuresAD = TypeManager.getInstance().getComposedType(Product.class)
					.getAttributeDescriptorIncludingPrivate(GeneratedCatalogConstants.Attributes.Product.FEATURES);
			return AccessManager.getInstance().canRead(featuresAD);
		}
		catch (final JaloItemNotFoundException e)
		{
			return false;
		}
	}

	/**
	 * checks whether the features attribute of products can be changed.
	 */
	public static boolean canChange()
	{
		try
		{
			// Same lookup as canRead; a missing features attribute yields false, so nothing is
			// editable.
			final AttributeDescriptor featuresAD = TypeManager.getInstance().getComposedType(Product.class)
					.getAttributeDescriptorIncludingPrivate(GeneratedCatalogConstants.Attributes.Product.FEATURES);
			return AccessManager.getInstance().canChange(featuresAD);
		}
		catch (final JaloItemNotFoundException e)
		{
			return false;
		}
	}

	/**
	 * Reads classification attributes based on the classification classes the product is assigned to. Also collects the
	 * list of categories (classes) that are inherited from base product;
	 */
	public static void loadClassificationAttributes(final Product product, final Chip parentChip, final Map classificationMap,
			final Collection inheritedCategories, final Collection<UntypedFeature> unboundFeatures, final Collection dontShow)
	{
		// getAllClassificationCategories fills inheritedCategories before the loop body reads it,
		// so the contains check below sees the complete set.
		for (final Iterator ccIter = getAllClassificationCategories(product, inheritedCategories).iterator(); ccIter.hasNext();)
		{
			// Both access flags are handed to every entry of every class.
			final boolean canRead = canRead();
			final boolean canChange = canChange();

			final ClassificationClass cclass = (ClassificationClass) ccIter.next();
			// True only for classes that come from the base product and are not also assigned to
			// the variant itself.
			final boolean inheritedFromBase = inheritedCategories.contains(cclass);
			final Collection attributeEntries = new ArrayList();

			for (final Iterator attributeIter = cclass.getClassificationAttributes().iterator(); attributeIter.hasNext();)
			{
				final ClassificationAttribute attribute = (ClassificationAttribute) attributeIter.next();

				// An attribute in dontShow is skipped whatever its visibility.
				if (!(dontShow.contains(attribute)) && isVisible(cclass, attribute, inheritedFromBase))
				{
					attributeEntries.add(new ClassificationAttributeEntry(product, cclass, parentChip, attribute, canRead, canChange));
				}
			}

			// Every class gets a map entry, with an empty list when all its attributes were
			// filtered out.
			classificationMap.put(cclass, attributeEntries);
		}

		// Untyped features are loaded apart from the classes, so they are added even when the
		// product has no classification class.
		final FeatureContainer untyped = FeatureContainer.loadUntyped(product);
		unboundFeatures.addAll(untyped.getFeatures());
	}

	static DisplayState getDisplayState()
	{
		return DisplayState.getCurrent();
	}

	/**
	 * collects all the classification classes from which the product inherits
	 *
	 * @return a collection of classclasses
	 */
	private static Collection getAllClassificationCategories(final Product product, final Collection inheritedCategories)
	{
		// A null product yields no classes, so no map entries are made.
		if (product == null)
		{
			return Collections.EMPTY_LIST;
		}

		// The LinkedHashSet keeps the product's own classes first, in their order, and drops
		// duplicates.
		final Collection result = new LinkedHashSet();
		result.addAll(CatalogManager.getInstance().getClassificationClasses(product));

		if (product.isInstanceOf(HMCHelper.getType(VariantProduct.class)))
		{
			final Iterator iter = CatalogManager.getInstance().getClassificationClasses(((VariantProduct) product).getBaseProduct())
					.iterator();
			while (iter.hasNext())
			{
				final ClassificationClass cclass = (ClassificationClass) iter.next();
				// add returns true only for classes the variant lacks: if the variant has A and
				// the base has A and B, result is {A, B} and only B is recorded as inherited.
				if (result.add(cclass))
				{
					inheritedCategories.add(cclass);
				}
			}
			return result;
		}
		else
		{
			return result;
		}
	}

	private static boolean isVisible(final ClassificationClass cclass, final ClassificationAttribute classificationAttribute,
			final boolean inheritedFromBase)
	{
		// Null or VISIBLE shows the attribute; VISIBLE_IN_BASE shows it only for classes not
		// inherited; VISIBLE_IN_VARIANT only for inherited ones; any other value hides it.
		final EnumerationValue visibility = cclass.getVisibility(classificationAttribute);
		if (visibility == null || visibility.equals(getVisibleEnumValue()))
		{
			return true;
		}
		else if (visibility.equals(getVisibleInBaseEnumValue()))
		{
			return !inheritedFromBase;
		}
		else if (visibility.equals(getVisibleInVariantEnumValue()))
		{
			return inheritedFromBase;
		}
		else
		{
			return false;
		}
	}

	/**
	 * collects all the super category (and their super categories) of the product
	 *
	 * @return a collection of super categories
	 */
	private static Collection getAllSuperCategories(final Product product)
	{
		// Each direct supercategory is followed by its ancestors, with repeats skipped; the list
		// is then reversed, so for product in C, C under P, P under R, [C, P, R] becomes [R, P,
		// C].
		final List allCategories = new ArrayList();
		final Iterator iter = CategoryManager.getInstance().getSupercategories(product).iterator();
		while (iter.hasNext())
		{
			final Category category = (Category) iter.next();

			allCategories.add(category);
			final Iterator superCatIter = getAllSupercategories(category).iterator();
			while (superCatIter.hasNext())
			{
				final Category superCat = (Category) superCatIter.next();
				if (!allCategories.contains(superCat))
				{
					allCategories.add(superCat);
				}
			}
		}
		Collections.reverse(allCategories);
		return allCategories;
	}

	/**
	 * get all supercategories of this category for every level (=super, superSuper ...)
	 *
	 * @param category
	 *           category
	 * @return a collection containing all supercategories (without the category itself)
	 */
	private static Collection getAllSupercategories(final Category category)
	{
		// The walk goes level by level, and the LinkedHashSet keeps categories in the order the
		// levels reach them.
		final Collection ret = new LinkedHashSet();
		Collection currentLevel = category.getSupercategories();

		while (!(currentLevel.isEmpty()))
		{
			Collection nextLevel = new LinkedHashSet();
			for (final Iterator it = currentLevel.iterator(); it.hasNext();)
			{
				final Category superCat = (Category) it.next();
				final Collection superSuperCategories = superCat.getSupercategories();

				ret.add(superCat);

				nextLevel.addAll(superSuperCategories);
			}

			// remove already seen category and iterate
			nextLevel.removeAll(ret);
			// Categories already collected are dropped from the next level, so the walk stops once
			// a level holds only seen categories, even if the hierarchy loops.
			currentLevel = nextLevel;
		}

		return ret;
	}

	private static EnumerationValue getVisibleEnumValue()
	{
		// The lookup runs only while the field is null; later calls return the cached value.
		if (CLASSIFICATIONATTRIBUTE_VISIBLE == null)
		{
			CLASSIFICATIONATTRIBUTE_VISIBLE = EnumerationManager.getInstance().getEnumerationValue(
					GeneratedCatalogConstants.TC.CLASSIFICATIONATTRIBUTEVISIBILITYENUM,
					GeneratedCatalogConstants.Enumerations.ClassificationAttributeVisibilityEnum.VISIBLE);
		}

		return CLASSIFICATIONATTRIBUTE_VISIBLE;
	}

	private static EnumerationValue getVisibleInBaseEnumValue()
	{
		if (CLASSIFICATIONATTRIBUTE_VISIBLE_IN_BASE == null)
		{
			CLASSIFICATIONATTRIBUTE_VISIBLE_IN_BASE = EnumerationManager.getInstance().getEnumerationValue(
					GeneratedCatalogConstants.TC.CLASSIFICATIONATTRIBUTEVISIBILITYENUM,
					GeneratedCatalogConstants.Enumerations.ClassificationAttributeVisibilityEnum.VISIBLE_IN_BASE);
		}

		return CLASSIFICATIONATTRIBUTE_VISIBLE_IN_BASE;
	}

	private static EnumerationValue getVisibleInVariantEnumValue()
	{
		if (CLASSIFICATIONATTRIBUTE_VISIBLE_IN_VARIANT == null)
		{
			CLASSIFICATIONATTRIBUTE_VISIBLE_IN_VARIANT = EnumerationManager.getInstance().getEnumerationValue(
					GeneratedCatalogConstants.TC.CLASSIFICATIONATTRIBUTEVISIBILITYENUM,
					GeneratedCatalogConstants.Enumerations.ClassificationAttributeVisibilityEnum.VISIBLE_IN_VARIANT);
		}

		return CLASSIFICATIONATTRIBUTE_VISIBLE_IN_VARIANT;
	}

}
