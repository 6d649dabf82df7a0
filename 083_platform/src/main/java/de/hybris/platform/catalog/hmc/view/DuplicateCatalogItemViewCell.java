/*
 * Renders one result-table cell as HTML for a view row whose "code" attribute holds
 * attribute:value pairs and whose "typecode" attribute holds a composed type. getDisplayValue
 * splits the pairs into a map and looks up each attribute on that type. For each attribute it
 * writes a bold label and a value formatted by the attribute's real type. Rows that are not view
 * results, or that have no code, yield an empty cell.
 */
package de.hybris.platform.catalog.hmc.view;

import de.hybris.platform.core.PK;
import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.attribute.AbstractAttributeDisplayChip;
import de.hybris.platform.hmc.generic.GenericHelper;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.type.AtomicType;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.util.Utilities;
import de.hybris.platform.util.ViewResultItem;

import java.util.HashMap;
import java.util.Map;

public class DuplicateCatalogItemViewCell extends AbstractAttributeDisplayChip
{
	/**
	 * Escaping is off because the value already carries <b> and <br/> markup; attribute names and
	 * atomic values are escaped one by one as they are appended.
	 */
	@Override
	public boolean allowHTMLEscaping()
	{
		return false;
	}

	@Override
	public int getHeight()
	{
		return 40;
	}

	public DuplicateCatalogItemViewCell(final DisplayState displayState, final Chip parent, final String jspURI, final Item item,
			final String qualifier)
	{
		super(displayState, parent, jspURI, item, qualifier);
	}

	@Override
	public String getDisplayValue()
	{
		Item item = getItem();

		String output = "";
		if (item instanceof ViewResultItem)
		{
			final Map<String, String> attrValStringMap = new HashMap<String, String>();

			final ViewResultItem resultItem = (ViewResultItem) item;
			final String codestring = (String) resultItem.doGetAttribute(null, "code");

			if (codestring != null)
			{
				final ComposedType composedType = (ComposedType) resultItem.doGetAttribute(null, "typecode");
				// Each pair splits at its first colon, so "a:1;b:x:y;c" gives a=1 and b=x:y, and c
				// is dropped because it has no colon. A repeated key keeps its last value, and the
				// HashMap does not keep the pairs' order.
				for (final String pair : codestring.split(";"))
				{
					final int separatorPos = pair.indexOf(':');
					if (separatorPos != -1)
					{
						attrValStringMap.put(pair.substring(0, separatorPos), pair.substring(separatorPos + 1, pair.length()));
					}
				}

				for (final Map.Entry<String, String> entry : attrValStringMap.entrySet())
				{

					final String value = entry.getValue();
					final AttributeDescriptor attributeDescriptor = composedType.getAttributeDescriptor(entry.getKey());
					output = new StringBuilder(String.valueOf(output)).append("<b>")
							.append(Utilities.escapeHTML(attributeDescriptor.getName())).append(":</b> ").toString();
					if (attributeDescriptor.getRealAttributeType() instanceof AtomicType)
					{
						// Boolean values accept "0" or "false" and "1" or "true", the words in any
						// case; anything else, such as an empty value, prints n/a.
						if (((AtomicType) attributeDescriptor.getRealAttributeType()).getJavaClass().equals(Boolean.class))
						{
							if ("0".equals(value) || "false".equalsIgnoreCase(value))
							{
								output = new StringBuilder(String.valueOf(output)).append(HMCHelper.getLocalizedString("false"))
										.append("<br/>").toString();
								continue;
							}
							if ("1".equals(value) || "true".equalsIgnoreCase(value))
							{
								output = new StringBuilder(String.valueOf(output)).append(HMCHelper.getLocalizedString("true"))
										.append("<br/>").toString();
								continue;
							}
							output = new StringBuilder(String.valueOf(output)).append("n/a").append("<br/>").toString();
							continue;
						}
						output = new StringBuilder(String.valueOf(output)).append(Utilities.escapeHTML(value)).append("<br/>")
								.toString();
						continue;
					}
					// An empty or "0" reference prints n/a; any other value is parsed as a PK and
					// the item is read from the current session. A type that is neither atomic nor
					// composed gets only its label.
					if (attributeDescriptor.getRealAttributeType() instanceof ComposedType)
					{
						if (value == null || value.length() <= 0)
						{
							output = new StringBuilder(String.valueOf(output)).append("n/a<br/>").toString();
							continue;
						}
						if ("0".equals(value))
						{
							output = new StringBuilder(String.valueOf(output)).append("n/a<br/>").toString();
							continue;
						}
						final Item referencedItem = JaloSession.getCurrentSession().getItem(PK.parse(value));
						output = new StringBuilder(String.valueOf(output)).append(
								GenericHelper.toStringForReference(getDisplayState(), referencedItem)).append("<br/>").toString();

					}
				}
				return output;
			}
		}
		return output;
	}
}
