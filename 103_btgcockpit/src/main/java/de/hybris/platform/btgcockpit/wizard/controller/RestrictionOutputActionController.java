/*
 * Controls a wizard that restricts either a CMS page or a CMS component to a segment by creating a
 * show-item output action. The first page hides Next: the user picks "page" or "component" through
 * selectCmsItemType, and doSelectType then advances, with next routing to the matching chooser
 * page. validate requires a chosen item on the chooser pages and an alternative component when one
 * was requested. done reads the restricted item and the flags stored as wizard context attributes,
 * maps them to a create context in convertContext, and has BTGCockpitService create the action.
 * The two services are injected through the setters.
 */
package de.hybris.platform.btgcockpit.wizard.controller;

import de.hybris.platform.btgcockpit.service.BTGCockpitService;
import de.hybris.platform.btgcockpit.service.context.DefaultRestrictionActionCreateContext;
import de.hybris.platform.btgcockpit.service.context.RestrictionActionCreateContext;
import de.hybris.platform.btgcockpit.wizard.BTGSegmentRestrictionActionWizard;
import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.wizards.Message;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardContext;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.exception.WizardConfirmationException;
import de.hybris.platform.cockpit.wizards.impl.DefaultPageController;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.BooleanUtils;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Comboitem;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listitem;

public class RestrictionOutputActionController extends DefaultPageController
{
	private BTGCockpitService btgCockpitService;
	private TypeService typeService;

	/**
	 * Attribute key under which each type choice item holds the editor component shown only while
	 * that item is selected.
	 */
	public static final String ATTACHED_EDITOR_COMP = "attachedEditorComp";
	/**
	 * Wizard context attribute that done reads for the restricted item when the wizard is not a
	 * BTGSegmentRestrictionActionWizard.
	 */
	public static final String RESTRICTED_ITEM = "restrictedItem";

	@Override
	public void initPage(final Wizard wizard, final WizardPage page)
	{
		super.initPage(wizard, page);
		if ("chooseRestrictionTypePage".equals(page.getId()))
		{
			// Next stays hidden on the type page, so the page is left only through doSelectType
			// after a type is chosen.
			wizard.setShowNext(false);
		}

	}

	@Override
	public void done(final Wizard wizard, final WizardPage page) throws WizardConfirmationException
	{
		TypedObject ret = null;
		// Base completion runs first, then the action is created.
		super.done(wizard, page);
		//take the restricted item from the wizard, or from the wizard context otherwise
		final Object object = wizard instanceof BTGSegmentRestrictionActionWizard ? ((BTGSegmentRestrictionActionWizard) wizard)
				.getRestrictedCmsItem() : wizard.getWizardContext().getAttribute(RESTRICTED_ITEM);
		// Anything other than a TypedObject, null included, creates nothing and sends no event.
		if (object instanceof TypedObject)
		{
			final RestrictionActionCreateContext convertedContext = convertContext((TypedObject) object,
					wizard.getWizardContext());
			if (convertedContext != null)
			{
				ret = getBtgCockpitService().createShowItemOutputAction(convertedContext);
			}
		}
		if (ret != null)
		{
			// Announces the created action as CREATED so views can show it.
			UISessionUtils.getCurrentSession().sendGlobalEvent(
					new ItemChangedEvent(null, ret, Collections.EMPTY_LIST, ItemChangedEvent.ChangeType.CREATED));
		}
	}

	/**
	 * Maps context attributes to create flags. For restrictionInverted, null gives
	 * visibleForFulfilled false and inverted false, FALSE gives true and false, and TRUE gives
	 * false and true. The alternative component is shown only when extendedInverseHandling is TRUE
	 * and altComponentSelected is not FALSE, so null counts as selected. Components take priority
	 * over pages; an item of neither type yields a context with no reference set.
	 */
	protected RestrictionActionCreateContext convertContext(final TypedObject restrictedCmsItem, final WizardContext wizardContext)
	{

		final DefaultRestrictionActionCreateContext context = new DefaultRestrictionActionCreateContext();
		context.setCurrentSegment(getPredefinedValue("btgoutputactiondefinition.segment", wizardContext));
		context.setVisibleForFulfilled(Boolean.FALSE.equals(wizardContext
				.getAttribute("restrictionInverted")));
		context
				.setInverted(wizardContext.getAttribute("restrictionInverted") == null ? false
						: Boolean.TRUE.equals(wizardContext.getAttribute("restrictionInverted")));
		context.setAltComponent((TypedObject) wizardContext.getAttribute("altComponent"));
		context.setShowAltComponent(Boolean.TRUE.equals(wizardContext
				.getAttribute("extendedInverseHandling"))
				&& !Boolean.FALSE.equals(wizardContext.getAttribute("altComponentSelected")));

		if (getTypeService().getBaseType("AbstractCMSComponent").isAssignableFrom(restrictedCmsItem.getType()))
		{
			context.setAttachedToComponent(true);
			context.setComponentReference(restrictedCmsItem);
		}
		else if (getTypeService().getBaseType("AbstractPage").isAssignableFrom(restrictedCmsItem.getType()))
		{
			context.setPageReference(restrictedCmsItem);
			context.setAddSegmentRestrToPage(Boolean.TRUE.equals(wizardContext
					.getAttribute("addToExistingPage")));
			context.setUseExistingRestrictions(false);
		}
		return context;
	}

