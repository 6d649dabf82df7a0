/*
 * Editor chip for a classification attribute the user may not access, drawn through its own JSP.
 * Its value editor is a NoAccessAttributeEditorChip that reads this chip's message on every call,
 * so a message set after creation still shows. Units are not supported, and convertValue discards
 * every value.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.hmc.attribute.AbstractAttributeEditorChip;
import de.hybris.platform.hmc.security.NoAccessAttributeEditorChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.jalo.SessionContext;

import java.util.Map;

/**
 * AttributeEditor chip that will be used for classificationattibutes, if no access
 */
public class NoAccessClassificationAttributeEditorChip extends AbstractClassificationAttributeEditorChip
{

	private static final String JSP_URI = "/ext/catalog/noAccessClassificationAttributeEditorChip.jsp";

	/**
	 * Null until setMessage is called.
	 */
	private String message;

	public NoAccessClassificationAttributeEditorChip(final SessionContext ctx, final Chip parent,
			final Map<String, String> xmlAttributes)
	{
		super(ctx, parent, xmlAttributes);
	}

	@Override
	public String getJSPURI()
	{
		return JSP_URI;
	}

	public String getMessage()
	{
		return message;
	}

	public void setMessage(final String message)
	{
		this.message = message;
	}

	@Override
	protected AbstractAttributeEditorChip createValueEditorChip()
	{
		return new NoAccessAttributeEditorChip(getDisplayState(), this)
		{
			@Override
			public String getMessage()
			{
				// Read at call time rather than copied, so the inner editor always shows the outer
				// chip's current message.
				return NoAccessClassificationAttributeEditorChip.this.getMessage();
			}
		};
	}

	@Override
	protected boolean supportUnits()
	{
		return false;
	}

	@Override
	protected Object convertValue(final Object value)
	{
		// Every input yields null, so no value is ever converted.
		return null;
	}
}
