/*
 * Shows a composed type as a tree node labelled with its code and, when it differs, its display
 * name. Editing does nothing and no children are loaded up front; children arrive only through
 * addChild, which keeps them in COMP order.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.hmc.AbstractItemTreeNodeChip;
import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.generic.nodes.StructureLoader;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@SuppressWarnings("serial")
public class ComposedTypeTreeNodeChip extends AbstractItemTreeNodeChip
{

	public ComposedTypeTreeNodeChip(DisplayState displayState, Chip parent, ComposedType item)
	{
		super(displayState, parent, item);
	}

	protected void edit()
	{
		// forbidden
	}

	public String getIcon()
	{
		return StructureLoader.getTypeNode(getComposedType()).getIcon();
	}

	@Override
	public String getName()
	{
		final ComposedType composedType = getComposedType();
		final String name = HMCHelper.getTypeName(composedType);
		final String composedTypeCode = composedType.getCode();
		// A null display name, or one equal to the code ignoring case, leaves just the code. Code
		// Product with name Produkt gives "Product ( Produkt )", while name product gives
		// "Product".
		return composedTypeCode + ((name != null && !name.equalsIgnoreCase(composedTypeCode)) ? (" ( " + name + " )") : "");
	}

	protected List initializeChildren()
	{
		return Collections.EMPTY_LIST;
	}

	protected ComposedType getComposedType()
	{
		return (ComposedType) getJaloItem();
	}

	@Override
	public String toString()
	{
		return "ComposedTypeTreeNodeChip[" + this.getComposedType().getCode() + "]";
	}

	public String getJSPURI()
	{
		return "/ext/catalog/composedTypeTreeNodeChip.jsp";
	}

	/**
	 * Inserts the child keeping the children sorted: attribute folders first, then by name ignoring case.
	 */
	public void addChild(final AbstractItemTreeNodeChip child)
	{
		if (getChildrenInternal() == null)
		{
			setChildrenInternal(new ArrayList<AbstractItemTreeNodeChip>());
		}
		final List<AbstractItemTreeNodeChip> lst = getChildrenInternal();
		// binarySearch returns -(insertionPoint + 1) when no equal child exists. With children A
		// and C, inserting B returns -2, which becomes position 1. When an equal name exists, the
		// new child goes at that match's index.
		int pos = Collections.binarySearch(lst, child, COMP);
		if (pos < 0)
		{
			pos = -1 * (pos + 1);
		}
		getChildrenInternal().add(pos, child);
	}

	private static final Comparator<AbstractItemTreeNodeChip> COMP = new Comparator<AbstractItemTreeNodeChip>()
	{
		@Override
		public int compare(final AbstractItemTreeNodeChip itemTreeNodeChip1, final AbstractItemTreeNodeChip itemTreeNodeChip2)
		{
			final boolean o1IsAttrFolder = itemTreeNodeChip1 instanceof AttributeDescriptorsTreeNodeChip;
			final boolean o2IsAttrFolder = itemTreeNodeChip2 instanceof AttributeDescriptorsTreeNodeChip;
			// Attribute folders sort before any other node, and names within each group compare
			// ignoring case.
			return o1IsAttrFolder ? (o2IsAttrFolder ? itemTreeNodeChip1.getName().compareToIgnoreCase(itemTreeNodeChip2.getName())
					: -1) : (o2IsAttrFolder ? 1 : itemTreeNodeChip1.getName().compareToIgnoreCase(itemTreeNodeChip2.getName()));
		}
	};
}
