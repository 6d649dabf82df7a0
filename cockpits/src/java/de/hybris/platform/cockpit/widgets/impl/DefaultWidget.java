package de.hybris.platform.cockpit.widgets.impl;

import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cockpit.widgets.WidgetContainer;
import de.hybris.platform.cockpit.widgets.controllers.WidgetController;
import de.hybris.platform.cockpit.widgets.events.WidgetModelListener;
import de.hybris.platform.cockpit.widgets.models.WidgetModel;
import de.hybris.platform.cockpit.widgets.renderers.WidgetRenderer;

import org.zkoss.zk.ui.Execution;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zul.Div;


/**
 * A widget drawn into a div: a caption div above a content div; it listens to its model and draws itself anew with
 * its renderer when the model changes.
 */
public class DefaultWidget<M extends WidgetModel, C extends WidgetController> extends Div implements Widget<M, C>,
		WidgetModelListener
{
	private static final long serialVersionUID = 1L;

	private final String widgetCode;
	private final String widgetTitle;
	private final M widgetModel;
	private final C widgetController;
	private final WidgetContainer widgetContainer;
	private HtmlBasedComponent content;
	private transient WidgetRenderer widgetRenderer;

	public DefaultWidget(final String widgetCode, final String widgetTitle, final M widgetModel, final C widgetController,
			final WidgetContainer widgetContainer)
	{
		this.widgetCode = widgetCode;
		this.widgetTitle = widgetTitle;
		this.widgetModel = widgetModel;
		this.widgetController = widgetController;
		this.widgetContainer = widgetContainer;
	}

	@Override
	public String getWidgetCode()
	{
		return widgetCode;
	}

	@Override
	public String getWidgetTitle()
	{
		return widgetTitle;
	}

	@Override
	public M getWidgetModel()
	{
		return widgetModel;
	}

	@Override
	public C getWidgetController()
	{
		return widgetController;
	}

	@Override
	public WidgetContainer getWidgetContainer()
	{
		return widgetContainer;
	}

	@Override
	public HtmlBasedComponent getContent()
	{
		return content;
	}

	/**
	 * Replaces the widget's children by the caption (if any) and the content.
	 */
	public void setCaptionAndContent(final HtmlBasedComponent caption, final HtmlBasedComponent content)
	{
		getChildren().clear();
		if (caption != null)
		{
			appendChild(caption);
		}
		this.content = content;
		if (content != null)
		{
			appendChild(content);
		}
	}

	public void setWidgetRenderer(final WidgetRenderer widgetRenderer)
	{
		this.widgetRenderer = widgetRenderer;
	}

	/**
	 * Draws the caption and the content anew from the model, with the renderer of the widget's configuration.
	 */
	@Override
	public void onModelChanged()
	{
		// a widget of an earlier desktop of the session (the page loaded again) stays as it was: it can't be drawn
		// from the current desktop's requests
		final Execution execution = Executions.getCurrent();
		if (widgetRenderer != null
				&& (execution == null || getDesktop() == null || getDesktop() == execution.getDesktop()))
		{
			setCaptionAndContent(widgetRenderer.createCaption(this), widgetRenderer.createContent(this));
		}
	}
}
