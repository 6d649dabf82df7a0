/*
 * An exported attribute treated as a dimension. It inherits value resolution and the base schema
 * entries, and adds a source name plus dimension-specific settings to the schema output. The
 * source name is the attribute of the optional source property, or this dimension's own attribute
 * when no source is set. The root category and taxonomy resolver are only stored and returned
 * here.
 */
package de.hybris.platform.oblarix.items;

import com.endeca.itl.record.PropertyValue;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.oblarix.resolvers.PropertyResolver;
import de.hybris.platform.oblarix.resolvers.taxonomy.TaxonomyResolver;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * define dimension object
 *
 */
public class Dimension extends AbstractResolvable {

	/**
	 * Optional; when null, getSourceName and the schema's source name both fall back to this
	 * dimension's own attribute.
	 */
	private Property source;
	private TaxonomyResolver taxonomyResolver;
	private CategoryModel rootCategory;

	private boolean autogen;
	private boolean computeRefinementCount;
	private boolean dynRankingEnabled;
	/**
	 * Exported as a decimal string through Integer.toString, and 0 when never set.
	 */
	private int dynRankingRefinementCount;
	private boolean dynRankingMode;
	/**
	 * dynRankSort, multiselectType and refinementsSortOrder are passed to the schema unchanged, so
	 * they are null when never set.
	 */
	private String dynRankSort;
	private boolean hidden;
	private boolean hierarchyDimSearch;
	private boolean hierarchyRecordSearch;
	private String multiselectType;
	private String refinementsSortOrder;

	public void setSource(final Property source) {
		this.source = source;
	}

	public String getSourceName() {
		// Example: with a source whose attribute is "category" this returns "category"; with no
		// source it returns this dimension's own attribute.
		return source != null ? source.getAttribute() : getAttribute();
	}

	/**
	 * create dimension instance
	 *
	 * @param attribute
	 *           define arrribyte
	 * @param resolver
	 *           definve resolver
	 * @param parameter
	 *           define parameter
	 */
	public Dimension(final String attribute, final PropertyResolver resolver, final Object parameter) {
		super(attribute, resolver, parameter);
	}

	@Override
	public String getType() {
		return "dimension";
	}

	@Override
	public List<PropertyValue> getPropertyValuesForSchema() {
		// The base method builds a new list on each call, so appending here does not affect other
		// calls; the result is the base entries, one source-name entry, then twelve dimension
		// entries in a fixed order.
		final List<PropertyValue> propertyValues = super.getPropertyValuesForSchema();
		if (source != null) {
			propertyValues.add(new PropertyValue("attribute.source_name", source.getAttribute()));
		} else {
			propertyValues.add(new PropertyValue("attribute.source_name", getAttribute()));
		}

		propertyValues.add(new PropertyValue("attribute.dimension.autogen", Boolean.toString(autogen)));
		propertyValues.add(new PropertyValue("attribute.dimension.compute_refinement_counts", Boolean.toString(computeRefinementCount)));
		propertyValues.add(new PropertyValue("attribute.dimension.dyn_ranking_enabled", Boolean.toString(dynRankingEnabled)));
		// The key reads "dyn_ranking_more" and takes its value from the dynRankingMode field,
		// which setDynRankingMore sets.
		propertyValues.add(new PropertyValue("attribute.dimension.dyn_ranking_more", Boolean.toString(dynRankingMode)));
		propertyValues.add(new PropertyValue("attribute.dimension.hidden", Boolean.toString(hidden)));
		propertyValues.add(new PropertyValue("attribute.dimension.dyn_ranking_refinement_count", Integer.toString(dynRankingRefinementCount)));
		propertyValues.add(new PropertyValue("attribute.dimension.dyn_ranking_sort", dynRankSort));
		propertyValues.add(new PropertyValue("attribute.dimension.hierarchy_dim_search", Boolean.toString(hierarchyDimSearch)));
		propertyValues
		.add(new PropertyValue("attribute.dimension.hierarchy_record_search", Boolean.toString(hierarchyRecordSearch)));
		propertyValues.add(new PropertyValue("attribute.dimension.multiselect_type", multiselectType));
		propertyValues.add(new PropertyValue("attribute.dimension.refinements_sort_order", refinementsSortOrder));

		return propertyValues;
	}

	/**
	 * @return the rootCategory
	 */
	public CategoryModel getRootCategory() {
		return rootCategory;
	}

	/**
	 * @param rootCategory
	 *           the rootCategory to set
	 */
	public void setRootCategory(final CategoryModel rootCategory) {
		this.rootCategory = rootCategory;
	}

	public void setTaxonomyResolver(final TaxonomyResolver taxonomyResolver) {
		this.taxonomyResolver = taxonomyResolver;
	}

	/**
	 * @return the taxonomyResolver
	 */
	public TaxonomyResolver getTaxonomyResolver() {
		return taxonomyResolver;
	}

	/**
	 * @param autogen
	 *           define autogen
	 */
	public void setAutogen(final boolean autogen) {
		this.autogen = autogen;
	}

	/**
	 * @param computeRefinementCount
	 *           define compute
	 */
	public void setComputeRefinementCount(final boolean computeRefinementCount) {
		this.computeRefinementCount = computeRefinementCount;
	}

	@Override
	public String toString() {
		// Built by reflection, so the output lists the object's fields, including the source
		// property and taxonomy resolver.
		return ToStringBuilder.reflectionToString(this);
	}

	public void setDynRankingEnabled(final boolean dynRankingEnabled) {
		this.dynRankingEnabled = dynRankingEnabled;
	}

	/**
	 * Sets the flag that the schema exports under "attribute.dimension.dyn_ranking_more".
	 */
	public void setDynRankingMore(final boolean dynRankingMode) {
		this.dynRankingMode = dynRankingMode;
	}

	public void setDynRankingRefinementCount(final int dynRankingRefinementCount) {
		this.dynRankingRefinementCount = dynRankingRefinementCount;
	}

	public void setDynRankSort(final String dynRankSort) {
		this.dynRankSort = dynRankSort;
	}

	public void setHidden(final boolean hidden) {
		this.hidden = hidden;
	}

	public void setHierarchyDimSearch(final boolean hierarchyDimSearch) {
		this.hierarchyDimSearch = hierarchyDimSearch;
	}

	public void setHierarchyRecordSearch(final boolean hierarchyRecordSearch) {
		this.hierarchyRecordSearch = hierarchyRecordSearch;
	}

	public void setMultiselectType(final String multiselectType) {
		this.multiselectType = multiselectType;
	}

	public void setRefinementsSortOrder(final String refinementsSortOrder) {
		this.refinementsSortOrder = refinementsSortOrder;
	}
}
