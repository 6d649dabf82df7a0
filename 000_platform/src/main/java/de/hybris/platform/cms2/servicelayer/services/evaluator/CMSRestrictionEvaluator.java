package de.hybris.platform.cms2.servicelayer.services.evaluator;

import de.hybris.platform.cms2.model.restrictions.AbstractRestrictionModel;
import de.hybris.platform.cms2.servicelayer.data.RestrictionData;


/**
 * Decides for the restrictions of its type whether the page or component that a restriction restricts is shown.
 */
public interface CMSRestrictionEvaluator<T extends AbstractRestrictionModel>
{
	/**
	 * @return whether the restricted page or component is shown in the context
	 */
	boolean evaluate(T restriction, RestrictionData context);
}
