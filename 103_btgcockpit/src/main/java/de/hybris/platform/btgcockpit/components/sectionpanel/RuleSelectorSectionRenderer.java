/*
 * Renders the rule list of a live-edit section. Each rule gets a caption with a status button
 * whose image shows whether the rule is fulfilled and forced for the current frontend user, as
 * read from the parent segment section. Clicking the button stores a new rule result through the
 * result service, using the parent's forced-state counter, and then refreshes the browser view.
 * Services are fetched lazily from Spring or the UI session and cached in fields.
 */
package de.hybris.platform.btgcockpit.components.sectionpanel;

import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.enums.BTGEvaluationMethod;
import de.hybris.platform.btg.enums.BTGResultScope;
import de.hybris.platform.btg.model.BTGRuleModel;
import de.hybris.platform.btg.segment.SegmentService;
import de.hybris.platform.btg.services.BTGEvaluationService;
import de.hybris.platform.btg.services.BTGResultService;
import de.hybris.platform.btg.services.impl.BTGEvaluationContext;
import de.hybris.platform.cmscockpit.services.GenericRandomNameProducer;
import de.hybris.platform.cockpit.components.navigationarea.renderer.AbstracttSectionSelectorSectionListRenderer;
import de.hybris.platform.cockpit.components.navigationarea.renderer.DefaultSectionSelectorSectionRenderer;
import de.hybris.platform.cockpit.components.sectionpanel.Section;
import de.hybris.platform.cockpit.components.sectionpanel.SectionPanel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.label.LabelService;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.user.UserService;

import java.util.Iterator;

import org.apache.log4j.Logger;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zkplus.spring.SpringUtil;
import org.zkoss.zul.Div;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.ListitemRenderer;
import org.zkoss.zul.Toolbarbutton;

public class RuleSelectorSectionRenderer extends DefaultSectionSelectorSectionRenderer
{
	private static final Logger LOG = Logger.getLogger(RuleSelectorSectionRenderer.class.getName()); //NOPMD
	protected static final String ADD_BTN = "/cmscockpit/images/add_btn.gif";
	protected static final String REMOVE_BTN = "/cmscockpit/images/cnt_elem_remove_action.png";
	protected static final String CAPTION_IMAGE_LABEL_PANEL = "captionImageLabelPanel";
	protected static final String CMSSITE_UID = "CMSSite.uid";
	protected static final String CMSSITE_UID_PREFIX = "site";
	protected static final String DEFAULT_ELEMENT_IMAGE = "/cockpit/images/defaultWizardNode.gif";

	/**
	 * Created on the first getListRenderer call and reused for every list item.
	 */
	private RuleSelectorListRenderer listItemRenderer = null;
	private SegmentService segmentService;
	private UserService userService;
	private BTGResultService btgResultService;
	private TypeService typeService;
	private BTGEvaluationService btgEvaluationService;
	private LabelService labelService;


	/**
	 * Looked up by bean name on every call, not cached like the services below.
	 */
	public GenericRandomNameProducer getGenericRandomNameProducer()
	{
		return (GenericRandomNameProducer) SpringUtil.getBean("genericRandomNameProducer");
	}



	@Override
	public void render(final SectionPanel sectionPanel, final Component sectionContent, final Component sectionLabel,
			final Section section)
	{
		super.render(sectionPanel, sectionContent, sectionLabel, section);
		// After the default rendering, every onSelect listener is removed from the listbox, so
		// selecting an entry fires no onSelect handler.
		if ((getListboxComponent() != null) && (getListboxComponent().getListenerIterator("onSelect") != null))
		{
			final Iterator<EventListener> iter = getListboxComponent().getListenerIterator("onSelect");
			while (iter.hasNext())
			{
				getListboxComponent().removeEventListener("onSelect", iter.next());
			}
		}
	}

	@Override
	public ListitemRenderer getListRenderer()
	{
		if (this.listItemRenderer == null)
		{
			this.listItemRenderer = new RuleSelectorListRenderer();
		}
		return this.listItemRenderer;
	}

