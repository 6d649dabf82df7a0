package de.hybris.platform.cscockpit.widgets.renderers.utils;

/**
 * What a popup widget's opener does with the popup's result (a created address, for instance) before the popup closes.
 */
public interface PostPopupAction
{
	void execute(Object result);
}
