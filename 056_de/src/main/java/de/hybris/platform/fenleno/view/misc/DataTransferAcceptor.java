package de.hybris.platform.fenleno.view.misc;

import org.zkoss.zk.ui.Component;

/**
 * Handler of <code>DataTransferProvider</code>. Implementors defines acceptance and rendering for data elements. Main
 * entry point is <code>getLocation</code>, which is queried for a target location dedicated to the given
 * <code>element</code>.
 */
public interface DataTransferAcceptor
{

	/**
	 * Interaction point for dnd.
	 * 
	 * @param element
	 *           the dropped element
	 * @return null if this element is not accepted and not null if this item can be processed
	 */
	DataTransferLocation getLocation(final Component element);

}
