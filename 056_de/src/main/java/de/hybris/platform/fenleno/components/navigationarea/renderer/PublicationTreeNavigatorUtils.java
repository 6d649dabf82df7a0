/*
 * Moves and copies chapters and pages within a print publication tree in the cockpit navigator,
 * whether by drag and drop or by the place-new-chapter button, with access checks, confirmations,
 * saves, change events and undo registration. The DropEvent entry points turn the dragged tree
 * selection into a set of TypedObjects and pass it to set-based overloads. These branch on whether
 * the target is a publication, a chapter or a page. A chapter dropped on a chapter, or a new
 * chapter placed at a chapter, goes through a modal dialog whose button listeners do the work
 * later, after the opening call has returned. In copy mode (drop key value 2) the dragged set's
 * contents are replaced with saved clones, the move logic runs on those clones, and the collected
 * undo steps are thrown away.
 */
package de.hybris.platform.fenleno.components.navigationarea.renderer;

import de.hybris.platform.cockpit.components.notifier.Notification;
import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.helpers.ModelHelper;
import de.hybris.platform.cockpit.model.collection.ObjectCollection;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.model.undo.UndoableOperation;
import de.hybris.platform.cockpit.services.SystemService;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.security.UIAccessRightService;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.services.values.ValueHandlerPermissionException;
import de.hybris.platform.cockpit.session.EditorAreaController;
import de.hybris.platform.cockpit.session.PopupEditorAreaController;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.UndoTools;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloConnection;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.print.constants.GeneratedPrintConstants.TC;
import de.hybris.platform.print.jalo.Chapter;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.Publication;
import de.hybris.platform.print.jalo.PublicationComponent;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.ItemPlacementModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.printcockpit.model.publication.PublicationService;
import de.hybris.platform.fenleno.model.undo.FenleNoUndoTools;
import de.hybris.platform.fenleno.model.undo.impl.ChapterPagesUndoableOperation;
import de.hybris.platform.fenleno.model.undo.impl.ChapterStructureUndoableOperation;
import de.hybris.platform.fenleno.model.undo.impl.PrintNavigationChangeUndoableOperation;
import de.hybris.platform.fenleno.services.PublicationCloningService;
import de.hybris.platform.fenleno.util.FenleNoUtilities;
import de.hybris.platform.servicelayer.dto.converter.GenericConverter;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.model.AbstractItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContextImpl;
import de.hybris.platform.servicelayer.model.ModelContextUtils;
import de.hybris.platform.util.Config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.zkoss.spring.SpringUtil;
import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.zkoss.util.resource.Labels;
import org.zkoss.zhtml.Messagebox;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.SuspendNotAllowedException;
import org.zkoss.zk.ui.event.DropEvent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Button;
import org.zkoss.zul.Treeitem;
import org.zkoss.zul.Treerow;
import org.zkoss.zul.Window;

/**
 * Utility class for publication tree navigation
 */
public class PublicationTreeNavigatorUtils 
{
	private static final Logger LOG = Logger.getLogger( PublicationTreeNavigatorUtils.class ); 
	
	/**
	 * Returned by getClipboardCollectionType when the clipboard holds elements with more than one
	 * type code.
	 */
	public static final String MIXED_TYPE = "mixed";
	
	/**
	 * Looked up in the Spring context once, during class initialization, unlike getTypeService(),
	 * which asks the current UI session on every call. Only the new-chapter dialog listeners use
	 * this field, to wrap the target chapter's publication.
	 */
	private final static TypeService typedService = (TypeService) SpringUtil.getBean(
			"cockpitTypeService");

	
	/**
	 * Implements drag and drop behaviour. Takes care of given TypedObjects and either copies them (drop event key 2)
	 * or moves them.
	 * 
	 * @param dropEvent
	 *           Event to get hold of the objects.
	 * @param renderer
	 *           Needed for logging changes and enabling undo function.
	 * @throws JaloInvalidParameterException
	 * @throws JaloSecurityException
	 * @throws JaloBusinessException
	 * @throws InterruptedException
	 * @throws SuspendNotAllowedException
	 */
	public static void dropChapters(final DropEvent dropEvent, final PublicationTreeNavigatorRenderer renderer)

			throws JaloInvalidParameterException, JaloSecurityException, JaloBusinessException,
			SuspendNotAllowedException, InterruptedException
	{
		// The drop does nothing when the navigator's selection mixes content types, or when the
		// dragged component is not a Treerow.
		if (!renderer.getSectionRenderer().isSelectionMixedContent(renderer.getSectionRenderer().getTree())
				&& dropEvent.getDragged() instanceof Treerow)
		{
			final Treerow dragRow = (Treerow) dropEvent.getDragged();
			// Each Treeitem holds its TypedObject as its value, so the row's parent item gives the
			// dragged and the target objects.
			final TypedObject sourceData = (TypedObject) ((Treeitem) dragRow.getParent()).getValue();

			final Treerow dropRow = (Treerow) dropEvent.getTarget();
			final TypedObject targetData = (TypedObject) ((Treeitem) dropRow.getParent()).getValue();


			// getTypedObjects returns a new mutable set, so the steps below and the clone methods
			// further on may clear and refill it.
			final Set<TypedObject> drop = getTypedObjects(renderer.getSectionRenderer().getTree().getSelectedItems());

			// If the dragged row belongs to the current selection, the whole selection is dropped.
			// Otherwise only the dragged row's object is dropped, so dragging an unselected row
			// leaves the other selected rows alone.
			if (!drop.contains(sourceData))
			{
				drop.clear();
				drop.add(sourceData);
			}
			// Passes the key flags of the drop. The set-based overload treats the value 2 as a
			// copy and any other value as a move.
			dropChapters(drop, targetData, renderer, dropEvent.getKeys());
		}
	}
	
	
	/**
	 * Implements drag and drop behaviour. Takes care of given list of TypedObjects and either copies them (drop event
	 * key 2) or moves them.
	 * 
	 * @param drop
	 *           objects
	 * @param targetData
	 *           dropTarget
	 * @param renderer
	 *           renderer
	 * @param dropEventKeys
	 *           int
	 *           
	 * @throws JaloInvalidParameterException
	 * @throws JaloSecurityException
	 * @throws JaloBusinessException
	 * @throws SuspendNotAllowedException
	 * @throws InterruptedException
	 */
	public static void dropChapters(final Set<TypedObject> drop, final TypedObject targetData,
			final PublicationTreeNavigatorRenderer renderer, final int dropEventKeys)

