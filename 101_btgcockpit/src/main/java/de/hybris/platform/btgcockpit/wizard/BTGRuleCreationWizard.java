/*
 * Builds and shows a three-page wizard that creates a rule inside a given segment. start creates a
 * CMS wizard for the BTGRule type, presets the rule's segment, a generated uid and the segment's
 * catalog version, and adds pages in the order rule type, expression, mandatory attributes. The
 * expression page reads the chosen rule type lazily through a provider, and its controller gets
 * the rule object from the wizard's value container. Finishing the mandatory page also runs the
 * done step of the expression page. The three services must be set through the setters before
 * start, and subclasses react to cancel and completion through two empty hooks.
 */
package de.hybris.platform.btgcockpit.wizard;

import de.hybris.platform.btg.enums.BTGRuleType;
import de.hybris.platform.btg.model.BTGRuleModel;
import de.hybris.platform.btgcockpit.wizard.page.BTGExpressionCreatorPage;
import de.hybris.platform.btgcockpit.wizard.page.BTGExpressionCreatorRuleWizardPage;
import de.hybris.platform.btgcockpit.wizard.page.BTGExpressionPageController;
import de.hybris.platform.btgcockpit.wizard.page.BTGRuleTypeSelectorPage;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.constants.GeneratedCms2Constants;
import de.hybris.platform.cmscockpit.services.GenericRandomNameProducer;
import de.hybris.platform.cmscockpit.wizard.CmsWizard;
import de.hybris.platform.cmscockpit.wizard.controller.CmsPageController;
import de.hybris.platform.cmscockpit.wizard.page.MandatoryPage;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.UIConfigurationService;
import de.hybris.platform.cockpit.services.config.WizardConfiguration;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.services.values.ValueService;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.wizards.Message;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.impl.DefaultPageController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.apache.log4j.Logger;
import org.zkoss.spring.SpringUtil;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;

public class BTGRuleCreationWizard
{
	private static final Logger LOG = Logger.getLogger(BTGRuleCreationWizard.class);

	/**
	 * Id under which the rule type selector page is registered; the value is used as it stands.
	 */
	private static final String SELECT_TULE_TYPE_PAGE_ID = "ruleTypeSelectorPage111";
	/**
	 * Resolved once, when the class is initialized, not once per wizard.
	 */
	private static final String SELECT_RULE_TYPE_PAGE_TITLE = Labels.getLabel("btgcockpit.selectruletype");

	private static final String WIZARD_TITLE = "btgrule.wizard.create.btgrule";
	private static final String BTGRULE_UID = "btgrule.uid";
	private static final String BTGRULE_CATALOGVERSION = "btgrule.catalogversion";
	private static final String BTGRULE_SEGMENT = "btgrule.segment";
	/**
	 * Qualifier of the rule type property, read by both the selector page validation and the
	 * expression page provider.
	 */
	public static final String BTG_RULE_RULE_TYPE = "BTGRule.ruleType";
	protected static final String WIZARD_CONFIG = "wizardConfig";
	protected static final String BTG_RULE = "BTGRule";
	private static final String BTGRULE_PREFIX = "rule";

	protected static final String DEFAULT_WIZARD_FRAME = "/cockpit/wizards/defaultWizardFrame.zul";

	private final TypedObject btgsegment;

	/**
	 * Component the wizard is attached to as its parent; set by the constructor.
	 */
	protected Component parent = null;
	protected BrowserSectionModel model = null;
	private TypeService typeService;
	private UIConfigurationService uiConfigurationService = null;
	private GenericRandomNameProducer genericRandomNameProducer = null;

	public BTGRuleCreationWizard(final BrowserSectionModel model, final Component parent, final TypedObject btgsegment)
	{
		this.model = model;
		this.parent = parent;
		this.btgsegment = btgsegment;
	}

