package de.hybris.platform.hmc.generic;

/**
 * Gives a result list a column of its own after the attribute columns (a score, say): its header, width and the value
 * of each row of the page.
 */
public interface AdditionalColumnProvider
{
	/**
	 * @return the column's text of the page's row at the index (from 0)
	 */
	String getAdditionalColumnValue(int index);

	String getAdditionalColumnHeader();

	/**
	 * @return the column's width in pixels
	 */
	int getAdditionalColumnWidth();
}