			throws JaloInvalidParameterException, JaloSecurityException, JaloBusinessException,
			SuspendNotAllowedException, InterruptedException
	{
		// A first pass validates everything before any model is touched. The first problem shows a
		// warning box and ends the whole drop, so a partial drop never starts.
		final PublicationService publicationService = getPublicationService();
		for (final TypedObject typed : drop)
		{
			// isSubelement stops a chapter from being dropped into its own subtree, which would
			// make the chapter tree cyclic.
			if (publicationService.isSubelement(typed, targetData))
			{
				Messagebox.show(Labels.getLabel("cannot_move_chapter_to_subchapter"), Labels.getLabel("general_warning"),
						Messagebox.OK, Messagebox.EXCLAMATION);
				return;
			}
			else if (!UISessionUtils.getCurrentSession().getUiAccessRightService().isWritable(typed.getType(), typed))
			{
				Messagebox.show(Labels.getLabel("you_dont_have_privileges"), Labels.getLabel("general_warning"), Messagebox.OK,
						Messagebox.EXCLAMATION);
				return;
			}
		}
		// The target must be writable as well. The dragged items are checked first, so their
		// warnings take priority.
		if (!UISessionUtils.getCurrentSession().getUiAccessRightService().isWritable(targetData.getType(), targetData))
		{
			Messagebox.show(Labels.getLabel("you_dont_have_privileges"), Labels.getLabel("general_warning"), Messagebox.OK,
					Messagebox.EXCLAMATION);
			return;
		}

		// These two descriptors name the attributes that a chapter move changes. Each
		// ItemChangedEvent sent below carries them, so listeners know which properties to refresh.
		final PropertyDescriptor chapterSuperchapterDescriptor = getTypeService().getPropertyDescriptor(
				TC.CHAPTER + "." + ChapterModel.SUPERCHAPTER);
		final PropertyDescriptor chapterPublicationDescriptor = getTypeService().getPropertyDescriptor(
				TC.CHAPTER + "." + ChapterModel.PUBLICATION);

		final List<PropertyDescriptor> changedProperties = new ArrayList<PropertyDescriptor>();
		changedProperties.add(chapterSuperchapterDescriptor);
		changedProperties.add(chapterPublicationDescriptor);

		// operations gathers undo steps. setPublicationRecursively may append to it too, so it has
		// to exist before that call. The HashSet lets each chapter be saved once.
		final List<UndoableOperation> operations = new ArrayList<UndoableOperation>();
		final Set<ItemModel> modelsToSave = new HashSet<ItemModel>();

		// Dropped on a publication, the dragged chapters become root chapters and are placed ahead
		// of the existing root chapters.
		if (FenleNoUtilities.isPublication(targetData))
		{
			// A copy needs create permission on the Chapter type and a YES in the confirmation
			// box, because a copy cannot be undone. NO, missing permission or an interrupted
			// dialog all return before anything changes.
			if (2 == dropEventKeys)
			{
				try
				{
					if (UISessionUtils.getCurrentSession().getSystemService().checkPermissionOn(TC.CHAPTER, "create"))
					{
						if (Messagebox.show(Labels.getLabel("confirm_copy_undoable"), Labels.getLabel("general_warning"),
								Messagebox.YES | Messagebox.NO, Messagebox.EXCLAMATION) == Messagebox.NO)
						{
							return; // Clicked on No button -> no copy is created									
						}
					}
					else
					{
						Messagebox.show(Labels.getLabel("you_dont_have_privileges"), Labels.getLabel("general_warning"),
								Messagebox.OK, Messagebox.EXCLAMATION);
						return;
					}
				}
				catch (final InterruptedException err)
				{
					return; // Confirmation dialog got interrupted.
				}
			}
			final PublicationModel targetModel = (PublicationModel) targetData.getObject();
			// A working copy of the current root-chapter order. It is built before cloning, so in
			// copy mode it does not yet hold the clones.
			List<ItemModel> chapters = new ArrayList<ItemModel>(targetModel.getRootChapters());
			// The parents of the dragged chapters are captured before any change, because these
			// before-values feed the undo steps for a move.
			final Map<PK, Collection<ChapterModel>> origValues = FenleNoUndoTools.getChapterDropOriginalValues(drop);
			// The publication is fetched again by PK through the model service to read the
			// root-chapter list before the drop. This list is the before-state of the structure
			// undo step added below.
			final Collection<ChapterModel> origTargetValues = ((PublicationModel) UISessionUtils.getCurrentSession()
					.getModelService().get(targetModel.getPk())).getRootChapters();
			// After cloning, drop holds only the clones that were saved successfully. Every later
			// step works on them and not on the originals.
			if (2 == dropEventKeys)
			{
				// in case the dragged objects should be copied rather then moved, first create clones of them
				cloneChaptersSet(drop, targetModel);
			}
			// Hands the target publication to the dropped chapters and may add undo steps to
			// operations. In copy mode these steps are cleared again further down.
			FenleNoUtilities.setPublicationRecursively(drop, targetModel, operations);
			for (final TypedObject typedObject : drop)
			{
				final ChapterModel chapter = (ChapterModel) typedObject.getObject();
				chapter.getSuperChapter();
				// A null super chapter makes each dropped chapter a root chapter. All of them are
				// saved in one batch below.
				chapter.setSuperChapter(null);
				modelsToSave.add(chapter);
			}
			try
			{
				// If saving fails, a notification is shown and the method returns before positions
				// are rewritten, events are sent or undo is recorded.
				getModelHelper().saveModels(modelsToSave, false, false);
			}
			catch (final ValueHandlerPermissionException err)
			{
				final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
				UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
				return;
			}
			catch (final ValueHandlerException err)
			{
				LOG.error(err.getMessage(), err);
				final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
				UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
				return;
			}
			// Removes the dropped chapters from their old place in the list and puts them at the
			// front. Example: roots [R1,R2,R3] with {R3} dropped become [R1,R2], then [R3,R1,R2].
			chapters = new ArrayList<ItemModel>(CollectionUtils.subtract(chapters, getTypeService().unwrapItems(drop)));
			chapters.addAll(0, getTypeService().unwrapItems(drop));
			// Each root chapter gets its list index as publicationPOS, written on the underlying
			// Jalo item. Example: [R3,R1,R2] gives R3=0, R1=1, R2=2.
			for (int i = 0; i < chapters.size(); i++)
			{
				final ChapterModel rootChapterModel = (ChapterModel) chapters.get(i);
				final PublicationComponent rootChapter = (PublicationComponent) UISessionUtils.getCurrentSession()
						.getModelService().getSource(rootChapterModel);
				// The write check is made at type level and does not depend on i. So it either
				// passes on every pass or stops the method on the first pass, before any position
				// is written.
				if (getUiAccessRightService().isWritable(getTypeService().getObjectType("Chapter")))
				{
					final Object oldValue = rootChapter.getAttribute("publicationPOS");
					rootChapter.setAttribute("publicationPOS", i);
					// Logs the old and new position as an item modification, so this low-level
					// write is recorded the way a model save would be.
					JaloConnection.getInstance().logItemModification(rootChapter,
							Collections.singletonMap("publicationPOS", i),
							Collections.singletonMap("publicationPOS", oldValue), false);
				}
				else
				{
					final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
					UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
					return;
				}
			}
			// The refresh makes getRootChapters return the new order, which is read below as the
			// after-state for undo.
			UISessionUtils.getCurrentSession().getModelService().refresh(targetModel);
			// One ItemChangedEvent per dropped chapter, naming the superChapter and publication
			// properties.
			for (final TypedObject typedObject : drop)
			{
				UISessionUtils.getCurrentSession().sendGlobalEvent(
						new ItemChangedEvent(renderer, typedObject, changedProperties));
			}
			// In copy mode, this also discards any steps that setPublicationRecursively added.
			if (2 == dropEventKeys)
			{
				// as the action is copy, then the changes should be not undoable
				operations.clear();	
			}
			else
			{
				// For a move, undo steps restore each chapter's old parent. The publication's
				// root-list step is put first, holding the captured before-list and the refreshed
				// after-list.
				FenleNoUndoTools.createUndoForPublicationChapterDrop(origValues, operations);
				operations.add(0, new ChapterStructureUndoableOperation(targetData, origTargetValues, targetModel
						.getRootChapters()));
			}
			// All steps are wrapped in one bulk operation, so a single undo reverts the whole
			// drop. The count of steps is shown in the undo label.
			if (!operations.isEmpty())
			{
				final PrintNavigationChangeUndoableOperation bulk = new PrintNavigationChangeUndoableOperation(operations,
						"undoredo.chapters.changed");
				bulk.setShowOperationCount(true);
				UndoTools.addUndoOperationAndEvent(UISessionUtils.getCurrentSession().getUndoManager(), bulk,
						renderer.getSectionRenderer().getNavigationArea());
			}
		}
		else if (FenleNoUtilities.isChapter(targetData))
		{
			// On a chapter target the user chooses between subchapter and placing after. The
			// dialog's listeners do the moving, saving and undo, after this method has returned.
			final Window modal = getChapterModalDialog(
							drop, targetData, changedProperties, operations, renderer, dropEventKeys);
			modal.doHighlighted();
		}
	}
	
	
	/**
	 * handles externally called button placeNewChapter event and processes it
	 * 
	 * @param targetData
	 *           dropTarget
	 * @param renderer
	 *           renderer
	 * @param dropEventKeys
	 *           int
	 *           
	 * @throws JaloInvalidParameterException
	 * @throws JaloSecurityException
	 * @throws JaloBusinessException
	 * @throws SuspendNotAllowedException
	 * @throws InterruptedException
	 */
	public static void placeNewChapter(final TypedObject targetData, final PublicationTreeNavigatorRenderer renderer,
			final int dropEventKeys) 

			throws JaloInvalidParameterException, JaloSecurityException, JaloBusinessException,
			SuspendNotAllowedException, InterruptedException
	{
		// Only the target's write access is checked here, because nothing is dragged.
		if (!UISessionUtils.getCurrentSession().getUiAccessRightService().isWritable(targetData.getType(), targetData))
		{
			Messagebox.show(Labels.getLabel("you_dont_have_privileges"), Labels.getLabel("general_warning"), Messagebox.OK,
					Messagebox.EXCLAMATION);
			return;
		}

		final PropertyDescriptor chapterSuperchapterDescriptor = getTypeService().getPropertyDescriptor(
				TC.CHAPTER + "." + ChapterModel.SUPERCHAPTER);
		final PropertyDescriptor chapterPublicationDescriptor = getTypeService().getPropertyDescriptor(
				TC.CHAPTER + "." + ChapterModel.PUBLICATION);

		final List<PropertyDescriptor> changedProperties = new ArrayList<PropertyDescriptor>();
		changedProperties.add(chapterSuperchapterDescriptor);
		changedProperties.add(chapterPublicationDescriptor);

		final List<UndoableOperation> operations = new ArrayList<UndoableOperation>();

		// For a publication target, no chapter is created here. After the optional copy
		// confirmation, the existing root chapters only get their publicationPOS renumbered.
		if (FenleNoUtilities.isPublication(targetData))
		{
			if (2 == dropEventKeys)
			{
				try
				{
					if (UISessionUtils.getCurrentSession().getSystemService().checkPermissionOn(TC.CHAPTER, "create"))
					{
						if (Messagebox.show(Labels.getLabel("confirm_copy_undoable"), Labels.getLabel("general_warning"),
								Messagebox.YES | Messagebox.NO, Messagebox.EXCLAMATION) == Messagebox.NO)
						{
							return; // Clicked on No button -> no copy is created									
						}
					}
					else
					{
						Messagebox.show(Labels.getLabel("you_dont_have_privileges"), Labels.getLabel("general_warning"),
								Messagebox.OK, Messagebox.EXCLAMATION);
						return;
					}
				}
				catch (final InterruptedException err)
				{
					return; // Confirmation dialog got interrupted.
				}
			}
			final PublicationModel targetModel = (PublicationModel) targetData.getObject();
			// The current root chapters, in order. Example: [A,B,C] gets positions 0,1,2, so gaps
			// or duplicates in the stored positions are closed up.
			List<ItemModel> chapters = new ArrayList<ItemModel>(targetModel.getRootChapters());
			
			for (int i = 0; i < chapters.size(); i++)
			{
				final ChapterModel rootChapterModel = (ChapterModel) chapters.get(i);
				final PublicationComponent rootChapter = (PublicationComponent) UISessionUtils.getCurrentSession()
						.getModelService().getSource(rootChapterModel);
				if (getUiAccessRightService().isWritable(getTypeService().getObjectType("Chapter")))
				{
					final Object oldValue = rootChapter.getAttribute("publicationPOS");
					rootChapter.setAttribute("publicationPOS", i);
					JaloConnection.getInstance().logItemModification(rootChapter,
							Collections.singletonMap("publicationPOS", i),
							Collections.singletonMap("publicationPOS", oldValue), false);
				}
				else
				{
					final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
					UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
					return;
				}
			}
			// The refresh reloads the publication so its root-chapter list shows the positions
			// just written.
			UISessionUtils.getCurrentSession().getModelService().refresh(targetModel);
			if (!operations.isEmpty())
			{
				final PrintNavigationChangeUndoableOperation bulk = new PrintNavigationChangeUndoableOperation(operations,
						"undoredo.chapters.changed");
				bulk.setShowOperationCount(true);
				UndoTools.addUndoOperationAndEvent(UISessionUtils.getCurrentSession().getUndoManager(), bulk,
						renderer.getSectionRenderer().getNavigationArea());
			}
		}
		else if (FenleNoUtilities.isChapter(targetData))
		{
			// For a chapter target, the dialog's buttons open a popup editor to create the
			// chapter. No data changes until the user saves there.
			final Window modal = getNewChapterModalDialog(targetData, dropEventKeys);
			modal.doHighlighted();
		}
	}

	
	/**
	 * Implements drag and drop behaviour. Takes care of given TypedObjects and either copies them (drop event key 2)
	 * or moves them.
	 * 
	 * @param dropEvent
	 *           Event to get hold of the objects.
	 * @param renderer
	 *           Needed for logging changes and enabling undo function.
	 * @throws InterruptedException 
	 */
	public static void dropPages(final DropEvent dropEvent, final PublicationTreeNavigatorRenderer renderer)
	
