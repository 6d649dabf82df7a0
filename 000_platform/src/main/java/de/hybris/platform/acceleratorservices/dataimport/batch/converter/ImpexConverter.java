package de.hybris.platform.acceleratorservices.dataimport.batch.converter;

import java.util.Map;


/**
 * Turns the rows of a batch (their values by column) into the lines of an ImpEx script under its header.
 */
public interface ImpexConverter
{
	/**
	 * @return the header of the ImpEx script
	 */
	String getHeader();

	/**
	 * @return whether the row is one for this converter
	 */
	boolean filter(Map<Integer, String> row);

	/**
	 * @return the ImpEx line of the row
	 * @throws IllegalArgumentException
	 *            if the row lacks a value that the line needs
	 */
	String convert(Map<Integer, String> row, Long sequenceId);
}
