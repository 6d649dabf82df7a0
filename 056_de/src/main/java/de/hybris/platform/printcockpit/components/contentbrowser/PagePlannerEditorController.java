/*
 * Applies one value edited in the page planner form to a page: it writes the value into the
 * ObjectValueContainer, refreshes the stored model, copies every modified single attribute from
 * the container onto it, validates the page and saves. No violations, or only forced warnings,
 * lead straight to saving; any other violation asks the user through an OK/Cancel dialog before
 * either saving or broadcasting an ItemChangedEvent instead. Grid-related changes are also passed
 * to a PagePlannerHandler bean named after the attribute, after which comments the handler
 * detached and left without metadata are deleted. All services are injected through the setters
 * and must be set before editorValueChanged is called.
 */
package de.hybris.platform.printcockpit.components.contentbrowser;

import de.hybris.platform.cockpit.components.notifier.Notification;
import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.helpers.ModelHelper;
import de.hybris.platform.cockpit.helpers.validation.ValidationUIHelper;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.impl.ItemAttributePropertyDescriptor;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.validation.CockpitValidationService;
import de.hybris.platform.cockpit.services.validation.pojos.CockpitValidationDescriptor;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.print.enums.GridMode;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.printcockpit.model.editor.PagePlannerHandler;
import de.hybris.platform.servicelayer.exceptions.AttributeNotSupportedException;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.i18n.I18NService;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.map.SingletonMap;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.zkoss.util.resource.Labels;
import org.zkoss.zhtml.Messagebox;
import org.zkoss.zkplus.spring.SpringUtil;

/**
 *         Controller responsible for handling events triggered by the page planner tab form elements
 */
public class PagePlannerEditorController
{
	private static final Logger LOG = Logger.getLogger(PagePlannerEditorController.class.getName());
	/**
	 * Suffix for handler bean names: handle appends it to the lowercased qualifier, so
	 * Page.gridMode looks up page.gridmodeToolbarEditorHandler.
	 */
	private static final String TOOLBAR_EDITOR_HANDLER = "ToolbarEditorHandler";
	private TypeService typeService;
	private I18NService i18nService;
	private ModelService modelService;
	private CommonI18NService commonI18NService;
	private ValidationUIHelper validationUIHelper;
	private CockpitValidationService cockpitValidationService;
	private ModelHelper modelHelper;


	protected void saveModel(final ObjectValueContainer objectValueContainer)
	{
		try
		{
			// Saves the page first, then, for a PageModel, its placements in a separate call.
			modelHelper.saveModel((ItemModel) objectValueContainer.getObject(), false, Boolean.TRUE.booleanValue());
			if (objectValueContainer.getObject() instanceof PageModel)
			{
				modelService.saveAll(((PageModel) objectValueContainer.getObject()).getPlacements());
			}


		}
		catch (final ValueHandlerException e)
		{
			LOG.error(e.getMessage(), e);
			// A ValueHandlerException is not rethrown: it is logged and shown as a general error
			// notification in the current perspective, and the caller carries on.
			final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
		}
	}