			throws InterruptedException
	{
		if (!renderer.getSectionRenderer().isSelectionMixedContent(renderer.getSectionRenderer().getTree())
				&& dropEvent.getDragged() instanceof Treerow)
		{
			final Treerow dragRow = (Treerow) dropEvent.getDragged();
			final TypedObject sourceData = (TypedObject) ((Treeitem) dragRow.getParent()).getValue();

			final Treerow dropRow = (Treerow) dropEvent.getTarget();
			final TypedObject targetData = (TypedObject) ((Treeitem) dropRow.getParent()).getValue();


			final Set<TypedObject> drop = getTypedObjects(renderer.getSectionRenderer().getTree().getSelectedItems());

			// The same selection rule as for chapters: the whole selection when the dragged row is
			// part of it, otherwise just the dragged row.
			if (!drop.contains(sourceData))
			{
				drop.clear();
				drop.add(sourceData);
			}
			dropPages(drop, targetData, renderer, dropEvent.getKeys());
		}
	}

	
	/**
	 * Implements drag and drop behaviour. Takes care of given list of TypedObjects and either copies them (drop event
	 * key 2) or moves them.
	 * 
	 * @param drop
	 *           objects
	 * @param targetData
	 *           dropTarget
	 * @param renderer
	 *           renderer
	 * @param dropEventKeys
	 *           int
	 * @throws InterruptedException 
	 */
	public static void dropPages(final Set<TypedObject> drop, final TypedObject targetData,
			final PublicationTreeNavigatorRenderer renderer, final int dropEventKeys) 

