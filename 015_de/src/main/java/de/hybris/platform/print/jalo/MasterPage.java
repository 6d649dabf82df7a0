/*
 * Master page whose placeholder template setter accepts only templates whose type equals the Page
 * composed type. Any other type throws JaloInvalidParameterException before anything is stored,
 * and null passes through to clear the value.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.TypeManager;

import org.apache.log4j.Logger;

/**
 * Masterpage type (JALO).
 * 
 */
public class MasterPage extends GeneratedMasterPage
{

	/** logger */
	private static final Logger log = Logger.getLogger(MasterPage.class.getName());


	@Override
	public void setPlaceholderTemplate(final de.hybris.platform.jalo.SessionContext ctx, final PlaceholderTemplate value)
	{
		if (value != null && !value.getType().equals(TypeManager.getInstance().getComposedType(Page.class)))
		{
			throw new JaloInvalidParameterException("Placeholder template is not applicable for Page", 0);
		}

		super.setPlaceholderTemplate(ctx, value);
	}
}
