package de.hybris.platform.cscockpit.widgets.renderers.utils.edit;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * A property of a plain bean edited in a widget (not an attribute of a type), known by its dotted qualifier such as
 * <code>PaymentOption.CardInfo.cardNumber</code>, whose last part is the bean property, and its editor type. A
 * reference property carries the helper that turns its item into a code.
 */
public class BasicPropertyDescriptor implements PropertyDescriptor
{
	private final String qualifier;
	private final String attributeQualifier;
	private final String editorType;
	private final String description;
	private final boolean readOnly;
	private final boolean localized;
	private final String name;
	private ComposedTypeReferenceHelper<?> composedTypeReferenceHelper;
	private List<Object> availableValues = Collections.emptyList();
	private Occurrence occurrence = Occurrence.OPTIONAL;
	private String referenceComposedTypeCode;

	public BasicPropertyDescriptor(final String qualifier, final String editorType)
	{
		this(qualifier, qualifier.substring(qualifier.lastIndexOf('.') + 1), editorType, null, false, false, null);
	}

	/**
	 * @param attributeQualifier
	 *           the bean property that the value goes to
	 * @param readOnly
	 *           whether the value is only shown, not edited
	 * @param name
	 *           the name shown beside the editor, null for the attribute qualifier
	 */
	public BasicPropertyDescriptor(final String qualifier, final String attributeQualifier, final String editorType,
			final String description, final boolean readOnly, final boolean localized, final String name)
	{
		this.qualifier = qualifier;
		this.attributeQualifier = attributeQualifier;
		this.editorType = editorType;
		this.description = description;
		this.readOnly = readOnly;
		this.localized = localized;
		this.name = name;
	}

	@Override
	public String getQualifier()
	{
		return qualifier;
	}

	@Override
	public boolean isLocalized()
	{
		return localized;
	}

	@Override
	public String getName()
	{
		return name == null ? getAttributeQualifier() : name;
	}

	@Override
	public String getDescription()
	{
		return description;
	}

	@Override
	public String getEditorType()
	{
		return editorType;
	}

	/**
	 * @return the bean property: the part of the qualifier after its last dot unless given
	 */
	public String getAttributeQualifier()
	{
		return attributeQualifier;
	}

	/**
	 * @return whether the value is only shown, not edited
	 */
	public boolean isReadOnly()
	{
		return readOnly;
	}

	public ComposedTypeReferenceHelper<?> getComposedTypeReferenceHelper()
	{
		return composedTypeReferenceHelper;
	}

	public void addComposedTypeReferenceHelper(final ComposedTypeReferenceHelper<?> composedTypeReferenceHelper)
	{
		this.composedTypeReferenceHelper = composedTypeReferenceHelper;
	}

	/**
	 * @return the values that an ENUM editor offers (empty for none)
	 */
	public List<Object> getAvailableValues()
	{
		return availableValues;
	}

	public void setAvailableValues(final List<? extends Object> availableValues)
	{
		this.availableValues = availableValues == null ? Collections.emptyList() : new ArrayList<Object>(availableValues);
	}

	/**
	 * @return whether a value must be given (OPTIONAL unless set)
	 */
	public Occurrence getOccurrence()
	{
		return occurrence;
	}

	public void setOccurrence(final Occurrence occurrence)
	{
		this.occurrence = occurrence;
	}

	/**
	 * @return the code of the composed type whose items a REFERENCE editor offers
	 */
	public String getReferenceComposedTypeCode()
	{
		return referenceComposedTypeCode;
	}

	public void setReferenceComposedTypeCode(final String referenceComposedTypeCode)
	{
		this.referenceComposedTypeCode = referenceComposedTypeCode;
	}

	@Override
	public String toString()
	{
		return qualifier;
	}
}
