package de.hybris.platform.cscockpit.widgets.renderers.utils.edit;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.services.config.EditorRowConfiguration;

import java.util.Collections;
import java.util.Map;


/**
 * The editor row of a property that a widget builds in code (not read from the UI configuration): whether it is shown
 * and editable and its editor code; its editor gets no parameters.
 */
public class BasicPropertyEditorRowConfiguration implements EditorRowConfiguration
{
	private final boolean visible;
	private final boolean editable;
	private final String editor;
	private final PropertyDescriptor propertyDescriptor;

	/**
	 * @param editor
	 *           the code of the editor, null for the one of the property's editor type
	 */
	public BasicPropertyEditorRowConfiguration(final boolean visible, final boolean editable, final String editor,
			final PropertyDescriptor propertyDescriptor)
	{
		this.visible = visible;
		this.editable = editable;
		this.editor = editor;
		this.propertyDescriptor = propertyDescriptor;
	}

	@Override
	public PropertyDescriptor getPropertyDescriptor()
	{
		return propertyDescriptor;
	}

	@Override
	public String getEditor()
	{
		return editor;
	}

	@Override
	public boolean isVisible()
	{
		return visible;
	}

	/**
	 * @return whether the user may change the value (else it is only shown)
	 */
	public boolean isEditable()
	{
		return editable;
	}

	@Override
	public Map<String, String> getParameters()
	{
		return Collections.emptyMap();
	}

	@Override
	public String getParameter(final String name)
	{
		return null;
	}
}