	/**
	 * Builds the caption of each rule entry and wires its status button, reading state from the
	 * section's parent segment section.
	 */
	private class RuleSelectorListRenderer extends AbstracttSectionSelectorSectionListRenderer
	{
		private static final String RULE_STATUS_PREFIX = "/btgcockpit/images/btg_small";
		private static final String STATUS_IMAGE_EXT = ".png";
		private static final String STATUS_CONTAINER_SCLASS = "statusContainerSclass";
		private static final String STATUS_TEXT_SCLASS = "statusTextSclass";
		private static final String STATUS_IMAGES_SCLASS = "statusImagesSclass";
		private static final String RULE_GRADIENT_CSS = "gradient-div-horizontal ruleGradient";


		@SuppressWarnings("boxing")
		@Override
		protected Component loadCaptionComponent(final HtmlBasedComponent parent, final TypedObject currentTypedObjectValue)
		{
			final UserModel currentFrontendUser = getSection().getParentSection().getNavigationAreaModel()
					.retriveCurrentFrontendUser();
			final BTGRuleModel ruleModel = (BTGRuleModel) TypeTools.container2Item(typeService, currentTypedObjectValue);
			// Optimized evaluation here, unlike the full evaluation the parent section uses when
			// refreshing. The click handler reuses this context.
			final BTGEvaluationContext context = new BTGEvaluationContext(BTGConditionEvaluationScope.ONLINE,
					BTGEvaluationMethod.OPTIMIZED, BTGResultScope.SESSION);
			context.setJaloSessionId(getSection().getParentSection().getNavigationAreaModel().retriveCurrentFrontendSessionId());
			final TypedObject typedObject = getTypeService().wrapItem(ruleModel);
			final String tooltipText = getLabelService().getObjectTextLabel(typedObject);
			// adjust look'n'feel
			final Div mainContainer = adjustAdvancedGroupbox(parent);
			// set the tooltip text
			mainContainer.setTooltiptext(tooltipText);
			// The last child of mainContainer is the empty images div created by
			// adjustAdvancedGroupbox, and the status wrapper goes there.
			final Component imagesContainer = mainContainer.getLastChild();
			// fulfillment state colored box
			final Hbox fulfilmentStateBox = new Hbox();
			final Div wrapper = new Div();
			final Div gradientDiv = new Div();
			gradientDiv.setSclass(RULE_GRADIENT_CSS);
			wrapper.appendChild(gradientDiv);
			wrapper.appendChild(fulfilmentStateBox);

			// Without a frontend user the caption gets no status button and no click handler.
			if (currentFrontendUser != null)
			{
				// Captured at render time, so later clicks negate this value rather than a fresh
				// one.
				final boolean ruleFulfilled = getSection().getParentSection().isFulfilled(ruleModel);
				final Toolbarbutton ruleStatus = createToolbarStatus(ruleFulfilled, getSection().getParentSection().isForced(ruleModel), RULE_STATUS_PREFIX, tooltipText);
				fulfilmentStateBox.appendChild(ruleStatus);
				imagesContainer.appendChild(wrapper);
				ruleStatus.addEventListener("onClick", new EventListener()
				{

					@Override
					public void onEvent(final Event event) throws Exception
					{
						// Trace for a new rule: on the first click getForcedState creates counter
						// 0 and returns true, so the negated value is stored, and
						// getNextForcedState moves the counter to 1 with forced true. The second
						// click stores the negated value with forced false at counter 2. The third
						// click sees false, re-evaluates the rule for the user and stores that
						// result with forced true as the counter wraps to 0.
						boolean currentState = !ruleFulfilled;
						if (!getSection().getParentSection().getForcedState(ruleModel))
						{
							currentState = getBTGEvaluationService().evaluateRule(currentFrontendUser, ruleModel, context);
						}
						setRuleResult(currentState,currentFrontendUser, ruleModel,context );
						getSection().refreshBrowserView();
					}

				});
			}
			return imagesContainer;
		}

