/*
 * Wizard base that, before it is shown, prepares one value container per configured object
 * template, lets pages of the generic page type render their own content, and drives the done
 * action forward through any remaining pages. show calls doInitialise, which rebuilds types and
 * type2valueContainer from the template codes, resolving each through the type service and seeding
 * every property with a blank or default value. Pages look up containers by type or by property
 * descriptor, and setItem swaps a type's container for one built from an existing item. doDone and
 * proceedToDone work together to advance until the controller offers no next page.
 */
package de.hybris.platform.norbera.wizards.generic;

import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.NewItemService;
import de.hybris.platform.cockpit.services.SystemService;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.session.UISession;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.WizardPageController;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.Component;

public abstract class AbstractNewItemsWizard extends Wizard
{
	@SuppressWarnings("unused")
	private static final Logger LOG = Logger.getLogger(AbstractNewItemsWizard.class);

	private TypeService cockpitTypeService;
	private ModelService modelService;
	private SystemService systemService;

	/**
	 * Edited values for each type; type2object holds items registered through setItem, and types
	 * keeps the templates in configured order.
	 */
	protected final Map<ObjectType, ObjectValueContainer> type2valueContainer;
	protected final Map<ObjectType, TypedObject> type2object = new HashMap<ObjectType, TypedObject>();
	protected final List<ObjectType> types;
	protected List<String> objectTemplates = new ArrayList<String>();
	/**
	 * When set, isShowDone reports true even if the base wizard would hide the done button.
	 */
	protected boolean forceShowDone = false;



	public AbstractNewItemsWizard()
	{
		this.types = new ArrayList<ObjectType>();
		this.type2valueContainer = new HashMap<ObjectType, ObjectValueContainer>();
	}

	protected TypeService getCockpitTypeService()
	{
		return cockpitTypeService;
	}

	@Required
	public void setCockpitTypeService(final TypeService cockpitTypeService)
	{
		this.cockpitTypeService = cockpitTypeService;
	}

