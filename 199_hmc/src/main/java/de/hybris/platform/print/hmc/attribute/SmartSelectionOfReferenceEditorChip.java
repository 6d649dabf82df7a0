package de.hybris.platform.print.hmc.attribute;

import de.hybris.platform.hmc.attribute.SelectReferenceEditorChip;
import de.hybris.platform.hmc.generic.GenericHelper;
import de.hybris.platform.hmc.generic.GenericItemChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * {@link SelectReferenceEditorChip} which does not use all possible values of a certain (reference) attribute type, but
 * only the ones held by another attribute of the item this chip belongs to.
 * 
 * 
 */
public class SmartSelectionOfReferenceEditorChip extends SelectReferenceEditorChip
{
	/**
	 * The editor type name of this chip.
	 */
	private final static String TYPE = "smartselectionofreferenceeditor"; //$NON-NLS-1$
	/**
	 * Parameter naming the attribute holding the selectable values.
	 */
	private final static String SELECTIONOF_QUALIFIER = "selectionof"; //$NON-NLS-1$
	/**
	 * Parameter naming the reference item attribute where we get the selectionof values from.
	 */
	private final static String REFERENCEITEM_QUALIFIER = "referenceitem"; //$NON-NLS-1$

	public SmartSelectionOfReferenceEditorChip(final DisplayState displayState, final Chip parent)
	{
		// Without an explicit type, the reference type defaults to the composed type of Item.
		this(displayState, parent, displayState.getJaloSession().getTypeManager().getComposedType(Item.class));
	}

	public SmartSelectionOfReferenceEditorChip(final DisplayState displayState, final Chip parent, final ComposedType type)
	{
		super(displayState, parent, type);

	}

	@SuppressWarnings("unchecked")
	@Override
	public List createPossibleValues()
	{

		final GenericItemChip itemChip = GenericHelper.getItemChip(this);
		// The values come from the reference item's "selectionof" attribute if a reference item
		// exists. Otherwise they come from this item's own attribute chip, including edits not yet
		// saved.
		Item referenceItem = getReferenceItem(itemChip);
		Collection value = null;
		if (referenceItem != null)
		{
			try
			{
				// The attribute must hold a Collection. The checked Jalo exceptions are rethrown
				// as unchecked JaloSystemException.
				value = (Collection) referenceItem.getAttribute(getSelectionOfQualifier());
			}
			catch (final JaloInvalidParameterException e)
			{
				throw new JaloSystemException(e);
			}
			catch (final JaloSecurityException e)
			{
				throw new JaloSystemException(e);
			}
		}
		else
		{
			// get from itemchip
			value = (Collection) itemChip.getAttributeChip(getSelectionOfQualifier()).getValue();

		}
		// A copy is returned, so changes to the list do not reach the attribute value. A null
		// value gives an empty list.
		return value != null ? new ArrayList(value) : Collections.EMPTY_LIST;
	}

	/**
	 * Gets the reference item holding the selectionof attribute, if any. The value of the referenceitem attribute chip
	 * is used first; if it is empty, the attribute is read from the item itself.
	 * 
	 * @return referenceItem
	 */
	@SuppressWarnings("deprecation")
	protected Item getReferenceItem(final GenericItemChip itemChip)
	{
		Item item = null;
		// A missing or empty "referenceitem" parameter leaves item null. createPossibleValues then
		// reads from the item chip instead.
		final String quali = (String) getParameters().get(REFERENCEITEM_QUALIFIER);
		if (quali != null && quali.length() > 0)
		{
			// The chip value wins over the stored attribute, so a reference picked but not yet
			// saved is used.
			item = (Item) itemChip.getAttributeChip(quali).getValue();
			if (item == null)
			{
				// fall back to the attribute of the edited item
				final Item masterItem = itemChip.getItem();
				// With no edited item, the result stays null.
				if (masterItem != null)
				{
					try
					{
						item = (Item) masterItem.getAttribute(quali);
					}
					catch (final JaloInvalidParameterException e)
					{
						throw new JaloSystemException(e);
					}
					catch (final JaloSecurityException e)
					{
						throw new JaloSystemException(e);
					}
				}
			}
		}
		return item;
	}

	/**
	 * Gets the qualifier of the attribute holding the selectable values.
	 */
	protected String getSelectionOfQualifier()
	{
		// Null when the "selectionof" parameter is not configured.
		return (String) getParameters().get(SELECTIONOF_QUALIFIER);
	}

	protected String getReferenceItemQualifier()
	{
		return (String) getParameters().get(REFERENCEITEM_QUALIFIER);
	}


	public static String getEditorType()
	{
		return TYPE;
	}
}
