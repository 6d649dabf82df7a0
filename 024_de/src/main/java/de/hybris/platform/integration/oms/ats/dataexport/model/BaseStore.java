package de.hybris.platform.integration.oms.ats.dataexport.model;

import de.hybris.platform.acceleratorservices.dataexport.generic.output.csv.DelimitedFile;
import de.hybris.platform.acceleratorservices.dataexport.generic.output.csv.DelimitedFileMethod;

/**
 * Java representation of the BaseStore csv to be exported to OMS.
 *
 */

@DelimitedFile(delimiter = ",")
public class BaseStore
{
	/**
	 * This is the only column, at position 1. The converter fills it with the base store uid.
	 */
	private String name;

	/**
	 * @return the name
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * @param name
	 *           the name to set
	 */
	@DelimitedFileMethod(position = 1, name = "name")
	public void setName(final String name)
	{
		this.name = name;
	}


}
