package de.hybris.platform.print.hmc.attribute;

import de.hybris.platform.hmc.attribute.AbstractAttributeEditorChip;
import de.hybris.platform.hmc.generic.GenericHelper;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.print.jalo.AttributePlaceholder;
import de.hybris.platform.print.jalo.ExpressionPlaceholder;
import de.hybris.platform.print.jalo.ItemPlacement;
import de.hybris.platform.print.jalo.Placeholder;
import de.hybris.platform.print.jalo.PlaceholderTemplate;
import de.hybris.platform.print.jalo.Placement;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom chip to display {@link Placeholder} values in a given {@link Placement}s context.
 * 
 */
public class PlaceholderDisplayChip extends AbstractAttributeEditorChip
{

	/**
	 * JSP rendering this chip, returned by getJSPURI.
	 */
	public final String URI = "/ext/print/placeholderDisplayChip.jsp"; //$NON-NLS-1$
	private final static String TYPE = "placeholdereditor"; //$NON-NLS-1$

	/**
	 * @param displayState
	 * @param parent
	 */
	public PlaceholderDisplayChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}

	@Override
	public String getJSPURI()
	{
		return URI;
	}


	/**
	 * Display only, so incoming events are ignored.
	 */
	@Override
	public void processEvents(final Map<String, List<String>> eventData)
	{
		//nothing
	}

	/**
	 * Gets the preview values for the values of all placeholders.
	 */
	public Map<String, String> getValues()
	{
		// No null check on the item here, unlike getPlaceholders. The edited item must be an ItemPlacement;
		// without a placeholder template the result is empty.
		final Item item = GenericHelper.getItemChip(this).getItem();
		final ItemPlacement ip = (ItemPlacement) item;
		// Keyed by qualifier. If two placeholders share a qualifier, the later one overwrites the
		// earlier.
		final Map<String, String> values = new HashMap<String, String>();

		final PlaceholderTemplate pt = ip.getPlaceholderTemplate();
		if (pt == null)
		{
			return values;
		}
		for (final Placeholder pl : pt.getPlaceholderList())
		{
			values.put(pl.getQualifier(), pl.getValue(ip));
		}
		return values;
	}

	/**
	 * Gets the defined Placeholders of the {@link PlaceholderTemplate}
	 */
	public List<Placeholder> getPlaceholders()
	{

		final Item item = GenericHelper.getItemChip(this).getItem();
		if (item == null)
		{
			return Collections.emptyList();
		}

		// Any Placement is accepted here, not only an ItemPlacement. An empty list is returned
		// when there is no item or no template.
		final Placement ip = (Placement) item;
		final PlaceholderTemplate pt = ip.getPlaceholderTemplate();
		if (pt == null)
		{
			return Collections.emptyList();
		}
		return pt.getPlaceholderList();
	}

	private ItemPlacement getPlacement()
	{

		final Item item = GenericHelper.getItemChip(this).getItem();

		final ItemPlacement ip = (ItemPlacement) item;
		return ip;
	}

	/**
	 * Gets raw values for placeholder depending on the placements context
	 */
	public String getValue(final Placeholder ph)
	{
		// Unlike getValues, this formats the raw value through Placeholder.valueToString.
		return Placeholder.valueToString(ph.getRawValue(getPlacement()));
	}

	/**
	 * Gets a human readable description about the "source" of a placeholder, e.g. the attribute for attribute
	 * placeholders
	 */
	public String getPlaceholderSource(final Placeholder ph)
	{
		// The text ends in "<br/>" and is meant for HTML output. A null placeholder or any type
		// other than the two below gives "".
		if (ph == null)
		{
			return ""; //$NON-NLS-1$
		}

		if (ph instanceof ExpressionPlaceholder)
		{
			return "GetExpression: " + ((ExpressionPlaceholder) ph).getGetExpression() + "<br/>" //$NON-NLS-1$ //$NON-NLS-2$
					+ "SetExpression: " + ((ExpressionPlaceholder) ph).getSetExpression() + "<br/>"; //$NON-NLS-1$ //$NON-NLS-2$
		}
		else if (ph instanceof AttributePlaceholder)
		{
			return "GetExpression: " + ((AttributePlaceholder) ph).getAttributeQualifierPath() + "<br/>"; //$NON-NLS-1$ //$NON-NLS-2$

		}
		else
		{
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * Gets a HTML representation of the chip for a certain placement.
	 */
	public String getHTML()
	{
		final StringBuilder sb = new StringBuilder();
		sb.append("<table>"); //$NON-NLS-1$
		// Rows follow HashMap iteration order, not the order of the placeholder list.
		for (final Map.Entry<String, String> entry : getValues().entrySet())
		{
			sb.append("<tr><td><b>" + entry.getKey() + "</b></td><td>" + entry.getValue() + "</td></tr>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		sb.append("</table>"); //$NON-NLS-1$
		return sb.toString();
	}

	public static String getEditorType()
	{
		return TYPE;
	}


}
