package de.hybris.platform.print.jalo;


/**
 * A container of the character, paragraph, table and cell styles of a publication.
 */
public class StyleContainer extends GeneratedStyleContainer
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return the cell style of the container with the ID, null if it has none
	 */
	public CellStyle getCellStyle(final String id)
	{
		for (final CellStyle style : getCellStyles())
		{
			if (id != null && id.equals(style.getId()))
			{
				return style;
			}
		}
		return null;
	}
}
