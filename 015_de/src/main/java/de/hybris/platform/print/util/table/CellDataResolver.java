package de.hybris.platform.print.util.table;

import de.hybris.platform.print.jalo.table.CellEntry;
import de.hybris.platform.print.jalo.table.TableBlock;

import java.util.List;
import java.util.Map;

/**
 * A CellDataResolver extracts information from an object to be used in a cell.
 * 
 */
public interface CellDataResolver
{

	/**
	 * Returns the name of the resolver to be displayed in the user interface
	 */
	String getDisplayName();

	/**
	 * Returns true if the resolver is applicable within the given types.
	 * 
	 * @param sourceType
	 *           the type to be resolved from
	 * @param targetType
	 *           the type that is resolved to
	 * 
	 */
	boolean applicableFor(Class sourceType, Class targetType);

	/**
	 * Resolves the data from a object to a result as returned by asIs set to 'null' if data resolving or casting failed
	 */
	Object resolve(Object value, Object result) throws DataResolverException;

	/**
	 * Returns a list of ParameterDescriptors that describe the parameters required by the resolver When there are no
	 * parameters to configure null is returned
	 */
	List<ParameterDescriptor> getParameters();

	/**
	 * Initializes the data resolver with the configuration made for the TableBlock and CellEntry
	 */
	void init(TableBlock table, CellEntry cell, Map<String, Object> params);

}
