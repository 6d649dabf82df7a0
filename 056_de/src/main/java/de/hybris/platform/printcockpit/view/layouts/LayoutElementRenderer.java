package de.hybris.platform.printcockpit.view.layouts;

import org.zkoss.zk.ui.Component;


/**
 * Draws one element of a print cockpit layout (a publication component in a box or slot) into the component that
 * the layout container made for it.
 */
public interface LayoutElementRenderer
{
	void renderElement(Object data, Component componentToRender);
}
