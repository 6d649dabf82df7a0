package de.hybris.platform.norbera.widgets.renderers.impl;

import de.hybris.platform.cockpit.widgets.ListboxWidget;
import de.hybris.platform.cscockpit.widgets.renderers.impl.AbstractCsWidgetRenderer;

import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zul.Div;
import org.zkoss.zul.Listbox;


/**
 * The base of the renderers of list box widgets: the content is a div holding a list box that the sub class fills from
 * the widget's model (sub classes may put more before the list box, such as a pager).
 */
public abstract class AbstractCsListboxWidgetRenderer<T extends ListboxWidget> extends AbstractCsWidgetRenderer<T>
{
	protected static final String CSS_WIDGET_LISTBOX = "csWidgetListbox";
	protected static final String CSS_WIDGET_LISTBOX_CONTAINER = "csWidgetListboxContainer";

	@Override
	protected HtmlBasedComponent createContentInternal(final T widget, final HtmlBasedComponent rootContainer)
	{
		final Div container = new Div();
		container.setSclass(CSS_WIDGET_LISTBOX_CONTAINER);
		final Listbox listbox = new Listbox();
		listbox.setSclass(CSS_WIDGET_LISTBOX);
		listbox.setParent(container);
		renderListbox(listbox, widget, rootContainer);
		return container;
	}

	/**
	 * Fills the list box (its head and rows) from the widget's model.
	 */
	protected abstract void renderListbox(Listbox listbox, T widget, HtmlBasedComponent rootContainer);
}
