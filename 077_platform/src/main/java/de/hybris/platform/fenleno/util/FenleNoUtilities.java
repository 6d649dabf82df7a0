/*
 * Helpers for the print cockpit that move chapters, pages and placements into another publication,
 * along with null-safe type checks, URL adjustment and enum lookup. setPublicationRecursively
 * sends each element to the chapter or page routine. The chapter routine recurses into subchapters
 * and then passes each page to the page routine, which also moves the page's writable placements.
 * Each moved item appends an undo entry holding its old and new publication to the caller's list,
 * and gets a fresh id if the target publication already has an element with that id. Services come
 * from Spring beans and from the current UI session.
 */
package de.hybris.platform.fenleno.util;

import de.hybris.platform.cockpit.components.notifier.Notification;
import de.hybris.platform.cockpit.helpers.ModelHelper;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.model.undo.UndoableOperation;
import de.hybris.platform.cockpit.model.undo.impl.ItemChangeUndoableOperation;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.services.values.ValueHandlerPermissionException;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.Publication;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.servicelayer.model.ModelService;

import java.net.URI;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.zkoss.util.resource.Labels;
import org.zkoss.zkplus.spring.SpringUtil;

/**
 * a useful class for common utilities for the cockpit
 */
public class FenleNoUtilities
{
	private static final Logger LOG = Logger.getLogger(FenleNoUtilities.class.getName());

	/**
	 * Turns a relative URL into one starting with '~' by replacing its first character, so
	 * "/images/a.png" becomes "~images/a.png". URLs with a scheme, and URLs already starting with
	 * '~', come back unchanged.
	 */
	public static String getAdjustedUrl(final String url)
	{
		String adjustedUrl = url;
		try
		{
			final URI tmpUri = new URI(url);
			// An empty string parses as a URI but fails on charAt(0). That exception is caught
			// below, like a null or unparsable url, so the input is returned as given.
			if ((!tmpUri.isAbsolute()) && (url.trim().charAt(0) != '~'))
			{
				adjustedUrl = '~' + url.substring(1);
			}


		}
		catch (final Exception e)
		{
			e.printStackTrace();
		}
		return adjustedUrl;
	}

	/**
	 * Linear search that returns the first value whose code equals the given one, or null if none
	 * matches; a null code never matches, and a null list throws NullPointerException.
	 */
	public static HybrisEnumValue getEnumByCode(final String code, final List<HybrisEnumValue> list)
	{
		for (final HybrisEnumValue enumValue : list)
		{
			if (enumValue.getCode().equals(code))
			{
				return enumValue;
			}
		}
		return null;
	}


