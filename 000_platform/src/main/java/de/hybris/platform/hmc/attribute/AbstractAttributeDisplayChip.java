package de.hybris.platform.hmc.attribute;

import de.hybris.platform.hmc.generic.nodes.StructureLoader;
import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;


/**
 * A cell of a list that shows the value of an attribute of its row's item, which it doesn't edit: the list draws
 * the cell's display value ({@link #getDisplayValue()}), escaped for HTML unless {@link #allowHTMLEscaping()} says it
 * is HTML already, in a row of the cell's height. A structure names a sub class for a column of a type (see
 * {@link de.hybris.platform.hmc.generic.ViewResultListChip}).
 */
public abstract class AbstractAttributeDisplayChip extends AbstractChip
{
	private final String jspURI;
	private final Item item;
	private final String qualifier;

	public AbstractAttributeDisplayChip(final DisplayState displayState, final Chip parent, final String jspURI,
			final Item item, final String qualifier)
	{
		super(displayState, parent);
		this.jspURI = jspURI;
		this.item = item;
		this.qualifier = qualifier;
	}

	public Item getItem()
	{
		return item;
	}

	public String getQualifier()
	{
		return qualifier;
	}

	/**
	 * @return the attribute's value as text: an item as a reference to it shows it, another value as its text; empty
	 *         for no value or one that can't be read
	 */
	public String getDisplayValue()
	{
		final Object value;
		try
		{
			value = item.getAttribute(qualifier);
		}
		catch (final JaloBusinessException e)
		{
			return "";
		}
		if (value instanceof Item)
		{
			return StructureLoader.getDefaultReferenceNode(((Item) value).getComposedType()).getItemAsString(getDisplayState(),
					(Item) value);
		}
		return value == null ? "" : value.toString();
	}

	/**
	 * @return whether the list escapes the display value for HTML: true, as it is plain text
	 */
	public boolean allowHTMLEscaping()
	{
		return true;
	}

	/**
	 * @return the height of the cell in pixels: one line's
	 */
	public int getHeight()
	{
		return 20;
	}

	/**
	 * @return the JSP that draws the cell, null if the list draws its display value
	 */
	@Override
	public String getJSPURI()
	{
		return jspURI;
	}
}
