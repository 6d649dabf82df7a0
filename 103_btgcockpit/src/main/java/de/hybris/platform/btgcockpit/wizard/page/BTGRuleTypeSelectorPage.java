/*
 * Offers the rule types that the BTG configuration marks as used, rendered by a popup renderer
 * with a localized name, a localized description and an icon per type. Selecting a type writes the
 * rule type, and the type's localized description as the rule code, into the wizard. It then
 * reloads the wizard and advances if the controller reports a next page, or otherwise only
 * refreshes the buttons. Name and description keys are derived from the value's class name and
 * code in lowercase.
 */
package de.hybris.platform.btgcockpit.wizard.page;

import de.hybris.platform.btg.enums.BTGRuleType;
import de.hybris.platform.btg.model.BTGRuleModel;
import de.hybris.platform.btg.services.BTGConfigurationService;
import de.hybris.platform.cmscockpit.services.config.ContentElementConfiguration;
import de.hybris.platform.cockpit.components.listview.ListViewAction;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.util.localization.Localization;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.zkoss.spring.SpringUtil;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.SelectEvent;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

/**
 * The page where the BTGRule type is chosen.
 */

public class BTGRuleTypeSelectorPage extends BTGWizardTypeSelectorPage<BTGRuleType>
{
	/**
	 * Property descriptor qualifier for BTGRule code.
	 */
	public static final String BTGRULE_CODE = "BTGRule.code";

	/**
	 * Creates new instance of the page.
	 *
	 * @param pageTitle
	 * @param wizard
	 */
	public BTGRuleTypeSelectorPage(final String pageTitle, final Wizard wizard)
	{
		super(pageTitle, wizard);
	}

	@Override
	public Component createRepresentationItself()
	{
		// The inherited size fields are assigned before the superclass rendering is delegated to.
		width = "400px";
		height = "300px";

		return super.createRepresentationItself();
	}

	/**
	 * @see BTGWizardTypeSelectorPage#createEventListener(org.zkoss.zul.Listbox)
	 */
	@Override
	protected EventListener createEventListener(final Listbox listbox)
	{
		return (new EventListener()
		{

			@Override
			public void onEvent(final Event event) throws Exception
			{
				if (event instanceof SelectEvent)
				{
					// The model element at the selected index is cast to a rule type, so the
					// listbox model is expected to hold BTGRuleType values.
					final BTGRuleType chosenRuleType = (BTGRuleType) listbox.getModel().getElementAt(listbox.getSelectedIndex());
					final PropertyDescriptor ruleTypePD = UISessionUtils.getCurrentSession().getTypeService()
							.getPropertyDescriptor("BTGRule.ruleType");
					// Both the rule type and the code are set before loadAndFilter runs.
					BTGRuleTypeSelectorPage.this.getWizard().setValue(ruleTypePD, chosenRuleType);
					final PropertyDescriptor ruleIdentifierPD = UISessionUtils
							.getCurrentSession().getTypeService().getPropertyDescriptor(BTGRULE_CODE);
					// The rule code receives the localized description rather than the type code,
					// so its text depends on the active localization.
					BTGRuleTypeSelectorPage.this.getWizard().setValue(ruleIdentifierPD, getTypeDescription(chosenRuleType));
					BTGRuleTypeSelectorPage.this.getWizard().loadAndFilter();
					final WizardPage nextPage = getCurrentController().next(getWizard(), getWizard().getCurrentPage());
					// With no next page, the wizard does not finish; only its buttons are
					// refreshed, which leaves the final step to the user.
					if (nextPage == null)
					{
						getWizard().refreshButtons();
					}
					else
					{
						getWizard().doNext();
					}
				}
			}
		});
	}

	/**
	 * Get list of available rule types.
	 *
	 * @return list of rule types configured for wizard.
	 */
	@Override
	protected List<BTGRuleType> getAvailableTypes()
	{
		// Copying into a new ArrayList gives the caller a list independent of the configuration's
		// collection.
		return new ArrayList<BTGRuleType>(getBTGConfigurationService().getConfig().getUsedRuleTypes());
	}

	private BTGConfigurationService getBTGConfigurationService()
	{
		// The bean is looked up on every call rather than cached.
		return (BTGConfigurationService) SpringUtil.getBean("btgConfigurationService");
	}

	/**
	 * Get the description of BTGRuleType
	 *
	 * @param ruleType
	 * @return BTGRuleType description
	 */
	private String getTypeDescription(final BTGRuleType ruleType)
	{
		final String result = Localization.getLocalizedString(getTypeDescriptionProperty(ruleType));
		return result;
	}

	/**
	 * Generates the property name for textual description of the given type containing type code.
	 *
	 * @param ruleType
	 * @return string
	 */
	private String getTypeDescriptionProperty(final BTGRuleType ruleType)
	{
		// The whole key is lowercased, so a value of class BTGRuleType with code USER yields
		// "type.btgruletype.user.description".
		return String.format("type.%s.%s.description", ruleType.getClass().getSimpleName(), ruleType.getCode()).toLowerCase();
	}

	@Override
	protected ListitemRenderer createItemRenderer(final Map<ObjectType, ContentElementConfiguration> contentElements)
	{
		return new BTGWizardTypeSelectorPagePopupRenderer<BTGRuleType>(contentElements, "200px", "341px")
		{

			@Override
			protected String getTypeDescription(final BTGRuleType processedObject)
			{
				return BTGRuleTypeSelectorPage.this.getTypeDescription(processedObject);
			}

			@Override
			protected String getTypeId(final BTGRuleType ruleType)
			{
				return ruleType.getCode();
			}

			@Override
			protected String getTypeName(final BTGRuleType ruleType)
			{
				// The name comes from a key built the same way, with a ".name" suffix.
				return Localization.getLocalizedString(getTypeNameProperty(ruleType));
			}

			/*
			 * Generates the property name for the localized name of the given type containing type code.
			 */
			private String getTypeNameProperty(final BTGRuleType ruleType)
			{
				return String.format("type.%s.%s.name", ruleType.getClass().getSimpleName(), ruleType.getCode()).toLowerCase();
			}

			@Override
			protected String getTypeIconImage(final BTGRuleType aElement)
			{
				// A rule model is created only to carry the rule type for the icon action and is
				// not saved here.
				final BTGRuleModel rule = (BTGRuleModel) UISessionUtils.getCurrentSession().getModelService().create(BTGRuleModel.class);
				rule.setRuleType(aElement);

				final TypedObject item = UISessionUtils.getCurrentSession().getTypeService().wrapItem(rule);
				final ListViewAction.Context context = new ListViewAction.Context();
				context.setItem(item);

				// The icon action is fetched per rendered type and computes the image from the
				// wrapped rule in the context.
				final ListViewAction iconAction = (ListViewAction) SpringUtil.getBean("BTGRuleIconAction");
				return iconAction.getImageURI(context);
			}

			@Override
			protected Component getPopupContainer(final Listitem listItem)
			{
				// Popups are attached to the wizard's frame rather than to the list item.
				return BTGRuleTypeSelectorPage.this.getWizard().getFrameComponent();
			}
		};
	}
}
