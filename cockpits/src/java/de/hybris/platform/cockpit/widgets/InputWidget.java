package de.hybris.platform.cockpit.widgets;

import de.hybris.platform.cockpit.widgets.controllers.WidgetController;
import de.hybris.platform.cockpit.widgets.models.WidgetModel;

import org.zkoss.zul.impl.InputElement;


/**
 * A widget with an input field (a search text, a quantity) that gets the focus when the widget is focused.
 */
public interface InputWidget<M extends WidgetModel, C extends WidgetController> extends Widget<M, C>
{
	/**
	 * @return the input field that its renderer drew last, null before
	 */
	InputElement getInputComponent();

	void setInputComponent(InputElement inputComponent);
}
