/*
 * Renders a custom wizard view made of one bold label whose text is the localized value of the
 * injected messageKey. The view type, parameters and data type passed to render do not change the
 * output.
 */
package de.hybris.platform.b2ctelcobackoffice.renderers;

import com.calvitro.cockpitng.config.jaxb.wizard.ViewType;
import com.calvitro.cockpitng.dataaccess.facades.type.DataType;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;
import com.calvitro.cockpitng.widgets.configurableflow.renderer.DefaultCustomViewRenderer;

import java.util.Map;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;

public class TmaLabelRenderer extends DefaultCustomViewRenderer
{

	private String messageKey;

	@Override
	public void render(final Component component, final ViewType viewType, final Map<String, String> parameters,
			final DataType dataType, final WidgetInstanceManager widgetInstanceManager)
	{
		component.appendChild(createLabel(this.getMessageKey()));
	}

	/**
	 * Wraps the label in a Div so render appends a single container. The bold weight is set as an
	 * inline style, and the text is resolved through ZK Labels at render time.
	 */
	protected Div createLabel(final String messageKey)
	{
		final Div labelContainer = new Div();
		final Label label = new Label(Labels.getLabel(messageKey));
		label.setStyle("font-weight: bold");
		label.setParent(labelContainer);
		return labelContainer;
	}

	/**
	 * @return the messageKey
	 */
	protected String getMessageKey()
	{
		return messageKey;
	}

	/**
	 * @param messageKey
	 *           the messageKey to set
	 */
	@Required
	public void setMessageKey(final String messageKey)
	{
		this.messageKey = messageKey;
	}

}
