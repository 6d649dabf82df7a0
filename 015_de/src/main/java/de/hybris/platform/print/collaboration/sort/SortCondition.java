package de.hybris.platform.print.collaboration.sort;

/**
 * Searches condition considering object sorting
 */
public interface SortCondition
{
	/**
	 * Get the field, the result shall be sorted by
	 *
	 * @return a String containing the field name
	 */
	String getSortBy();

	/**
	 * Get the sort direction
	 *
	 * @return SortDirection.ASC or SortDirection.DESC
	 */
	SortDirection getSortDirection();

	/**
	 * possible directions for sorting
	 */
	enum SortDirection
	{
		/**
		 * ASC and DESC are the only directions a sort condition can report.
		 */
		ASC, DESC
	}
}
