package de.hybris.platform.fenleno.view.misc;

import org.zkoss.zk.ui.Component;

/**
 * ZK specific component able to act on ZK drag&drop events.
 */
public interface DataTransferProvider
{
	/**
	 * Perform export of selected component.
	 * 
	 * @param element
	 *           the element exported.
	 * @return the exported data
	 */
	Object exportData(final Component element);

}
