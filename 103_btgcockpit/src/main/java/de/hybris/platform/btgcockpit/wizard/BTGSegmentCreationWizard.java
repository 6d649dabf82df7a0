/*
 * Extends the CMS page creation wizard to create a BTG segment through four pages: mandatory
 * attributes, website, result scope and evaluation method. start() builds a CmsWizard for the
 * BTGSegment type, prefills a generated uid and shows it. Each two-option page preselects its
 * first option, SESSION or OPTIMIZED, and its controller copies the selection into the wizard's
 * value container. The result scope is written on beforeNext, and the evaluation method on done,
 * before the base done handling runs. The type service is taken lazily from the current UI session
 * and cached.
 */
package de.hybris.platform.btgcockpit.wizard;

import de.hybris.platform.btg.constants.GeneratedBtgConstants;
import de.hybris.platform.btg.enums.BTGEvaluationMethod;
import de.hybris.platform.btg.enums.BTGResultScope;
import de.hybris.platform.btgcockpit.wizard.page.BTGSegmentWebsitePage;
import de.hybris.platform.btgcockpit.wizard.page.TwoOptionListboxWizardPage;
import de.hybris.platform.cmscockpit.wizard.CmsCreatePageWizard;
import de.hybris.platform.cmscockpit.wizard.CmsWizard;
import de.hybris.platform.cmscockpit.wizard.controller.CmsPageController;
import de.hybris.platform.cmscockpit.wizard.page.MandatoryPage;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.services.config.WizardConfiguration;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.impl.DefaultPageController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;

public class BTGSegmentCreationWizard extends CmsCreatePageWizard {
	private static final String BTGSEGMENT_UID = "btgsegment.uid";
	private static final String BTGSEGMENT_PREFIX = "segment";

	/**
	 * Qualifiers of the two segment properties that the option pages write; they are never edited
	 * directly by a form.
	 */
	private static final String BTGSEGMENT_DEFAULT_RESULT_SCOPE = "BTGSegment.defaultResultScope";
	private static final String BTGSEGMENT_DEFAULT_EVALUATION_SCOPE = "BTGSegment.defaultEvaluationMethod";

	/**
	 * Label keys resolved through Labels when the option pages are built in start().
	 */
	private static final String RESULT_SCOPE_HEADLINE = "btgcockpit.segment.wizard.result_scope.headline";
	private static final String RESULT_SCOPE_SESSSION = "btgcockpit.segment.wizard.result_scope.session";
	private static final String RESULT_SCOPE_SESSSION_DESC = "btgcockpit.segment.wizard.result_scope.session.desc";
	private static final String RESULT_SCOPE_PERMANENT = "btgcockpit.segment.wizard.result_scope.permanent";
	private static final String RESULT_SCOPE_PERMANENT_DESC = "btgcockpit.segment.wizard.result_scope.permanent.desc";

	private static final String EVALUATION_METHOD_HEADLINE = "btgcockpit.segment.wizard.evaluation_method.headline";
	private static final String EVALUATION_METHOD_OPTIMIZED = "btgcockpit.segment.wizard.evaluation_method.optimized";
	private static final String EVALUATION_METHOD_OPTIMIZED_DESC = "btgcockpit.segment.wizard.evaluation_method.optimized.desc";
	private static final String EVALUATION_METHOD_FULL = "btgcockpit.segment.wizard.evaluation_method.full";
	private static final String EVALUATION_METHOD_FULL_DESC = "btgcockpit.segment.wizard.evaluation_method.full.desc";

	/**
	 * Filled on the first call to getTypeService from the current UI session; start() itself uses
	 * the session's service directly.
	 */
	private TypeService typeService;

	/**
	 * Model and parent are handed to the superclass and read back in start() as the wizard's model
	 * and parent component.
	 */
	public BTGSegmentCreationWizard(BrowserSectionModel model, Component parent) {
		super(model, parent);
	}

