package de.hybris.platform.oblarix.resolvers.taxonomy.impl;

import com.endeca.itl.record.PropertyValue;
import com.endeca.itl.record.Record;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.category.CategoryService;
import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.oblarix.items.Dimension;
import de.hybris.platform.oblarix.items.HyendIndexSchema;
import de.hybris.platform.oblarix.resolvers.impl.ExportContext;
import de.hybris.platform.oblarix.resolvers.taxonomy.TaxonomyResolver;
import de.hybris.platform.oblarix.resolvers.taxonomy.strategies.TaxonomyResolverStrategy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;

/**
 * Exports a category tree as Endeca dimension value records. The first record stands for the
 * dimension, and every category record hangs below it through "dimval.parent_spec".
 */
public class CategoriesTaxonomyResolver implements TaxonomyResolver<CategoryModel>
{
	/**
	 * The categoryTaxonomomyStrategy used it categories are used
	 */
	private TaxonomyResolverStrategy categoryTaxonomomyStrategy;

	/**
	 * CategoryService: service layer API for category these methods help in finding categories by code and various other
	 * related methods about a category
	 */
	private CategoryService categoryService;

	@Override
	public List<Record> resolveValues(final ExportContext exportContext, final Dimension dimension,
			final HyendIndexSchema indexSchema)
	{
		// Order matters: the dimension record goes first, then each parent is added before its
		// children.
		final List<Record> records = new ArrayList<Record>();
		final CategoryModel rootCategory = dimension.getRootCategory();
		final Locale locale = exportContext.getLocale();
		// create one record for dimensions
		final Record record = new Record();
		record.addPropertyValue(new PropertyValue("dimval.qualified_spec", dimension.getAttribute()));
		record.addPropertyValue(new PropertyValue("dimval.dimension_spec", dimension.getAttribute()));
		record.addPropertyValue(new PropertyValue("dimval.spec", dimension.getAttribute()));
		record.addPropertyValue(new PropertyValue("dimval.display_name", dimension.getDisplayName()));
		records.add(record);

		// With no root category, the root categories of every catalog version in the index schema
		// are exported.
		if (rootCategory == null)
		{
			exportWholeCategoryTree(locale, dimension, indexSchema, records);

		}
		else
		{
			exportStartingFromCategory(locale, dimension, records, rootCategory);
		}

		return records;
	}

	@Override
	public String getDimensionValueSpecifier(final CategoryModel item)
	{
		// Only the category code is used, so no prefix from the strategy is applied here.
		return categoryTaxonomomyStrategy.getId(item, null);
	}

	/**
	 * Exports all categories starting from provided category model
	 *
	 * @param locale
	 *           The locale of the index.
	 * @param dimension
	 *           the Dimension configuration.
	 * @param records
	 *           the list of Endeca records.
	 * @param rootCategory
	 *           The root category.
	 */
	private void exportStartingFromCategory(final Locale locale, final Dimension dimension, final List<Record> records,
			final CategoryModel rootCategory)
	{

		// The root category gets no parent record, so its parent spec is the dimension attribute.
		final Record rootRecord = createRecord(rootCategory, dimension, null, locale, "");
		records.add(rootRecord);
		final Collection<CategoryModel> rootCategories = rootCategory.getCategories();
		// The children of the root are built with an empty prefix, not one derived from the root's
		// specifier.
		exportCategories(locale, dimension, records, rootRecord, rootCategories);
	}

	/**
	 * Exports all the categories
	 *
	 * @param locale
	 *           The locale of the index.
	 * @param dimension
	 *           the Dimension configuration.
	 * @param records
	 *           the list of Endeca records.
	 * @param rootRecord
	 *           The root record
	 * @param categories
	 *           The related categories
	 */
	private void exportCategories(final Locale locale, final Dimension dimension, final List<Record> records,
			final Record rootRecord, final Collection<CategoryModel> categories)
	{
		for (final CategoryModel category : categories)
		{
			// Top-level records are added here, so the first step of the recursion rebuilds the
			// same record and has to skip it.
			final Record record = createRecord(category, dimension, rootRecord, locale, "");
			records.add(record);
			// The new record is also passed in as the parent. That makes the rebuilt record's spec
			// equal the parent's spec, so the recursion does not add it twice.
			recursive(category, record, dimension, locale, records, "");

		}
	}

