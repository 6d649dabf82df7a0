package de.hybris.platform.hmc.generic;

import de.hybris.platform.core.PK;
import de.hybris.platform.hmc.attribute.AbstractAttributeEditorChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.type.CollectionType;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;


/**
 * The editor of a collection of references, edited as the PKs of its items separated by commas (in their order); a
 * text naming a PK of no item, or an item not of the collection's element type, is refused (the editor keeps it as its
 * wrong value and holds no value).
 */
public class GenericReferenceListEditorChip extends AbstractAttributeEditorChip
{
	private final CollectionType type;
	private final boolean partOf;
	private GenericItemListChip listChip;

	public GenericReferenceListEditorChip(final DisplayState displayState, final Chip parent, final CollectionType type,
			final boolean resortable, final boolean isPartOf)
	{
		this(displayState, parent, type, null, resortable, isPartOf);
	}

	public GenericReferenceListEditorChip(final DisplayState displayState, final Chip parent, final CollectionType type,
			final boolean isPartOf)
	{
		this(displayState, parent, type, null, true, isPartOf);
	}

	public GenericReferenceListEditorChip(final DisplayState displayState, final Chip parent, final CollectionType type,
			final Collection initialValue, final boolean isPartOf)
	{
		this(displayState, parent, type, initialValue, true, isPartOf);
	}

	/**
	 * The text form keeps the items in the order given, so a list is always resortable; the items of a part-of
	 * collection are not removed by the editor when they leave the list.
	 */
	public GenericReferenceListEditorChip(final DisplayState displayState, final Chip parent, final CollectionType type,
			final Collection initialValue, final boolean resortable, final boolean isPartOf)
	{
		super(displayState, parent);
		this.type = type;
		this.partOf = isPartOf;
		if (initialValue != null)
		{
			setInitialValue(new ArrayList<>(initialValue));
		}
	}

	/**
	 * @return the type of the collection edited
	 */
	public CollectionType getCollectionType()
	{
		return type;
	}

	/**
	 * @return the list of the items edited, built on first use: from then on its rows are the value (a row added to it
	 *         or removed from it changes the value), and a value set fills its rows anew
	 */
	public GenericItemListChip getListChip()
	{
		if (listChip == null)
		{
			listChip = new GenericItemListChip(getDisplayState(), this, (ComposedType) type.getElementType(), partOf);
			fillListChip();
		}
		return listChip;
	}

	private void fillListChip()
	{
		if (listChip != null)
		{
			listChip.clearListEntries();
			final Object items = super.getValue();
			if (items instanceof Collection)
			{
				for (final Object item : (Collection) items)
				{
					listChip.addListEntry(new GenericItemListEntryChip(getDisplayState(), listChip, (Item) item));
				}
			}
		}
	}

	/**
	 * @return the items edited: those of the list's rows once the list is built (see {@link #getListChip()})
	 */
	@Override
	public Object getValue()
	{
		if (listChip == null)
		{
			return super.getValue();
		}
		final List<Item> items = new ArrayList<>();
		for (final GenericItemListEntryChip entry : listChip.getListEntries())
		{
			items.add(entry.getItem());
		}
		return items;
	}

	@Override
	public void setInitialValue(final Object value)
	{
		super.setInitialValue(value);
		fillListChip();
	}

	/**
	 * @return whether the value differs from the one read from the item (once the list is built: its rows' items)
	 */
	@Override
	public boolean isChanged()
	{
		return listChip == null ? super.isChanged() : !Objects.equals(getValue(), getInitialValue());
	}

	/**
	 * Sets the items: a collection, or a text of PKs separated by commas.
	 */
	@Override
	public void setValue(final Object value)
	{
		if (value instanceof String)
		{
			final List<Item> items = new ArrayList<>();
			try
			{
				for (final String pk : ((String) value).split(","))
				{
					if (!pk.trim().isEmpty())
					{
						final Item item = JaloSession.getCurrentSession().getItem(PK.parse(pk.trim()));
						if (type.getElementType() instanceof ComposedType
								&& !((ComposedType) type.getElementType()).isAssignableFrom(item.getComposedType()))
						{
							throw new IllegalArgumentException(pk.trim() + " is no " + type.getElementType().getCode());
						}
						items.add(item);
					}
				}
				clearError();
				super.setValue(items);
				fillListChip();
			}
			catch (final JaloItemNotFoundException | IllegalArgumentException e)
			{
				setError(e, value);
				super.setValue(null);
				fillListChip();
			}
		}
		else
		{
			clearError();
			super.setValue(value instanceof Collection ? new ArrayList<>((Collection) value) : value);
			fillListChip();
		}
	}
}
