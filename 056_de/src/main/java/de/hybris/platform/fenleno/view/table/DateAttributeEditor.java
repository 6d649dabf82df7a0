/*
 * Date attribute editor built on a ZK Datebox, which it makes read-only when the attribute
 * configuration is not writable. getValue and setValue read and write the Date held by that box,
 * which is fetched through getEditorComponent.
 */
package de.hybris.platform.fenleno.view.table;
import de.hybris.platform.printcockpit.view.table.AttributeConfiguration;
import de.hybris.platform.printcockpit.view.table.AttributeEditor;

import java.util.Date;

import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Datebox;

/**
 * Editor for editing Date attributes.
 */
public class DateAttributeEditor extends AttributeEditor
{

	public DateAttributeEditor(final AttributeConfiguration attrConfig)
	{
		super(attrConfig);
	}

	@Override
	public Component createEditorComponent()
	{
		final Datebox editor = new Datebox();
		// Non-writable attributes still get a box, but the user cannot type into it.
		if (!attrConfig.writable())
		{
			editor.setReadonly(true);
		}
		// The change listener is attached whether or not the box is read-only.
		addAttributeValueChangedListener(editor);
		return editor;
	}

	@Override
	public Object getValue()
	{
		return ((Datebox) getEditorComponent()).getValue();
	}

	/**
	 * The cast needs a Date or null, and any other type throws ClassCastException.
	 */
	@Override
	public void setValue(final Object value)
	{
		((Datebox) getEditorComponent()).setValue((Date) value);
	}
}
