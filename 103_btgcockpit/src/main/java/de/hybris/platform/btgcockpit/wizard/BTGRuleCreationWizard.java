/*
 * Builds and shows a three-page cockpit wizard that creates a BTG rule under the given segment.
 * start() puts the segment, the segment's catalog version and a generated uid into the wizard's
 * value container, then chains the rule-type selector, the expression creator and the
 * mandatory-attribute page. All pages share that container: the selector refuses to move on until
 * a rule type is set, and the expression page reads that type and the segment's catalog version
 * back from it. All three setters must be called before start(), which uses each service without a
 * null check; subclasses react to the result through doAfterCancel and doAfterDone.
 */
package de.hybris.platform.btgcockpit.wizard;

import de.hybris.platform.btg.constants.GeneratedBtgConstants;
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
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.cockpit.wizards.Message;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.impl.DefaultPageController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;

/**
 * Wizard for creating rules for the BTG capabilities.
 */
public class BTGRuleCreationWizard {
	private static final String SELECT_TULE_TYPE_PAGE_ID = "ruleTypeSelectorPage111";
	/**
	 * Unlike the other key constants, this is an instance field, so the label text is looked up
	 * through Labels once for each wizard object when it is constructed.
	 */
	private final String SELECT_RULE_TYPE_PAGE_TITLE = Labels
			.getLabel("btgcockpit.selectruletype");
	private static final String WIZARD_TITLE = "btgrule.wizard.create.btgrule";
	private static final String BTGRULE_UID = "btgrule.uid";
	private static final String BTGRULE_CATALOGVERSION = "btgrule.catalogversion";
	private static final String BTGRULE_SEGMENT = "btgrule.segment";
	/**
	 * Qualifier of the rule type property; the selector's validation and the expression page's
	 * type provider both read the value stored under it.
	 */
	public static final String BTG_RULE_RULE_TYPE = "BTGRule.ruleType";
	protected static final String WIZARD_CONFIG = "wizardConfig";
	protected static final String BTG_RULE = "BTGRule";
	private static final String BTGRULE_PREFIX = "rule";
	protected static final String DEFAULT_WIZARD_FRAME = "/cockpit/wizards/defaultWizardFrame.zul";
	/**
	 * Segment the new rule is created for; start() stores it as the rule's segment, and its
	 * catalogversion attribute is read both for prefilling and for the expression page.
	 */
	private final TypedObject btgsegment;
	private TypeService typeService;
	private UIConfigurationService uiConfigurationService = null;
	private GenericRandomNameProducer genericRandomNameProducer = null;
	protected Component parent = null;
	protected BrowserSectionModel model = null;

	/**
	 * Only keeps references; the services arrive later through the setters, so the object is not
	 * usable until those are called.
	 */
	public BTGRuleCreationWizard(final BrowserSectionModel model,
			final Component parent, final TypedObject btgsegment) {
		this.model = model;
		this.parent = parent;
		this.btgsegment = btgsegment;
	}

