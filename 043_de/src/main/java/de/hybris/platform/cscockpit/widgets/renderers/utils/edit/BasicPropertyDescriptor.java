package de.hybris.platform.cscockpit.widgets.renderers.utils.edit;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;


/**
 * A property of a plain bean edited in a widget (not an attribute of a type), known by its dotted qualifier such as
 * <code>PaymentOption.CardInfo.cardNumber</code>, whose last part is the bean property, and its editor type. A
 * reference property carries the helper that turns its item into a code.
 */
public class BasicPropertyDescriptor implements PropertyDescriptor
{
	private final String qualifier;
	private final String editorType;
	private ComposedTypeReferenceHelper<?> composedTypeReferenceHelper;

	public BasicPropertyDescriptor(final String qualifier, final String editorType)
	{
		this.qualifier = qualifier;
		this.editorType = editorType;
	}

	@Override
	public String getQualifier()
	{
		return qualifier;
	}

	@Override
	public boolean isLocalized()
	{
		return false;
	}

	@Override
	public String getName()
	{
		return getAttributeQualifier();
	}

	public String getEditorType()
	{
		return editorType;
	}

	/**
	 * @return the bean property: the part of the qualifier after its last dot
	 */
	public String getAttributeQualifier()
	{
		return qualifier.substring(qualifier.lastIndexOf('.') + 1);
	}

	public ComposedTypeReferenceHelper<?> getComposedTypeReferenceHelper()
	{
		return composedTypeReferenceHelper;
	}

	public void addComposedTypeReferenceHelper(final ComposedTypeReferenceHelper<?> composedTypeReferenceHelper)
	{
		this.composedTypeReferenceHelper = composedTypeReferenceHelper;
	}
}