	public Wizard start()
	{
		final ObjectType currentType = typeService.getObjectType(BTG_RULE);
		// Anonymous subclass so that the two hooks run after the base wizard has finished its own
		// cancel or done handling.
		final CmsWizard wizard = new CmsWizard(null, model)
		{
			@Override
			public void doCancel()
			{
				super.doCancel();
				BTGRuleCreationWizard.this.doAfterCancel();
			}

			@Override
			public void doDone()
			{
				super.doDone();
				// After super.doDone, the hook runs only if the frame component is null; otherwise
				// doAfterDone is not called.
				if (this.frameComponent == null)
				{
					BTGRuleCreationWizard.this.doAfterDone();
				}
			}
		};
		wizard.setTitle(WIZARD_TITLE);

		final DefaultPageController defaultPageController = new DefaultPageController();
		wizard.setDefaultController(defaultPageController);
		wizard.setComponentURI(DEFAULT_WIZARD_FRAME);
		wizard.setCurrentType(currentType);
		wizard.setParent(parent);

		// These values go into the wizard before the pages are added and before initialize, which
		// here receives an empty context map.
		wizard.setValue(typeService.getPropertyDescriptor(BTGRULE_SEGMENT), btgsegment);
		wizard.setValue(typeService.getPropertyDescriptor(BTGRULE_UID),
				genericRandomNameProducer.generateSequence(BTG_RULE, BTGRULE_PREFIX));
		wizard.setValue(typeService.getPropertyDescriptor(BTGRULE_CATALOGVERSION),
				getItemValue(btgsegment, "catalogversion"));

		final WizardPage ruleTypeSelectorPage = createRuleTypeSelectorPage(wizard);
		final WizardPage createExpressionPage = createExpressionCreatorRuleWizardPage(wizard);
		final WizardPage mandatoryFieldsPage = createMandatoryPage(wizard);

		// This order defines navigation, and the mandatory page relies on it: its previous page
		// must be the expression page, whose controller it calls when done.
		wizard.setPages(Arrays.asList(ruleTypeSelectorPage, createExpressionPage, mandatoryFieldsPage));

		// No context values are passed, because the needed ones were set directly as wizard values
		// above.
		final Map emptyContextValues = Collections.EMPTY_MAP;
		wizard.initialize(currentType, emptyContextValues);
		wizard.show();

		return wizard;
	}

	/**
	 * Called after the wizard's own cancel handling; empty here, for subclasses to fill.
	 */
	protected void doAfterCancel()
	{
		//to be overriden

	}

	protected void doAfterDone()
	{
		//to be overriden

	}

	private MandatoryPage createMandatoryPage(final CmsWizard wizard)
	{
		final MandatoryPage mandatoryFieldsPage = new MandatoryPage("btgrule.wizard.page.mandatory", wizard);

		// After the usual done handling, the previous page's controller runs its done step with a
		// null page. With the page order from start, that is the expression page controller.
		mandatoryFieldsPage.setController(new CmsPageController()
		{
			@Override
			public void done(final Wizard wizard, final WizardPage page)
			{
				super.done(wizard, page);
				wizard.getPreviousPage().getController().done(wizard, null);
			}
		});

		mandatoryFieldsPage.setId("mandatoryPage");

		final WizardConfiguration config = getWizardConfiguration();

		// With a configuration, prefilled values are hidden and the page shows the configuration's
		// qualifiers; without one, the page keeps its defaults.
		if (config != null)
		{
			wizard.setShowPrefilledValues(false);
			mandatoryFieldsPage.setDisplayedAttributes(new ArrayList(config.getQualifiers(true).keySet()));
		}
		return mandatoryFieldsPage;
	}

	private BTGRuleTypeSelectorPage createRuleTypeSelectorPage(final CmsWizard wizard)
	{
		final BTGRuleTypeSelectorPage ruleTypeSelectorPage = new BTGRuleTypeSelectorPage(SELECT_RULE_TYPE_PAGE_TITLE, wizard);
		ruleTypeSelectorPage.setController(new DefaultPageController()
		{
			@Override
			public boolean validate(final Wizard wizard, final WizardPage page)
			{
				final PropertyDescriptor propertyDescriptor = UISessionUtils.getCurrentSession().getTypeService()
						.getPropertyDescriptor(BTG_RULE_RULE_TYPE);

				// Reads the currently chosen rule type from the value container; the cast relies
				// on the wizard being the CmsWizard built in start.
				final ObjectValueContainer.ObjectValueHolder currentHolder = ((CmsWizard) wizard).getObjectValueContainer()
						.getValue(propertyDescriptor, null);
				// With no type chosen, the page adds a message with level 3 and validation returns
				// false.
				if (currentHolder.getCurrentValue() == null)
				{
					wizard.addMessage(new Message(3, Labels.getLabel("btgcockpit.rulecreationwizard.choosetype"), null));
					return false;
				}
				return true;
			}
		});
		ruleTypeSelectorPage.setId(SELECT_TULE_TYPE_PAGE_ID);
		return ruleTypeSelectorPage;
	}

