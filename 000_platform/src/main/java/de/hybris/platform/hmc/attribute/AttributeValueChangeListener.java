package de.hybris.platform.hmc.attribute;

/**
 * Is told when the value of an attribute editor that it listens to changes (see
 * {@link AbstractAttributeEditorChip#addAttributeValueChangeListener(AttributeValueChangeListener)}).
 */
public interface AttributeValueChangeListener
{
	void notifyAttributeValueChange(AttributeValueChangeEvent event);
}
