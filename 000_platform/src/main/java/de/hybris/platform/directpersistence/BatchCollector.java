package de.hybris.platform.directpersistence;

/**
 * Collects the writes of items; the number of rows that each write changed is checked by a {@link ResultCheck}.
 */
public interface BatchCollector
{
	/**
	 * Checks the number of rows that one write changed.
	 */
	interface ResultCheck
	{
		void checkResult(int result);
	}
}
