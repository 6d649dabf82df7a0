/*
 * Tracks, for each BTG segment and rule, the latest evaluation result for the current frontend
 * user and a click counter that decides whether a rule's result is forced. On a URL-change or
 * perspective-init event from its own perspective, it re-evaluates every listed segment and its
 * rules through the result service, stores the results and redraws. Events that pass that check
 * are then handed on to subsections that accept cockpit events. Renderers read results through
 * isFulfilled and isForced and step the counter through getForcedState and getNextForcedState.
 */
package de.hybris.platform.btgcockpit.components.sectionpanel;

import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.enums.BTGEvaluationMethod;
import de.hybris.platform.btg.enums.BTGResultScope;
import de.hybris.platform.btg.model.BTGAbstractResultModel;
import de.hybris.platform.btg.model.BTGItemModel;
import de.hybris.platform.btg.model.BTGRuleModel;
import de.hybris.platform.btg.model.BTGRuleResultModel;
import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.btg.model.BTGSegmentResultModel;
import de.hybris.platform.btg.services.BTGResultService;
import de.hybris.platform.btg.services.impl.BTGEvaluationContext;
import de.hybris.platform.cmscockpit.components.navigationarea.LiveEditNavigationAreaModel;
import de.hybris.platform.cmscockpit.events.impl.CmsPerspectiveInitEvent;
import de.hybris.platform.cmscockpit.events.impl.CmsUrlChangeEvent;
import de.hybris.platform.cmscockpit.session.impl.LiveEditBrowserModel;
import de.hybris.platform.cockpit.components.navigationarea.AbstractNavigationAreaModel;
import de.hybris.platform.cockpit.components.navigationarea.DefaultSectionSelectorSection;
import de.hybris.platform.cockpit.components.sectionpanel.Section;
import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.UIBrowserArea;
import de.hybris.platform.cockpit.session.UINavigationArea;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.core.model.user.UserModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.util.CollectionUtils;

public class LiveSegmentSelectorSection extends DefaultSectionSelectorSection
{
	private static final Logger LOG = Logger
			.getLogger(LiveSegmentSelectorSection.class);

	private static final int SEGMENT_INIT_STATE = 0;
	private static final int SEGMENT_LAST_STATE = 3;
	
	private BTGResultService btgResultService;
	private TypeService typeService;
	
	/**
	 * Indexed by the counter in forcedStates: 0 and 1 map to true and 2 maps to false, so repeated
	 * getNextForcedState calls on a new item yield true, true, false, true.
	 */
	private final List<Boolean> transitionGraph = Arrays.asList(
			new Boolean[]{true, true, false}
			);
	
	/**
	 * Counter per item in the range 0 to 2, created at 0 on first read and wrapped to 0 on
	 * reaching SEGMENT_LAST_STATE.
	 */
	private final  Map<BTGItemModel, Integer> forcedStates = new HashMap<>();
	/**
	 * Segments may map to null when the service returns no result, while rules are stored only
	 * with non-null results. Entries are overwritten on refresh but never removed.
	 */
	private final Map<BTGItemModel, BTGAbstractResultModel> fulfillmentStates = new HashMap<BTGItemModel, BTGAbstractResultModel>();
	
	public boolean isFulfilled(final BTGItemModel btgItemModel)
	{
		boolean ret = false;
		if (fulfillmentStates.containsKey(btgItemModel))
		{
			if(btgItemModel instanceof BTGSegmentModel)
			{
				final BTGSegmentModel btgSegmentModel = (BTGSegmentModel) btgItemModel;
				// A segment with no result and no rules counts as fulfilled; one with no result
				// but with rules counts as not fulfilled.
				if (fulfillmentStates.get(btgItemModel) ==null && CollectionUtils.isEmpty(btgSegmentModel.getRules())) 
					{
					ret = true;
					} else 	{
						ret = fulfillmentStates.get(btgItemModel) == null ? false : fulfillmentStates.get(btgItemModel).isFulfilled();
					}
			} else  {
				// Non-segment entries come only from the rule loop in refreshFulfillmentStates,
				// which skips null results.
				ret = fulfillmentStates.get(btgItemModel).isFulfilled();
			}
		}
		return ret;
	}
	
	public boolean isForced(final BTGItemModel btgItemModel)
	{
		boolean ret = false;
		if (fulfillmentStates.containsKey(btgItemModel))
		{
			ret = fulfillmentStates.get(btgItemModel) == null ? false : fulfillmentStates.get(btgItemModel).isForced();
		}
		return ret;
	}
	
	
	/**
	 * Advances the counter and returns the flag at the new position, while an unseen item starts
	 * at 0 and returns true. Example: counter 2 becomes 3, equals SEGMENT_LAST_STATE, wraps to 0
	 * and returns true.
	 */
	public boolean getNextForcedState(final BTGItemModel btgItemModel)
	{
		int ret = Integer.MIN_VALUE;
		if (forcedStates.containsKey(btgItemModel))
		{
			int currentState = forcedStates.get(btgItemModel).intValue();

			if (++currentState == (SEGMENT_LAST_STATE)) {
				currentState = SEGMENT_INIT_STATE;
			}
			forcedStates.put(btgItemModel, currentState);
			ret = currentState;
	
		} else {
			forcedStates.put(btgItemModel, SEGMENT_INIT_STATE);
			ret = SEGMENT_INIT_STATE;
		}
		return transitionGraph.get(ret).booleanValue();
	}
	
