package de.hybris.platform.hmc.attribute;

import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.type.CollectionType;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;


/**
 * The field of a collection of references that offers the items of the collection's element type to choose any of:
 * its page posts the positions of the items chosen under the chip's ID (and one empty value, so that a choice of none
 * is seen). Its value is a set for a collection type of sets, else a list, in the order of the items offered.
 */
public class ReferenceMultiSelectEditorChip extends AbstractAttributeEditorChip
{
	private final CollectionType type;
	private List<Item> offeredOnPage;

	public ReferenceMultiSelectEditorChip(final DisplayState displayState, final Chip parent, final CollectionType type)
	{
		super(displayState, parent);
		this.type = type;
	}

	/**
	 * @return the type of the collection edited
	 */
	public CollectionType getType()
	{
		return type;
	}

	/**
	 * @return the items to choose from, read anew each time (see {@link #createPossibleEntries()}) and kept as the items
	 *         whose positions the page posts
	 */
	public List<Item> getPossibleValues()
	{
		offeredOnPage = createPossibleEntries();
		return offeredOnPage;
	}

	/**
	 * @return the items to choose from: all items of the element type (and its sub types), in the order of their PKs;
	 *         sub classes offer others
	 */
	protected List<Item> createPossibleEntries()
	{
		final ComposedType elementType = (ComposedType) type.getElementType();
		return getJaloSession().getFlexibleSearch()
				.search("SELECT {pk} FROM {" + elementType.getCode() + "} ORDER BY {pk}", Item.class).getResult();
	}

	/**
	 * @return whether the item is among the items chosen
	 */
	public boolean isSelected(final Item item)
	{
		return getValue() instanceof Collection && ((Collection) getValue()).contains(item);
	}

	/**
	 * Takes the items at the positions posted under the chip's ID as the value (a chip that isn't editable ignores
	 * them); positions that are no number or lie past the items offered are left out.
	 */
	@Override
	public void processEvents(final Map<String, List<String>> events)
	{
		final List<String> positions = events.get(getID());
		if (!isEditable() || positions == null)
		{
			return;
		}
		final List<Item> offered = offeredOnPage != null ? offeredOnPage : getPossibleValues();
		final Collection<Item> chosen = type.getTypeOfCollection() == CollectionType.SET
				|| type.getTypeOfCollection() == CollectionType.SORTEDSET ? new LinkedHashSet<>() : new ArrayList<>();
		for (final String position : positions)
		{
			try
			{
				final int pos = Integer.parseInt(position.trim());
				if (pos >= 0 && pos < offered.size())
				{
					chosen.add(offered.get(pos));
				}
			}
			catch (final NumberFormatException e)
			{
				// the empty value that tells a choice of none, or no position at all
			}
		}
		setValue(chosen);
	}

	@Override
	public String getJSPURI()
	{
		return "/referenceMultiSelectEditorChip.jsp";
	}
}