	/**
	 * Requires the "predefinedValues" attribute to hold a Map, keyed by codes such as
	 * "btgoutputactiondefinition.segment".
	 */
	protected TypedObject getPredefinedValue(final String code, final WizardContext wizardContext)
	{
		return (TypedObject) ((Map<?, ?>) wizardContext.getAttribute("predefinedValues")).get(code);
	}


	@Override
	public boolean validate(final Wizard wizard, final WizardPage page)
	{
		// Both chooser pages pass only once the wizard holds a restricted item; otherwise the
		// message names the chosen type.
		if ("chooseCMSPagePage".equals(page.getId()) || "chooseCMSComponentPage".equals(page.getId()))
		{
			if (((BTGSegmentRestrictionActionWizard) wizard).getRestrictedCmsItem() != null)
			{
				return true;
			}
			else
			{
				wizard.addMessage(new Message(3, Labels.getLabel(
						"btgcockpit.wizard.segmentRestrictionAction.choosePage.validationError", new String[] { ((BTGSegmentRestrictionActionWizard)wizard).getSelectedTypeName() }), null));
				return false;
			}
		}

		else if ("otherUserComponentPage".equals(page.getId()))
		{
			final WizardContext ctx = wizard.getWizardContext();
			// Fails only when an alternative component was explicitly selected but none was
			// picked; a null flag passes.
			if (BooleanUtils.isTrue((Boolean) ctx.getAttribute("altComponentSelected"))
					&& (ctx.getAttribute("altComponent") == null))
			{
				wizard.addMessage(new Message(3, Labels.getLabel(
						"btgcockpit.wizard.segmentRestrictionAction.otherUserComponent.validationError"), null));
				return false;
			}
			return true;
		}
		return super.validate(wizard, page);
	}

	@Override
	public WizardPage next(final Wizard wizard, final WizardPage page)
	{
		// For a "page" or "component" choice the next page is picked directly, ignoring the base
		// page order. Any other choice falls back to the base controller.
		if ("chooseRestrictionTypePage".equals(page.getId()) && wizard instanceof BTGSegmentRestrictionActionWizard)
		{
			final String selectedTypeCode = ((BTGSegmentRestrictionActionWizard) wizard).getSelectedTypeCode();
			if ("page".equals(selectedTypeCode))
			{
				return wizard.getPage("chooseCMSPagePage");
			}
			else if ("component".equals(selectedTypeCode))
			{
				return wizard.getPage("chooseCMSComponentPage");
			}
		}
		return super.next(wizard, page);
	}

	/**
	 * Items without an attached Component are left unchanged.
	 */
	private void setAttachedEditorVisible(final Component cmp, final boolean visible)
	{
		final Object editorCmp = cmp.getAttribute(ATTACHED_EDITOR_COMP);
		if (editorCmp instanceof Component)
		{
			((Component) editorCmp).setVisible(visible);
		}
	}

	/**
	 * Stores the selected label as "selectedTypeName" and its value as the wizard's type code,
	 * then shows only the selected item's attached editor. With no selection both are null and
	 * every editor is hidden.
	 */
	public void selectCmsItemType(final Combobox combobox, final BTGSegmentRestrictionActionWizard wizard)
	{
		wizard.getWizardContext().setAttribute("selectedTypeName",
				combobox.getSelectedItem() == null ? null : combobox.getSelectedItem().getLabel());
		final Comboitem selectedItem = combobox.getSelectedItem();
		wizard.setSelectedTypeCode(selectedItem == null ? null : (String) selectedItem.getValue());
		for (final Comboitem item : (List<Comboitem>) combobox.getItems())
		{
			setAttachedEditorVisible(item, item.equals(selectedItem));
		}
	}

	/**
	 * Same as the Combobox variant, for a Listbox.
	 */
	public void selectCmsItemType(final Listbox listbox, final BTGSegmentRestrictionActionWizard wizard)
	{
		wizard.getWizardContext().setAttribute("selectedTypeName",
				listbox.getSelectedItem() == null ? null : listbox.getSelectedItem().getLabel());
		final Listitem selectedItem = listbox.getSelectedItem();
		wizard.setSelectedTypeCode(selectedItem == null ? null : (String) selectedItem.getValue());
		for (final Listitem item : (List<Listitem>) listbox.getItems())
		{
			setAttachedEditorVisible(item, item.equals(selectedItem));
		}
	}

	/**
	 * Restores the combobox from the wizard's type code, selecting the matching item and showing
	 * only its editor. With no code the selection is cleared but the editors are left as they
	 * were.
	 */
	public void setComboTypeSelection(final Combobox combobox, final BTGSegmentRestrictionActionWizard wizard)
	{
		final String selectedTypeCode = wizard.getSelectedTypeCode();
		if (selectedTypeCode != null)
		{
			for (final Comboitem item : (List<Comboitem>) combobox.getItems())
			{
				if (selectedTypeCode.equals(item.getValue()))
				{
					setAttachedEditorVisible(item, true);
					combobox.setSelectedItem(item);
				}
				else
				{
					setAttachedEditorVisible(item, false);
				}
			}
		}
		else
		{
			combobox.setSelectedItem(null);
		}
	}

	/**
	 * Advances the wizard, taking the place of the hidden Next button on the type page.
	 */
	public void doSelectType(final Wizard wizard)
	{
		wizard.doNext();
	}

	/**
	 * Spring requires this service to be set; done uses it to create the action.
	 */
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
	 * Spring requires this service to be set; convertContext uses it to check whether the item is
	 * a component or a page.
	 */
	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	protected TypeService getTypeService()
	{
		return typeService;
	}

}
