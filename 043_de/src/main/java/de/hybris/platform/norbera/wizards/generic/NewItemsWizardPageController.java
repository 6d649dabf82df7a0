/*
 * Controls the new-items wizard page. validate adds an error for each required property from
 * NewItemsWizardPage that has no value. done creates an item for each wizard type that lacks one,
 * runs a post-processing hook, refreshes the navigation area and visible browsers, and sends a
 * CREATED event for each item. A creation failure adds a wizard message and throws
 * WizardConfirmationException, which stops done before the refresh and events. cancel removes the
 * model items the wizard already holds.
 */
package de.hybris.platform.norbera.wizards.generic;

import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.NewItemService;
import de.hybris.platform.cockpit.services.SystemService;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.wizards.Message;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.exception.WizardConfirmationException;
import de.hybris.platform.cockpit.wizards.impl.DefaultPageController;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;

public class NewItemsWizardPageController extends DefaultPageController
{
	private static final Logger LOG = Logger.getLogger(NewItemsWizardPageController.class);

	private TypeService cockpitTypeService;
	private ModelService modelService;
	private SystemService systemService;
	private NewItemService newItemService;

	protected TypeService getCockpitTypeService()
	{
		return cockpitTypeService;
	}

	@Required
	public void setCockpitTypeService(final TypeService typeService)
	{
		cockpitTypeService = typeService;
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

	protected NewItemService getNewItemService()
	{
		return newItemService;
	}

	@Required
	public void setNewItemService(final NewItemService newItemService)
	{
		this.newItemService = newItemService;
	}


	/**
	 * The steps run in order, and an exception from creation or post-processing skips the refresh
	 * and the events.
	 */
	public void done(final Wizard wizard, final WizardPage page)
	{
		final List<TypedObject> newItems = createItems(wizard, page);
		postProcessNewItems(wizard, page, newItems);
		updateRelatedAreas();
		dispatchEventAfterCreate(newItems);
	}

	/**
	 * An empty hook; an override sees every item of the wizard, including ones created before, and
	 * may throw to abort done.
	 */
	protected void postProcessNewItems(final Wizard wizard, final WizardPage page, final List<TypedObject> newItems)
			throws WizardConfirmationException
	{
	}

	/**
	 * Only objects that are ItemModel are removed. The wizard slot is cleared before removal so
	 * the wizard no longer points at a removed model.
	 */
	public void cancel(final Wizard wizard, final WizardPage page)
	{
		final AbstractNewItemsWizard newItemsWizard = (AbstractNewItemsWizard) wizard;
		for (final ObjectType objectType : newItemsWizard.getTypes())
		{
			final TypedObject item = newItemsWizard.getItem(objectType);
			if (item != null && (item.getObject() instanceof ItemModel))
			{
				newItemsWizard.setItem(objectType, null);
				getModelService().remove(item.getObject());
			}
		}
	}

	@Override
	public boolean validate(final Wizard wizard, final WizardPage page)
	{
		boolean hasErrors = false;
		// Other wizard or page types skip the required-property check and get only the base
		// validation.
		if (wizard instanceof AbstractNewItemsWizard && (Object) page instanceof NewItemsWizardPage)
		{
			final AbstractNewItemsWizard newItemsWizard = (AbstractNewItemsWizard) wizard;
			final NewItemsWizardPage newItemsWizardPage = (NewItemsWizardPage) (Object) page;
			final List<PropertyDescriptor> requiredPropertyDescriptors = newItemsWizardPage.getRequiredPropertyDescriptors();
			for (final PropertyDescriptor requiredProperty : requiredPropertyDescriptors)
			{
				final ObjectValueContainer valueContainer = newItemsWizard.getObjectValueContainer(requiredProperty);
				if (isPropertyOmitted(valueContainer, requiredProperty))
				{
					addErrorMessage(wizard, requiredProperty, "norbera.wizard.validation.requiredAttributeMissing",
							requiredProperty.getName());
					hasErrors = true;
				}
			}
		}
		// The base validation still runs so that its own messages are added, but any missing
		// required property forces false.
		if (hasErrors)
		{
			super.validate(wizard, page);
			return false;
		}
		return super.validate(wizard, page);
	}

	/**
	 * A property counts as omitted when the container lacks it, when its value or holder is null,
	 * when it is a LIST or SET with an empty collection, or when it uses a TEXT editor with an
	 * empty string. Localized values are read in the SystemService's current language. A single
	 * space counts as present.
	 */
	protected boolean isPropertyOmitted(final ObjectValueContainer valueContainer, final PropertyDescriptor mandatoryProperty)
	{
		final LanguageModel currentLang = getSystemService().getCurrentLanguage();
		if (valueContainer.hasProperty(mandatoryProperty))
		{
			final ObjectValueContainer.ObjectValueHolder valueHolder = valueContainer.getValue(mandatoryProperty,
					mandatoryProperty.isLocalized() ? currentLang.getIsocode() : null);
			final Object value = valueHolder == null ? null : valueHolder.getCurrentValue();
			if (value == null)
			{
				return true;
			}
			else
			{
				if (PropertyDescriptor.Multiplicity.LIST.equals(mandatoryProperty.getMultiplicity())
						|| PropertyDescriptor.Multiplicity.SET.equals(mandatoryProperty.getMultiplicity()))
				{
					if (value instanceof Collection && ((Collection) value).isEmpty())
					{
						return true;
					}
				}
				else
				{
					if ("TEXT".equals(mandatoryProperty.getEditorType()) && value.toString().length() == 0)
					{
						return true;
					}
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * Types that already have an item reuse it, so the result lists old and new items alike and
	 * done sends CREATED for both. If creation yields null, the method adds an error and throws;
	 * items made for earlier types stay set on the wizard.
	 */
	protected List<TypedObject> createItems(final Wizard wizard, final WizardPage page) throws WizardConfirmationException
	{
		final AbstractNewItemsWizard newItemsWizard = (AbstractNewItemsWizard) wizard;
		final List<TypedObject> result = new ArrayList<>();
		for (final ObjectType objectType : newItemsWizard.getTypes())
		{
			TypedObject item = newItemsWizard.getItem(objectType);
			if (item == null)
			{
				item = createItem(wizard, objectType,
						newItemsWizard.getObjectValueContainer(objectType));
				if (item != null)
				{
					newItemsWizard.setItem(objectType, item);
					result.add(item);
				}
				else
				{
					if (LOG.isDebugEnabled())
					{
						LOG.debug(new StringBuilder().append("Could not create item of type [").append(objectType.getCode()).append("]")
								.toString());
					}
					addErrorMessage(wizard, null, "editorarea.persist.error",
							new StringBuilder().append(": Failed to create item for type: ").append(objectType.getCode()).toString());
					throw new WizardConfirmationException();
				}
			}
			else
			{
				result.add(item);
			}
		}
		return result;
	}

	/**
	 * Any exception from the template lookup or creation is turned into a wizard message, built
	 * from ":" plus the exception text, and rethrown as WizardConfirmationException with the cause
	 * kept.
	 */
	protected TypedObject createItem(final Wizard wizard, final ObjectType objectType,
			final ObjectValueContainer objectValueContainer) throws WizardConfirmationException
	{
		try
		{
			final ObjectTemplate template = getCockpitTypeService().getObjectTemplate(objectType.getCode());
			return getNewItemService().createNewItem(objectValueContainer, template);
		}
		catch (final Exception e)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Could not create item.", e);
			}
			addErrorMessage(wizard, null, "editorarea.persist.error", new StringBuilder().append(":").append(e.getMessage()).toString());
			throw new WizardConfirmationException(e);
		}
	}

	protected void dispatchEventAfterCreate(final TypedObject typedObject)
	{
		UISessionUtils.getCurrentSession().sendGlobalEvent(
				new ItemChangedEvent(this, typedObject, Collections.emptyList(), ItemChangedEvent.ChangeType.CREATED));
	}

	protected void dispatchEventAfterChange(final TypedObject typedObject)
	{
		UISessionUtils.getCurrentSession().sendGlobalEvent(
				new ItemChangedEvent(this, typedObject, Collections.emptyList(), ItemChangedEvent.ChangeType.CHANGED));
	}

	protected void dispatchEventAfterCreate(final List<TypedObject> typedObjects)
	{
		for (final TypedObject typedObject : typedObjects)
		{
			dispatchEventAfterCreate(typedObject);
		}
	}

	/**
	 * Refreshes the navigation area and every visible browser in the current perspective so that
	 * they show the new items.
	 */
	protected void updateRelatedAreas()
	{
		final UICockpitPerspective currentPerspective = UISessionUtils.getCurrentSession().getCurrentPerspective();
		currentPerspective.getNavigationArea().update();
		for (final BrowserModel visBrowser : currentPerspective.getBrowserArea().getVisibleBrowsers())
		{
			visBrowser.updateItems();
		}
	}

	/**
	 * The message text comes from the ZK label resource with args filled in. A null property gives
	 * a message tied to no qualifier.
	 */
	protected void addErrorMessage(final Wizard wizard, final PropertyDescriptor requiredProperty, final String resourceId,
			final Object... args)
	{
		final String qualifier = requiredProperty != null ? requiredProperty.getQualifier() : null;
		wizard.addMessage(new Message(3,
				Labels.getLabel(resourceId, args), qualifier));
	}

	/**
	 * Reads the current value in the session language for localized properties and converts it to
	 * the model layer; the caller's type parameter T is not checked.
	 */
	protected <T> T getValue(final ObjectValueContainer container, final String qualifier)
	{
		final PropertyDescriptor descriptor = getCockpitTypeService().getPropertyDescriptor(qualifier);
		final String languageIso = descriptor.isLocalized() ? UISessionUtils.getCurrentSession().getLanguageIso() : null;
		final ObjectValueContainer.ObjectValueHolder valueHolder = container.getValue(descriptor, languageIso);
		return getModelService().toModelLayer(valueHolder.getCurrentValue());
	}
}
