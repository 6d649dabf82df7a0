package de.hybris.platform.hmc;

import de.hybris.platform.hmc.generic.AbstractGenericConditionalSearchChip;
import de.hybris.platform.hmc.generic.GenericConditionChip;
import de.hybris.platform.hmc.generic.GenericLocalizableConditionChip;
import de.hybris.platform.hmc.jalo.AccessManager;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.ArrayList;
import java.util.List;


/**
 * The attribute choice of a search's toolbar: it offers the searchable attributes of the type searched that the user
 * may read and that have a column (the search compares columns: a relation end without one is not offered), and
 * choosing one adds a condition row of it to the search (the choice then goes back to its first entry, the "add"
 * message).
 */
public class AttributeSelectToolbarActionChip extends AbstractSelectToolbarActionChip
		implements AbstractGenericConditionalSearchChip.TypeChangeListener
{
	/** The value of the entry that asks to add a row. */
	public static final String ADD_MESSAGE = "add.message";

	private ComposedType type;

	/**
	 * @param name
	 *           the name of the form value that the list posts
	 * @param label
	 *           the text key of the list's label
	 * @param javaScript
	 *           the script that the page runs when the choice changes, null for none
	 */
	public AttributeSelectToolbarActionChip(final DisplayState displayState, final AbstractToolbarChip parent,
			final String name, final String label, final String javaScript, final ComposedType type)
	{
		super(displayState, parent, null, name, javaScript);
		this.type = type;
		setLabel(label);
		setCommandAction(true);
		setComparator(new AttributeEntryComparator());
	}

	/**
	 * @return the type whose attributes the chip offers
	 */
	public ComposedType getType()
	{
		return type;
	}

	/**
	 * Offers the attributes of the type from now on.
	 */
	@Override
	public void typeChanged(final ComposedType type)
	{
		this.type = type;
		resetEntries();
	}

	/**
	 * @return the "add" message, then an entry of each searchable attribute of the type with a column that the user
	 *         may read (its qualifier the display value)
	 */
	@Override
	protected List createEntries()
	{
		final List<Entry> entries = new ArrayList<>();
		entries.add(new Entry("--- " + getLocalizedString("attributeselect.add") + " ---", ADD_MESSAGE, ADD_MESSAGE));
		for (final AttributeDescriptor attribute : type.getAttributeDescriptorsIncludingPrivate())
		{
			if (attribute.isSearchable() && attribute.getDatabaseColumn() != null && !attribute.isPrivate()
					&& AccessManager.getInstance().canRead(attribute))
			{
				entries.add(new Entry(HMCHelper.getAttributeDescriptorName(attribute), attribute.getQualifier(), attribute));
			}
		}
		return entries;
	}

	/**
	 * @return the "add" message
	 */
	@Override
	protected Entry getDefaultSelectedEntry()
	{
		for (final Entry entry : getEntries())
		{
			if (ADD_MESSAGE.equals(entry.getValue()))
			{
				return entry;
			}
		}
		return super.getDefaultSelectedEntry();
	}

	/**
	 * Adds a condition row of the attribute chosen to the search, a localized one's in a language of its choice (and goes
	 * back to the "add" message).
	 */
	@Override
	public void setSelectedEntry(final Entry entry)
	{
		if (entry != null && entry.getValue() instanceof AttributeDescriptor)
		{
			final AttributeDescriptor descriptor = (AttributeDescriptor) entry.getValue();
			getConditionalSearchChip().addCondition(descriptor.isLocalized()
					? new GenericLocalizableConditionChip(getDisplayState(), getConditionalSearchChip(), descriptor)
					: new GenericConditionChip(getDisplayState(), getConditionalSearchChip(), descriptor));
			super.setSelectedEntry(null);
		}
		else
		{
			super.setSelectedEntry(entry);
		}
	}

	/**
	 * @return the form field of the list, as one of the search's fields
	 */
	@Override
	public String getFieldName()
	{
		return getConditionalSearchChip().getID() + "[" + getName() + "]";
	}

	private AbstractGenericConditionalSearchChip getConditionalSearchChip()
	{
		return (AbstractGenericConditionalSearchChip) getParent().getParent();
	}

	/**
	 * Orders the attribute entries: the "add" message first, then by their names.
	 */
	public static class AttributeEntryComparator extends EntryComparator
	{
		@Override
		public int compare(final Object object1, final Object object2)
		{
			final Entry entry1 = (Entry) object1;
			final Entry entry2 = (Entry) object2;
			if (isAddMessageEntry(entry1) || isAddMessageEntry(entry2))
			{
				return isAddMessageEntry(entry1) ? isAddMessageEntry(entry2) ? 0 : -1 : 1;
			}
			return getCollator().compare(String.valueOf(entry1.getDisplayName()), String.valueOf(entry2.getDisplayName()));
		}

		/**
		 * @return whether the entry is the "add" message
		 */
		protected boolean isAddMessageEntry(final Entry entry)
		{
			return ADD_MESSAGE.equals(entry.getValue());
		}
	}
}