			throws InterruptedException
	{
		// For pages, the copy confirmation comes before the write checks. It needs create
		// permission on the Page type, and it returns early on NO, on missing permission or on an
		// interrupted dialog.
		if (2 == dropEventKeys)
		{
			try
			{
				if (UISessionUtils.getCurrentSession().getSystemService().checkPermissionOn(TC.PAGE, "create"))
				{
					if (Messagebox.show(Labels.getLabel("confirm_copy_undoable"), Labels.getLabel("general_warning"),
							Messagebox.YES | Messagebox.NO, Messagebox.EXCLAMATION) == Messagebox.NO)
					{
						return; // Clicked on No button -> no copy is created									
					}
				}
				else
				{
					Messagebox.show(Labels.getLabel("you_dont_have_privileges"), Labels.getLabel("general_warning"), Messagebox.OK,
							Messagebox.EXCLAMATION);
					return;
				}
			}
			catch (final InterruptedException err)
			{
				return; // Confirmation dialog got interrupted.
			}
		}
		final PublicationService publicationService = getPublicationService();
		// Each dragged page needs two things: the publication service must report the item
		// writable, and the UI rights must allow writing its type. The first failure ends the drop
		// with a warning.
		for (final TypedObject typed : drop)
		{
			if (!(publicationService.isWritable((ItemModel) typed.getObject()) && UISessionUtils.getCurrentSession().getUiAccessRightService()
					.isWritable(typed.getType())))
			{
				Messagebox.show(Labels.getLabel("you_dont_have_privileges"), Labels.getLabel("general_warning"), Messagebox.OK,
						Messagebox.EXCLAMATION);
				return;
			}
		}
		// The target, chapter or page, must pass the same two checks.
		if (!(publicationService.isWritable((ItemModel) targetData.getObject()) && UISessionUtils.getCurrentSession().getUiAccessRightService()
				.isWritable(targetData.getType())))
		{
			Messagebox.show(Labels.getLabel("you_dont_have_privileges"), Labels.getLabel("general_warning"), Messagebox.OK,
					Messagebox.EXCLAMATION);
			return;
		}

		// The page attributes a move changes, chapter and publication. ItemChangedEvent passes
		// them to listeners.
		final PropertyDescriptor pageChapterDescriptor = getTypeService().getPropertyDescriptor(
				TC.PAGE + "." + PageModel.CHAPTER);
		final PropertyDescriptor pagePublicationDescriptor = getTypeService().getPropertyDescriptor(
				TC.PAGE + "." + PageModel.PUBLICATION);


		final List<PropertyDescriptor> changedProperties = new ArrayList<PropertyDescriptor>();
		changedProperties.add(pageChapterDescriptor);
		changedProperties.add(pagePublicationDescriptor);

		final List<UndoableOperation> operations = new ArrayList<UndoableOperation>();

		// Dropped on a chapter, each page gets that chapter as its chapter. Its place in the
		// chapter's page list is not set here.
		if (FenleNoUtilities.isChapter(targetData))
		{
			final ChapterModel targetModel = (ChapterModel) targetData.getObject();
			// The attribute-level checks run before cloning, against the original pages and the
			// copy flag.
			if (!checkPageMoveUserRights(targetData, drop, (2 == dropEventKeys)))
			{
				final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
				UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
				return;
			}
			if (2 == dropEventKeys)
			{
				// in case the dragged objects should be copied rather then moved, first create clones of them
				clonePagesSet(drop, targetModel); 
			}
			// Cloning keeps only the clones that saved successfully. If every save failed, the set
			// is empty and nothing is left to move.
			if (drop.isEmpty())
			{
				return;
			}
			// The first page stands for the whole set when publications are compared. If its
			// publication differs from the target chapter's, every dropped page is reassigned.
			final PageModel sourceModel = (PageModel) ((TypedObject) drop.iterator().next()).getObject();
			if (!sourceModel.getPublication().equals(targetModel.getPublication()))
			{
				FenleNoUtilities.setPublicationRecursively(drop, targetModel.getPublication(), operations);
			}
			for (final TypedObject typedObject : drop)
			{
				final PageModel page = (PageModel) typedObject.getObject();
				// The page's present chapter is fetched by PK through the model service before it
				// is replaced. It is the before-value for the undo step.
				final ChapterModel origValue = (ChapterModel) UISessionUtils.getCurrentSession().getModelService()
						.get(page.getChapter().getPk());
				page.setChapter(targetModel);
				try
				{
					// Each page is saved on its own. If a save fails, the method returns, and
					// pages saved earlier in the loop keep the new chapter.
					getModelHelper().saveModel(page, false, false);
				}
				catch (final ValueHandlerPermissionException err)
				{
					final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
					UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
					return;// Not able to set value to field...
				}
				catch (final ValueHandlerException err)
				{
					LOG.error(err.getMessage(), err);
					final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
					UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
					return;// Not able to set value to field...
				}
				UISessionUtils.getCurrentSession().sendGlobalEvent(
						new ItemChangedEvent(renderer, typedObject, changedProperties));
				// Steps are added at the front, so the list ends up in reverse order of the pages
				// handled.
				operations.add(0, FenleNoUndoTools.createUndoForPageToChapterDrop(typedObject, origValue, targetModel));
				// A copy (key 2) clears the undo list, including steps added for earlier pages
				// in this loop. Only moves stay undoable.
				if (2 == dropEventKeys)// as the action is copy, then the changes should be not undoable
					operations.clear();
			}
		}
		else if (FenleNoUtilities.isPage(targetData))
		{
			// Dropped on a page, the dragged pages are put right after that page in its chapter's
			// page list.
			final PageModel targetModel = (PageModel) targetData.getObject();
			final ChapterModel targetChapterModel = targetModel.getChapter();
			// Taken before cloning, so in copy mode this is still an original page. It is used for
			// the membership and publication tests below.
			final PageModel sourceModel = (PageModel) ((TypedObject) drop.iterator().next()).getObject();
			List<ItemModel> pages = new ArrayList<ItemModel>(targetChapterModel.getPages());
			// Where the target page sits in its chapter's list before any change. The insert
			// offsets are worked out from it.
			final int index = pages.indexOf(targetModel);

			// Before any change, the page lists of the chapters the dragged pages come from are
			// recorded, keyed by chapter PK. They are the before-values for undo.
			final Map<PK, List<PageModel>> origValues = FenleNoUndoTools.getPageDropOriginalValues(drop);
			// The target chapter's page list, reloaded by PK before the drop. It is the
			// before-state of the target's undo step.
			final List<PageModel> origTargetValues = ((ChapterModel) UISessionUtils.getCurrentSession()
					.getModelService().get(targetChapterModel.getPk())).getPages();
			// The rights check comes after the lists are captured and before cloning. A failure
			// shows a permission notification and nothing changes.
			if (!checkPageMoveUserRights(targetData, drop, (2 == dropEventKeys)))
			{
				final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
				UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
				return;
			}
			if (2 == dropEventKeys)
			{
				// in case the dragged objects should be copied rather then moved, first create clones of them
				clonePagesSet(drop, targetModel.getChapter());
			}

			if (!sourceModel.getPublication().equals(targetModel.getPublication()))
			{
				FenleNoUtilities.setPublicationRecursively(drop, targetModel.getPublication(), operations);
			}

			// preceding counts the dragged pages that sat before the target. For a copy,
			// removeAll finds no clones in the list and removes nothing.
			if (pages.contains(sourceModel))
			{
				final int preceding = countPreceding(pages, getTypeService().unwrapItems(drop), index);
				pages.removeAll(getTypeService().unwrapItems(drop));
				// When moving within one chapter and dragged pages sat before the target,
				// removing them shifts the target left, so the insert point drops by the number of
				// moved pages that preceded it. Example: pages [P0,P1,P2,P3], drop {P1} onto P3
				// gives index 3 and one preceding page; after removal the list is [P0,P2,P3], and
				// inserting at 3 - 1 + 1 = 3 gives [P0,P2,P3,P1]. A copy leaves the originals in
				// place, so no shift is applied.
				if (preceding > 0 && 2 != dropEventKeys)
				{// the removed pages preceded the target, so shift the insert position
					pages.addAll(index - preceding + 1, getTypeService().unwrapItems(drop));
				}
				else
				{
					pages.addAll(index + 1, getTypeService().unwrapItems(drop));
				}
			}
			else
			{
				// The pages come from another chapter, so none of them is in the list. They are
				// inserted directly after the target. Example: [P0,P1] with {X} dropped onto P0
				// becomes [P0,X,P1].
				pages.addAll(index + 1, getTypeService().unwrapItems(drop));
			}

			// The reordered list is written to the target chapter as a fresh ArrayList and saved.
			// A failure notifies the user and returns before events or undo are handled.
			targetChapterModel.setPages(new ArrayList(pages));
			try
			{
				getModelHelper().saveModel(targetChapterModel, false);
			}
			catch (final ValueHandlerPermissionException err)
			{
				final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
				UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
				return;// Not able to set value to field...
			}
			catch (final ValueHandlerException err)
			{
				LOG.error(err.getMessage(), err);
				final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
				UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
				return;// Not able to set value to field...
			}
			// For each chapter the pages came from, an undo step is built from the recorded list
			// and the list read again after a refresh.
			for (final Map.Entry<PK, List<PageModel>> entry : origValues.entrySet())
			{
				final PK chapterPK = entry.getKey();
				// The renderer's typed service wraps the chapter PK into the TypedObject that the
				// undo step needs.
				final TypedObject typedObject = renderer.getSectionRenderer().getTypedService().wrapItem(chapterPK);
				final ChapterModel current = (ChapterModel) UISessionUtils.getCurrentSession().getModelService()
						.get(chapterPK);
				UISessionUtils.getCurrentSession().getModelService().refresh(current);
				operations.add(0, new ChapterPagesUndoableOperation(typedObject, entry.getValue(), current.getPages()));
			}
			final TypedObject typedTargetChapterObject = renderer.getSectionRenderer().getTypedService().wrapItem(
					targetChapterModel);
			final ChapterModel currentTargetChapter = (ChapterModel) UISessionUtils.getCurrentSession().getModelService()
					.get(targetChapterModel.getPk());
			// The target chapter's step is added last at index 0, so it heads the bulk operation.
			operations.add(0, new ChapterPagesUndoableOperation(typedTargetChapterObject, origTargetValues,
					currentTargetChapter.getPages()));
			for (final TypedObject typedObject : drop)
			{
				UISessionUtils.getCurrentSession().sendGlobalEvent(
						new ItemChangedEvent(renderer, typedObject, changedProperties));
			}
			// A copy (key 2) discards all undo steps collected above. Only moves
			// stay undoable.
			if (2 == dropEventKeys)// as the action is copy, then the changes should be not undoable
				operations.clear();
		}
		// The move branches for chapter and page targets both end here. In copy mode the list was
		// cleared and no undo entry is made.
		if (!operations.isEmpty())
		{
			final PrintNavigationChangeUndoableOperation bulk = new PrintNavigationChangeUndoableOperation(operations,
					"undoredo.pages.changed");
			bulk.setShowOperationCount(true);
			UndoTools.addUndoOperationAndEvent(UISessionUtils.getCurrentSession().getUndoManager(), bulk,
					renderer.getSectionRenderer().getNavigationArea());
		}

	}
	
	
	/**
	 * Opens a modal dialog enabling user to select one of three optional actions to be performed on chapter drop 
	 *  onto chapter.
	 *  
	 * @param drop
	 * @param typedTarget
	 * @param changedProperties
	 * @return Modal dialog
	 */
	private static Window getChapterModalDialog(final Set<TypedObject> drop, final TypedObject typedTarget,
			final List<PropertyDescriptor> changedProperties, final List<UndoableOperation> operations,
			final PublicationTreeNavigatorRenderer renderer, final int dropEventKeys)
	{
		final ChapterModel target = (ChapterModel) typedTarget.getObject();
		// In copy mode the dialog shows the message variant that warns the action cannot be
		// undone.
		final String messageKey = (2 == dropEventKeys ? "what_action_perform_undoable" : "what_action_perform"); 
		// These keys, together with the button components, are handed to messagedialog.zul as the
		// arguments it renders.
		final Map<String, Object> arguments = new HashMap();
		arguments.put("title", Labels.getLabel("choose_action"));
		arguments.put("message", Labels.getLabel(messageKey));
		// Makes the dragged chapters direct subchapters of the target.
		final Button buttonAsSubchapter = new Button(Labels.getLabel("place_as_subchapter"));
		buttonAsSubchapter.addEventListener(Events.ON_CLICK, new EventListener()
		{
			public void onEvent(final Event event) throws Exception
			{
				// The old parents and the target's subchapters are captured when the button is
				// clicked, not when the dialog opens, so they match the current state.
				final Map<PK, Collection<ChapterModel>> origValues = FenleNoUndoTools.getChapterDropOriginalValues(drop);
				final Collection<ChapterModel> origTargetValues = ((ChapterModel) UISessionUtils.getCurrentSession()
						.getModelService().get(target.getPk())).getSubChapters();
				// The rights check runs against the target chapter, before cloning, and on the
				// original chapters.
				if(!checkChapterMoveUserRights(typedTarget, drop, (2 == dropEventKeys)))
				{
					final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
					UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
					return;
				}
				// Clones are made in the target chapter's publication and replace the dragged
				// originals in drop.
				if (2 == dropEventKeys)
				{
					// in case the dragged objects should be copied rather then moved, first create clones of them
					cloneChaptersSet(drop, target.getPublication());
				}
				// Every clone failed to save, so there is nothing to attach.
				if (drop.isEmpty())
				{
					return;
				}

				final ChapterModel source = ((ChapterModel) ((TypedObject) drop.iterator().next()).getObject());
				// The first chapter's publication stands for all of them. A different publication
				// triggers reassignment to the target's publication.
				if (!source.getPublication().equals(target.getPublication()))
				{
					FenleNoUtilities.setPublicationRecursively(drop, target.getPublication(), operations);
				}
				final Set<ItemModel> modelsToSave = new HashSet<ItemModel>();
				// Each dropped chapter, original or clone, gets the target as its super chapter.
				// The whole set is then saved in one call.
				for (final TypedObject typedObject : drop)
				{
					((ChapterModel) typedObject.getObject()).getSuperChapter();
					((ChapterModel) typedObject.getObject()).setSuperChapter(target);
					modelsToSave.add((ChapterModel) typedObject.getObject());
				}
				try
				{
					// If saving fails, a notification is shown and the listener returns with the
					// dialog still open.
					getModelHelper().saveModels(modelsToSave, false);
				}
				catch (final ValueHandlerPermissionException err)
				{
					final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
					UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
					return;
				}
				catch (final ValueHandlerException err)
				{
					LOG.error(err.getMessage(), err);
					final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
					UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
					return;
				}
				if (2 == dropEventKeys)
				{// as the action is copy, then the changes should be not undoable
					operations.clear();
				}
				else
				{
					// The old parents are restored on undo. The target's refreshed subchapter list
					// is the after-state of the structure step added first.
					FenleNoUndoTools.createUndoForPublicationChapterDrop(origValues, operations);
					UISessionUtils.getCurrentSession().getModelService().refresh(target);
					operations.add(0, new ChapterStructureUndoableOperation(getTypeService().wrapItem(target), origTargetValues,
							target.getSubChapters()));
					if (!operations.isEmpty())
					{
						final PrintNavigationChangeUndoableOperation bulk = new PrintNavigationChangeUndoableOperation(operations);
						bulk.setShowOperationCount(true);
						UndoTools.addUndoOperationAndEvent(UISessionUtils.getCurrentSession().getUndoManager(), bulk,
								renderer.getSectionRenderer().getNavigationArea());
					}
				}
				((Window) buttonAsSubchapter.getSpaceOwner()).detach();
			}
		});

		// The subchapter option is always put into the dialog. The after-chapter option further
		// down depends on a write check.
		arguments.put("buttonAsSubchapter", buttonAsSubchapter);

		// The list that holds the target is either the publication's root chapters, when there is
		// no super chapter, or the super chapter's subchapters. That owner is wrapped for the
		// access check.
		ChapterModel superChapter = target.getSuperChapter();
		TypedObject parentObject = null;
		if (superChapter == null)
		{
			parentObject = getTypeService().wrapItem(target.getPublication());
		}
		else
		{
			parentObject = getTypeService().wrapItem(superChapter);

		}

		// The place-after option is offered only when the owner of that list is writable for the
		// current user.
		if (UISessionUtils.getCurrentSession().getUiAccessRightService()
				.isWritable(parentObject.getType(), parentObject))
		{
			// Puts the dragged chapters right after the target, in the target's sibling list.
			final Button buttonAfterChapter = new Button(Labels.getLabel("place_after_this_chapter"));
			buttonAfterChapter.addEventListener(Events.ON_CLICK, new EventListener()
			{
				public void onEvent(final Event event) throws Exception
				{
					// The first dragged chapter, read before cloning, so in copy mode it is an
					// original. It decides the same-list and same-publication tests.
					final ChapterModel source = ((ChapterModel) ((TypedObject) drop.iterator().next()).getObject());
					List<ItemModel> chapters = null;
					final Map<PK, Collection<ChapterModel>> origValues = FenleNoUndoTools.getChapterDropOriginalValues(drop);
					// Checked as for the subchapter option, before cloning, against the chapter whose list
					// is written: the super chapter, or a root target itself (the check takes a chapter; the
					// publication was checked above, and the loop below writes on the root chapters).
					if (!checkChapterMoveUserRights(target.getSuperChapter() == null ? typedTarget : getTypeService().wrapItem(
							target.getSuperChapter()), drop, (2 == dropEventKeys)))
					{
						final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
						UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
						return;
					}
					// Clones go to the target's publication and take the place of the originals in
					// drop.
					if (2 == dropEventKeys)
					{
						// in case the dragged objects should be copied rather then moved, first create clones of them
						cloneChaptersSet(drop, target.getPublication());
					}
					Collection<ChapterModel> origTargetValues = null;
					// The before-state comes from a target reloaded by PK. The working list is a
					// copy of the live sibling list: root chapters or the super chapter's
					// subchapters.
					if (target.getSuperChapter() == null)
					{
						origTargetValues = ((ChapterModel) UISessionUtils.getCurrentSession().getModelService()
								.get(target.getPk())).getPublication().getRootChapters();
						chapters = new ArrayList<ItemModel>(target.getPublication().getRootChapters());
					}
					else
					{
						origTargetValues = ((ChapterModel) UISessionUtils.getCurrentSession().getModelService()
								.get(target.getPk())).getSuperChapter().getSubChapters();
						chapters = new ArrayList<ItemModel>(target.getSuperChapter().getSubChapters());
					}
					// The target's position among its siblings before the list is changed. The
					// insert offsets are worked out from it.
					final int index = chapters.indexOf(target);

					// Publications are compared on the pre-clone source. Reassignment covers every
					// element now in drop.
					if (!source.getPublication().equals(target.getPublication()))
					{
						FenleNoUtilities.setPublicationRecursively(drop, target.getPublication(), operations);
					}

					if (chapters.contains(source))
					{
						// Counted before removal, because removeAll changes the positions that
						// countPreceding reads.
						final int preceding = countPreceding(chapters, getTypeService().unwrapItems(drop), index);
						chapters.removeAll(getTypeService().unwrapItems(drop));
						// Same shift as for pages. Example: siblings [A,B,C,D], drop {B} onto D
						// gives index 3 and one preceding chapter; removal leaves [A,C,D], and
						// inserting at 3 - 1 + 1 = 3 gives [A,C,D,B]. For a copy the originals
						// stay, so the clones go right after the target.
						if (preceding > 0 && 2 != dropEventKeys)
						{ // the removed chapters preceded the target, so shift the insert position
							chapters.addAll(index - preceding + 1, getTypeService().unwrapItems(drop));
						}
						else
						{
							chapters.addAll(index + 1, getTypeService().unwrapItems(drop));

						}
					}
					else
					{
						// The dropped chapters come from another list, so they go directly after
						// the target. Example: [A,B] with {X} dropped onto A becomes [A,X,B].
						chapters.addAll(index + 1, getTypeService().unwrapItems(drop));
					}

					// Root siblings have no list attribute to save. Their order is kept in each
					// chapter's publicationPOS, written here on the Jalo Chapter.
					if (target.getSuperChapter() == null)
					{
						for (int i = 0; i < chapters.size(); i++)
						{
							final ChapterModel rootChapterModel = (ChapterModel) chapters.get(i);
							final Chapter rootChapter = (Chapter) UISessionUtils.getCurrentSession().getModelService()
									.getSource(rootChapterModel);
							// Both superChapter and publication must be writable on each chapter.
							// The first failure notifies the user and returns, and positions
							// written on earlier passes stay as they are.
							if (getModelHelper().isWritable(rootChapterModel, ChapterModel.SUPERCHAPTER, false)
									&& getModelHelper().isWritable(rootChapterModel, ChapterModel.PUBLICATION, false))
							{
								// Clearing the super chapter makes a dropped chapter a root. The
								// position then follows its index in the merged list.
								rootChapter.setSuperChapter(null);
								rootChapter.setAttribute("publicationPOS", i);
							}
							else
							{
								final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
								UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
								return;
							}
						}
						UISessionUtils.getCurrentSession().getModelService().refresh(target.getPublication());
					}
					else
					{
						target.getSuperChapter().getSubChapters();
						// For a nested target, the merged list is set as the super chapter's
						// subchapters and saved. The reload below then gives the after-state.
						target.getSuperChapter().setSubChapters(new ArrayList(chapters));
						try
						{
							getModelHelper().saveModel(target.getSuperChapter(), false);
						}
						catch (final ValueHandlerPermissionException err)
						{
							// no updating if user dont have permission for that
							final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
							UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
							return;
						}
						catch (final ValueHandlerException err)
						{
							LOG.error(err.getMessage(), err);
							final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
							UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
							return;
						}

						UISessionUtils.getCurrentSession().getModelService().refresh(target.getSuperChapter());
					}
					// The events name superChapter and publication for each dropped chapter,
					// original or clone.
					for (final TypedObject typedObject : drop)
					{
						UISessionUtils.getCurrentSession().sendGlobalEvent(
								new ItemChangedEvent(renderer, typedObject, changedProperties));
					}
					if (2 == dropEventKeys)// as the action is copy, then the changes should be not undoable
					{
						operations.clear();
					}
					else
					{
						FenleNoUndoTools.createUndoForPublicationChapterDrop(origValues, operations);
						// The structure step is tied to the list's owner: the publication for
						// roots, the super chapter otherwise. Its after-state is the current list.
						if (target.getSuperChapter() == null)
						{
							operations
									.add(0, new ChapterStructureUndoableOperation(getTypeService().wrapItem(target.getPublication()),
											origTargetValues, target.getPublication().getRootChapters()));
						}
						else
						{
							operations.add(0, new ChapterStructureUndoableOperation(getTypeService()
									.wrapItem(target.getSuperChapter()), origTargetValues, target.getSuperChapter().getSubChapters()));
						}
						if (!operations.isEmpty())
						{
							final PrintNavigationChangeUndoableOperation bulk = new PrintNavigationChangeUndoableOperation(operations);
							bulk.setShowOperationCount(true);
							UndoTools.addUndoOperationAndEvent(UISessionUtils.getCurrentSession().getUndoManager(), bulk,
									renderer.getSectionRenderer().getNavigationArea());
						}
					}
					((Window) buttonAsSubchapter.getSpaceOwner()).detach();
				}
			});
			arguments.put("buttonAfterChapter", buttonAfterChapter);
		}

		// Cancel only closes the dialog and changes no data.
		final Button buttonCancel = new Button(Labels.getLabel("cancel"));
		buttonCancel.addEventListener(Events.ON_CLICK, new EventListener()
		{
			public void onEvent(final Event event) throws Exception
			{
				((Window) buttonAsSubchapter.getSpaceOwner()).detach();
			}
		});
		arguments.put("buttonCancel", buttonCancel);

		// The dialog is built from the ZUL page using the arguments map. Each listener closes it
		// through the space owner of the subchapter button.
		return (Window) Executions.createComponents("/fenleno/messagedialog.zul", null, arguments);
	}
	
	
	/**
	 * Opens a modal dialog enabling user to select one of three optional actions to be performed on clicking
	 *  the 'placeNewChapter' button. 
	 *  
	 * @return Modal dialog
	 */
	private static Window getNewChapterModalDialog(final TypedObject typedTarget, final int dropEventKeys)
	{
		// Unlike the drop dialog, these buttons change no data directly. Each one opens a popup
		// editor, prefilled, in which the user creates the new chapter.
		final ChapterModel target = (ChapterModel) typedTarget.getObject();
		final String messageKey = (2 == dropEventKeys ? "what_action_perform_undoable" : "what_action_perform");
		final Map<String, Object> arguments = new HashMap();
		arguments.put("title", Labels.getLabel("choose_action"));
		arguments.put("message", Labels.getLabel(messageKey));
		final Button buttonAsSubchapter = new Button(Labels.getLabel("place_as_subchapter"));
		buttonAsSubchapter.addEventListener(Events.ON_CLICK, new EventListener()
		{
			public void onEvent(final Event event) throws Exception
			{
				// open popup editor to create a subchapter of selected chapter
				final Map<String, Object> initialValues = new HashMap();
				final String chapterTemplateCode;
				// The template type code is read from the fenleno.roottype.chapter setting, with
				// the Chapter type code as default.
				chapterTemplateCode = Config.getString("fenleno.roottype.chapter", TC.CHAPTER);
				ObjectTemplate template = getTypeService().getObjectTemplate(
						chapterTemplateCode);
				final ChapterModel chapterModel = (ChapterModel) typedTarget.getObject();
				// The initial values are keyed by type-qualified attribute names. The target
				// becomes the new chapter's super chapter, and the target's publication its
				// publication.
				initialValues.put(TC.CHAPTER + "." + ChapterModel.SUPERCHAPTER, typedTarget);

				initialValues.put(TC.CHAPTER + "." + ChapterModel.PUBLICATION, typedService.wrapItem(chapterModel
						.getPublication()));
				// Replaces the template read from fenleno.roottype.chapter, so the new
				// subchapter uses the target's own type.
				template = getTypeService().getObjectTemplate(typedTarget.getType().getCode());
				// Opens the editor from the navigation area's perspective. Creation happens only
				// if the user saves in that editor.
				UISessionUtils.getCurrentSession().getCurrentPerspective().getNavigationArea().getPerspective()
						.createItemInPopupEditor(template, initialValues, null, true, false);
				((Window) buttonAsSubchapter.getSpaceOwner()).detach();

			}
		});

		arguments.put("buttonAsSubchapter", buttonAsSubchapter);

		// The same owner check as in the drop dialog decides whether the place-after option
		// appears.
		ChapterModel superChapter = target.getSuperChapter();
		TypedObject parentObject = null;
		if (superChapter == null)
		{
			parentObject = getTypeService().wrapItem(target.getPublication());
		}
		else
		{
			parentObject = getTypeService().wrapItem(superChapter);

		}

		if (UISessionUtils.getCurrentSession().getUiAccessRightService()
				.isWritable(parentObject.getType(), parentObject))
		{
			final Button buttonAfterChapter = new Button(Labels.getLabel("place_after_this_chapter"));
			buttonAfterChapter.addEventListener(Events.ON_CLICK, new EventListener()
			{
				public void onEvent(final Event event) throws Exception
				{

					// open popup editor to create a new chapter following selected chapter
					final Map<String, Object> initialValues = new HashMap();
					final String chapterTemplateCode;
					// The configured template is used as is here, so the new chapter gets the
					// configured root chapter type.
					chapterTemplateCode = Config.getString("fenleno.roottype.chapter", TC.CHAPTER);
					ObjectTemplate template = getTypeService().getObjectTemplate(
							chapterTemplateCode);
					final ChapterModel chapterModel = (ChapterModel) typedTarget.getObject();
					
					// Only the publication is preset. No super chapter is given, so the editor
					// starts the chapter without a parent.
					initialValues.put(TC.CHAPTER + "." + ChapterModel.PUBLICATION, typedService.wrapItem(chapterModel
							.getPublication()));						
					// The chapter to follow is passed to the popup editor's controller in its
					// attribute map, under prevChapterModel, and not as an initial value.
					final EditorAreaController eac = UISessionUtils.getCurrentSession()
							.getCurrentPerspective().getPopupEditorArea().getEditorAreaController();
					((PopupEditorAreaController) eac).getAttributesMap().put(
							"prevChapterModel", chapterModel);               

					UISessionUtils.getCurrentSession().getCurrentPerspective().
						getNavigationArea().getPerspective().createItemInPopupEditor(template, initialValues, null, true, false);
					((Window) buttonAsSubchapter.getSpaceOwner()).detach();

                    
				}
			});
			arguments.put("buttonAfterChapter", buttonAfterChapter);
		}

		final Button buttonCancel = new Button(Labels.getLabel("cancel"));
		buttonCancel.addEventListener(Events.ON_CLICK, new EventListener()
		{
			public void onEvent(final Event event) throws Exception
			{
				((Window) buttonAsSubchapter.getSpaceOwner()).detach();
			}
		});
		arguments.put("buttonCancel", buttonCancel);

		return (Window) Executions.createComponents("/fenleno/messagedialog.zul", null, arguments);
	}
	
	
	/**
	 * Checks if current user has permissions for operations connected with pages
	 * 
	 * @param targetObject
	 *           to be applied operation
	 * @param drop
	 *           objects
	 * @param copy
	 *           of target objects if copying mode is used
	 * @return true if specified operation is permitted for current user
	 */
	private static boolean checkPageMoveUserRights(final TypedObject targetObject, final Set<TypedObject> drop,
			final boolean copy)
	{
		// Returns false at the first permission that is missing. Moves need attribute write
		// rights, copies need create rights, and every target must allow changing its chapter's
		// page list.
		final TypeService typeService = getTypeService();
		final SystemService systemService = UISessionUtils.getCurrentSession().getSystemService();

		final ItemModel target = ((ItemModel) targetObject.getObject());
		// The first dragged page stands for the set, and drop must not be empty. Mixed
		// publications within one drop are not told apart.
		final PageModel source = ((PageModel) ((TypedObject) drop.iterator().next()).getObject());

		boolean targetIsPage = false;
		boolean targetIsChapter = false;
		boolean samePub = false;

		// samePub stays false for a target that is neither a page nor a chapter. In that case the
		// cross-publication checks apply and no page-list check follows.
		if (target instanceof PageModel)
		{
			targetIsPage = true;
			samePub = source.getPublication().equals(((PageModel) target).getPublication());
		}
		else if (target instanceof ChapterModel)
		{
			targetIsChapter = true;
			samePub = source.getPublication().equals(((ChapterModel) target).getPublication());
		}

		if (copy)
		{
			// A copy creates a page of the source's item type and new placements, so create
			// permission is needed on both types.
			if (!systemService.checkPermissionOn(source.getItemtype(), "create")
					|| !systemService.checkPermissionOn(TC.PLACEMENT, "create"))
			{
				return false;
			}
		}
		else
		{
			// A move within one publication changes only the page's chapter. A move across
			// publications also changes publication on Page and on Placement, which is checked at
			// type level.
			if (samePub)
			{
				if (!getModelHelper().isWritable(source, PageModel.CHAPTER, false))
					return false;
			}
			else
			{
				if (!getUiAccessRightService().isWritable(typeService.getBaseType(TC.PAGE),
						typeService.getPropertyDescriptor(TC.PAGE + "." + PageModel.PUBLICATION), false))
					return false;
				if (!getUiAccessRightService().isWritable(typeService.getBaseType(TC.PLACEMENT),
						typeService.getPropertyDescriptor(TC.PLACEMENT + "." + "publication"), false))
					return false;

			}
		}

		if (targetIsPage)
		{
			final PageModel pageTarget = (PageModel) target;
			// A target page with no chapter skips the page-list check.
			if (pageTarget.getChapter() != null)
			{
				if (!getModelHelper().isWritable(pageTarget.getChapter(), ChapterModel.PAGES, false))
					return false;
			}
		}
		else if (targetIsChapter)
		{
			final ChapterModel chapterTarget = (ChapterModel) target;
			if (!getModelHelper().isWritable(chapterTarget, ChapterModel.PAGES, false))
				return false;
		}
		return true;
	}
	
	
	/**
	 * Checks if current user has permissions for operations connected with chapters
	 * 
	 * @param targetObject
	 *           to be applied operation
	 * @param drop
	 *           objects
	 * @param copy
	 *           of target objects if copying mode is used
	 * @return true if specified operation is permitted for current user
	 */
	private static boolean checkChapterMoveUserRights(final TypedObject targetObject, final Set<TypedObject> drop,
			final boolean copy)
	{
		// Follows the same pattern as the page check. Moves need superChapter write rights, or
		// type-level publication rights on Chapter, Page and Placement when crossing publications.
		// Copies need create rights for all three types.
		final TypeService typeService = getTypeService();
		final SystemService systemService = UISessionUtils.getCurrentSession().getSystemService();

		final ChapterModel target = ((ChapterModel) targetObject.getObject());
		// The first dragged chapter stands for the set when publications are compared.
		final ChapterModel source = ((ChapterModel) ((TypedObject) drop.iterator().next()).getObject());

		boolean samePub = false;

		samePub = source.getPublication().equals(target.getPublication());

		if (copy)
		{
			if (!systemService.checkPermissionOn(source.getItemtype(), "create")
					|| !systemService.checkPermissionOn(TC.PAGE, "create")
					|| !systemService.checkPermissionOn(TC.PLACEMENT, "create"))
			{
				return false;
			}
		}
		else
		{
			if (samePub)
			{
				if (!getModelHelper().isWritable(source, ChapterModel.SUPERCHAPTER, false))
					return false;
			}
			else
			{
				if (!getUiAccessRightService().isWritable(typeService.getBaseType(TC.CHAPTER),
						typeService.getPropertyDescriptor(TC.CHAPTER + "." + ChapterModel.PUBLICATION), false))
					return false;
				if (!getUiAccessRightService().isWritable(typeService.getBaseType(TC.PAGE),
						typeService.getPropertyDescriptor(TC.PAGE + "." + PageModel.PUBLICATION), false))
					return false;
				if (!getUiAccessRightService().isWritable(typeService.getBaseType(TC.PLACEMENT),
						typeService.getPropertyDescriptor(TC.PLACEMENT + "." + PlacementModel.PUBLICATION), false))
					return false;
			}
		}

		// Whether copying or moving, the target's subchapters attribute must be writable.
		if (!getModelHelper().isWritable(target, ChapterModel.SUBCHAPTERS, false))
			return false;

		return true;
	}
	
	
	/**
	 * Clones the given pages and places the clones in the target chapter
	 * 
	 * @param drop
	 *           pages to clone; replaced by the saved clones
	 * @param targetmodel
	 *           Target model of chapter where to paste clones
	 * 
	 */
	public static void clonePagesSet(final Set<TypedObject> drop, final ChapterModel targetmodel)
	{
		// Each original is cloned into targetmodel by the cloning service and saved together with
		// its placements.
		final ModelHelper modelHelper = getModelHelper();
		final Set<TypedObject> dropCopy = new HashSet<TypedObject>();
		for (final TypedObject original : drop)
		{
			final PageModel pageCopy = getPublicationCloningService().getPageCopy((PageModel) original.getObject(), targetmodel);
			// A LinkedHashSet keeps the save order: the page first, then its placements.
			final Set<ItemModel> modelsToSave = new LinkedHashSet<ItemModel>();
			modelsToSave.add(pageCopy);
			modelsToSave.addAll(pageCopy.getPlacements());
			try
			{
				// A clone enters dropCopy only after its save succeeds. A failed clone is reported
				// and skipped. Example: three pages with the second failing leave two clones.
				modelHelper.saveModels(modelsToSave, false, false);
				dropCopy.add(getTypeService().wrapItem(pageCopy));
			}
			catch (final ValueHandlerPermissionException err)
			{
				final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
				UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
			}
			catch (final ValueHandlerException err)
			{
				LOG.error(err.getMessage(), err);
				final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
				UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
			}
		}
		// The originals in drop are replaced by the clones, so the caller's next steps act on the
		// copies. dropCopy is a HashSet, so the iteration order of the set is not kept.
		drop.clear();
		drop.addAll(dropCopy);
	}
	
	
	/**
	 * Clones the given chapters and places the clones in the target PublicationModel
	 * 
	 * @param drop
	 *           chapters to clone; replaced by the saved clones
	 * @param targetmodel
	 *           Target model of publication where to paste clones
	 * 
	 */
	public static void cloneChaptersSet(final Set<TypedObject> drop, final PublicationModel targetmodel)
	{
		// Each chapter is cloned into targetmodel, made a root chapter and saved together with its
		// pages and their placements. Only saved clones replace the originals in drop.
		final ModelHelper modelHelper = getModelHelper();
		final Set<TypedObject> dropCopy = new HashSet<TypedObject>();
		for (final TypedObject original : drop)
		{
			final ChapterModel chapterCopy = getPublicationCloningService().getChapterCopy((ChapterModel) original.getObject(),
					targetmodel);
			// Callers that make the clone a subchapter set the super chapter again after this
			// method.
			chapterCopy.setSuperChapter(null); // reset super chapter to null - this is a root chapter
			final Set<ItemModel> modelsToSave = new LinkedHashSet<ItemModel>();
			modelsToSave.add(chapterCopy);
			// Only the clone's own pages and their placements go into the save batch.
			final List<PageModel> pages = chapterCopy.getPages();
			if (!pages.isEmpty())
			{
				modelsToSave.addAll(pages);
				for (final PageModel page : pages)
				{
					modelsToSave.addAll(page.getPlacements());
				}
			}
			try
			{
				// A failed save is reported, and that clone is left out of the result.
				modelHelper.saveModels(modelsToSave, false, false);
				dropCopy.add(getTypeService().wrapItem(chapterCopy));
			}
			catch (final ValueHandlerPermissionException err)
			{
				final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
				UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
			}
			catch (final ValueHandlerException err)
			{
				LOG.error(err.getMessage(), err);
				final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
				UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
			}
		}
		drop.clear();
		drop.addAll(dropCopy);
	}
	

