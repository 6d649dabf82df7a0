package de.hybris.platform.cscockpit.widgets.renderers.impl;

import de.hybris.platform.cockpit.services.label.LabelService;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cockpit.widgets.renderers.WidgetRenderer;
import de.hybris.platform.norbera.utils.PropertyRendererHelper;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;


/**
 * The base of the customer service cockpit's widget renderers: a caption of the widget's title (a label key) and a
 * content div that the sub class fills.
 */
public abstract class AbstractCsWidgetRenderer<W extends Widget> implements WidgetRenderer<W>
{
	protected static final String CSS_WIDGET_CAPTION = "csWidgetCaption";
	protected static final String CSS_WIDGET_CONTENT = "csWidgetContent";

	private TypeService cockpitTypeService;
	private LabelService labelService;
	private PropertyRendererHelper propertyRendererHelper = new PropertyRendererHelper();

	/**
	 * @return the cockpit's type service, for renderers that read properties of items
	 */
	protected TypeService getCockpitTypeService()
	{
		return cockpitTypeService;
	}

	public void setCockpitTypeService(final TypeService cockpitTypeService)
	{
		this.cockpitTypeService = cockpitTypeService;
	}

	/**
	 * @return the cockpit's label service, for renderers that show the labels of items
	 */
	protected LabelService getLabelService()
	{
		return labelService;
	}

	public void setLabelService(final LabelService labelService)
	{
		this.labelService = labelService;
	}

	/**
	 * @return the names and values of item properties, for renderers that show them
	 */
	protected PropertyRendererHelper getPropertyRendererHelper()
	{
		return propertyRendererHelper;
	}

	public void setPropertyRendererHelper(final PropertyRendererHelper propertyRendererHelper)
	{
		this.propertyRendererHelper = propertyRendererHelper;
	}

	/**
	 * @return the title's label (the title itself if no label has its key), null for a widget without title
	 */
	@Override
	public HtmlBasedComponent createCaption(final W widget)
	{
		final String title = widget.getWidgetTitle();
		if (title == null)
		{
			return null;
		}
		final Div caption = new Div();
		caption.setSclass(CSS_WIDGET_CAPTION);
		caption.appendChild(new Label(Labels.getLabel(title, title)));
		return caption;
	}

	@Override
	public HtmlBasedComponent createContent(final W widget)
	{
		final Div rootContainer = new Div();
		rootContainer.setSclass(CSS_WIDGET_CONTENT);
		final HtmlBasedComponent content = createContentInternal(widget, rootContainer);
		if (content != null)
		{
			rootContainer.appendChild(content);
		}
		return rootContainer;
	}

	/**
	 * @return the widget's content, which the root container (given to look at, not to fill) then holds
	 */
	protected abstract HtmlBasedComponent createContentInternal(W widget, HtmlBasedComponent rootContainer);
}
