/*
 * Supplies the check value of the article approval status enumeration as the status the inherited
 * approval-status action sets.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.constants.GeneratedCatalogConstants;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.enumeration.EnumerationValue;

public class SetProductsCheckAction extends SetProductApprovalStatusAction
{

	@Override
	protected EnumerationValue getStatusToSet()
	{
		// The value is looked up anew on each call through the current session's enumeration
		// manager.
		return JaloSession.getCurrentSession().getEnumerationManager()
				.getEnumerationValue(GeneratedCatalogConstants.TC.ARTICLEAPPROVALSTATUS,
						GeneratedCatalogConstants.Enumerations.ArticleApprovalStatus.CHECK);
	}

}
