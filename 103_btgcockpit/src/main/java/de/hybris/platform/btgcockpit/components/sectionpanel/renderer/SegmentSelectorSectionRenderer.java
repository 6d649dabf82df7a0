/*
 * Renders each live segment entry in the BTG navigation area as a custom caption. The caption is
 * rebuilt into a status container that holds the label and a row of status image buttons, one for
 * the segment and, when the configured limit allows, one for each of its rules. The services are
 * resolved lazily and shared with the inner list renderer, which is created once and reused.
 * Clicking a rule button evaluates or forces that rule's result, and clicking the segment button
 * stores the inverted segment result; both then refresh the browser view.
 */
package de.hybris.platform.btgcockpit.components.sectionpanel.renderer;

import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.enums.BTGEvaluationMethod;
import de.hybris.platform.btg.enums.BTGResultScope;
import de.hybris.platform.btg.model.BTGRuleModel;
import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.btg.services.BTGEvaluationService;
import de.hybris.platform.btg.services.BTGResultService;
import de.hybris.platform.btg.services.impl.BTGEvaluationContext;
import de.hybris.platform.btgcockpit.components.sectionpanel.LiveSegmentSelectorSection;
import de.hybris.platform.cockpit.components.AdvancedGroupbox;
import de.hybris.platform.cockpit.components.navigationarea.renderer.AbstracttSectionSelectorSectionListRenderer;
import de.hybris.platform.cockpit.components.navigationarea.renderer.DefaultSectionSelectorSectionRenderer;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.label.LabelService;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.core.model.user.UserModel;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zkplus.spring.SpringUtil;
import org.zkoss.zul.Div;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.ListitemRenderer;
import org.zkoss.zul.Toolbarbutton;

/**
 * The implementation of the Segment selector in the BTG perspective UI.
 */
public class SegmentSelectorSectionRenderer extends DefaultSectionSelectorSectionRenderer
{
	private static final Logger LOG = Logger.getLogger(SegmentSelectorSectionRenderer.class.getName());
	/**
	 * Created on the first getListRenderer call and returned on every later call, so all entries
	 * share one renderer instance.
	 */
	private SegmentSelectorListRenderer listItemRenderer = null;
	private BTGResultService btgResultService;
	private TypeService typeService;
	private BTGEvaluationService btgEvaluationService;
	private LabelService labelService;


	@Override
	public ListitemRenderer getListRenderer()
	{
		if (listItemRenderer == null)
		{
			listItemRenderer = new SegmentSelectorListRenderer();
		}

		return listItemRenderer;
	}

	/**
	 * @return the btgResultService
	 */
	protected BTGResultService getBTGResultService()
	{
		// Looked up by bean name in the Spring context on first use, then kept in the field for
		// later calls.
		if (btgResultService == null)
		{
			btgResultService = (BTGResultService) (SpringUtil.getBean("btgResultService"));
		}
		return btgResultService;
	}

	/**
	 * @return the btgEvaluationService
	 */
	protected BTGEvaluationService getBTGEvaluationService()
	{
		if (btgEvaluationService == null)
		{
			btgEvaluationService = (BTGEvaluationService) SpringUtil.getBean("btgEvaluationService");
		}
		return btgEvaluationService;
	}

	protected TypeService getTypeService()
	{
		if (typeService == null)
		{
			// Taken from the current UI session on first use; later calls return the cached
			// instance.
			typeService = UISessionUtils.getCurrentSession().getTypeService();
		}
		return typeService;
	}

	protected LabelService getLabelService()
	{
		if (labelService == null)
		{
			labelService = UISessionUtils.getCurrentSession().getLabelService();
		}
		return labelService;
	}


	/**
	 * Non-static so it can use the outer renderer's service getters and return the outer instance
	 * from getSectionRenderer.
	 */
	private class SegmentSelectorListRenderer extends AbstracttSectionSelectorSectionListRenderer
	{

		/**
		 * Prefixes are completed as prefix + "_<fulfilled>_<forced>" + ".png"; the segment uses
		 * the big image set and the rules use the small one.
		 */
		private static final String SEGMENT_STATUS_PREFIX = "/btgcockpit/images/btg_big";
		private static final String RULE_STATUS_PREFIX = "/btgcockpit/images/btg_small";
		private static final String STATUS_IMAGE_EXT = ".png";
		private static final String STATUS_CONTAINER_SCLASS_COLLAPSED = "statusContainerSclass statusContainerSclassCollapsed";
		private static final String STATUS_CONTAINER_SCLASS_OPENED = "statusContainerSclass statusContainerSclassOpened";
		private static final String STATUS_TEXT_SCLASS = "statusTextSclass";
		private static final String STATUS_IMAGES_SCLASS = "statusImagesSclass";
		private static final String SEGMENT_GRADIENT_CSS = "gradient-div-horizontal" + " " + "segmentGradient";
		/**
		 * Cockpit parameter holding the maximum rule count for which per-rule buttons are drawn; a
		 * non-numeric value makes Integer.parseInt throw during rendering.
		 */
		private static final String RULE_WITHIN_SEGMENT_CAPTION_PARAM = "rule.within.segment.catpion";
		/**
		 * Group box attribute that remembers the click listener added here, so a later render can
		 * remove it before adding a new one.
		 */
		private static final String ADDITIONAL_ON_OPEN_LISTENER = "additionalOnOpenListener";
		private static final String ARROW_SCLASS = "arrowSclass";