	/**
	 * Creates copy of Publication object, or corresponding TypedObject respectively, to be cloned and
	 * genereate clones of its sub components
	 * 
	 * @param publication
	 *           TypedObject having instance of Publication in it
	 * @return TypedObject with created clone of PublicationComponent
	 */
	@Deprecated
	public static TypedObject getPublicationCopy(final TypedObject publication)
	{
		// Builds a new publication of the same model class, copies its attributes one by one,
		// saves it, then clones every root chapter with its subtree into it.
		final ModelHelper modelHelper = getModelHelper();
		final PublicationModel publicationModel = (PublicationModel) publication.getObject();
		final PublicationModel copy = (PublicationModel) UISessionUtils.getCurrentSession().getModelService()
				.create(publicationModel.getClass());
		copy.setActive(publicationModel.getActive());
		((ItemModelContextImpl) getContext(copy)).setAttributeProvider(null);
		copy.setChaptersConfiguration(publicationModel.getChaptersConfiguration());
		// The copy's code is the original code plus _copy. Example: P1 becomes P1_copy.
		copy.setCode(publicationModel.getCode() + "_copy");
		copy.setComment(publicationModel.getComment());
		copy.setConfiguration(publicationModel.getConfiguration());
		copy.setDefaultMediaContext(publicationModel.getDefaultMediaContext());
		final CommonI18NService commonI18NService = getCommonI18NService();
		// Localized fields are copied for each language the i18n service knows, each mapped to its
		// locale.
		for (final LanguageModel lang : commonI18NService.getAllLanguages())
		{
			final Locale loc = commonI18NService.getLocaleForLanguage(lang);
			copy.setDescription(publicationModel.getDescription(loc), loc);
			copy.setSubTitle(publicationModel.getSubTitle(loc), loc);
			copy.setSubTitle2(publicationModel.getSubTitle2(loc), loc);
			copy.setTitle(publicationModel.getTitle(loc), loc);
		}
		copy.setDocumentTemplate(publicationModel.getDocumentTemplate());
		copy.setFileHandling(publicationModel.getFileHandling());
		copy.setFileName(publicationModel.getFileName());
		copy.setFilePath(publicationModel.getFilePath());
		copy.setLanguageFallbackEnabled(publicationModel.getLanguageFallbackEnabled());
		((ItemModelContextImpl) getContext(copy)).setLocaleProvider(((ItemModelContextImpl) getContext(publicationModel))
				.getLocaleProvider(true));
		copy.setLogo(publicationModel.getLogo());
		copy.setMedia(publicationModel.getMedia());
		copy.setOwner(publicationModel.getOwner());
		copy.setPageFormat(publicationModel.getPageFormat());
		copy.setPicture(publicationModel.getPicture());
		copy.setPreviews(publicationModel.getPreviews());
		copy.setPriceDate(publicationModel.getPriceDate());
		copy.setPricesAreNet(publicationModel.getPricesAreNet());
		copy.setReadPrincipals(publicationModel.getReadPrincipals());
		((ItemModelContextImpl) getContext(copy)).setSerializationStrategy(((ItemModelContextImpl) getContext(publicationModel))
				.getSerializationStrategy());
		copy.setSessionCurrency(publicationModel.getSessionCurrency());
		copy.setSessionUser(publicationModel.getSessionUser());
		copy.setStatus(publicationModel.getStatus());
		copy.setVisibleInDTP(publicationModel.getVisibleInDTP());
		copy.setWritePrincipals(publicationModel.getWritePrincipals());
		try
		{
			// The publication is saved before its chapters are cloned, which are then assigned to
			// it. If this save fails, null is returned and no chapter is copied.
			modelHelper.saveModel(copy, false, false);
		}
		catch (final ValueHandlerPermissionException err)
		{
			final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
			return null;// Not able to set value to field...
		}
		catch (final ValueHandlerException err)
		{
			LOG.error(err.getMessage(), err);
			final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
			return null;// Not able to set value to field...
		}
		// i is the root chapter's position in the original's list and becomes the clone's
		// publicationPOS.
		int i = 0;
		// One root chapter failing to save is reported, and the loop goes on with the next root
		// chapter.
		for (final ChapterModel rootchapter : publicationModel.getRootChapters())
		{
			final ChapterModel rootchapterCopy = getPublicationCloningService().getChapterCopy(rootchapter, copy);
			rootchapterCopy.setSuperChapter(null);
			rootchapterCopy.setPublication(copy);
			final Set<ItemModel> modelsToSave = new LinkedHashSet<ItemModel>();
			modelsToSave.add(rootchapterCopy);
			// The batch holds the root clone followed by its subchapters, depth first, as
			// collectSubModelsToSave gathers them.
			modelsToSave.addAll(collectSubModelsToSave(rootchapterCopy));
			try
			{
				modelHelper.saveModels(modelsToSave, false, false);
			}
			catch (final ValueHandlerPermissionException err)
			{
				final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
				UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
			}
			catch (final ValueHandlerException err)
			{
				LOG.error(err.getMessage(), err);
				final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
				UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
			}


			final PublicationComponent rootChapter = (PublicationComponent) UISessionUtils.getCurrentSession()
					.getModelService().getSource(rootchapterCopy);
			// The position is written only when the Chapter type is writable, and the change is
			// logged with its old and new value. A JaloBusinessException here is logged, and the
			// loop continues.
			if (getUiAccessRightService().isWritable(getTypeService().getObjectType("Chapter")))
			{
				try
				{
					final Object oldValue = rootChapter.getAttribute("publicationPOS");
					rootChapter.setAttribute("publicationPOS", i);
					JaloConnection.getInstance().logItemModification(rootChapter,
							Collections.singletonMap("publicationPOS", i),
							Collections.singletonMap("publicationPOS", oldValue), false);
				}
				catch (final JaloBusinessException err)
				{
					LOG.error(err.getMessage(), err);
				}
			}
			else
			{
				final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
				UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
			}
			i++;
		}
		try
		{
			// A second save of the publication after all chapters are cloned. Its failure is
			// reported, but the wrapped copy is still returned.
			modelHelper.saveModel(copy, false, false);
		}
		catch (final ValueHandlerPermissionException err)
		{
			final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
		}
		catch (final ValueHandlerException err)
		{
			LOG.error(err.getMessage(), err);
			final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
		}
		return getTypeService().wrapItem(copy);
	}
	
	
	/**
	 * Collect all sub chapters recursively
	 * 
	 * @param chapter
	 * @return Set<ItemModel>
	 */
	private static Set<ItemModel> collectSubModelsToSave(final ChapterModel chapter)
	{
		// Gathers the subtree depth first, each parent before its children. Example: A with
		// subchapters B (which has D) and C gives B, D, C. Only chapters are collected.
		final Set<ItemModel> models = new LinkedHashSet<ItemModel>();
		final List<ChapterModel> subChapters = chapter.getSubChapters();
		// A null subchapter list gives an empty set, which ends the recursion.
		if (subChapters != null)
		{
			for (final ChapterModel sub : subChapters)
			{
				models.add(sub);
				models.addAll(collectSubModelsToSave(sub));
			}
		}
		else
		{
			return models;
		}
		return models;
	}
	
	
	/**
	 * Creates a clone of a model for given original. Attributes id and publication are set to unique values. 
	 * The clone is returned but not stored in database! If clone should be stored use
	 * the assosiated <code>ModelHelper</code>.
	 * 
	 * @param original
	 *           source
	 * @param targetModel 
	 * @return copy of source. Attribute id of copy is taken from original if not yet used in the target publication,
	 *         otherwise generated new.
	 */
	@Deprecated
	private static ChapterModel getChapterCopy(final ChapterModel original, final PublicationModel targetModel)
	{
		// GenericConverter fills a fresh model of the original's item type. The localized values
		// are then copied per language. The result is not saved.
		final ChapterModel modelDummy = (ChapterModel) UISessionUtils.getCurrentSession().getModelService()
				.create(original.getItemtype());
		final GenericConverter<ChapterModel, ChapterModel> converter = new GenericConverter<ChapterModel, ChapterModel>();
		final ChapterModel chapterCopy = converter.convert(original, modelDummy);
		((ItemModelContextImpl) getContext(chapterCopy)).setAttributeProvider(null);
		final CommonI18NService commonI18NService = getCommonI18NService();
		for (final LanguageModel lang : commonI18NService.getAllLanguages())
		{
			final Locale loc = commonI18NService.getLocaleForLanguage(lang);
			chapterCopy.setDescription(original.getDescription(loc), loc);
			chapterCopy.setFooter(original.getFooter(loc), loc);
			chapterCopy.setHeader(original.getHeader(loc), loc);
			chapterCopy.setSubTitle(original.getSubTitle(loc), loc);
			chapterCopy.setSubTitle2(original.getSubTitle2(loc), loc);
			chapterCopy.setTitle(original.getTitle(loc), loc);
		}
		// The copy's publication is the one taken over from the original. In that same publication
		// the copy always gets a new id. Across publications the id is kept unless the target
		// already has an element with it, and the publication is switched.
		if (chapterCopy.getPublication().equals(targetModel))
		{
			chapterCopy.setId(PrintManager.getInstance().generateUniqueComponentID());
		}
		else
		{
			final Publication publication = (Publication) UISessionUtils.getCurrentSession().getModelService()
					.getSource(targetModel);
			if (publication.getPublicationElementById(chapterCopy.getId()) != null)
			{
				chapterCopy.setId(PrintManager.getInstance().generateUniqueComponentID());
			}
			chapterCopy.setPublication(targetModel);
		}
		final List<ChapterModel> subchapterCopies = new ArrayList<ChapterModel>();
		// Subchapters are cloned through the cloning service and pointed to this copy as their
		// super chapter. Pages are cloned into the copy the same way.
		for (final ChapterModel subchapter : original.getSubChapters())
		{
			final ChapterModel subchapterCopy = getPublicationCloningService().getChapterCopy(subchapter, targetModel);
			subchapterCopy.setSuperChapter(chapterCopy);
			subchapterCopies.add(subchapterCopy);
		}
		chapterCopy.setSubChapters(subchapterCopies);
		final List<PageModel> pageCopies = new ArrayList<PageModel>();
		for (final PageModel page : original.getPages())
		{
			pageCopies.add(getPublicationCloningService().getPageCopy(page, chapterCopy));
		}
		chapterCopy.setPages(pageCopies);
		return chapterCopy;
	}
	
	
	/**
	 * Creates a clone of a model for given original. Attributes id and chapter are set to unique values. The
	 * clone is returned but not stored in database! If clone should be stored use the assosiated <code>ModelHelper</code>.
	 * 
	 * @param original
	 *           source
	 * @param targetmodel
	 * @return copy of source. Attributes id and chapter of copy are assigned to unique values (taken from original if not
	 *         yet assosiated to any ItemModel, or generated new one).
	 */
	@Deprecated
	private static PageModel getPageCopy(final PageModel original, final ChapterModel targetmodel)
	{
		// Works like the chapter version. The page's chapter and publication are assigned only in
		// the cross-publication branch, and the placements are cloned onto the copy.
		final PageModel modelDummy = (PageModel) UISessionUtils.getCurrentSession().getModelService()
				.create(original.getItemtype());
		final GenericConverter<PageModel, PageModel> converter = new GenericConverter<PageModel, PageModel>();
		final PageModel pageCopy = converter.convert(original, modelDummy);
		((ItemModelContextImpl) getContext(pageCopy)).setAttributeProvider(null);
		final CommonI18NService commonI18NService = getCommonI18NService();
		for (final LanguageModel lang : commonI18NService.getAllLanguages())
		{
			final Locale loc = commonI18NService.getLocaleForLanguage(lang);
			pageCopy.setDescription(original.getDescription(loc), loc);
			pageCopy.setSubTitle(original.getSubTitle(loc), loc);
			pageCopy.setSubTitle2(original.getSubTitle2(loc), loc);
			pageCopy.setTitle(original.getTitle(loc), loc);
		}
		// In the same publication the id is always regenerated. In another publication it is
		// regenerated only when the target publication already has that id.
		if(original.getPublication().equals(targetmodel.getPublication()))
		{
			pageCopy.setId(PrintManager.getInstance().generateUniqueComponentID());
		}
		else
		{
			final Publication publication = (Publication) UISessionUtils.getCurrentSession().getModelService()
			.getSource(targetmodel.getPublication());
			if (publication.getPublicationElementById(pageCopy.getId()) != null)
			{
				pageCopy.setId(PrintManager.getInstance().generateUniqueComponentID());
			}
			pageCopy.setChapter(targetmodel);
			pageCopy.setPublication(targetmodel.getPublication());
		}
		
		final List<PlacementModel> placementCopies = new ArrayList<PlacementModel>();
		for (final PlacementModel placement : original.getPlacements())
		{
			placementCopies.add(getPublicationCloningService().getPlacementCopy(placement, pageCopy));
		}
		pageCopy.setPlacements(placementCopies);
		return pageCopy;
	}
	
	
	/**
	 * Creates a clone of a model for given original. Attributes id and page are set to unique values. The
	 * clone is returned but not stored in database! If clone should be stored use the assosiated <code>ModelHelper</code>.
	 * 
	 * @param original
	 *           source
	 * @param targetModel 
	 * @return copy of source. Attributes id and page of copy are assigned to unique values (taken from original if not
	 *         yet assosiated to any ItemModel, or generated new one).
	 */
	@Deprecated
	private static PlacementModel getPlacementCopy(final PlacementModel original, final PageModel targetModel)
	{
		// Clones a placement of the same item type. The id, page and publication follow the rules
		// used for pages.
		final PlacementModel modelDummy = (PlacementModel) UISessionUtils.getCurrentSession().getModelService()
				.create(original.getItemtype());
		final GenericConverter<PlacementModel, PlacementModel> converter = new GenericConverter<PlacementModel, PlacementModel>();
		final PlacementModel placementCopy = converter.convert(original, modelDummy);
		((ItemModelContextImpl) getContext(placementCopy)).setAttributeProvider(null);
		if (original.getPublication().equals(targetModel.getPublication()))
		{
			placementCopy.setId(PrintManager.getInstance().generateUniqueComponentID());
		}
		else
		{
			final Publication publication = (Publication) UISessionUtils.getCurrentSession().getModelService()
					.getSource(targetModel.getPublication());
			if (publication.getPublicationElementById(placementCopy.getId()) != null)
			{
				placementCopy.setId(PrintManager.getInstance().generateUniqueComponentID());
			}
			placementCopy.setPage(targetModel);
			placementCopy.setPublication(targetModel.getPublication());
		}
		// An item placement copy points to the same referenced item as the original. The item
		// itself is not cloned.
		if (original instanceof ItemPlacementModel)
		{
			((ItemPlacementModel) placementCopy).setItem(((ItemPlacementModel) original).getItem());
		}
		return placementCopy;
	}
	
	
	/**
	 * Counts the moved items that stand in the list before the given index.
	 */
	private static int countPreceding(final List<ItemModel> items, final Collection<?> moved, final int index)
	{
		// Example: items [A,B,C,D], moved {A,C}, index 3 gives 2. Moved items missing from the
		// list, where indexOf gives -1, are not counted, and index 0 always gives 0.
		int count = 0;
		for (final Object item : moved)
		{
			final int position = items.indexOf(item);
			if (position >= 0 && position < index)
			{
				count++;
			}
		}
		return count;
	}


