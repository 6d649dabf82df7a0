package de.hybris.platform.fenleno.view.table;
import de.hybris.platform.printcockpit.view.table.AttributeConfiguration;
import de.hybris.platform.printcockpit.view.table.AttributeEditor;

import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Intbox;

/**
 * Representation of Attribute of the type Integer in the itemEditor of a TableGroup.
 */
public class IntegerAttributeEditor extends AttributeEditor
{

	/**
	 * Constructor
	 * 
	 * @param attrConfig
	 *           : configuration of the attribute
	 */
	public IntegerAttributeEditor(final AttributeConfiguration attrConfig)
	{
		super(attrConfig);
	}

	/**
	 * Creates the specific component for this attribute.
	 */
	@Override
	public Component createEditorComponent()
	{
		final Intbox editor = new Intbox();
		// A non-writable attribute still gets an Intbox, but as read-only. The change listener is
		// attached either way.
		if (!this.attrConfig.writable())
		{
			editor.setReadonly(true);
		}
		addAttributeValueChangedListener(editor);
		return editor;
	}

	/**
	 * Getter
	 * 
	 * @return value
	 */
	@Override
	public Object getValue()
	{
		// Null when the box is empty.
		return ((Intbox) getEditorComponent()).getValue();
	}

	/**
	 * Sets the value of the component
	 */
	@Override
	public void setValue(final Object value)
	{
		((Intbox) getEditorComponent()).setValue((Integer) value);
	}

}
