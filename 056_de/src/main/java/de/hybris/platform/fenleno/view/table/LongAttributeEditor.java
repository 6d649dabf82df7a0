/*
 * Edits a Long attribute through a Longbox, read-only when the attribute is not writable, passing
 * values through without conversion.
 */
package de.hybris.platform.fenleno.view.table;
import de.hybris.platform.printcockpit.view.table.AttributeConfiguration;
import de.hybris.platform.printcockpit.view.table.AttributeEditor;

import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Longbox;

public class LongAttributeEditor extends AttributeEditor
{

	public LongAttributeEditor(final AttributeConfiguration attrConfig)
	{
		super(attrConfig);
	}

	@Override
	public Component createEditorComponent()
	{
		final Longbox editor = new Longbox();
		if (!attrConfig.writable())
		{
			editor.setReadonly(true);
		}
		addAttributeValueChangedListener(editor);
		return editor;
	}

	@Override
	public Object getValue()
	{
		return ((Longbox) getEditorComponent()).getValue();
	}

	/**
	 * The value must be a Long or null; any other type throws a ClassCastException.
	 */
	@Override
	public void setValue(final Object value)
	{
		((Longbox) getEditorComponent()).setValue((Long) value);
	}

}