	public Wizard start() {

		final ObjectType currentType = UISessionUtils.getCurrentSession()
				.getTypeService().getObjectType("BTGSegment");

		DefaultPageController defaultPageController = new DefaultPageController();
		// Read before the pages are built; a null configuration leaves the mandatory page with its
		// default attributes.
		final WizardConfiguration config = getWizardConfiguration();

		final CmsWizard wizard = new CmsWizard(null, model);
		Map<String, Object> contextValues = new HashMap<String, Object>();
		wizard.setTitle("btgsegment.wizard.create.btgsegment");
		wizard.setDefaultController(defaultPageController);
		wizard.setComponentURI("/cockpit/wizards/defaultWizardFrame.zul");
		wizard.setCurrentType(currentType);

		final MandatoryPage mandatoryPage = new MandatoryPage("btgsegment.wizard.page.mandatory", wizard);
		mandatoryPage.setController(new CmsPageController());
		mandatoryPage.setId("mandatoryPage");

		
		// Unlike the rule wizard, the configuration's own showPrefilledValues flag decides whether
		// prefilled values are shown.
		if (config != null) {
			wizard.setShowPrefilledValues(config.isShowPrefilledValues());
			mandatoryPage.setDisplayedAttributes(new ArrayList(config
					.getQualifiers(true).keySet()));
		}

		final BTGSegmentWebsitePage websitePage = new BTGSegmentWebsitePage("btgsegment.wizard.page.website", wizard);
		websitePage.setId("websitePage");

		final TwoOptionListboxWizardPage<BTGResultScope> btgResultScopePage = new TwoOptionListboxWizardPage<BTGResultScope>(
				Labels.getLabel("btgcockpit.segment.wizard.result_scope"), wizard);
		btgResultScopePage.setLabelForFirstOption(Labels
				.getLabel(RESULT_SCOPE_SESSSION));
		btgResultScopePage.setLabelForSecondOption(Labels
				.getLabel(RESULT_SCOPE_PERMANENT));
		btgResultScopePage.setPageDescription(Labels
				.getLabel(RESULT_SCOPE_HEADLINE));
		btgResultScopePage.setValueForFirstOption(BTGResultScope.SESSION);
		btgResultScopePage.setValueForSecondOption(BTGResultScope.PERMANENT);
		// SESSION is preselected, so clicking next without touching the list still stores a value.
		btgResultScopePage.setSelectedValue(BTGResultScope.SESSION);
		btgResultScopePage.setDescForFirstOption(Labels
				.getLabel(RESULT_SCOPE_SESSSION_DESC));
		btgResultScopePage.setDescForSecondOption(Labels
				.getLabel(RESULT_SCOPE_PERMANENT_DESC));
		btgResultScopePage.setId("btgResultScopePage");
		// The selection is copied to the container each time the user moves forward from this
		// page, so a later change after going back replaces the earlier value.
		btgResultScopePage.setController(new CmsPageController() {

			@Override
			public void beforeNext(final Wizard wizard, final WizardPage page) {
				super.beforeNext(wizard, page);
				final PropertyDescriptor desc = BTGSegmentCreationWizard.this.getTypeService()
						.getPropertyDescriptor(BTGSEGMENT_DEFAULT_RESULT_SCOPE);
				((CmsWizard) wizard).setValue(desc,
						btgResultScopePage.getSelectedValue());
			}
		});

		final TwoOptionListboxWizardPage<BTGEvaluationMethod> btgEvaluationMethodPage = new TwoOptionListboxWizardPage<BTGEvaluationMethod>(
				Labels.getLabel("btgcockpit.segment.wizard.evaluation_method"), wizard);
		btgEvaluationMethodPage.setLabelForFirstOption(Labels
				.getLabel(EVALUATION_METHOD_OPTIMIZED));
		btgEvaluationMethodPage.setLabelForSecondOption(Labels
				.getLabel(EVALUATION_METHOD_FULL));
		btgEvaluationMethodPage.setPageDescription(Labels
				.getLabel(EVALUATION_METHOD_HEADLINE));
		btgEvaluationMethodPage
				.setValueForFirstOption(BTGEvaluationMethod.OPTIMIZED);
		btgEvaluationMethodPage.setValueForSecondOption(BTGEvaluationMethod.FULL);
		// OPTIMIZED is preselected, so finishing without a choice still stores a value.
		btgEvaluationMethodPage.setSelectedValue(BTGEvaluationMethod.OPTIMIZED);
		btgEvaluationMethodPage.setDescForFirstOption(Labels
				.getLabel(EVALUATION_METHOD_OPTIMIZED_DESC));
		btgEvaluationMethodPage.setDescForSecondOption(Labels
				.getLabel(EVALUATION_METHOD_FULL_DESC));
		btgEvaluationMethodPage.setId("btgEvaluationMethodPage");
		btgEvaluationMethodPage.setController(new CmsPageController() {
			@Override
			public void done(final Wizard wizard, final WizardPage page) {
				// The value is set before super.done, so the evaluation method is already in the
				// container when the base done handling runs.
				final PropertyDescriptor desc = BTGSegmentCreationWizard.this.getTypeService()
						.getPropertyDescriptor(BTGSEGMENT_DEFAULT_EVALUATION_SCOPE);
				((CmsWizard) wizard).setValue(desc,
						btgEvaluationMethodPage.getSelectedValue());
				super.done(wizard, page);
			}
		});

		// Page order sets the order the user steps through; the evaluation page is last, which is
		// why its controller acts on done rather than on next.
		final List<WizardPage> pages = new ArrayList<WizardPage>();
		pages.add(mandatoryPage);
		pages.add(websitePage);
		pages.add(btgResultScopePage);
		pages.add(btgEvaluationMethodPage);

		wizard.setPages(pages);
		
		wizard.setParent(parent);

		// The uid is produced from the BTGSegment type code and the "segment" prefix by the name
		// producer inherited from the superclass.
		wizard.setValue(UISessionUtils.getCurrentSession().getTypeService()
				.getPropertyDescriptor(BTGSEGMENT_UID), getGenericRandomNameProducer()
				.generateSequence(GeneratedBtgConstants.TC.BTGSEGMENT, BTGSEGMENT_PREFIX));

		// Initialization comes after the pages and the prefilled uid are set, with an empty
		// context map.
		wizard.initialize(currentType, contextValues);

		wizard.show();

		return wizard;
	}

	/**
	 * Looks up "wizardConfig" for the BTGSegment template, although the local variable is named
	 * after CMS pages.
	 */
	@Override
	protected WizardConfiguration getWizardConfiguration() {
		final ObjectTemplate cmspageTemplate = UISessionUtils.getCurrentSession()
				.getTypeService().getObjectTemplate(GeneratedBtgConstants.TC.BTGSEGMENT);
		return (WizardConfiguration) getUIConfigurationService()
				.getComponentConfiguration(cmspageTemplate, "wizardConfig",
						WizardConfiguration.class);
	}

	/**
	 * Lazy lookup; the first call caches the session's type service, and later calls reuse it.
	 */
	protected TypeService getTypeService() {
		if (typeService == null) {
			this.typeService = UISessionUtils.getCurrentSession().getTypeService();
		}
		return typeService;
	}

}