	/**
	 * A null or empty item collection gives an empty set. The HashSet drops duplicate values, and
	 * the caller may change the result.
	 */
	private static Set<TypedObject> getTypedObjects(final Collection<Treeitem> treeitems)
	{
		final Set<TypedObject> typeds = new HashSet<TypedObject>();
		if (treeitems == null || treeitems.isEmpty())
		{
			return typeds;
		}
		for (final Treeitem item : treeitems)
		{
			typeds.add((TypedObject) item.getValue());
		}
		return typeds;
	}
	
	
	/**
	 * Gets common type of element in clipboard
	 * 
	 * @param clipboard
	 * @return type of elements in clipboard, {@link #MIXED_TYPE} if
	 *         clipboard contains elements of more than one type, or null if clipboard is empty
	 */
	public static String getClipboardCollectionType(final ObjectCollection clipboard)
	{
		// Returns the type code shared by all elements, MIXED_TYPE at the first difference, or
		// null when the clipboard is empty. Example: Page, Page gives Page, and Page, Chapter
		// gives MIXED_TYPE.
		String type = null;
		for (final TypedObject object : clipboard.getElements())
		{
			if (type == null)
			{
				type = object.getType().getCode();
			}
			else if (!type.equals(object.getType().getCode()))
			{
				// clipboard contains more than one type
				type = MIXED_TYPE;
				break;
			}
		}
		return type;
	}
	

