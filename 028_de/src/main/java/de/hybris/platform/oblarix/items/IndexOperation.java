/*
 * Names the three kinds of index run, gives each a fixed operation count, and parses them from
 * text.
 */
package de.hybris.platform.oblarix.items;

public enum IndexOperation
{
	BASELINE
	{
		@Override
		public int noOfOperations()
		{
			// Baseline counts four operations, and the other two count one each.
			return 4;
		}
	},
	PARTIAL
	{
		@Override
		public int noOfOperations()
		{
			return 1;
		}
	},
	DELETE
	{
		@Override
		public int noOfOperations()
		{
			return 1;
		}
	};

	public abstract int noOfOperations();

	/**
	 * Matches without regard to case, so "Partial" gives PARTIAL. Any other text throws
	 * UnsupportedOperationException, and null throws NullPointerException.
	 */
	public static IndexOperation fromString(final String indexOperation)
	{
		final String indexOperationLowerCase = indexOperation.toLowerCase();
		if ("baseline".equals(indexOperationLowerCase))
		{
			return IndexOperation.BASELINE;
		}
		else if ("partial".equals(indexOperationLowerCase))
		{
			return IndexOperation.PARTIAL;
		}
		else if ("delete".equals(indexOperationLowerCase))
		{
			return IndexOperation.DELETE;
		}
		else
		{
			throw new UnsupportedOperationException("Wrong operation type: " + indexOperation);
		}
	}
}
