/*
 * Drives a cockpit wizard that attaches a BTG segment restriction to the CMS page or component
 * held as source object in the parent wizard's create context. initPage checks create rights first
 * and sets up the navigation buttons on the segment pages. When the forward page is reached,
 * initPage either creates a new segment and hands off to a rule creation wizard, or links the
 * chosen existing segment. next routes both segment pages straight to that forward page, and
 * validate blocks leaving them until a catalog version or an existing segment is available.
 * Results are announced through global ItemChangedEvents so that open views refresh.
 */
package de.hybris.platform.btgcockpit.wizard.controller;

import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.btgcockpit.service.BTGCockpitService;
import de.hybris.platform.btgcockpit.wizard.BTGRuleCreationWizard;
import de.hybris.platform.cms2.model.contents.components.AbstractCMSComponentModel;
import de.hybris.platform.cms2.model.pages.AbstractPageModel;
import de.hybris.platform.cmscockpit.services.GenericRandomNameProducer;
import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.SystemService;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.CreateContext;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.cockpit.wizards.Message;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.impl.DefaultPageController;

import java.util.Collections;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;
import org.zkoss.zul.Messagebox;

public class SegmentRestrictionController extends DefaultPageController
{
	private static final Logger LOG = Logger.getLogger(SegmentRestrictionController.class);

	/**
	 * Id of the existing segment wizard attribute
	 */
	public static final String EXISTING_SEGMENT = "existingSegment";
	/**
	 * Wizard context key for the catalog version of a new segment; doSelectCreate passes it on
	 * only when it is a TypedObject.
	 */
	public static final String SEGMENT_CATALOG_VERSION = "segmentCatalogVersion";
	/**
	 * Context key read as a flag: only Boolean.TRUE makes the restriction inverted, and any other
	 * value, null included, means not inverted.
	 */
	public static final String RESTRICTION_INVERTED = "restrictionInverted";
	/**
	 * Id of the page whose initialisation performs the create or link action; next sends both
	 * segment pages here.
	 */
	public static final String RULE_WIZARD_FORWARD_PAGE = "ruleWizardForwardPage";
	public static final String SEGMENT_NAME = "segmentName";


	/**
	 * Injected through the required setter; every segment, restriction and removal call in this
	 * controller goes through it.
	 */
	private BTGCockpitService btgCockpitService;
	/**
	 * Passed on to each rule creation wizard that doSelectCreate starts.
	 */
	private GenericRandomNameProducer genericRandomNameProducer;


	//Page handlers

	/**
	 * Creates a new segment with a restriction on the parent item and starts the rule creation wizard for it
	 */
	public void doSelectCreate(final Wizard wizard)
	{
		// A missing or non-TypedObject value is turned into null before it reaches
		// createBtgSegment.
		final Object catVers = wizard.getWizardContext().getAttribute(SEGMENT_CATALOG_VERSION);
		// The segment starts with the fixed name "New Segment"; doAfterDone renames it once its
		// first rule exists.
		final TypedObject btgSegment = btgCockpitService.createBtgSegment("New Segment", catVers instanceof TypedObject ? (TypedObject) catVers : null);
		// May be null when the context holds no CreateContext.
		final TypedObject parentItem = getParentItem(wizard);
		// The restriction is created now, before the rule wizard runs, which is why cancelling
		// that wizard offers to remove the segment again.
		btgCockpitService.createCmsRestrictionAction(btgSegment, parentItem, Boolean.TRUE.equals(wizard.getWizardContext().getAttribute(
				RESTRICTION_INVERTED)));

		final BTGRuleCreationWizard ruleWizard = new BTGRuleCreationWizard(null, UITools.getCurrentZKRoot(), btgSegment)
		{
			@Override
			protected void doAfterCancel()
			{
				// Removal on cancel needs both the remove permission on BTGSegment and a YES
				// answer; otherwise the segment and its restriction stay in place.
				if (UISessionUtils.getCurrentSession().getSystemService().checkPermissionOn("BTGSegment", "remove"))
				{
					try
					{
						// Any exception here, including one from the dialog, is only logged.
						if (Messagebox.show(
								Labels.getLabel("btgcockpit.wizard.segmentRestriction.message.confirmRemovalSegmentAndRestriction"),
								Labels.getLabel("general.confirm"), Messagebox.YES | Messagebox.NO,
								null) == Messagebox.YES)
						{
							SegmentRestrictionController.this.btgCockpitService.removeBTGSegment(btgSegment);

							// An empty property list is sent so that views reload the parent item
							// after the removal.
							UISessionUtils.getCurrentSession().sendGlobalEvent(
									new ItemChangedEvent(this, parentItem, Collections.EMPTY_LIST));
						}
					}
					catch (final Exception e)
					{
						SegmentRestrictionController.LOG.error("Could not remove segment, reason: ", e);
					}
				}
			}

			@Override
			protected void doAfterDone()
			{
				super.doAfterDone();
				// Replaces the placeholder name with one taken from the first rule, then notifies
				// views that the segment changed.
				SegmentRestrictionController.this.btgCockpitService.setSegmentNameAccordingToFirstRule(btgSegment);
				UISessionUtils.getCurrentSession().sendGlobalEvent(
						new ItemChangedEvent(this, btgSegment, Collections.EMPTY_LIST));
			}

		};
		// The name producer and the type and UI configuration services are set before start() is
		// called.
		ruleWizard.setGenericRandomNameProducer(genericRandomNameProducer);
		ruleWizard.setTypeService(UISessionUtils.getCurrentSession().getTypeService());
		ruleWizard.setUiConfigurationService(UISessionUtils.getCurrentSession().getUiConfigurationService());
		ruleWizard.start();
		// This wizard closes once the rule wizard is running; the segment and the restriction
		// already exist at this point.
		wizard.close();
		// The CREATED event lets listeners pick up the new segment; the next event marks the
		// parent's restrictions property as changed.
		UISessionUtils.getCurrentSession().sendGlobalEvent(
				new ItemChangedEvent(this, btgSegment, Collections.EMPTY_LIST, ItemChangedEvent.ChangeType.CREATED));
		// The AbstractPage.restrictions descriptor is used whatever the type of the parent item.
		PropertyDescriptor descriptor = UISessionUtils.getCurrentSession().getTypeService()
				.getPropertyDescriptor("AbstractPage.restrictions");

		UISessionUtils.getCurrentSession().sendGlobalEvent(
				new ItemChangedEvent(this, parentItem, Collections.singleton(descriptor)));
	}

