/*
 * Integer editor chip shown through its own JSP as a group of radio buttons, whose choices come
 * from the chip's parameters.
 */
package de.hybris.platform.impex.hmc.export;

import de.hybris.platform.hmc.attribute.IntegerEditorChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;

import java.util.Map;

import org.apache.commons.collections.map.ListOrderedMap;

public class RadioButtonEditorChip extends IntegerEditorChip
{


	public RadioButtonEditorChip(final DisplayState state, final Chip parent)
	{
		super(state, parent);
	}

	@Override
	public String getJSPURI()
	{
		return "/ext/impex/radioButtonEditorChip.jsp";
	}

	/**
	 * Keeps only the parameters whose keys parse as integers, mapping each key to its parameter
	 * value in the order the parameters are iterated. For example, parameters {1=Yes, mode=x}
	 * yield just 1=Yes.
	 */
	public Map<String, String> getRadioChoices()
	{
		final Map<String, String> map = new ListOrderedMap();
		for (final Map.Entry<String, String> entry : getParameters().entrySet())
		{
			try
			{
				Integer.parseInt(entry.getKey());
				map.put(entry.getKey(), entry.getValue());
			}
			catch (final NumberFormatException e)
			{
				//skip parameters with non-numeric keys
			}
		}
		return map;
	}
}
