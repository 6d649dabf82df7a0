package de.hybris.platform.hmc.attribute;

import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.enumeration.EnumerationType;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.ArrayList;
import java.util.List;


/**
 * The field of an enumeration attribute that offers the values of its enumeration type to choose one of; sub classes
 * narrow them in {@link #createValues()}.
 */
public class EnumerationValueSelectEditorChip extends StringSelectEditorChip
{
	private final ComposedType type;

	public EnumerationValueSelectEditorChip(final DisplayState displayState, final Chip parent, final ComposedType type)
	{
		super(displayState, parent, null);
		this.type = type;
	}

	/**
	 * @return the values offered, computed anew each time
	 */
	@Override
	protected List getAllValues()
	{
		return createValues();
	}

	/**
	 * @return the values of the enumeration type in their order (a list the caller may change), none for a type that
	 *         is no enumeration type
	 */
	protected List<EnumerationValue> createValues()
	{
		return type instanceof EnumerationType ? new ArrayList<>(((EnumerationType) type).getValues())
				: new ArrayList<EnumerationValue>();
	}
}