	/**
	 * Links the segment chosen on chooseSegmentPage to the parent item. Only a TypedObject
	 * wrapping a BTGSegmentModel is linked; otherwise no restriction is made, but the wizard still
	 * closes and the parent refresh event is still sent.
	 */
	public void doSelectExisting(final Wizard wizard)
	{
		final Object btgSegment = wizard.getWizardContext().getAttribute(EXISTING_SEGMENT);

		TypedObject btgSegmentObject = null;
		final TypedObject parentItem = getParentItem(wizard);
		if ((btgSegment instanceof TypedObject) && ((TypedObject) btgSegment).getObject() instanceof BTGSegmentModel)
		{
			btgSegmentObject = (TypedObject) btgSegment;
			btgCockpitService.createCmsRestrictionAction(btgSegmentObject, parentItem, Boolean.TRUE.equals(wizard.getWizardContext()
					.getAttribute(RESTRICTION_INVERTED)));
		}

		wizard.close();
		PropertyDescriptor descriptor = UISessionUtils.getCurrentSession().getTypeService()
				.getPropertyDescriptor("AbstractPage.restrictions");

		UISessionUtils.getCurrentSession().sendGlobalEvent(
				new ItemChangedEvent(this, parentItem, Collections.singleton(descriptor)));

		// The segment is refreshed only when it was actually linked.
		if (btgSegmentObject != null)
		{
			UISessionUtils.getCurrentSession().sendGlobalEvent(
					new ItemChangedEvent(this, btgSegmentObject, Collections.EMPTY_LIST));
		}
	}

	@Required
	public void setBtgCockpitService(final BTGCockpitService btgCockpitService)
	{
		this.btgCockpitService = btgCockpitService;
	}

	protected BTGCockpitService getBtgCockpitService()
	{
		return btgCockpitService;
	}

	/**
	 * Simple check for needed user rights
	 *
	 * @return true only if all needed user rights are granted
	 */
	protected boolean checkUserRights()
	{
		final SystemService systemService = UISessionUtils.getCurrentSession().getSystemService();
		// All five create permissions are required; the first one refused short-circuits the chain
		// to false.
		return systemService.checkPermissionOn("BTGSegment", "create")
				&& systemService.checkPermissionOn("BtgSegmentRestriction", "create")
				&& systemService.checkPermissionOn("CmsRestrictionActionDefinition", "create")
				&& systemService.checkPermissionOn("BTGRule", "create")
				&& systemService.checkPermissionOn("BTGCondition", "create");
	}