	/**
	 * Exports the whole category tree from category configuration.
	 *
	 * @param locale
	 *           The locale of the index.
	 * @param dimConf
	 *           the Dimension configuration.
	 * @param indexSchema
	 *           The index schema providing the catalog versions.
	 * @param records
	 *           the list of Endeca records.
	 */
	private void exportWholeCategoryTree(final Locale locale, final Dimension dimConf, final HyendIndexSchema indexSchema,
			final List<Record> records)
	{
		// Each catalog version is walked in turn, so a category reachable from several versions is
		// exported once per version.
		final Collection<CatalogVersionModel> catalogVersions = indexSchema.getCatalogVersions();

		for (final CatalogVersionModel catalogVersion : catalogVersions)
		{
			final Collection<CategoryModel> rootCategories = categoryService.getRootCategoriesForCatalogVersion(catalogVersion);
			// A null parent links these root categories straight to the dimension record.
			exportCategories(locale, dimConf, records, null, rootCategories);
		}
	}

	/**
	 * Creates an Endeca record for given category model.
	 *
	 * @param source
	 *           The CategoryModel
	 * @param dimension
	 *           the Dimension configuration.
	 * @param parent
	 *           The parent Endeca record
	 * @param locale
	 *           The locale of the index.
	 * @param prefix
	 *           The prefix for id property.
	 * @return the Endeca record.
	 */
	private Record createRecord(final CategoryModel source, final Dimension dimension, final Record parent,
			final Locale locale, final String prefix)
	{
		final String displayProperty = categoryTaxonomomyStrategy.getLabel(source, locale);
		final String id = prefix + getDimensionValueSpecifier(source);
		// Only the first record has no parent, and it points at the dimension attribute; every
		// other record points at its parent's "dimval.spec".
		final String parentIdProperty = parent == null ? dimension.getAttribute()
				: parent.getPropertySingleValue("dimval.spec").getValue();

		final Record record = new Record();
		// The qualified spec joins attribute and id, e.g. "category:a_b" for attribute "category"
		// and id "a_b".
		record.addPropertyValue(new PropertyValue("dimval.qualified_spec", dimension.getAttribute() + ":" + id));
		record.addPropertyValue(new PropertyValue("dimval.dimension_spec", dimension.getAttribute()));
		record.addPropertyValue(new PropertyValue("dimval.parent_spec", parentIdProperty));

		record.addPropertyValue(new PropertyValue("dimval.spec", id));
		record.addPropertyValue(new PropertyValue("dimval.display_name", displayProperty));

		return record;
	}

	/**
	 * Creates an Endeca record for given category model. Recursively finds all the subcategories and creates the related
	 * Endeca records.
	 *
	 * @param source
	 *           The CategoryModel
	 * @param parent
	 *           The parent Endeca record
	 * @param dimension
	 *           the Dimension configuration.
	 * @param locale
	 *           The locale of the index.
	 * @param records
	 *           the list of Endeca records.
	 * @param prefix
	 *           The prefix for specifier property.
	 */
	protected void recursive(final CategoryModel source, final Record parent, final Dimension dimension, final Locale locale,
			final List<Record> records, final String prefix)
	{
		final Record record = createRecord(source, dimension, parent, locale, prefix);
		// The record is left out when its spec equals the parent's. This covers the duplicate made
		// by exportCategories, and also any subcategory whose specifier matches its parent's. The
		// subcategories of a skipped record are still exported.
		if (!recordsAreTheSame(record, parent))
		{
			records.add(record);
		}

		final Collection<CategoryModel> subcategories = source.getCategories();
		if (CollectionUtils.isEmpty(subcategories))
		{
			return;
		}

		// The strategy builds the children's prefix from this record's spec. With the full path
		// strategy and separator "_", spec "a" gives prefix "a_", so child "b" becomes "a_b" and
		// grandchild "c" becomes "a_b_c". The simple strategies return "", so specifiers stay
		// plain codes.
		final String prefix2 = categoryTaxonomomyStrategy.getPrefix(record.getPropertySingleValue("dimval.spec").getValue(), source,
				locale);
		for (final CategoryModel subcategory : subcategories)
		{
			recursive(subcategory, record, dimension, locale, records, prefix2);
		}
	}

	/**
	 * Compares the "dimval.spec" values of two records. A missing value on either side counts as
	 * equal only if both are null.
	 */
	private boolean recordsAreTheSame(final Record source, final Record target)
	{
		final String idProperty = source.getPropertySingleValue("dimval.spec").getValue();
		final String parentIdProperty = target.getPropertySingleValue("dimval.spec").getValue();
		return StringUtils.equals(parentIdProperty, idProperty);
	}

	@Required
	public void setCategoryTaxonomomyStrategy(final TaxonomyResolverStrategy categoryTaxonomomyStrategy)
	{
		this.categoryTaxonomomyStrategy = categoryTaxonomomyStrategy;
	}

	@Required
	public void setCategoryService(final CategoryService categoryService)
	{
		this.categoryService = categoryService;
	}
}
