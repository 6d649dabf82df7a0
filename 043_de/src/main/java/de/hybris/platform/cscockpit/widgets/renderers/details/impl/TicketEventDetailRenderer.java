/*
 * Chooses a detail renderer for a ticket event by the code of its comment type and delegates
 * rendering to it, using a map injected through setDetailRenderers. It returns null when the item
 * is null, the event has no comment type, or no renderer is mapped for that code.
 */
package de.hybris.platform.cscockpit.widgets.renderers.details.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.comments.model.CommentTypeModel;
import de.hybris.platform.norbera.widgets.renderers.details.WidgetDetailRenderer;
import de.hybris.platform.ticket.events.model.CsTicketEventModel;

import java.util.Map;

import org.zkoss.zk.ui.api.HtmlBasedComponent;

public class TicketEventDetailRenderer implements
		WidgetDetailRenderer<TypedObject, Widget> {

	private Map<String, WidgetDetailRenderer<TypedObject, Widget>> detailRenderers;

	protected Map<String, WidgetDetailRenderer<TypedObject, Widget>> getDetailRenderers() {
		return this.detailRenderers;
	}

	public void setDetailRenderers(
			final Map<String, WidgetDetailRenderer<TypedObject, Widget>> detailRenderers) {
		this.detailRenderers = detailRenderers;
	}

	@Override
	public Object createContext() {
		return null;
	}

	@Override
	public HtmlBasedComponent createContent(final Object context,
			final TypedObject item, final Widget widget) {
		if (item != null) {
			final CsTicketEventModel event = (CsTicketEventModel) item
					.getObject();
			final WidgetDetailRenderer<TypedObject, Widget> renderer = this
					.getDetailRenderer(event.getCommentType());
			if (renderer != null) {
				// The delegate receives a null context instead of one from its own createContext.
				return renderer.createContent(null, item, widget);
			}
		}
		return null;
	}

	protected WidgetDetailRenderer<TypedObject, Widget> getDetailRenderer(
			final CommentTypeModel commentType) {
		// The map must be set before use. A null map with a non-null comment type throws
		// NullPointerException.
		if (commentType != null
				&& this.detailRenderers.containsKey(commentType.getCode())) {
			return this.detailRenderers.get(commentType.getCode());
		}
		return null;
	}

}