	@Override
	public void initPage(final Wizard wizard, final WizardPage page)
	{
		// Without these rights, any page shows a no-rights message and closes the wizard instead
		// of being set up.
		if (checkUserRights())
		{
			// Both segment pages force Next and hide Done, so the only way on is the forward page.
			if ("createSegmentPage".equals(page.getId())
					|| "chooseSegmentPage".equals(page.getId()))
			{
				wizard.setShowNext(true);
				wizard.setForceShowNext(true);
				wizard.setShowDone(false);
				wizard.setForceHideDone(true);
			}
			else if (RULE_WIZARD_FORWARD_PAGE.equals(page.getId()))
			{
				// Only Boolean.TRUE under createNewSegment creates a segment; anything else links
				// an existing one. Either branch closes the wizard.
				if (Boolean.TRUE.equals(wizard.getWizardContext().getAttribute("createNewSegment")))
				{
					doSelectCreate(wizard);
				}
				else
				{
					doSelectExisting(wizard);
				}

			}
			else if ("chooseExistingOrCreatePage".equals(page.getId()))
			{
				// On the choice page Next stays hidden.
				wizard.setShowNext(false);
			}
			else
			{
				super.initPage(wizard, page);
			}
		}
		else
		{
			try
			{
				Messagebox.show(Labels.getLabel("btgcockpit.wizard.segmentRestriction.message.noRights"));
				wizard.close();
			}
			catch (final Exception e)
			{
				LOG.error("Could not remove segment, reason: ", e);
			}
		}
	}

	@Override
	public WizardPage next(final Wizard wizard, final WizardPage page)
	{
		// Both segment pages jump directly to the forward page, whose initPage then runs the
		// action.
		if ("createSegmentPage".equals(page.getId())
				|| "chooseSegmentPage".equals(page.getId()))
		{
			return wizard.getPage(RULE_WIZARD_FORWARD_PAGE);
		}
		else
		{
			return super.next(wizard, page);
		}
	}

	/**
	 * Simple validation of a wizard page.
	 */
	@Override
	public boolean validate(final Wizard wizard, final WizardPage page)
	{
		if ("createSegmentPage".equals(page.getId()))
		{
			// Either a default BTG catalog version from the service or a TypedObject stored under
			// the same key as SEGMENT_CATALOG_VERSION is enough.
			final boolean catVersionOK = (getBtgCockpitService().getDefaultBtgCatalogVersion() != null)
					|| wizard.getWizardContext().getAttribute("segmentCatalogVersion") instanceof TypedObject;

			if (!catVersionOK)
			{
				wizard.addMessage(new Message(3, Labels
						.getLabel("btgcockpit.wizard.segmentRestriction.error.noCatalogVersion"), "catalogVersionEditor"));
				return false;
			}
			return true;
		}

		else if ("chooseSegmentPage".equals(page.getId()))
		{
			final Object attribute = wizard.getWizardContext().getAttribute(EXISTING_SEGMENT);

			// Any TypedObject passes here; doSelectExisting checks later that it wraps a
			// BTGSegmentModel.
			if (attribute instanceof TypedObject)
			{
				return true;
			}
			wizard.addMessage(new Message(3, Labels
					.getLabel("btgcockpit.wizard.segmentRestriction.error.selectSegment"), "segmentEditor"));
			return false;
		}
		return super.validate(wizard, page);
	}

	/**
	 * Returns the page label or the component label for the parent item. It returns null when
	 * there is no CreateContext or no source object, or when the source is neither an
	 * AbstractPageModel nor an AbstractCMSComponentModel. Pages are checked first.
	 */
	public String getParentItemName(final Wizard wizard)
	{
		String ret = null;
		final Object object = wizard.getWizardContext().getAttribute("parentWizardCreateContext");
		if ((object instanceof CreateContext) && ((CreateContext) object).getSourceObject() != null)
		{
			if (((CreateContext) object).getSourceObject().getObject() instanceof AbstractPageModel)
			{
				ret = Labels.getLabel("btgcockpit.wizard.segmentRestrictionAction.restrictionTypePage.pageLabel");
			}
			else if (((CreateContext) object).getSourceObject().getObject() instanceof AbstractCMSComponentModel)
			{
				ret = Labels.getLabel("btgcockpit.wizard.segmentRestrictionAction.restrictionTypePage.componentLabel");
			}
		}
		return ret;
	}

	/**
	 * Returns the create context's source object, which may itself be null; returns null when the
	 * attribute is missing or is not a CreateContext.
	 */
	public TypedObject getParentItem(final Wizard wizard)
	{
		final Object object = wizard.getWizardContext().getAttribute("parentWizardCreateContext");
		if (object instanceof CreateContext)
		{
			return ((CreateContext) object).getSourceObject();
		}

		return null;
	}

	@Required
	public void setGenericRandomNameProducer(final GenericRandomNameProducer genericRandomNameProducer)
	{
		this.genericRandomNameProducer = genericRandomNameProducer;
	}
}
