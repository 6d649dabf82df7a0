package de.hybris.platform.cockpit.services.config;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;

import java.util.Map;


/**
 * A row of an editor's section: the property it edits, the editor that edits it, whether it is shown and the
 * editor's parameters.
 */
public interface EditorRowConfiguration
{
	PropertyDescriptor getPropertyDescriptor();

	/**
	 * @return the code of the editor of the property, null for the one its value type has
	 */
	String getEditor();

	boolean isVisible();

	/**
	 * @return the parameters that the row passes to its editor
	 */
	Map<String, String> getParameters();

	/**
	 * @return the parameter of the name, null if the row has none
	 */
	String getParameter(String name);
}