		/**
		 * Rebuilds the caption through adjustAdvancedGroupbox, then fills the images div with
		 * status buttons only when a current frontend user exists. It returns that images div
		 * whether or not buttons were added.
		 */
		@Override
		protected Component loadCaptionComponent(final HtmlBasedComponent parent,
				final TypedObject currentTypedObjectValue)
		{
			final UserModel currentFrontendUser = getSection().getNavigationAreaModel().retriveCurrentFrontendUser();

			final BTGSegmentModel segmentModel = (BTGSegmentModel) TypeTools.container2Item(getTypeService(),
					currentTypedObjectValue);
			// One context per render, captured by every click listener created below; it carries
			// the current frontend session id set a few lines later.
			final BTGEvaluationContext context = new BTGEvaluationContext(BTGConditionEvaluationScope.ONLINE,
					BTGEvaluationMethod.OPTIMIZED, BTGResultScope.SESSION);
			final TypedObject typedObject = getTypeService().wrapItem(segmentModel);
			final String tooltipText = getLabelService().getObjectTextLabel(typedObject);
			context.setJaloSessionId(getSection().getNavigationAreaModel().retriveCurrentFrontendSessionId());

			// The entry is drawn opened when it is the section's related object, and collapsed
			// otherwise.
			final Div mainContainer = adjustAdvancedGroupbox(parent, currentTypedObjectValue
					.equals(getSection().getRelatedObject()));
			mainContainer.setTooltiptext(tooltipText);

			// The last child is the images div that adjustAdvancedGroupbox appends after the label
			// container.
			final Component imagesContainer = mainContainer.getLastChild();

			final Hbox fulfilmentStateBox = new Hbox();
			final Div wrapper = new Div();
			final Div gradientDiv = new Div();
			gradientDiv.setSclass(SEGMENT_GRADIENT_CSS);
			wrapper.appendChild(gradientDiv);
			wrapper.appendChild(fulfilmentStateBox);

			if (currentFrontendUser != null)
			{
				// With a limit of 5, a segment with 3 rules gets 3 small rule buttons before the
				// segment button; with 6 rules it gets only the segment button.
				final int allowedRules = Integer.parseInt(UITools.getCockpitParameter(RULE_WITHIN_SEGMENT_CAPTION_PARAM,
						Executions.getCurrent()));
				if (allowedRules >= CollectionUtils.size(segmentModel.getRules()))
				{
					//create rule buttons only when the number of rules does not exceed the configured limit - avoid creating too many components
					for (final BTGRuleModel ruleModel : segmentModel.getRules())
					{
						final boolean ruleFulfilled = getSection().isFulfilled(ruleModel);
						final TypedObject ruleTypedObject = UISessionUtils.getCurrentSession().getTypeService().wrapItem(ruleModel);
						Toolbarbutton ruleStatus = null;
						fulfilmentStateBox.appendChild(ruleStatus = createToolbarStatus(ruleFulfilled, getSection()
								.isForced(ruleModel), RULE_STATUS_PREFIX,
								getLabelService().getObjectTextLabel(ruleTypedObject)));
						ruleStatus.addEventListener(Events.ON_CLICK, new EventListener()
						{

							public void onEvent(final Event event) throws Exception
							{
								// The default new state is the opposite of the state at render
								// time. When the section reports no forced state for the rule, the
								// rule is evaluated again instead, and the result is stored with
								// the section's next forced state.
								boolean currentState = !ruleFulfilled;
								if (!getSection().getForcedState(ruleModel))
								{
									currentState = getBTGEvaluationService().evaluateRule(currentFrontendUser, ruleModel, context);
								}
								getBTGResultService().setRuleResult(currentState, currentFrontendUser, ruleModel, context,
										getSection().getNextForcedState(ruleModel));
								getSection().refreshBrowserView();
							}
						});
					}
				}

				// The segment button is appended after any rule buttons. The wrapper reaches the
				// images div only on this path, so without a user the div stays empty.
				final boolean segmentFulfilled = getSection().isFulfilled(segmentModel);
				final Toolbarbutton segmentStatus = createToolbarStatus(segmentFulfilled, getSection().isForced(segmentModel),
						SEGMENT_STATUS_PREFIX, tooltipText);
				fulfilmentStateBox.appendChild(segmentStatus);
				imagesContainer.appendChild(wrapper);

				segmentStatus.addEventListener(Events.ON_CLICK, new EventListener()
				{

					public void onEvent(final Event event) throws Exception
					{
						// Stores the inverse of the fulfilment value captured when the caption was
						// built, without evaluating the segment again.
						setSegmentResult(!segmentFulfilled, currentFrontendUser, segmentModel, context);
						getSection().refreshBrowserView();
					}
				});
			}
			return imagesContainer;
		}

