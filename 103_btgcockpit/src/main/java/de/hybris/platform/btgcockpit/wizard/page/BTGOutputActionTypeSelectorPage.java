/*
 * Lists the type templates for a new output action definition, keeping only concrete types that
 * the output action context provider accepts, and shows an icon for each from a cockpit parameter.
 * Selecting a restriction action or an assign-to-group action type closes the current wizard and
 * opens a dedicated wizard for it. Any other selected type has its name stored as the definition
 * code, and the current wizard then moves to the next page or finishes. The provider is looked up
 * lazily from Spring unless one was set through the setter.
 */
package de.hybris.platform.btgcockpit.wizard.page;

import de.hybris.platform.btg.constants.GeneratedBtgConstants;
import de.hybris.platform.btg.outputaction.OutputActionContextProvider;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.CreateContext;
import de.hybris.platform.cockpit.session.impl.TemplateListEntry;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.generic.GenericTypeSelectorPage;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.SelectEvent;
import org.zkoss.zkplus.spring.SpringUtil;
import org.zkoss.zul.Listbox;

/**
 *
 * The page where the BTGOutputActionDefinition type is chosen.
 *
 */

public class BTGOutputActionTypeSelectorPage extends GenericTypeSelectorPage
{

	/**
	 * Either injected through the setter or filled on the first call to the getter.
	 */
	private OutputActionContextProvider outputActionContextProvider;

	public BTGOutputActionTypeSelectorPage(final String pageTitle, final Wizard wizard, final CreateContext createContext)
	{
		super(pageTitle, wizard, createContext);
	}

	@Override
	protected List<TemplateListEntry> filterAllowedTypeEntries(final List<TemplateListEntry> entries)
	{
		// A new list is built, so the caller's entry list is never modified.
		final List<TemplateListEntry> filteredTypes = new ArrayList<TemplateListEntry>();
		for (final TemplateListEntry objectTypeEntry : entries)
		{
			// Because && short-circuits, the provider is asked only about concrete templates, and
			// an abstract template is dropped even if the provider would accept its code.
			if (!objectTypeEntry.getTemplate().isAbstract()
					&& getOutputActionContextProvider().isValidOutputActionType(objectTypeEntry.getTemplate().getBaseType().getCode()))
			{
				filteredTypes.add(objectTypeEntry);
			}
		}
		return filteredTypes;
	}

	@Override
	protected EventListener createOnSelectListener(final Listbox listbox)
	{
		return (new EventListener()
		{

			@Override
			public void onEvent(final Event event) throws Exception
			{
				if (event instanceof SelectEvent)
				{
					// The chosen template is stored in the inherited field and on the wizard
					// before branching, so all three branches see it as the current type.
					chosenType = ((TemplateListEntry) listbox.getModel().getElementAt(listbox.getSelectedIndex())).getTemplate();
					getWizard().setCurrentType(chosenType);

					// isAssignableFrom also matches subtypes of the restriction action type, not
					// only the type itself.
					if (UISessionUtils.getCurrentSession().getTypeService()
							.getObjectType(GeneratedBtgConstants.TC.CMSRESTRICTIONACTIONDEFINITION).isAssignableFrom(chosenType))
					{
						// The current wizard is closed first, and a separate named wizard takes
						// over with a context from createWizardContext().
						getWizard().close();
						Wizard.show("btgSegmentRestrictionActionWizard", createWizardContext());

					}
					else if (UISessionUtils.getCurrentSession().getTypeService()
							.getObjectType(GeneratedBtgConstants.TC.BTGASSIGNTOGROUPDEFINITION).isAssignableFrom(chosenType))
					{
						getWizard().close();
						Wizard.show("btgAssignToGroupActionCreationWizard", createWizardContext());


					}
					else
					{
						// For every other type, the type's name is written into the definition's
						// code property.
						final PropertyDescriptor outputActionCodePD = UISessionUtils.getCurrentSession().getTypeService()
								.getPropertyDescriptor("BTGOutputActionDefinition.code");
						BTGOutputActionTypeSelectorPage.this.getWizard().setValue(outputActionCodePD, getTypeName(chosenType));
						// This runs after the code value is set and before the controller is asked
						// for the following page.
						BTGOutputActionTypeSelectorPage.this.getWizard().loadAndFilter();
						final WizardPage nextPage = BTGOutputActionTypeSelectorPage.this.getCurrentController()
								.next(BTGOutputActionTypeSelectorPage.this.getWizard(), BTGOutputActionTypeSelectorPage.this.getWizard()
										.getCurrentPage());
						// A null next page means there is no further step, so the wizard finishes
						// at once instead of advancing.
						if (nextPage == null)
						{
							BTGOutputActionTypeSelectorPage.this.getWizard().doDone();
						}
						else
						{
							BTGOutputActionTypeSelectorPage.this.getWizard().doNext();

						}

					}
				}
			}
		});
	}

	@Override
	protected String getTypeName(final ObjectType aType)
	{
		// Returns the type's name, which the select listener also uses as the stored code.
		final String result = aType.getName();
		return result;
	}

	public void setOutputActionContextProvider(final OutputActionContextProvider outputActionContextProvider)
	{
		this.outputActionContextProvider = outputActionContextProvider;
	}

	public OutputActionContextProvider getOutputActionContextProvider()
	{
		// The Spring bean is fetched only once, and a provider set through the setter takes
		// precedence over it.
		if (outputActionContextProvider == null)
		{
			outputActionContextProvider = (OutputActionContextProvider) SpringUtil.getBean("outputActionContextProvider");
		}
		return outputActionContextProvider;
	}

	@Override
	protected String getIcon(final TemplateListEntry data)
	{
		// The parameter key is built from the base type code, so a code "MyAction" reads the
		// parameter "type.MyAction.icon".
		final String typeCode = ((TemplateListEntry) data).getTemplate().getBaseType().getCode();
		String imgUrl = UITools.getCockpitParameter(MessageFormat.format("type.{0}.icon", new Object[]
		{ typeCode }), Executions.getCurrent());
		// A null, empty or whitespace-only parameter falls back to the superclass icon.
		if (StringUtils.isBlank(imgUrl))
		{
			imgUrl = super.getIcon(data);
		}
		return imgUrl;
	}

}
