/*
 * Tells model cloning which attributes to leave off a copy. On publications "components" is
 * skipped, and on all other objects "allDocuments" and "assignedCockpitItemTemplates" are skipped.
 * Every other attribute follows the inherited rules.
 */
package de.hybris.platform.fenleno.services.impl;

import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.servicelayer.internal.model.impl.DefaultModelCloningContext;

/**
 * The Class PrintModelCloningContext.
 */
public class PrintModelCloningContext extends DefaultModelCloningContext
{
	@Override
	public boolean skipAttribute(final Object original, final String qualifier)
	{
		if (original instanceof PublicationModel)
		{
			// Qualifier names are compared ignoring case.
			if ("components".equalsIgnoreCase(qualifier))
			{
				return true;
			}
		}
		else if ("allDocuments".equalsIgnoreCase(qualifier) || "assignedCockpitItemTemplates".equalsIgnoreCase(qualifier))
		{
			return true;
		}
		return super.skipAttribute(original, qualifier);
	}
}
