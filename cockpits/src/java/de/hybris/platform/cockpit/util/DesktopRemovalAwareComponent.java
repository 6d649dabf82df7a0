package de.hybris.platform.cockpit.util;

import org.zkoss.zk.ui.Desktop;


/**
 * A component (or a helper of one) that lets go of what it registered (listeners of models and perspectives) when its
 * ZK desktop is removed.
 */
public interface DesktopRemovalAwareComponent
{
	/**
	 * Called when the desktop that the component belongs to is removed.
	 */
	void desktopRemoved(Desktop desktop);
}
