package de.hybris.platform.importcockpit.format;

import de.hybris.platform.importcockpit.format.model.impl.ImportDateFormat;
import de.hybris.platform.importcockpit.format.model.impl.ImportNumberFormat;

import java.util.List;


/**
 * The formats of dates and numbers that the mapping view offers for the values of a source column.
 */
public interface FormatBuilder
{
	/**
	 * @return the date formats offered
	 */
	List<ImportDateFormat> getDateFormats();

	/**
	 * @return the number formats offered
	 */
	List<ImportNumberFormat> getNumberFormats();

	/**
	 * @return the number format of a line that has none chosen
	 */
	ImportNumberFormat getDefaultNumberFormat();
}
