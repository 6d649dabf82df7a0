/*
 * Renders a ticket event's details by choosing a delegate renderer keyed on the event's comment
 * type code and passing it the item; a null item or a type with no registered delegate yields
 * null.
 */
package de.hybris.platform.norbera.widgets.renderers.details.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.comments.model.CommentTypeModel;
import de.hybris.platform.norbera.widgets.renderers.details.WidgetDetailRenderer;
import de.hybris.platform.ticket.events.model.CsTicketEventModel;

import java.util.Map;

import org.zkoss.zk.ui.api.HtmlBasedComponent;

public class TicketEventDetailRenderer implements WidgetDetailRenderer<TypedObject, Widget>
{

	/**
	 * Keyed by comment type code; must be set before rendering, since lookups read it directly.
	 */
	private Map<String, WidgetDetailRenderer<TypedObject, Widget>> detailRenderers;

	protected Map<String, WidgetDetailRenderer<TypedObject, Widget>> getDetailRenderers()
	{
		return detailRenderers;
	}

	public void setDetailRenderers(final Map<String, WidgetDetailRenderer<TypedObject, Widget>> detailRenderers)
	{
		this.detailRenderers = detailRenderers;
	}

	@Override
	public Object createContext()
	{
		// No context is built; delegates also receive null as their context.
		return null;
	}

	@Override
	public HtmlBasedComponent createContent(final Object context, final TypedObject item, final Widget widget)
	{
		if (item != null)
		{
			// Assumes the wrapped object is a ticket event; any other type fails the cast.
			final CsTicketEventModel event = (CsTicketEventModel) item.getObject();
			final WidgetDetailRenderer<TypedObject, Widget> renderer = getDetailRenderer(event.getCommentType());
			if (renderer == null)
			{
				return null;
			}
			return renderer.createContent(null, item, widget);
		}
		return null;
	}

	protected WidgetDetailRenderer<TypedObject, Widget> getDetailRenderer(final CommentTypeModel commentType)
	{
		WidgetDetailRenderer<TypedObject, Widget> widgetDetailRenderer = null;
		// A null comment type or an unregistered code yields null rather than an error.
		if (commentType != null && detailRenderers.containsKey(commentType.getCode()))
		{
			widgetDetailRenderer = detailRenderers.get(commentType.getCode());
		}
		return widgetDetailRenderer;
	}
}