	/**
	 * Reads without advancing, but creates counter 0 for an unseen item, so a following
	 * getNextForcedState call moves it to 1.
	 */
	public boolean getForcedState(final BTGItemModel btgItemModel)
	{
		int ret = Integer.MIN_VALUE;
		if (forcedStates.containsKey(btgItemModel))
		{
			ret = forcedStates.get(btgItemModel).intValue();

		} else {
			forcedStates.put(btgItemModel, SEGMENT_INIT_STATE);
			ret = SEGMENT_INIT_STATE;
		}
		return transitionGraph.get(ret).booleanValue();
	}

	
	@Override
	public void onCockpitEvent(final CockpitEvent event)
	{
		super.onCockpitEvent(event);

		if (event instanceof CmsUrlChangeEvent || event instanceof CmsPerspectiveInitEvent)
		{
			// Events from another perspective return here, which also skips forwarding them to the
			// subsections.
			if (!event.getSource().equals(getNavigationAreaModel().getNavigationArea().getPerspective()))
			{
				return;
			}
			refreshFulfillmentStates();
			refreshView();
		}
		for (final Section section : getSubSections())
		{
			if (section instanceof CockpitEventAcceptor)
			{
				final CockpitEventAcceptor sectionAcceptor = (CockpitEventAcceptor) section;
				sectionAcceptor.onCockpitEvent(event);
			}
		}
	}

	protected void refreshFulfillmentStates()
	{
		final UserModel currentFrontendUser = getNavigationAreaModel().retriveCurrentFrontendUser();
		// Without a frontend user nothing is evaluated and earlier results stay in the map.
		if (currentFrontendUser != null)
		{
			// Full evaluation with session-scoped results, bound on the next line to the frontend
			// session id.
			final  BTGEvaluationContext context = new BTGEvaluationContext(BTGConditionEvaluationScope.ONLINE, BTGEvaluationMethod.FULL, BTGResultScope.SESSION);
			context.setJaloSessionId(getNavigationAreaModel().retriveCurrentFrontendSessionId());
			for (final TypedObject wrappedSegment : getItems())
			{
				// Each listed item is unwrapped and cast to a segment, so this section's items
				// must be segments.
				final BTGSegmentModel segmentModel = (BTGSegmentModel) TypeTools.container2Item(getTypeService(),
						wrappedSegment);
				final BTGSegmentResultModel segmentResult = getBtgResultService().checkSegmentForUser(currentFrontendUser, segmentModel, context);
				fulfillmentStates.put(segmentModel, segmentResult);
				// Each rule of the segment is checked in the same context. A rule with a null
				// result is not stored, so isFulfilled and isForced return false for it.
				for (final BTGRuleModel ruleModel : segmentModel.getRules())
				{
					final BTGRuleResultModel ruleResult = getBtgResultService().checkRuleForUser(currentFrontendUser, ruleModel, context);
					if (ruleResult != null)
					{
						fulfillmentStates.put(ruleModel, ruleResult);
					}
				}
			}
		}
	}

	/**
	 * Redraws this section, then reloads the focused browser's items only when it is a live-edit
	 * browser, so the page reflects changed results.
	 */
	public void refreshBrowserView()
	{
		super.refreshView();
		final UINavigationArea navigationArea = getNavigationAreaModel().getNavigationArea();
		final UIBrowserArea browserArea = navigationArea.getPerspective().getBrowserArea();
		final BrowserModel browserModel = browserArea.getFocusedBrowser();
		if (browserModel instanceof LiveEditBrowserModel)
		{
			((LiveEditBrowserModel) browserModel).updateItems();
		}
	}


	public void setNavigationAreaModel(final LiveEditNavigationAreaModel navAreaModel)
	{
		// The cast selects the superclass setter; without it overload resolution would pick this
		// method again and recurse endlessly.
		setNavigationAreaModel((AbstractNavigationAreaModel) navAreaModel);
	}

	/**
	 * Returns null when the stored model is not a live-edit navigation model, yet callers here
	 * dereference the result directly.
	 */
	@Override
	public LiveEditNavigationAreaModel getNavigationAreaModel()
	{
		LiveEditNavigationAreaModel ret = null;
		final AbstractNavigationAreaModel navigationAreaModel = super.getNavigationAreaModel();
		if (navigationAreaModel instanceof LiveEditNavigationAreaModel)
		{
			ret = (LiveEditNavigationAreaModel) navigationAreaModel;
		}
		return ret;
	}

	/**
	 * @param btgResultService the btgResultService to set
	 */
	@Required
	public void setBtgResultService(final BTGResultService btgResultService)
	{
		this.btgResultService = btgResultService;
	}

	/**
	 * @return the btgResultService
	 */
	public BTGResultService getBtgResultService()
	{
		return btgResultService;
	}

	/**
	 * Fetched from the current UI session on first use and then cached.
	 */
	protected TypeService getTypeService()
	{
		if (typeService == null)
		{
			typeService = UISessionUtils.getCurrentSession().getTypeService();
		}
		return typeService;
	}
}