	public void editorValueChanged(final Object newEditorValue, final ObjectValueContainer objectValueContainer,
			final String attributeQualifier)
	{
		try
		{
			final PropertyDescriptor propertyDescriptor = getTypeService().getPropertyDescriptor(attributeQualifier);
			// Localized properties are edited in the session's global data language; other
			// properties use a null language key.
			final String langIso = propertyDescriptor.isLocalized() ? UISessionUtils.getCurrentSession().getGlobalDataLanguageIso()
					: null;
			final ObjectValueContainer.ObjectValueHolder valueHolder = objectValueContainer
					.getValue(propertyDescriptor, langIso);

			valueHolder.setLocalValue(newEditorValue);

			final Object rawObject = objectValueContainer.getObject();
			if (rawObject != null)
			{
				// Reloading an existing model from storage drops any earlier unsaved changes, so
				// the model then holds the stored values plus what createModelFromContainer copies
				// next; new models have nothing stored and are not refreshed.
				if (!(getModelService().isNew(rawObject)))
				{
					getModelService().refresh(rawObject);
				}

				createModelFromContainer(objectValueContainer, (PageModel) rawObject);

				if (rawObject instanceof PageModel)
				{

					// Validates the page with the copied values already applied, so the new editor
					// value is part of the check.
					final Set<CockpitValidationDescriptor> violations = getValidationUIHelper()
							.sortCockpitValidationDescriptors(
									getCockpitValidationService().validateModel((PageModel) objectValueContainer.getObject()));

					// Saves directly when there are no violations or when allWarningsForced
					// accepts them given the container's ignored constraints.
					if (CollectionUtils.isEmpty(violations)
							|| getValidationUIHelper().allWarningsForced(objectValueContainer.getIgnoredValidationConstraints(),
									violations))
					{

						final PageModel page = (PageModel) objectValueContainer.getObject();
						// Only grid changes get a handler: gridMode always, and grid only while
						// the page's grid mode is DYNAMIC; every other attribute is saved as
						// copied.
						if ("Page.gridMode".equals(attributeQualifier))
						{
							handle(attributeQualifier, page, newEditorValue);
						}
						if ("Page.grid".equals(attributeQualifier) && page.getGridMode().equals(GridMode.DYNAMIC))
						{
							handle(attributeQualifier, page, newEditorValue);
						}
						saveModel(objectValueContainer);

					}


					else if (CollectionUtils.isNotEmpty(violations))
					{
						// Reached when violations remain that are not all forced; asks the user to
						// confirm the change.
						final int dialogResult = Messagebox.show(Labels.getLabel("fenleno.editor.pageMode.changeWarning"),
								Labels.getLabel("general_warning"), Messagebox.OK | Messagebox.CANCEL, "z-msgbox z-msgbox-exclamation");

						// A result of 1 runs handle for the edited attribute, which does nothing
						// unless a matching handler bean exists, and saves despite the violations;
						// any other result skips both.
						if (1 == dialogResult)
						{
							handle(attributeQualifier, (PageModel) objectValueContainer.getObject(), newEditorValue);
							saveModel(objectValueContainer);
						}
						else
						{
							// On any other result the model keeps the copied values in memory but
							// is not saved; an event for the edited property, with no changed
							// values attached, is sent to the session.
							UISessionUtils.getCurrentSession().sendGlobalEvent(
									new ItemChangedEvent(null, getTypeService().wrapItem(objectValueContainer.getObject()),
											Collections.singleton(propertyDescriptor), Collections.EMPTY_MAP));
						}
					}
				}

			}
		}
		catch (final InterruptedException e)
		{
			// Messagebox.show can throw InterruptedException; the change is then neither handled
			// nor saved, and the error is only logged at debug level.
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Error while validating page model", e);
			}
		}
	}


	/**
	 * gets PagePlannerHandler from spring context identified by handler refId
	 *
	 * @param handlerRefId the identifier of the handler to get
	 * @return pagePlanner handler found with handler id or null if none exists with given id
	 */
	protected PagePlannerHandler getPagePlannerHandler(final String handlerRefId)
	{
		// Checking containsBean first turns a missing bean into a null return rather than an
		// exception; a bean of another type still fails the cast.
		PagePlannerHandler ret = null;
		if (SpringUtil.getApplicationContext().containsBean(handlerRefId))
		{
			ret = (PagePlannerHandler) SpringUtil.getBean(handlerRefId);
		}
		return ret;
	}

	/**
	 * Retrieves and uses the {@link PagePlannerHandler} to handle the event triggered associated to the attribute
	 * identified with given attribute qualifier
	 *
	 * @param attributeQualifier The qualifier used to search for proper handler
	 * @param pageModel          The model to be handled
	 * @param attrValue
	 */
	@SuppressWarnings("boxing")
	protected void handle(final String attributeQualifier, final PageModel pageModel, final Object attrValue)
	{
		if (StringUtils.isNotBlank(attributeQualifier))
		{
			final String handlerRefId = new StringBuilder().append(StringUtils.lowerCase(attributeQualifier))
					.append(TOOLBAR_EDITOR_HANDLER).toString();
			final PagePlannerHandler toolbarHandler = getPagePlannerHandler(handlerRefId);
			if (toolbarHandler != null)
			{
				// Copies the comment list before the handler runs so the comments it drops can be
				// found afterwards.
				final List<CommentModel> commentsBefore = new ArrayList<CommentModel>();
				commentsBefore.addAll(pageModel.getComments());
				toolbarHandler.handle(pageModel, attrValue);
				removeCommentsWithEmptyMetadata(pageModel, commentsBefore);
			}
		}
	}

	public void createModelFromContainer(final ObjectValueContainer container, final ItemModel model)
	{
		// Only holders that were modified and describe a single item attribute are copied;
		// unmodified values keep what the model already has.
		for (final ObjectValueContainer.ObjectValueHolder ovh : container.getAllValues())
		{
			final PropertyDescriptor pd = ovh.getPropertyDescriptor();
			// create from single attributes only
			if (ovh.isModified() && (pd instanceof ItemAttributePropertyDescriptor)
					&& ((ItemAttributePropertyDescriptor) pd).isSingleAttribute())
			{
				Object currentValue = ovh.getCurrentValue();
				final ItemAttributePropertyDescriptor iapd = (ItemAttributePropertyDescriptor) pd;
				try
				{
					final String attrQualifier = iapd.getAttributeQualifier();
					// Container values are unwrapped to items and taken to the persistence layer
					// here; the setters convert them back with toModelLayer.
					currentValue = getModelService().toPersistenceLayer(TypeTools.container2Item(getTypeService(), currentValue));
					if (pd.isLocalized())
					{
						setModelLocalizedValue(model, attrQualifier, ovh.getLanguageIso(), currentValue);
					}
					else
					{
						setModelSingleValue(model, attrQualifier, currentValue);
					}
				}
				catch (final AttributeNotSupportedException e)
				{
					// might happen if the model property for given property descriptor is not writable
				}
			}
		}
	}

	public void setModelSingleValue(final ItemModel model, final String qualifier, final Object value)
			throws AttributeNotSupportedException
	{
		try
		{
			// An IllegalArgumentException becomes an AttributeNotSupportedException naming the
			// qualifier, which createModelFromContainer catches, skipping only this attribute.
			getModelService().setAttributeValue(model, qualifier, getModelService().toModelLayer(value));
		}
		catch (final IllegalArgumentException e)
		{
			throw new AttributeNotSupportedException(e.getMessage(), e, qualifier);
		}
	}


	public void setModelLocalizedValue(final ItemModel model, final String qualifier, final String languageIso, final Object value)
			throws AttributeNotSupportedException
	{
		final ModelService modelService = getModelService();
		final I18NService i18n = getI18nService();
		// A non-empty map whose first key is a LanguageModel is set whole, with the current locale
		// switched to the one for languageIso; anything else, an empty map included, is wrapped as
		// the single value for that language's locale.
		if ((value instanceof Map) && !((Map) value).isEmpty()
				&& (((Map) value).keySet().iterator().next() instanceof LanguageModel))
		{
			final Locale backup = i18n.getCurrentLocale();
			try
			{
				i18n.setCurrentLocale(getCommonI18NService().getLocaleForLanguage(
						getCommonI18NService().getLanguage(languageIso)));
				modelService.setAttributeValue(model, qualifier, modelService.toModelLayer(value));
			}
			catch (final IllegalArgumentException e)
			{
				throw new AttributeNotSupportedException(e.getMessage(), e, qualifier);
			}
			finally
			{
				// Restores the previous locale even when the set fails.
				i18n.setCurrentLocale(backup);
			}
		}
		else
		{
			// Here an IllegalArgumentException is not converted, so it leaves
			// createModelFromContainer rather than being skipped.
			modelService.setAttributeValue(model, qualifier, new SingletonMap(getCommonI18NService().getLocaleForLanguage(
					getCommonI18NService().getLanguage(languageIso)), modelService.toModelLayer(value)));
		}
	}

	/**
	 * Removes any comment from commentsBefore that is no longer associated with the current page model and that has
	 * empty metadata (which means that it's not used anymore)
	 *
	 * @param currentPageModel The current page model
	 * @param commentsBefore   List with comments associated to this page model before handler was applied
	 */
	private void removeCommentsWithEmptyMetadata(final PageModel currentPageModel, final List<CommentModel> commentsBefore)
	{
		final List<CommentModel> commentsAfter = currentPageModel.getComments();
		// removeAll relies on equals, leaving only the comments the handler detached; of these,
		// only ones with empty metadata are deleted, and the others remain stored.
		commentsBefore.removeAll(commentsAfter);
		if (!(commentsBefore.isEmpty()))
		{
			for (final CommentModel comment : commentsBefore)
			{
				if (comment.getCommentMetadata().isEmpty())
				{
					getModelService().remove(comment);
				}
			}
		}
	}


	/**
	 * @return the typeService
	 */
	public TypeService getTypeService()
	{
		return typeService;
	}



	/**
	 * @param typeService the typeService to set
	 */
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}



	/**
	 * @return the i18nService
	 */
	public I18NService getI18nService()
	{
		return i18nService;
	}



	/**
	 * @param i18nService the i18nService to set
	 */
	public void setI18nService(final I18NService i18nService)
	{
		this.i18nService = i18nService;
	}



	/**
	 * @return the modelService
	 */
	public ModelService getModelService()
	{
		return modelService;
	}



	/**
	 * @param modelService the modelService to set
	 */
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}



	/**
	 * @return the commonI18NService
	 */
	public CommonI18NService getCommonI18NService()
	{
		return commonI18NService;
	}



	/**
	 * @param commonI18NService the commonI18NService to set
	 */
	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}



	/**
	 * @return the validationUIHelper
	 */
	public ValidationUIHelper getValidationUIHelper()
	{
		return validationUIHelper;
	}



	/**
	 * @param validationUIHelper the validationUIHelper to set
	 */
	public void setValidationUIHelper(final ValidationUIHelper validationUIHelper)
	{
		this.validationUIHelper = validationUIHelper;
	}



	/**
	 * @return the cockpitValidationService
	 */
	public CockpitValidationService getCockpitValidationService()
	{
		return cockpitValidationService;
	}



	/**
	 * @param cockpitValidationService the cockpitValidationService to set
	 */
	public void setCockpitValidationService(final CockpitValidationService cockpitValidationService)
	{
		this.cockpitValidationService = cockpitValidationService;
	}



	/**
	 * @return the modelHelper
	 */
	public ModelHelper getModelHelper()
	{
		return modelHelper;
	}



	/**
	 * @param modelHelper the modelHelper to set
	 */
	public void setModelHelper(final ModelHelper modelHelper)
	{
		this.modelHelper = modelHelper;
	}

}