	protected ModelService getModelService()
	{
		return modelService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	protected SystemService getSystemService()
	{
		return systemService;
	}

	@Required
	public void setSystemService(final SystemService systemService)
	{
		this.systemService = systemService;
	}

	/**
	 * Initialisation runs on every show, so templates are resolved again and earlier values are
	 * discarded before the base class renders.
	 */
	@Override
	public void show()
	{
		doInitialise();

		super.show();
	}

	public void doInitialise()
	{
		initialiseObjectTemplates();
	}

	@Override
	protected Component createPageComponent(final Component parent, final WizardPage page, final WizardPageController controller)
	{
		if (page instanceof AbstractNewItemWizardPage)
		{
			return ((AbstractNewItemWizardPage) page).createContent(page, controller);
		}
		else
		{
			return super.createPageComponent(parent, page, controller);
		}
	}

	@Required
	public void setObjectTemplates(final List<String> objectTemplates)
	{
		this.objectTemplates = objectTemplates;
	}


	/**
	 * Both collections are cleared before the empty check, so with no template codes the wizard
	 * ends up with no types. Codes for which the type service returns null are skipped without
	 * notice.
	 */
	protected void initialiseObjectTemplates()
	{
		types.clear();
		type2valueContainer.clear();
		if ((objectTemplates == null) || (objectTemplates.isEmpty()))
		{
			return;
		}
		for (final String objectTemplateCode : objectTemplates)
		{
			final ObjectTemplate objectTemplate = getCockpitTypeService().getObjectTemplate(objectTemplateCode);
			if (objectTemplate != null)
			{
				types.add(objectTemplate);
				type2valueContainer.put(objectTemplate, createObjectValueContainer(objectTemplate));
			}
		}
	}

	/**
	 * Each property starts at null, except properties with a TEXT editor, which start as an empty
	 * string. A localized property gets one entry per language from getLoadLanguages, so with two
	 * languages such as en and de it gets two entries. The session's NewItemService then applies
	 * defaults from the template, which is resolved by code through the session's type service,
	 * not through the injected cockpitTypeService.
	 */
	protected ObjectValueContainer createObjectValueContainer(final ObjectType currentType)
	{
		final ObjectValueContainer objectValueContainer = new ObjectValueContainer(currentType, null);

		for (final PropertyDescriptor pd : currentType.getPropertyDescriptors())
		{
			Object currentValue = null;
			final String editorType = pd.getEditorType();
			if ("TEXT".equals(editorType))
			{
				currentValue = "";
			}
			if (pd.isLocalized())
			{
				for (final String langIso : getLoadLanguages())
				{
					objectValueContainer.addValue(pd, langIso, currentValue);
				}
			}
			else
			{
				objectValueContainer.addValue(pd, null, currentValue);
			}
		}

		final UISession uiSession = UISessionUtils.getCurrentSession();
		final NewItemService newItemService = uiSession.getNewItemService();
		final TypeService typeService = uiSession.getTypeService();
		newItemService.setDefaultValues(objectValueContainer, typeService.getObjectTemplate(currentType.getCode()));

		return objectValueContainer;
	}

	/**
	 * LinkedHashSet keeps the order in which the system service lists languages and drops repeated
	 * isocodes.
	 */
	protected Set<String> getLoadLanguages()
	{
		final Set<String> ret = new LinkedHashSet<String>();
		for (final LanguageModel l : getSystemService().getAvailableLanguages())
		{
			ret.add(l.getIsocode());
		}
		return ret;
	}

	/**
	 * Returns the first container holding the descriptor, or null when none does. Localized
	 * properties only match a value for the session's current language. HashMap values have no
	 * fixed order, so if two types share a descriptor, which container is returned is not fixed.
	 */
	public ObjectValueContainer getObjectValueContainer(final PropertyDescriptor descriptor)
	{
		if (descriptor.isLocalized())
		{
			final String languageIso = UISessionUtils.getCurrentSession().getLanguageIso();
			for (final ObjectValueContainer objectValueContainer : type2valueContainer.values())
			{
				if (objectValueContainer.hasProperty(descriptor, languageIso))
				{
					return objectValueContainer;
				}
			}
		}
		else
		{
			for (final ObjectValueContainer objectValueContainer : type2valueContainer.values())
			{
				if (objectValueContainer.hasProperty(descriptor))
				{
					return objectValueContainer;
				}
			}
		}
		return null;
	}

	public ObjectValueContainer getObjectValueContainer(final ObjectType objectType)
	{
		return type2valueContainer.get(objectType);
	}

	public List<ObjectType> getTypes()
	{
		return types;
	}

	public TypedObject getItem(final ObjectType objectType)
	{
		return type2object.get(objectType);
	}

	/**
	 * The new container is built from the item's current values in every available language,
	 * replacing the defaults prepared by createObjectValueContainer.
	 */
	public void setItem(final ObjectType objectType, final TypedObject item)
	{
		type2object.put(objectType, item);
		final ObjectValueContainer valueContainer = TypeTools.createValueContainer(item, objectType.getPropertyDescriptors(),
				getSystemService().getAvailableLanguageIsos());
		type2valueContainer.put(objectType, valueContainer);
	}

	public void setForceShowDone(final boolean forceShowDone)
	{
		this.forceShowDone = forceShowDone;
	}

	/**
	 * Example: with pages A, B and C, doNext moves A to B, then B to C; at C the page stays the
	 * same, so the loop ends. Done is then triggered only when the controller reports no following
	 * page.
	 */
	protected void proceedToDone()
	{
		// step forward until the current page no longer changes
		WizardPage currentPage = getCurrentPage();
		WizardPage nextPage = currentPage;
		do
		{
			currentPage = nextPage;
			this.doNext();
			nextPage = getCurrentPage();
		}
		while (currentPage != nextPage);

		if (getCurrentController().next(this, getCurrentPage()) == null)
		{
			//	done
			doDone();
		}
	}

	/**
	 * Finishes only when the controller reports no next page; otherwise it first steps forward
	 * through the remaining pages.
	 */
	@Override
	public void doDone()
	{
		if (getCurrentController().next(this, getCurrentPage()) == null)
		{
			super.doDone();
		}
		else
		{
			proceedToDone();
		}
	}

	/**
	 * True when either the base wizard allows done or forceShowDone is set.
	 */
	@Override
	public boolean isShowDone()
	{
		if (!super.isShowDone() && !forceShowDone)
		{
			return false;
		}
		return true;
	}

}
