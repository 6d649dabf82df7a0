/*
 * Decides whether a CMS restriction linked to a segment lets its content show for the current
 * user. The user is checked for active consent first, then the segment named by the restriction's
 * output action definition is refreshed and, if active, its last stored result is read through the
 * result service. That lookup uses the provider's current evaluation context, or a PERMANENT-scope
 * context when none is available. The stored fulfilled flag, flipped when the definition is
 * inverted, becomes the answer.
 */
package de.hybris.platform.btg.servicelayer.services.evaluator.impl;

import de.hybris.platform.btg.consent.BtgConsentService;
import de.hybris.platform.btg.enums.BTGResultScope;
import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.btg.model.BTGSegmentResultModel;
import de.hybris.platform.btg.model.CmsRestrictionActionDefinitionModel;
import de.hybris.platform.btg.model.restrictions.BtgSegmentRestrictionModel;
import de.hybris.platform.btg.servicelayer.services.evaluator.BTGEvaluationContextProvider;
import de.hybris.platform.btg.services.BTGResultService;
import de.hybris.platform.btg.services.impl.BTGEvaluationContext;
import de.hybris.platform.cms2.servicelayer.data.RestrictionData;
import de.hybris.platform.cms2.servicelayer.services.evaluator.CMSRestrictionEvaluator;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.user.UserService;

public class BtgSegmentRestrictionEvaluator implements CMSRestrictionEvaluator<BtgSegmentRestrictionModel>
{
	private BTGResultService btgResultService;
	private UserService userService;
	private BTGEvaluationContextProvider contextProvider;
	private ModelService modelService;
	private BtgConsentService btgConsentService;

	@Override
	public boolean evaluate(final BtgSegmentRestrictionModel restriction, final RestrictionData context)
	{
		final UserModel alreadyLoggedInUser = userService.getCurrentUser();

		final CmsRestrictionActionDefinitionModel outputActionDefinition = restriction.getOutputActionDefinition();
		BTGSegmentModel segmentToEvaluate = outputActionDefinition.getSegment();
		// Consent is checked before the segment is looked at, so a user without it is always
		// refused, whatever the segment or the inverted flag say.
		final boolean hasActiveConsent = btgConsentService.userHasActiveConsent(alreadyLoggedInUser);
		if (!hasActiveConsent)
		{
			return false;
		}
		// Stays true when there is no segment, the segment is inactive, or no stored result
		// exists; in those cases the inverted flag is never consulted.
		boolean isSegmentFulfilled = true;

		if (segmentToEvaluate != null)
		{
			// Only persisted models are refreshed; a new one has nothing stored to reload.
			if (!modelService.isNew(segmentToEvaluate))
			{
				// to make sure segment contains fresh data
				modelService.refresh(segmentToEvaluate);
			}

			// when segment is inactive restriction works as it is not applied
			if (Boolean.TRUE.equals(segmentToEvaluate.getActive()))
			{
				// Reads the last recorded result without evaluating any rules, so a user never
				// evaluated yet gets no result here.
				BTGSegmentResultModel segmentResult4CurrentUser = btgResultService.checkSegmentForUser(alreadyLoggedInUser,
						segmentToEvaluate, getEvaluationContext());

				if (segmentResult4CurrentUser != null)
				{
					isSegmentFulfilled = segmentResult4CurrentUser.isFulfilled();

					// For example, a fulfilled segment with an inverted definition returns false.
					if (outputActionDefinition.getInverted())
					{
						return !isSegmentFulfilled;
					}
				}
			}
		}

		return isSegmentFulfilled;
	}

	/**
	 * @param btgConsentService the btgConsentService to set
	 */
	public void setBtgConsentService(final BtgConsentService btgConsentService)
	{
		this.btgConsentService = btgConsentService;
	}

	protected BtgConsentService getBtgConsentService()
	{
		return this.btgConsentService;
	}

	protected BTGEvaluationContext getEvaluationContext()
	{
		// The provider may be unset, and a set provider may still return no current context; both
		// cases fall through to the fallback below.
		BTGEvaluationContext context = getEvaluationContextProvider() == null ? null : getEvaluationContextProvider()
				.getCurrentContext();

		if (context == null)
		{
			// fall back to a context with PERMANENT result scope
			context = new BTGEvaluationContext(BTGResultScope.PERMANENT);
		}

		return context;
	}

	public void setBtgResultService(final BTGResultService btgResultService)
	{
		this.btgResultService = btgResultService;
	}

	public void setUserService(final UserService userService)
	{
		this.userService = userService;
	}

	private BTGEvaluationContextProvider getEvaluationContextProvider()
	{
		return contextProvider;
	}

	public void setEvaluationContextProvider(final BTGEvaluationContextProvider contextProvider)
	{
		this.contextProvider = contextProvider;
	}

	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

}
