package de.hybris.platform.print.util.table;

import de.hybris.platform.print.jalo.table.AxisEntry;
import de.hybris.platform.print.jalo.table.TableBlock;

import java.util.List;
import java.util.Map;

/**
 * An AxisDataProvider returns in a fixed order the data for the elements to be displayed on an AxisEntry (row or column)
 * of a TableBlock.
 * 
 */
public interface AxisDataProvider
{

	/**
	 * Returns the data for the element with index idx
	 */
	Object getDataAt(int idx);

	/**
	 * Returns the number of elements
	 */
	int getSize();

	/**
	 * Returns the type of the data elements
	 */
	Class getDataType();

	/**
	 * Returns the name of the element to be displayed in the user interface.
	 */
	String getDisplayName();

	/**
	 * Returns a list of ParameterDescriptors that describe the parameters required by the data provider When there are
	 * no parameters to configure null is returned
	 */
	List<ParameterDescriptor> getParameters();

	/**
	 * Initializes the data provider with the configuration made for the TableBlock and Axis
	 */
	void init(TableBlock table, AxisEntry axis, Map<String, Object> params);

}
