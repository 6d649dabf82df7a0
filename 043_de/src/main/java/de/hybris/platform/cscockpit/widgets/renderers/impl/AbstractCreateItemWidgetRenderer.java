/*
 * Base for create-item input widget renderers. It holds the editor configuration code and type,
 * both marked @Required so Spring must inject them. Both overloads of loadAndCreateEditors end in
 * the inherited five-argument version, passing the configured type before the code.
 */
package de.hybris.platform.cscockpit.widgets.renderers.impl;

import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.widgets.InputWidget;
import de.hybris.platform.cockpit.widgets.controllers.WidgetController;
import de.hybris.platform.cockpit.widgets.models.ListWidgetModel;

import java.util.Set;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.HtmlBasedComponent;

public abstract class AbstractCreateItemWidgetRenderer<E extends InputWidget<? extends ListWidgetModel, ? extends WidgetController>>
		extends AbstractCreateWidgetRenderer<E> {
	
	private String editorConfigurationCode;
	private String editorConfigurationType;

	protected String getEditorConfigurationCode() {
		return this.editorConfigurationCode;
	}

	@Required
	public void setEditorConfigurationCode(final String editorConfigurationCode) {
		this.editorConfigurationCode = editorConfigurationCode;
	}

	protected String getEditorConfigurationType() {
		return this.editorConfigurationType;
	}

	@Required
	public void setEditorConfigurationType(final String editorConfigurationType) {
		this.editorConfigurationType = editorConfigurationType;
	}

	protected ObjectValueContainer loadAndCreateEditors(final E widget, final HtmlBasedComponent content)
			throws ValueHandlerException {
		// Casting null to Set<String> selects the three-argument overload below. Passing null here
		// means no property qualifiers are marked as auto-filled.
		return loadAndCreateEditors(widget, content, (Set<String>) null);
	}

	protected ObjectValueContainer loadAndCreateEditors(final E widget, final HtmlBasedComponent content,
			final Set<String> autoFilledPropertyQualifiers) throws ValueHandlerException {
		// Argument order is type first, then code, the reverse of the field declarations.
		return loadAndCreateEditors(widget, content, getEditorConfigurationType(), getEditorConfigurationCode(),
				autoFilledPropertyQualifiers);
	}
}