	private BTGExpressionCreatorRuleWizardPage createExpressionCreatorRuleWizardPage(final CmsWizard wizard)
	{
		final String pageTitle = Labels.getLabel("btgexpressioncreatorrulewizardpage.title");
		final BTGExpressionCreatorRuleWizardPage createExpressionPage = new BTGExpressionCreatorRuleWizardPage(pageTitle, wizard,
				new BTGExpressionCreatorPage.RuleTypeInstanceProvider()
				{
					@Override
					public BTGRuleType getRuleType()
					{
						// Evaluated on every call, so the expression page sees the type currently
						// chosen on the first page, or null if none is set.
						final PropertyDescriptor propertyDescriptor = BTGRuleCreationWizard.this.typeService
								.getPropertyDescriptor(BTG_RULE_RULE_TYPE);
						return (BTGRuleType) wizard.getObjectValueContainer().getValue(propertyDescriptor, null).getCurrentValue();
					}
				}, new BTGExpressionCreatorPage.CatalogVersionInstanceProvider()
				{
					@Override
					public CatalogVersionModel getCatalogVersion()
					{
						// If the catalog version cannot be read, the provider returns null instead
						// of casting.
						final TypedObject result = getItemValue(btgsegment, "catalogversion");
						return result != null ? (CatalogVersionModel) result.getObject() : null;
					}
				});
		createExpressionPage.setId("createExpressionPage");
		createExpressionPage.setController(new BTGExpressionPageController(createExpressionPage,
				new BTGExpressionPageController.ParentRuleInstanceProvider()
				{
					@Override
					public BTGRuleModel getRuleInstance()
					{
						// The rule the expressions belong to is whatever object the value
						// container holds when this is called.
						return (BTGRuleModel) wizard.getObjectValueContainer().getObject();
					}
				}));

		return createExpressionPage;
	}

	protected WizardConfiguration getWizardConfiguration()
	{
		// The wizard configuration comes from the abstract page type template under
		// "wizardConfig", not from the rule type.
		final ObjectTemplate objectTemplate = typeService.getObjectTemplate(GeneratedCms2Constants.TC.ABSTRACTPAGE);
		return uiConfigurationService.getComponentConfiguration(objectTemplate, WIZARD_CONFIG, WizardConfiguration.class);
	}

	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	public void setUiConfigurationService(final UIConfigurationService uiConfigurationService)
	{
		this.uiConfigurationService = uiConfigurationService;
	}

	public void setGenericRandomNameProducer(final GenericRandomNameProducer genericRandomNameProducer)
	{
		this.genericRandomNameProducer = genericRandomNameProducer;
	}

	/**
	 * Resolves the property as type code, a dot and the attribute; on ValueHandlerException it
	 * logs the message and returns null. The cast to T is unchecked, so a caller that expects the
	 * wrong type fails only where it uses the result.
	 */
	private <T> T getItemValue(final TypedObject item, final String attribute)
	{
		try
		{
			final PropertyDescriptor propertyDescriptor = UISessionUtils.getCurrentSession().getTypeService()
					.getPropertyDescriptor(item.getType().getCode() + "." + attribute);
			final ValueService valueService = (ValueService) SpringUtil.getBean("valueService", ValueService.class);
			return (T) valueService.getValue(item, propertyDescriptor);
		}
		catch (final ValueHandlerException e)
		{
			LOG.error(e.getMessage());
		}
		return null;
	}
}
