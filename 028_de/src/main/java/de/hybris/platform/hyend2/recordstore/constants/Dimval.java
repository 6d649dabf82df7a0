/*
 * Column names used in dimension value records of a record store; the nested Range class groups
 * the keys describing a range value's bounds, bound inclusiveness, comparison type, match type and
 * display order.
 */
package de.hybris.platform.hyend2.recordstore.constants;

public abstract class Dimval
{
	public static final String DIMENSION_SPEC = "dimval.dimension_spec";
	public static final String PARENT = "dimval.parent_spec";
	public static final String DIMVAL_SPEC = "dimval.spec";
	public static final String DISPLAY_NAME = "dimval.display_name";

	public static final String NULL_VALUE = "";

	/**
	 * The column from the Dimvals Record Store that indicates a dimension value's location in one or more dimensions
	 */
	public static final String RECORD_ID = "dimval.qualified_spec";

	/**
	 * Keeps range-only keys apart from the keys that every dimension value record carries.
	 */
	public static class Range
	{
		public static final String COMPARISON_TYPE = "dimval.range.comparison_type";
		public static final String MATCH_TYPE = "dimval.match_type";
		public static final String UPPER_BOUND = "dimval.range.upper_bound";
		public static final String LOWER_BOUND = "dimval.range.lower_bound";
		public static final String LOWER_BOUND_INCL = "dimval.range.lower_bound_inclusive";
		public static final String UPPER_BOUND_INCL = "dimval.range.upper_bound_inclusive";
		public static final String DISPLAY_ORDER = "dimval.display_order";
	}
}
