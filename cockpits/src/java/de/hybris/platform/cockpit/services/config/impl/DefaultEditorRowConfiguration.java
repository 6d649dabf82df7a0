package de.hybris.platform.cockpit.services.config.impl;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.services.config.EditorRowConfiguration;
import de.hybris.platform.cockpit.services.meta.TypeService;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;


/**
 * A row of an editor configuration declared in Spring XML: the property of its qualifier (<code>&lt;type
 * code&gt;.&lt;attribute&gt;</code>), the editor's code (none: the one of the property's value type), whether it is
 * shown, and the parameters handed to its editor.
 */
public class DefaultEditorRowConfiguration implements EditorRowConfiguration
{
	private String propertyQualifier;
	private TypeService cockpitTypeService;
	private String editor;
	private boolean visible = true;
	private Map<String, String> parameters = new LinkedHashMap<String, String>();

	/**
	 * @return the property of the qualifier, looked up when asked for
	 */
	@Override
	public PropertyDescriptor getPropertyDescriptor()
	{
		return cockpitTypeService.getPropertyDescriptor(propertyQualifier);
	}

	@Required
	public void setPropertyQualifier(final String propertyQualifier)
	{
		this.propertyQualifier = propertyQualifier;
	}

	@Required
	public void setCockpitTypeService(final TypeService cockpitTypeService)
	{
		this.cockpitTypeService = cockpitTypeService;
	}

	@Override
	public String getEditor()
	{
		return editor;
	}

	public void setEditor(final String editor)
	{
		this.editor = editor;
	}

	@Override
	public boolean isVisible()
	{
		return visible;
	}

	public void setVisible(final boolean visible)
	{
		this.visible = visible;
	}

	@Override
	public Map<String, String> getParameters()
	{
		return Collections.unmodifiableMap(parameters);
	}

	public void setParameters(final Map<String, String> parameters)
	{
		this.parameters = new LinkedHashMap<String, String>(parameters);
	}

	@Override
	public String getParameter(final String name)
	{
		return parameters.get(name);
	}
}
