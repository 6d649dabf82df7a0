/*
 * Opens a two-page creation wizard for an output action that belongs to a given segment. start
 * builds a generic item wizard on the AbstractAction template and places a type selector page
 * before the mandatory-attributes page. It pre-fills the context values with the segment, the
 * segment's catalog version and a generated identifier, then shows the wizard. Pressing back on
 * the first page closes the current wizard and calls start again, so every restart builds a fresh
 * wizard with a newly generated identifier. getItemValue reads a named attribute of a typed object
 * through the session type service and the value service.
 */
package de.hybris.platform.btgcockpit.wizard;

import de.hybris.platform.btgcockpit.wizard.page.BTGOutputActionTypeSelectorPage;
import de.hybris.platform.cmscockpit.wizard.CmsCreatePageWizard;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.WizardConfiguration;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.services.values.ValueService;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.CreateContext;
import de.hybris.platform.cockpit.wizards.MutableWizardContext;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.generic.GenericItemWizard;
import de.hybris.platform.cockpit.wizards.generic.GenericTypeSelectorPage;
import de.hybris.platform.cockpit.wizards.impl.DefaultPageController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.zkoss.spring.SpringUtil;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;

public class BTGOutputActionCreationWizard extends CmsCreatePageWizard
{
	static final Logger LOG = Logger.getLogger(BTGOutputActionCreationWizard.class);
	public static final String BTGOUTPUT_ACTION_PREFIX = "outputaction";

	/**
	 * The segment the new action is created for; it is stored in the context and is also the
	 * source of the catalog version.
	 */
	private final TypedObject btgsegment;

	public BTGOutputActionCreationWizard(final BrowserSectionModel model, final Component parent, final TypedObject btgsegment)
	{
		super(model, parent);
		this.btgsegment = btgsegment;
	}

	public Wizard start()
	{
		final ObjectTemplate currentObjectTemplate = UISessionUtils.getCurrentSession().getTypeService()
				.getObjectTemplate("AbstractAction");
		final DefaultPageController defaultPageController = new DefaultPageController();
		final WizardConfiguration config = getWizardConfiguration();

		final GenericItemWizard wizard = new GenericItemWizard(null, new CreateContext(currentObjectTemplate, null, null, null));
		final Map<String, Object> contextValues = new HashMap<String, Object>();
		wizard.setTitle("btgoutputaction.wizard.create.btgoutputaction");
		wizard.setDefaultController(defaultPageController);
		wizard.setComponentURI("/cockpit/wizards/defaultWizardFrame.zul");
		wizard.setCurrentType(currentObjectTemplate);

		final GenericTypeSelectorPage outputActionTypeSelectorPage = new BTGOutputActionTypeSelectorPage(
				"Select Output Action Type", wizard, null)
		{
			/* going back from the first page closes this wizard and starts a new one */
			@Override
			protected MutableWizardContext createWizardContext()
			{
				final MutableWizardContext ctx = super.createWizardContext();
				// The selector page has no earlier page, so this listener replaces back
				// navigation: the open wizard is closed and a new one is built from scratch; the
				// wizard that start returns is not kept.
				ctx.setAttribute("doBackOnFirstPage", new EventListener()
				{
					public void onEvent(final Event event) throws Exception
					{
						if ((Object) event instanceof Wizard.WizardEvent)
						{
							((Wizard.WizardEvent) (Object) event).getWizard().close();
							BTGOutputActionCreationWizard.this.start();
						}
					}
				});
				return ctx;
			}
		};
		outputActionTypeSelectorPage.setId("outputActionTypeSelectorPage");

		final BTGOutputActionWizardMandatoryPage mandatoryPage = new BTGOutputActionWizardMandatoryPage(
				"btgoutputaction.wizard.page.mandatory", wizard);
		mandatoryPage.setId("mandatoryPage");

		// Without a wizard configuration, the generic wizard keeps its own prefilled-values
		// setting and the mandatory page shows its default attributes.
		if (config != null)
		{
			wizard.setShowPrefilledValues(config.isShowPrefilledValues());
			mandatoryPage.setDisplayedAttributes(new ArrayList(config.getQualifiers(true).keySet()));
		}

		// The type selector comes first, which is why back navigation from it is handled by the
		// listener above.
		final List<WizardPage> pages = new ArrayList<WizardPage>();
		pages.add(outputActionTypeSelectorPage);
		pages.add(mandatoryPage);

		wizard.setPages(pages);
		wizard.setParent(parent);
		contextValues.put("btgoutputactiondefinition.segment", btgsegment);
		contextValues.put("btgoutputactiondefinition.catalogversion", getItemValue(btgsegment, "catalogversion"));
		// Asks for a new value on each start, including a restart, using the output-action
		// definition name and the "outputaction" prefix.
		contextValues.put("btgoutputactiondefinition.uid",
				getGenericRandomNameProducer().generateSequence("BTGOutputActionDefinition", BTGOUTPUT_ACTION_PREFIX));
		// The context values must be complete before initialize, which receives them together with
		// the template.
		wizard.initialize(currentObjectTemplate, contextValues);
		wizard.show();
		return wizard;
	}

	/**
	 * Builds the property qualifier as type code, a dot and the attribute, for example the
	 * segment's type code followed by ".catalogversion". If the value service throws
	 * ValueHandlerException, it logs the message and returns null. The cast to T is unchecked and
	 * takes whatever type the caller expects.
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
			BTGOutputActionCreationWizard.LOG.error(e.getMessage());
		}
		return null;
	}
}