	public Wizard start() {
		final ObjectType currentType = typeService.getObjectType(BTG_RULE);
		// Cancel always reaches the hook after the base handling, while done reaches doAfterDone
		// only when frameComponent is still null after super.doDone() has run.
		final CmsWizard wizard = new CmsWizard(null, model) {

			@Override
			public void doCancel() {
				super.doCancel();
				BTGRuleCreationWizard.this.doAfterCancel();
			}

			@Override
			public void doDone() {
				super.doDone();
				if (frameComponent == null) {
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
		// Prefills the container so the new rule is bound to the segment and to the segment's own
		// catalog version without user input.
		wizard.setValue(typeService.getPropertyDescriptor(BTGRULE_SEGMENT),
				btgsegment);
		wizard.setValue(
				typeService.getPropertyDescriptor(BTGRULE_CATALOGVERSION),
				TypeTools.getObjectAttributeValue(btgsegment, "catalogversion",
						typeService));
		// The uid is produced from the BTGRule type code and the "rule" prefix by the name
		// producer.
		wizard.setValue(typeService.getPropertyDescriptor(BTGRULE_UID),
				genericRandomNameProducer.generateSequence(
						GeneratedBtgConstants.TC.BTGRULE, BTGRULE_PREFIX));
		final BTGRuleTypeSelectorPage ruleTypeSelectorPage = createRuleTypeSelectorPage(wizard);
		final BTGExpressionCreatorRuleWizardPage createExpressionPage = createExpressionCreatorRuleWizardPage(wizard);
		final MandatoryPage mandatoryFieldsPage = createMandatoryPage(wizard);

		// Order matters: the selector comes first so a rule type is stored before the expression
		// page asks for it, and the mandatory page comes last because its done forwards to the
		// page before it.
		wizard.setPages(Arrays.asList(new WizardPage[] { ruleTypeSelectorPage,
				createExpressionPage, mandatoryFieldsPage }));
		// Empty context, so only the values set above are preset when the wizard initializes.
		final Map initialContextValues = Collections.emptyMap();
		wizard.initialize(currentType, initialContextValues);
		wizard.show();

		return wizard;
	}

	/**
	 * Empty hook for subclasses; called after every cancel.
	 */
	protected void doAfterCancel() {

	}

	/**
	 * Empty hook for subclasses; called after done only in the case checked in start().
	 */
	protected void doAfterDone() {

	}

	/**
	 * Builds the final page of the wizard.
	 */
	private MandatoryPage createMandatoryPage(final CmsWizard wizard) {
		final MandatoryPage mandatoryFieldsPage = new MandatoryPage(
				"btgrule.wizard.page.mandatory", wizard);
		// After its own done handling, this controller also calls done on the previous page's
		// controller, which in start()'s order is the expression page, passing a null page.
		mandatoryFieldsPage.setController(new CmsPageController() {
			@Override
			public void done(final Wizard wizard, final WizardPage page) {
				super.done(wizard, page);
				wizard.getPreviousPage().getController()
						.done(wizard, (WizardPage) null);
			}
		});
		mandatoryFieldsPage.setId("mandatoryPage");
		final WizardConfiguration config = getWizardConfiguration();

		// With a configuration, prefilled values are hidden and only the qualifiers from
		// getQualifiers(true) are shown; without one, the page keeps its own defaults.
		if (config != null) {
			wizard.setShowPrefilledValues(false);
			mandatoryFieldsPage.setDisplayedAttributes(new ArrayList(config.getQualifiers(
					true).keySet()));
		}
		return mandatoryFieldsPage;
	}

	private BTGRuleTypeSelectorPage createRuleTypeSelectorPage(
			final CmsWizard wizard) {
		final BTGRuleTypeSelectorPage ruleTypeSelectorPage = new BTGRuleTypeSelectorPage(
				SELECT_RULE_TYPE_PAGE_TITLE, wizard);
		ruleTypeSelectorPage.setController(new DefaultPageController() {

			@Override
			public boolean validate(final Wizard wizard, final WizardPage page) {
				// Resolves the descriptor through the current UI session's type service, not the
				// injected field.
				final PropertyDescriptor propertyDescriptor = UISessionUtils
						.getCurrentSession().getTypeService()
						.getPropertyDescriptor(BTG_RULE_RULE_TYPE);
				final ObjectValueContainer.ObjectValueHolder currentHolder = ((CmsWizard) wizard)
						.getObjectValueContainer().getValue(
								propertyDescriptor, null);
				// A missing rule type adds a localized message and returns false, which keeps the
				// user on this page.
				if (currentHolder.getCurrentValue() == null) {
					wizard.addMessage(new Message(3, Labels
							.getLabel("btgcockpit.rulecreationwizard.choosetype"), null));
					return false;
				}
				return true;
			}
		});
		ruleTypeSelectorPage.setId(SELECT_TULE_TYPE_PAGE_ID);
		return ruleTypeSelectorPage;
	}

	private BTGExpressionCreatorRuleWizardPage createExpressionCreatorRuleWizardPage(
			final CmsWizard wizard) {
		final String pageTitle = Labels
				.getLabel("btgexpressioncreatorrulewizardpage.title");
		final BTGExpressionCreatorRuleWizardPage createExpressionPage = new BTGExpressionCreatorRuleWizardPage(
				pageTitle, wizard,
				new BTGExpressionCreatorPage.RuleTypeInstanceProvider() {
					@Override
					public BTGRuleType getRuleType() {
						// Read at call time, so the expression page always sees the type currently
						// chosen on the selector page.
						final PropertyDescriptor propertyDescriptor = typeService
								.getPropertyDescriptor(BTG_RULE_RULE_TYPE);
						return (BTGRuleType) wizard.getObjectValueContainer()
								.getValue(propertyDescriptor, null)
								.getCurrentValue();
					}
				},
				new BTGExpressionCreatorPage.CatalogVersionInstanceProvider() {

					@Override
					public CatalogVersionModel getCatalogVersion() {
						// Takes the catalog version from the segment itself, not from the
						// container value prefilled in start().
						final TypedObject result = (TypedObject) TypeTools
								.getObjectAttributeValue(btgsegment,
										"catalogversion", typeService);
						return (CatalogVersionModel) result.getObject();
					}

				});
		createExpressionPage.setId("createExpressionPage");
		// The controller gets the rule through a provider that returns the object held in the
		// wizard's value container.
		createExpressionPage.setController(new BTGExpressionPageController(
				createExpressionPage,
				new BTGExpressionPageController.ParentRuleInstanceProvider() {
					@Override
					public BTGRuleModel getRuleInstance() {
						return (BTGRuleModel) wizard
								.getObjectValueContainer().getObject();
					}
				}));
		return createExpressionPage;
	}

	/**
	 * Reads the "wizardConfig" component configuration registered for the CMS AbstractPage
	 * template, not for the BTGRule type.
	 */
	protected WizardConfiguration getWizardConfiguration() {
		final ObjectTemplate cmspageTemplate = typeService
				.getObjectTemplate(GeneratedCms2Constants.TC.ABSTRACTPAGE);
		return (WizardConfiguration) uiConfigurationService
				.getComponentConfiguration(cmspageTemplate, WIZARD_CONFIG,
						WizardConfiguration.class);
	}

	public void setTypeService(final TypeService typeService) {
		this.typeService = typeService;
	}

	public void setUiConfigurationService(
			final UIConfigurationService uiConfigurationService) {
		this.uiConfigurationService = uiConfigurationService;
	}

	public void setGenericRandomNameProducer(
			final GenericRandomNameProducer genericRandomNameProducer) {
		this.genericRandomNameProducer = genericRandomNameProducer;
	}

}
