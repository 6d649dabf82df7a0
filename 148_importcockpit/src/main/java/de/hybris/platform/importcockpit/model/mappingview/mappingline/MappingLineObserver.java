package de.hybris.platform.importcockpit.model.mappingview.mappingline;

/**
 * Is told when a mapping line changed, such as the row of the mapping view that shows the line.
 */
public interface MappingLineObserver
{
	/**
	 * Shows the line anew.
	 *
	 * @param param
	 *           what the line was changed by, null if not said
	 */
	void update(Object param);
}
