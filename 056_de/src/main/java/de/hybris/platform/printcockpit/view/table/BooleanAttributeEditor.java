/*
 * Edits a boolean attribute through a checkbox that the base class's getEditorComponent creates
 * once and reuses, disabled when the attribute is not writable.
 */
package de.hybris.platform.printcockpit.view.table;

import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Checkbox;

public class BooleanAttributeEditor extends AttributeEditor
{

	public BooleanAttributeEditor(final AttributeConfiguration attrConfig)
	{
		super(attrConfig);
	}

	@Override
	public Component createEditorComponent()
	{
		final Checkbox editor = new Checkbox();
		if (!attrConfig.writable())
		{
			editor.setDisabled(true);
		}
		// The blur listener skips CheckEvents, so a toggle saves through the check listener.
		addAttributeValueChangedListener(editor);

		return editor;
	}

	@Override
	public Object getValue()
	{
		return ((Checkbox) getEditorComponent()).isChecked() ? Boolean.TRUE : Boolean.FALSE;
	}

	@Override
	public void setValue(final Object value)
	{
		((Checkbox) getEditorComponent()).setChecked(value != null ? (Boolean) value : false);
	}

}