	/**
	 * Each service getter looks up its bean at call time instead of caching it.
	 */
	private static PublicationService getPublicationService()
	{
		return ((PublicationService) SpringUtil.getBean("publicationService"));
	}


	private static UIAccessRightService getUiAccessRightService()
	{
		return ((UIAccessRightService) SpringUtil.getBean("FenlenoUIAccessRightService"));
	}


	private static ModelHelper getModelHelper()
	{
		return (ModelHelper) SpringUtil.getBean("cockpitModelHelper");
	}


	private static CommonI18NService getCommonI18NService()
	{
		return ((CommonI18NService) SpringUtil.getBean("commonI18NService"));
	}


	/**
	 * The type service comes from the current UI session, so it can only be used while a cockpit
	 * session is active.
	 */
	private static TypeService getTypeService()
	{
		return (TypeService) UISessionUtils.getCurrentSession().getTypeService();
	}


	private static PublicationCloningService getPublicationCloningService()
	{
		return (PublicationCloningService) SpringUtil.getBean("publicationCloningService");
	}


	/**
	 * The item model context, cast to its implementation so the copy methods can set the context's
	 * providers and serialization strategy.
	 */
	private static ItemModelContextImpl getContext(final AbstractItemModel model)
	{
		return (ItemModelContextImpl) ModelContextUtils.getItemModelContext(model);
	}
}