	/**
	 * Moves one page, and each of its placements the UI user may write, to the given publication.
	 * It does nothing if the page's publication attribute is not writable. The page must already
	 * have a publication, because its PK is read to reload the old value for the undo entry.
	 */
	public static void setPublicationRecursivelyForPage(final TypedObject pageObject, final PublicationModel publication,
			final List<UndoableOperation> operations)
	{
		final PageModel page = (PageModel) pageObject.getObject();
		//see if page is writable first
		if (getModelHelper().isWritable(page, "publication", getModelService().isNew(page)))
		{
			// An ordered set lets the page and its placements be saved in one saveModels call,
			// with the page first and no duplicates.
			final Set<ItemModel> modelsToSave = new LinkedHashSet<ItemModel>();
			modelsToSave.add(page);
			PublicationModel origValue = (PublicationModel) UISessionUtils.getCurrentSession().getModelService()
					.get(page.getPublication().getPk());
			ObjectValueContainer valueContainer = new ObjectValueContainer(pageObject.getType(), pageObject.getObject());
			PropertyDescriptor pagePublication = UISessionUtils.getCurrentSession().getTypeService()
					.getPropertyDescriptor(
							GeneratedPrintConstants.TC.PAGE + "." + "publication");
			// The container holds the old publication as the stored value and the new one as the
			// local value, so the undo entry carries both.
			valueContainer.addValue(
					pagePublication,
					null,
					UISessionUtils.getCurrentSession().getTypeService()
							.wrapItem(origValue))
					.setLocalValue(
							publication);
			// Undo entries are appended before anything is saved, so they remain in the list even
			// if the save below fails.
			operations.add(new ItemChangeUndoableOperation(pageObject, valueContainer));
			page.getPublication();
			final Publication newPublicationJalo = (Publication) UISessionUtils.getCurrentSession().getModelService()
					.getSource(publication);
			// Ids must not clash inside the target publication: if it already holds an element
			// with the page's id, the page gets a newly generated id before it is moved.
			if (newPublicationJalo.getPublicationElementById(page.getId()) != null)
			{
				page.setId(PrintManager.getInstance().generateUniqueComponentID());
			}
			page.setPublication(publication);
			for (final PlacementModel placement : page.getPlacements())
			{
				final TypedObject placementObject = UISessionUtils.getCurrentSession().getTypeService().wrapItem(placement);

				// Placements are checked against UI access rights for their type rather than the
				// attribute check used for the page. Placements that fail the check keep their old
				// publication and get no undo entry.
				if (UISessionUtils.getCurrentSession().getUiAccessRightService().isWritable(placementObject.getType()))
				{
					origValue = (PublicationModel) UISessionUtils.getCurrentSession().getModelService()
							.get(placement.getPublication().getPk());
					placement.getPublication();
					if (newPublicationJalo.getPublicationElementById(placement.getId()) != null)
					{
						placement.setId(PrintManager.getInstance().generateUniqueComponentID());
					}
					placement.setPublication(publication);
					modelsToSave.add(placement);
					valueContainer = new ObjectValueContainer(placementObject.getType(), placementObject.getObject());
					final PropertyDescriptor placementPublication = UISessionUtils.getCurrentSession().getTypeService()
							.getPropertyDescriptor(
									GeneratedPrintConstants.TC.PLACEMENT + "." + "publication");
					valueContainer.addValue(
							placementPublication,
							null,
							UISessionUtils.getCurrentSession().getTypeService()
									.wrapItem(origValue))
							.setLocalValue(
									publication);
					operations.add(new ItemChangeUndoableOperation(placementObject, valueContainer));
				}
			}
			// Failures are reported to the current perspective's notifier instead of being thrown.
			// Permission problems get their own message, and other value errors are also logged.
			try
			{
				getModelHelper().saveModels(modelsToSave, false, false);
			}
			catch (final ValueHandlerPermissionException e)
			{
				final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
				UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
			}
			catch (final ValueHandlerException e)
			{
				LOG.error(e.getMessage(), e);
				final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
				UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
			}
		}
	}

	/**
	 * goes through a chapter and its subchapters and pages and sets publication
	 */
	public static void setPublicationRecursivelyForChapter(final TypedObject chapterObject, final PublicationModel publication,
			final List<UndoableOperation> operations)
	{
		final ChapterModel chapter = (ChapterModel) chapterObject.getObject();
		//see if chapter is writable first
		if (getModelHelper().isWritable(chapter, "publication", getModelService().isNew(chapter)))
		{
			// The chapter's publication must be non-null here, because its PK is read for the undo
			// entry.
			PublicationModel origValue = (PublicationModel) UISessionUtils.getCurrentSession().getModelService()
					.get(chapter.getPublication().getPk());
			ObjectValueContainer valueContainer = new ObjectValueContainer(chapterObject.getType(), chapterObject.getObject());
			PropertyDescriptor chapterPublication = UISessionUtils.getCurrentSession().getTypeService()
					.getPropertyDescriptor(
							GeneratedPrintConstants.TC.CHAPTER + "." + "publication");
			valueContainer.addValue(
					chapterPublication,
					null,
					UISessionUtils.getCurrentSession().getTypeService().wrapItem(origValue))
					.setLocalValue(publication);
			operations.add(new ItemChangeUndoableOperation(chapterObject, valueContainer));
			chapter.getPublication();
			final Publication newPublicationJalo = (Publication) UISessionUtils.getCurrentSession().getModelService()
					.getSource(publication);
			if (newPublicationJalo.getPublicationElementById(chapter.getId()) != null)
			{
				chapter.setId(PrintManager.getInstance().generateUniqueComponentID());
			}
			chapter.setPublication(publication);
			// Children are handled depth first after the chapter's own id and publication change.
			// Each child saves itself, so subchapters and pages are written before this chapter is
			// saved at the end.
			for (final ChapterModel subChapter : chapter.getSubChapters())
			{
				final TypedObject subChapterObject = UISessionUtils.getCurrentSession().getTypeService().wrapItem(subChapter);
				setPublicationRecursivelyForChapter(subChapterObject, publication, operations);
			}
			for (final PageModel page : chapter.getPages())
			{
				final TypedObject pageObject = UISessionUtils.getCurrentSession().getTypeService().wrapItem(page);
				setPublicationRecursivelyForPage(pageObject, publication, operations);
			}
			try
			{
				getModelHelper().saveModel(chapter, false, false);
			}
			catch (final ValueHandlerPermissionException e)
			{
				final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
				UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
			}
			catch (final ValueHandlerException e)
			{
				LOG.error(e.getMessage(), e);
				final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
				UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
			}
		}
	}

