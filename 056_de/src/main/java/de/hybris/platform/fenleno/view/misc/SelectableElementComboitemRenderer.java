/*
 * Fills a combobox item from any data object by wrapping it in SelectableElement; null data leaves
 * an empty label and sets no icon or value.
 */
package de.hybris.platform.fenleno.view.misc;

import org.zkoss.zul.Comboitem;
import org.zkoss.zul.ComboitemRenderer;

/**
 * Renderer for combobox components that are filled with list of <code>SelectableElement</code> objects.
 */
public class SelectableElementComboitemRenderer implements ComboitemRenderer
{

	public void render(final Comboitem item, final Object data)
	{
		String label = "";
		String icon = null;
		String descr = null;
		if (data != null)
		{
			// Data that is not a TypedObject gets the label "no item to render" and no icon.
			final SelectableElement element = new SelectableElement(data, "no item to render");
			label = element.getLabel();
			icon = element.getIconURI();
			descr = element.getSublabel();
			item.setValue(element.getOriginal());
		}
		item.setLabel(label);
		item.setImage(icon);
		item.setDescription(descr);
	}

}
