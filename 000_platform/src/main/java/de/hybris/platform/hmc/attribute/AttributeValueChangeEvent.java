package de.hybris.platform.hmc.attribute;

/**
 * The change of an attribute editor's value: the editor, the value it held and the value it holds now.
 */
public class AttributeValueChangeEvent
{
	private final AbstractAttributeEditorChip source;
	private final Object oldValue;
	private final Object newValue;

	public AttributeValueChangeEvent(final AbstractAttributeEditorChip source, final Object oldValue, final Object newValue)
	{
		this.source = source;
		this.oldValue = oldValue;
		this.newValue = newValue;
	}

	public AbstractAttributeEditorChip getSource()
	{
		return source;
	}

	/**
	 * @return the editor whose value changed (the same as {@link #getSource()})
	 */
	public AbstractAttributeEditorChip getAttributeEditorChip()
	{
		return source;
	}

	public Object getOldValue()
	{
		return oldValue;
	}

	public Object getNewValue()
	{
		return newValue;
	}
}