	/**
	 * goes through a complete collection of elements and their subelements and sets publication
	 */
	public static void setPublicationRecursively(final Collection<TypedObject> elements, final PublicationModel publication,
			final List<UndoableOperation> operations)
	{
		// Elements that are neither pages nor chapters, such as placements or publications, are
		// skipped.
		for (final TypedObject element : elements)
		{
			if (isPage(element))
			{
				setPublicationRecursivelyForPage(element, publication, operations);
			}
			else if (isChapter(element))
			{
				setPublicationRecursivelyForChapter(element, publication, operations);
			}
		}
	}


	/**
	 * Null-safe: a null object, or one of another type, yields false. The chapter, page and
	 * placement checks below follow the same pattern.
	 */
	public static boolean isPublication(final TypedObject object)
	{
		if ((object == null) || !isPublicationType(object.getType()))
		{
			return false;
		}
		return true;
	}

	public static boolean isChapter(final TypedObject object)
	{
		if ((object == null) || !isChapterType(object.getType()))
		{
			return false;
		}
		return true;
	}

	public static boolean isPage(final TypedObject object)
	{
		if ((object == null) || !isPageType(object.getType()))
		{
			return false;
		}
		return true;
	}

	public static boolean isPlacement(final TypedObject object)
	{
		if ((object == null) || !isPlacementType(object.getType()))
		{
			return false;
		}
		return true;
	}


	/**
	 * A template is replaced by its base type before the check. Because the check uses
	 * assignability, subtypes of the publication type also count; the three checks that follow
	 * differ only in the type code.
	 */
	public static boolean isPublicationType(final ObjectType type)
	{
		if ((type == null)
				|| !(getCockpitTypeService().getBaseType(GeneratedPrintConstants.TC.PUBLICATION)
						.isAssignableFrom((type instanceof ObjectTemplate) ? ((ObjectTemplate) type).getBaseType() : type)))
		{
			return false;
		}
		return true;
	}

	public static boolean isChapterType(final ObjectType type)
	{
		if ((type == null)
				|| !(getCockpitTypeService().getBaseType(GeneratedPrintConstants.TC.CHAPTER)
						.isAssignableFrom((type instanceof ObjectTemplate) ? ((ObjectTemplate) type).getBaseType() : type)))
		{
			return false;
		}
		return true;
	}

	public static boolean isPageType(final ObjectType type)
	{
		if ((type == null)
				|| !(getCockpitTypeService().getBaseType(GeneratedPrintConstants.TC.PAGE)
						.isAssignableFrom((type instanceof ObjectTemplate) ? ((ObjectTemplate) type).getBaseType() : type)))
		{
			return false;
		}
		return true;
	}

	public static boolean isPlacementType(final ObjectType type)
	{
		if ((type == null)
				|| !(getCockpitTypeService().getBaseType(GeneratedPrintConstants.TC.PLACEMENT)
						.isAssignableFrom((type instanceof ObjectTemplate) ? ((ObjectTemplate) type).getBaseType() : type)))
		{
			return false;
		}
		return true;
	}

	/**
	 * Each call looks the bean up by name in the Spring context through ZK's SpringUtil; nothing
	 * is cached, so all three getters need those bean names to exist.
	 */
	public static TypeService getCockpitTypeService()
	{
		return (TypeService) SpringUtil.getBean("cockpitTypeService");
	}

	public static ModelService getModelService()
	{
		return (ModelService) SpringUtil.getBean("modelService");
	}

	public static ModelHelper getModelHelper()
	{
		return (ModelHelper) SpringUtil.getBean("cockpitModelHelper");
	}
}
