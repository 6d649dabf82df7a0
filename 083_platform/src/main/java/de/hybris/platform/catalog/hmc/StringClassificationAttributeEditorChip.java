/*
 * Edits a string-valued classification attribute. The base classification chip gets its inner
 * editor from createValueEditorChip, which is either a single-line string editor or, when the
 * textarea XML attribute is true, an expanded, non-wrapping text area. Values are converted to
 * strings, and units are turned off.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.attribute.AbstractAttributeEditorChip;
import de.hybris.platform.hmc.attribute.StringEditorChip;
import de.hybris.platform.hmc.attribute.TextAreaEditorChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.jalo.SessionContext;

import java.util.Map;

public class StringClassificationAttributeEditorChip extends AbstractClassificationAttributeEditorChip
{
	private static final String JSP_URI = "/ext/catalog/stringClassificationAttributeEditorChip.jsp";
	public static final String ATTRIBUTE_TEXTAREA = "textarea";


	public StringClassificationAttributeEditorChip(final SessionContext ctx, final Chip parent,
			final Map<String, String> xmlAttributes)
	{
		super(ctx, parent, xmlAttributes);
	}

	@Override
	public String getJSPURI()
	{
		return JSP_URI;
	}

	@Override
	protected AbstractAttributeEditorChip createValueEditorChip()
	{
		AbstractAttributeEditorChip o = null;
		// The textarea attribute defaults to false when it is absent, so the plain string editor
		// is the default.
		if (!StringClassificationAttributeEditorChip.useTextarea(getXmlAttributes()))
		{

			o = new StringEditorChip(getDisplayState(), this);
		}
		else
		{
			o = new TextAreaEditorChip(getDisplayState(), this);
			((TextAreaEditorChip) o).setExpanded(true);
			((TextAreaEditorChip) o).setWrapping(false);
		}
		return o;
	}

	private static boolean useTextarea(final Map<String, String> attributes)
	{
		return HMCHelper.extractBooleanAttribute(attributes, ATTRIBUTE_TEXTAREA, false);
	}

	@Override
	protected Object convertValue(final Object value)
	{
		// A non-string value such as a number becomes its toString form. Null stays null rather
		// than turning into an empty or "null" string.
		if (value instanceof String)
		{
			return value;
		}

		if (value != null)
		{
			return value.toString();
		}
		else
		{
			return null;
		}
	}

	@Override
	protected boolean supportUnits()
	{
		// Returning false tells the base chip that this attribute carries no unit.
		return false;
	}

}
