package de.hybris.platform.hmc.attribute;

import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.List;


/**
 * The field of a reference attribute that offers the items to choose one of: by default all items of the reference
 * type, sub classes compute others in {@link #createPossibleValues()}.
 */
public class SelectReferenceEditorChip extends StringSelectEditorChip
{
	private final ComposedType type;

	public SelectReferenceEditorChip(final DisplayState displayState, final Chip parent, final ComposedType type)
	{
		super(displayState, parent, null);
		this.type = type;
	}

	/**
	 * Creates the list of a reference field (an extension's structure names it for the attribute): it offers the items
	 * of the attribute's type.
	 */
	public SelectReferenceEditorChip(final DisplayState displayState, final Chip parent)
	{
		this(displayState, parent, (ComposedType) ((AttributeChip) parent).getAttributeType());
	}

	/**
	 * @return the type of the items offered
	 */
	public ComposedType getType()
	{
		return type;
	}

	/**
	 * @return the items to choose from, read anew each time: the editor's item may have changed them
	 */
	@Override
	protected List getAllValues()
	{
		return createPossibleValues();
	}

	/**
	 * @return all items of the reference type (and its sub types), in the order of their PKs
	 */
	protected List createPossibleValues()
	{
		return getJaloSession().getFlexibleSearch().search("SELECT {pk} FROM {" + type.getCode() + "} ORDER BY {pk}", Item.class)
				.getResult();
	}
}