		/**
		 * Stores the rule result for the user together with the rule's next forced state.
		 */
		@SuppressWarnings("boxing")
		private void setRuleResult(final boolean currentState, final UserModel userModel, final BTGRuleModel ruleModel, final  BTGEvaluationContext context)
		{
			// getNextForcedState runs as an argument, so each stored result advances the rule's
			// counter exactly once.
			getBTGResultService().setRuleResult(currentState, userModel, ruleModel, context ,getSection().getParentSection().getNextForcedState(ruleModel));
		}
		
		
		/**
		 * Creates a status button whose image is prefix_fulfillment_forced.png.
		 */
		private Toolbarbutton createToolbarStatus(final boolean fulfillment, final boolean forced, final String prefix,
				final String tooltip)
		{
			final Toolbarbutton toolbarButton = new Toolbarbutton("");
			// Example: fulfilled true and forced false with the rule prefix give
			// /btgcockpit/images/btg_small_true_false.png.
			final String imageSuffix = new StringBuilder("_").append(fulfillment).append("_").append(forced).toString();
			toolbarButton.setImage(new StringBuilder(String.valueOf(prefix)).append(imageSuffix).append(STATUS_IMAGE_EXT).toString());
			toolbarButton.setTooltiptext(tooltip);
			return toolbarButton;
		}

		private Div adjustAdvancedGroupbox(final Component parentComponent)
		{
			// Expects the parent to sit in an hbox inside the caption, with the label as the
			// hbox's first child and an image div as its last child. All three are read before
			// anything is moved.
			final Component caption = parentComponent.getParent().getParent();
			final Component hbox = parentComponent.getParent();
			final Component imageDiv = parentComponent.getParent().getLastChild();
			final Div mainContainer = new Div();
			mainContainer.setSclass(STATUS_CONTAINER_SCLASS);
			// The image div is dropped and the hbox is taken out of the caption. Its label then
			// moves into a new text div next to an empty images div, both under the returned
			// container.
			hbox.removeChild(imageDiv);
			final Component labelContainer = hbox.getFirstChild();
			caption.removeChild(hbox);
			final Div segmentStatusContainer = new Div();
			segmentStatusContainer.setSclass(STATUS_TEXT_SCLASS);
			segmentStatusContainer.appendChild(labelContainer);
			mainContainer.appendChild(segmentStatusContainer);
			final Div imagesContainer = new Div();
			imagesContainer.setSclass(STATUS_IMAGES_SCLASS);
			mainContainer.appendChild(imagesContainer);
			caption.appendChild(mainContainer);
			return mainContainer;
		}

		@Override
		public DefaultSectionSelectorSectionRenderer getSectionRenderer()
		{
			// Lets the inner renderer hand back the enclosing renderer instance.
			return RuleSelectorSectionRenderer.this;
		}

		@Override
		protected String getListcellSclass()
		{
			return "activeRuleNavigationEntry";
		}

		@Override
		protected String getListitemSclass()
		{
			return "ruleNavigationParentEntry";
		}

		@Override
		protected LiveRuleSectionSelectorSection getSection()
		{
			// The cast makes getParentSection and refreshBrowserView available, and any other
			// section type throws ClassCastException here.
			return (LiveRuleSectionSelectorSection) super.getSection();
		}
	}

	/**
	 * Deprecated alias that delegates to getSegmentService.
	 */
	@Deprecated
	protected SegmentService getSegementService()
	{
		return getSegmentService();
	}

	/**
	 * Looked up by bean name on first use and cached, as are the user, result and evaluation
	 * services below.
	 */
	protected SegmentService getSegmentService()
	{
		if (segmentService == null)
		{
			segmentService = (SegmentService) SpringUtil.getBean("segmentService");
		}
		return segmentService;
	}

	protected UserService getUserService()
	{
		if (userService == null)
		{
			userService = (UserService) SpringUtil.getBean("userService");
		}
		return userService;
	}

	protected BTGResultService getBTGResultService()
	{
		if (btgResultService == null)
		{
			btgResultService = (BTGResultService) SpringUtil.getBean("btgResultService");
		}
		return btgResultService;
	}

	protected BTGEvaluationService getBTGEvaluationService()
	{
		if (btgEvaluationService == null)
		{
			btgEvaluationService = (BTGEvaluationService) SpringUtil.getBean("btgEvaluationService");
		}
		return btgEvaluationService;
	}

	/**
	 * The type and label services come from the current UI session instead of Spring and are also
	 * cached after the first call.
	 */
	protected TypeService getTypeService()
	{
		if (typeService == null)
		{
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
}
