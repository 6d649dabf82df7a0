/*
 * Supplies the attribute list for a reference-list editor from the composed type chosen in the
 * same item's "enclosingType" attribute. While the chip's own value is null or empty, getValue
 * derives the descriptors of that type. When the enclosing type editor reports a change, the chip
 * replaces its value with the new type's descriptors, or with an empty list, which sends getValue
 * back to the derivation.
 */
package de.hybris.platform.solrarix.hmc;

import de.hybris.platform.hmc.attribute.AttributeChip;
import de.hybris.platform.hmc.attribute.AttributeValueChangeEvent;
import de.hybris.platform.hmc.attribute.AttributeValueChangeListener;
import de.hybris.platform.hmc.generic.GenericHelper;
import de.hybris.platform.hmc.generic.GenericItemChip;
import de.hybris.platform.hmc.generic.GenericReferenceListEditorChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.type.CollectionType;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;

import java.util.Collection;
import java.util.Collections;

public class TypeAttributesChip extends GenericReferenceListEditorChip implements AttributeValueChangeListener
{
	public TypeAttributesChip(final DisplayState displayState, final Chip parent)
	{
		// The no-extra-argument form uses the "attributeSet" collection type, not resortable and
		// not part-of.
		this(displayState, parent, (CollectionType) TypeManager.getInstance().getType("attributeSet"), false, false);
	}

	public TypeAttributesChip(final DisplayState displayState, final Chip parent, final CollectionType type,
			final boolean resortable, final boolean isPartOf)
	{
		super(displayState, parent, type, resortable, isPartOf);
	}


	public TypeAttributesChip(final DisplayState displayState, final Chip parent, final CollectionType type,
			final boolean isPartOf)
	{
		super(displayState, parent, type, isPartOf);
	}

	public TypeAttributesChip(final DisplayState displayState, final Chip parent, final CollectionType type,
			final Collection initialValue, final boolean resortable, final boolean isPartOf)
	{
		super(displayState, parent, type, initialValue, resortable, isPartOf);
	}


	public TypeAttributesChip(final DisplayState displayState, final Chip parent, final CollectionType type,
			final Collection initialValue, final boolean isPartOf)
	{
		super(displayState, parent, type, initialValue, isPartOf);
	}


	/**
	 * Hooks this chip onto the "enclosingType" editor as a change listener on each call, so later
	 * type changes reach notifyAttributeValueChange.
	 */
	private Collection getAttributeDescriptors()
	{
		Collection ret = Collections.EMPTY_LIST;
		final GenericItemChip gic = GenericHelper.getItemChip(this);
		if (gic != null)
		{
			final AttributeChip attributeChip = gic.getAttributeChip("enclosingType");
			if (attributeChip != null)
			{
				attributeChip.getEditor().addAttributeValueChangeListener(this);
				// The instanceof test also covers a null value. Any value that is not a
				// ComposedType leaves the result as the empty list.
				if (attributeChip.getValue() instanceof ComposedType)
				{
					ret = ((ComposedType) attributeChip.getValue()).getAttributeDescriptors();
				}
			}
		}
		return ret;
	}

	@Override
	public Object getValue()
	{
		// An empty or null value means nothing has been set, so the descriptors are derived from
		// the current enclosing type each time.
		if ((super.getValue() instanceof Collection && ((Collection) super.getValue()).isEmpty()) || super.getValue() == null)
		{
			return getAttributeDescriptors();
		}
		else
		{
			return super.getValue();
		}
	}

	public void notifyAttributeValueChange(final AttributeValueChangeEvent event)
	{
		// A new ComposedType value replaces the list with that type's attribute descriptors.
		if (event.getNewValue() instanceof ComposedType)
		{
			setValue(((ComposedType) event.getNewValue()).getAttributeDescriptors());
		}
		else
		{
			// Any other new value, including null, stores an empty list. Through getValue's
			// fallback, that empty list then shows whatever the enclosing type chip currently
			// holds.
			setValue(Collections.EMPTY_LIST);
		}
	}
}
