/*
 * Column names for attribute schema records, plus helpers that turn enum settings into strings.
 * Each helper compares with equals called on the enum constant, so a null argument never throws
 * and falls through to the default branch. The nested Dimension class holds keys that apply only
 * to dimension attributes.
 */
package de.hybris.platform.hyend2.recordstore.constants;

import de.hybris.platform.hyend2.enums.Hyend2DynRankSort;
import de.hybris.platform.hyend2.enums.Hyend2MultiselectType;
import de.hybris.platform.hyend2.enums.Hyend2RefinementsSortOrder;

public abstract class Schema
{
	public static final String NAME = "attribute.name";
	public static final String TYPE = "attribute.type";
	public static final String SOURCE_NAME = "attribute.source_name";
	public static final String DISPLAY_NAME = "attribute.display_name";
	public static final String DESCRIPTION = "attribute.description";

	public static final String DATA_TYPE = "attribute.property.data_type";
	public static final String SEARCH_SEARCHABLE = "attribute.search.searchable";
	public static final String SEARCH_WILDCARD = "attribute.search.wildcard";
	public static final String OFFLINE_SORT = "attribute.offline_sort";
	public static final String RECORD_FILTERABLE = "attribute.record_filterable";
	public static final String SHOW_WITH_LIST = "attribute.show_with_list";
	public static final String SHOW_WITH_RECORD = "attribute.show_with_record";
	public static final String ROLLUP_KEY = "attribute.rollup_key";

	public static final String SEARCH_INTERFACE = "attribute.search_interface";

	/**
	 * MULTI_AND gives "multi-and", MULTI_OR gives "multi-or", and every other value, null
	 * included, gives "none".
	 */
	public static String getMultiselectType(final Hyend2MultiselectType type)
	{
		if (Hyend2MultiselectType.MULTI_AND.equals( type ))
		{
			return "multi-and";
		}
		else if (Hyend2MultiselectType.MULTI_OR.equals( type ))
		{
			return "multi-or";
		}
		else
		{
			return "none";
		}
	}

	/**
	 * Only REFINEMENT_COUNT yields "refinement-count"; any other value, or null, yields "alpha".
	 */
	public static String getDynRankSort(final Hyend2DynRankSort sort)
	{
		if (Hyend2DynRankSort.REFINEMENT_COUNT.equals( sort ))
		{
			return "refinement-count";
		}
		else
		{
			return "alpha";
		}
	}

	/**
	 * NUMERIC maps to "numeric"; everything else, including null, maps to "alpha", the same
	 * default getDynRankSort uses.
	 */
	public static String getRefinementsSortOrder(final Hyend2RefinementsSortOrder sort)
	{
		if (Hyend2RefinementsSortOrder.NUMERIC.equals( sort ))
		{
			return "numeric";
		}
		else
		{
			return "alpha";
		}
	}

	/**
	 * Keys that apply to dimension attributes only, grouped apart from the general attribute keys
	 * above.
	 */
	public static class Dimension
	{
		public static final String REFINEMENTS_SORT_ORDER = "attribute.dimension.refinements_sort_order";
		public static final String HIERARCHY_DIM_SEARCH = "attribute.dimension.hierarchy_dim_search";
		public static final String HIERARCHY_RECORD_SEARCH = "attribute.dimension.hierarchy_record_search";
		public static final String COMPUTE_REFINEMENT_COUNT = "attribute.dimension.compute_refinement_counts";
		public static final String MULTISELECT_TYPE = "attribute.dimension.multiselect_type";
		public static final String DYN_RANKING_ENABLED = "attribute.dimension.dyn_ranking_enabled";
		public static final String DYN_RANKING_REFINEMENT_COUNT = "attribute.dimension.dyn_ranking_refinement_count";
		public static final String DYN_RANKING_MORE = "attribute.dimension.dyn_ranking_more";
		public static final String DYN_RANKING_SORT = "attribute.dimension.dyn_ranking_sort";
		public static final String HIDDEN = "attribute.dimension.hidden";
		public static final String AUTOGEN = "attribute.dimension.autogen";
	}
}
