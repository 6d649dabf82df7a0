package de.hybris.platform.hyend2.recordstore.constants;

/**
 * Column names for the data record store. The class is abstract so it cannot be instantiated
 * directly.
 */
public abstract class Data
{

	/**
	 * The column from the Data Record Store that indicates a record's location in one or more dimensions
	 */
	public static final String RECORD_ID = "record.spec";
}