		/**
		 * Always passes true as the fifth argument, together with the next forced state taken from
		 * the section.
		 */
		private void setSegmentResult(final boolean currentState, final UserModel userModel, final BTGSegmentModel segmentModel,
				final BTGEvaluationContext context)
		{
			getBTGResultService().setSegmentResult(currentState, userModel, segmentModel, context, true,
					getSection().getNextForcedState(segmentModel));
		}

		private Toolbarbutton createToolbarStatus(final boolean fulfillment, final boolean forced, final String prefix,
				final String tooltip)
		{
			final Toolbarbutton toolbarButton = new Toolbarbutton("");
			// For fulfilled true, forced false and the rule prefix, the image becomes
			// "/btgcockpit/images/btg_small_true_false.png".
			final String imageSuffix = new StringBuilder("_").append(fulfillment).append("_").append(forced).toString();
			toolbarButton.setImage(new StringBuilder(prefix).append(imageSuffix).append(STATUS_IMAGE_EXT).toString());
			toolbarButton.setTooltiptext(tooltip);
			return toolbarButton;
		}

		/**
		 * Expects the parent to sit in an hbox inside a caption whose parent is an
		 * AdvancedGroupbox; any other layout fails on the cast. It takes the label out of the
		 * hbox, discards the hbox and its last child, and appends a new container to the caption.
		 */
		private Div adjustAdvancedGroupbox(final Component parentComponent, final boolean opened)
		{
			final Component caption = parentComponent.getParent().getParent();
			final AdvancedGroupbox advancedGroupBox = (AdvancedGroupbox) caption.getParent();
			final Component hbox = parentComponent.getParent();
			final Component imageDiv = parentComponent.getParent().getLastChild();

			final Div mainContainer = new Div();
			mainContainer.setSclass(opened ? STATUS_CONTAINER_SCLASS_OPENED : STATUS_CONTAINER_SCLASS_COLLAPSED);

			// Without this removal, each re-render would stack another click listener on the same
			// group box.
			final EventListener existingEventListener = (EventListener) advancedGroupBox.getAttribute(ADDITIONAL_ON_OPEN_LISTENER);
			if (existingEventListener != null)
			{
				advancedGroupBox.removeEventListener(Events.ON_CLICK, existingEventListener);
			}

			final EventListener additionalEventListener = new EventListener()
			{
				public void onEvent(final Event event) throws Exception
				{
					// Keeps the container's style class in step with the group box state after
					// each click.
					if (advancedGroupBox.isOpen())
					{
						mainContainer.setSclass(STATUS_CONTAINER_SCLASS_OPENED);
					}
					else
					{
						mainContainer.setSclass(STATUS_CONTAINER_SCLASS_COLLAPSED);
					}
				}
			};

			advancedGroupBox.setAttribute(ADDITIONAL_ON_OPEN_LISTENER, additionalEventListener);
			advancedGroupBox.addEventListener(Events.ON_CLICK, additionalEventListener);

			// The image div is dropped before the first child is read. Appending labelContainer
			// below then moves it out of the hbox, which is already detached from the caption.
			hbox.removeChild(imageDiv);
			final Component labelContainer = hbox.getFirstChild();

			caption.removeChild(hbox);

			final Div segmentStatusContainer = new Div();
			segmentStatusContainer.setSclass(STATUS_TEXT_SCLASS);

			final Div arrowContainer = new Div();
			arrowContainer.setSclass(ARROW_SCLASS);
			segmentStatusContainer.appendChild(arrowContainer);
			segmentStatusContainer.appendChild(labelContainer);
			mainContainer.appendChild(segmentStatusContainer);

			final Div imagesContainer = new Div();
			imagesContainer.setSclass(STATUS_IMAGES_SCLASS);
			mainContainer.appendChild(imagesContainer);
			caption.appendChild(mainContainer);

			return mainContainer;
		}

		/**
		 * Gives the shared list renderer access to the enclosing section renderer.
		 */
		public DefaultSectionSelectorSectionRenderer getSectionRenderer()
		{
			return SegmentSelectorSectionRenderer.this;
		}

		/**
		 * These style classes mark segment entries apart from the default navigation entries.
		 */
		@Override
		protected String getListcellSclass()
		{
			return "activeSegmentNavigationEntry";
		}

		@Override
		protected String getListitemSclass()
		{
			return "segmentNavigationParentEntry";
		}

		/**
		 * Narrows the section type for isFulfilled, isForced and the forced-state methods; any
		 * other section type fails on this cast.
		 */
		@Override
		protected LiveSegmentSelectorSection getSection()
		{
			return (LiveSegmentSelectorSection) super.getSection();
		}

	}

}
