/*
 * Drives the comment layer shown over print pages: it places new comment or job icons where the
 * user right-clicked, loads existing comments as icons, opens the create, edit and reply popups,
 * deletes comments, and refreshes the comment list next to the page. The "createJob" context menu
 * item sets the "createOrEditJob" attribute on the layer component and calls addCommentIcon. That
 * opens createEditPopupForComment, whose done handler saves through prepareCommentUpdate and
 * refreshContextList. The "createOrEditJob" and "withoutCoordinates" attributes are shared between
 * these steps and are removed again on done or cancel. Filter and sort conditions from
 * cockpitCommentUtils, applied by printCollaborationFacade, decide which icons stay visible.
 */
package de.hybris.platform.printcockpit.components.mvc.commentlayer.impl;

import de.hybris.platform.cockpit.components.CockpitBasicFCKEditor;
import de.hybris.platform.cockpit.components.CockpitFCKEditor;
import de.hybris.platform.cockpit.components.contentbrowser.comments.CommentIcon;
import de.hybris.platform.cockpit.components.mvc.commentlayer.CommentLayerComponent;
import de.hybris.platform.cockpit.components.mvc.commentlayer.CommentLayerContextComponent;
import de.hybris.platform.cockpit.components.mvc.commentlayer.controller.impl.DefaultCommentLayerComponentController;
import de.hybris.platform.cockpit.components.mvc.commentlayer.model.CommentIconModel;
import de.hybris.platform.cockpit.components.mvc.commentlayer.model.CommentLayerAwareModel;
import de.hybris.platform.cockpit.components.mvc.commentlayer.model.CommentLayerComponentModel;
import de.hybris.platform.cockpit.components.mvc.commentlayer.model.CommentLayerContext;
import de.hybris.platform.cockpit.components.notifier.Notification;
import de.hybris.platform.cockpit.model.CommentMetadataModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.CockpitCommentService;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.BaseUICockpitPerspective;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.comments.model.AbstractCommentModel;
import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.security.PrincipalModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.print.collaboration.facades.PrintCollaborationFacade;
import de.hybris.platform.print.collaboration.filter.FilterCondition;
import de.hybris.platform.print.collaboration.sort.SortCondition;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.fenleno.components.mvc.commentlayer.PrintDivCommentIcon;
import de.hybris.platform.printcockpit.components.workflow.PrintWorkflowStatusDropdown;
import de.hybris.platform.printcockpit.components.workflow.PrintWorkflowStatusDropdownRenderer;
import de.hybris.platform.printcockpit.model.layout.LayoutService;
import de.hybris.platform.fenleno.session.impl.PrintPageBrowserModel;
import de.hybris.platform.printcockpit.util.CockpitCommentUtils;
import de.hybris.platform.servicelayer.exceptions.BusinessException;
import de.hybris.platform.servicelayer.util.ServicesUtil;
import de.hybris.platform.workflow.model.WorkflowDecisionModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.BooleanUtils;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Button;
import org.zkoss.zul.Menuitem;
import org.zkoss.zul.Menupopup;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Window;
import org.zkoss.zkplus.spring.SpringUtil;

/**
 * Controller for comment layers for Print Cockpit pages
 */
public class FenleNoCommentLayerComponentController extends DefaultCommentLayerComponentController
{

	private CockpitCommentUtils cockpitCommentUtils;

	/**
	 * Loads the comments of an item for the current comment component and comment type; both the
	 * icon loading and the filtered context list use it.
	 */
	private CockpitCommentService cockpitCommentService;

	/**
	 * Gives the unscaled page dimensions that getWidthAndHeight multiplies by the scale factor.
	 */
	private LayoutService layoutService;

	/**
	 * Print-specific collaboration operations: creating and deleting comments, jobs and replies,
	 * the job and delete checks, assignee lookup, and filtering and sorting.
	 */
	private PrintCollaborationFacade printCollaborationFacade;

	/**
	 * calculate width and height of page regarding scale factor
	 * 
	 * @param component
	 * @param scaleFactor
	 * @return - width at double[0] and height at double[1]
	 */
	public double[] getWidthAndHeight(final CommentLayerComponent component, final double scaleFactor)
	{
		// The layer is validated before the scale factor, so an invalid layer fails first even
		// when the scale factor is also bad.
		validateCommentLayer(component);

		if (scaleFactor <= 0.0)
		{
			throw new IllegalArgumentException("scale factor must be positive value");
		}

		final TypedObject commentTarget = component.getModel().getCommentTarget();

		if (commentTarget == null)
		{
			throw new IllegalStateException("Commment target cannot be null");
		}

		// The comment target must wrap a PageModel; any other object makes this cast throw
		// ClassCastException.
		final PageModel commentedPage = (PageModel) commentTarget.getObject();
		final int[] originalWidthAndHeight = layoutService.getPageDimensions(commentedPage);

		// Each int dimension is widened to double before scaling. For example, a 600 by 800 page
		// with factor 0.5 gives 300.0 and 400.0, and factor 1.5 gives 900.0 and 1200.0.
		final double scaledWidth = originalWidthAndHeight[0] * scaleFactor;
		final double scaledHeight = originalWidthAndHeight[1] * scaleFactor;

		return new double[]
		{ scaledWidth, scaledHeight };
	}

	@SuppressWarnings("boxing")
	@Override
	public void addCommentIcon(final CommentLayerComponent commentLayerComponent, final int x_Position, final int y_Position)
	{
		// Without permission to comment on the target, no comment is created and the user only
		// gets a "no_permission" notification.
		if (canCreateComment(commentLayerComponent.getModel().getCommentTarget()))
		{
			validateCommentLayer(commentLayerComponent);

			// The inherited domain, component and comment type fields are reloaded only when all
			// three cockpit parameters are set; if any is missing, the values already held are
			// kept for the new comment.
			final String domainCode = UITools.getCockpitParameter("default.commentsection.domaincode", Executions.getCurrent());
			final String componentCode = UITools.getCockpitParameter("default.commentsection.componentcode", Executions.getCurrent());
			final String commentTypeCode = UITools
					.getCockpitParameter("default.commentsection.commenttypecode", Executions.getCurrent());
			if (domainCode != null && componentCode != null && commentTypeCode != null)
			{
				domain = commentService.getDomainForCode(domainCode);
				component = commentService.getComponentForCode(domain, componentCode);
				commentType = commentService.getCommentTypeForCode(component, commentTypeCode);
			}
			final CommentLayerAwareModel clAwareModel = commentLayerComponent.getModel().getCommentLayerAwareModel();
			final TypedObject commentTarget = commentLayerComponent.getModel().getCommentTarget();

			// The comment is created for the page and the current user with no third argument; it
			// is saved only when the popup's done button is pressed.
			final de.hybris.platform.comments.model.CommentModel comment = printCollaborationFacade.createComment(
					(PageModel) commentTarget.getObject(), getCurentUser(), null);

			comment.setCommentType(getCommentType());
			comment.setComponent(getCurrentComponent());

			// The icon is placed at the pixel position passed in, which from the context menu is
			// the last right-click position.
			final CommentIconModel iconModel = new CommentIconModel(comment, x_Position, y_Position);
			iconModel.setParentComponentId(commentLayerComponent.getId());

			final CommentIcon icon = createNewIcon(iconModel);

			// The icon is registered both on the visible layer and in its model, so the two lists
			// stay in step; the delete and cancel paths remove it from both.
			commentLayerComponent.addIconComponent(icon);
			commentLayerComponent.getModel().addIconModel(iconModel);

			// create is true and there is no comment to edit, so the popup works on the comment
			// held by the new icon.
			final Window createCommentWindow = createEditPopupForComment(commentLayerComponent, clAwareModel, icon, null, true);

			// The popup hangs under the parent area component; the done handler removes it from
			// there again.
			clAwareModel.getParentAreaComponent().appendChild(createCommentWindow);
		}
		else
		{
			final Notification notification = new Notification(Labels.getLabel("no_permission"));
			final BaseUICockpitPerspective basePerspective = (BaseUICockpitPerspective) UISessionUtils.getCurrentSession()
					.getCurrentPerspective();
			// The notifier may be absent, in which case the missing permission is not reported at
			// all.
			if (basePerspective.getNotifier() != null)
			{
				basePerspective.getNotifier().setNotification(notification);
			}
		}
	}


	@Override
	public Menupopup createContextMenu(final CommentLayerComponent component)
	{
		// The inherited menu is extended with one extra item for creating a job.
		final Menupopup ret = super.createContextMenu(component);
		final Menuitem createCommentMenuItem = new Menuitem(
				Labels.getLabel("page.structure.toolbar.comments.action.createJob"));
		createCommentMenuItem.addEventListener(Events.ON_CLICK, new EventListener()
		{
			@SuppressWarnings("boxing")
			@Override
			public void onEvent(final Event event) throws Exception
			{
				// This flag makes the edit popup use job labels and makes prepareCommentUpdate
				// create a job for the new comment.
				component.setAttribute("createOrEditJob", true);

				// The coordinates were stored in the layer model by the right-click that opened
				// this menu.
				final int currentX = component.getModel().getCurrentRightClickX();
				final int currentY = component.getModel().getCurrentRightClickY();

				// The layer is switched to comment-editing mode before the icon and popup are
				// added; the popup's done and cancel handlers switch it back to the default mode.
				changeCommentLayerMode(component, "editComment");
				addCommentIcon(component, currentX, currentY);

				// The popup menu is both detached and removed from the layer so it does not stay
				// in the component tree after use.
				ret.detach();
				component.removeChild(ret);
			}
		});
		UITools.applyTestID(createCommentMenuItem, "createJob");
		createCommentMenuItem.setParent(ret);

		// The item is always added but disabled when the user may not comment on the target,
		// matching the permission check in addCommentIcon.
		createCommentMenuItem.setDisabled(!canCreateComment(component.getModel().getCommentTarget()));
		return ret;
	}

	@Override
	public boolean canDeleteComment(final CommentModel comment)
	{
		// Deletion needs both the inherited permission and the facade's print-specific rule; if
		// either refuses, the result is false.
		if (super.canDeleteComment(comment) && printCollaborationFacade.isDeleteAllowed(comment))
		{
			return true;
		}
		return false;
	}

	protected void addExistingComments(final CommentLayerComponent commentLayerComponent)
	{
		final CommentLayerComponentModel clModel = commentLayerComponent.getModel();
		final ItemModel commentTarget = (ItemModel) clModel.getCommentTarget().getObject();
		// Icons are built from the comments the layer service returns for this user and target.
		// The filtered set below only controls which of these icons are visible.
		final List<CommentModel> commentItems = commentLayerService.getCommentsForCommentLayer(getCurentUser(), commentTarget);

		final TypedObject commentLayerTarget = clModel.getCommentLayerTarget();

		// This second, separate comment list holds the target's comments of the current component
		// and type; it is the input to filtering and sorting.
		final List<CommentModel> comments = new ArrayList<CommentModel>(cockpitCommentService.getItemComments(commentTarget, null,
				Collections.singletonList(getCurrentComponent()), Collections.singletonList(getCommentType()), 0, -1));

		// Apply filter and sort conditions
		final List<FilterCondition> filterConditions = cockpitCommentUtils.createFilterConditions();
		final List<SortCondition> sortConditions = cockpitCommentUtils.createSortConditions();
		final Collection<CommentModel> filteredComments = printCollaborationFacade.filterAndSortComments(filterConditions,
				sortConditions, comments);

		// One icon is created for each metadata entry that displayCommentIcon accepts for this
		// page index, so a comment with several matching entries gets several icons.
		for (final CommentModel commentItem : commentItems)
		{

			for (final CommentMetadataModel metaData : commentItem.getCommentMetadata())
			{
				if (displayCommentIcon(commentLayerTarget, metaData, clModel.getPageIndex()))
				{
					// The coordinates are used exactly as stored in the metadata; no scale factor
					// is applied here.
					final int scaledX = metaData.getX();
					final int scaledY = metaData.getY();

					final CommentIconModel model = new CommentIconModel(commentItem, scaledX, scaledY);
					model.setParentComponentId(commentLayerComponent.getId());

					final CommentIcon icon = createNewIcon(model);
					icon.refresh();

					commentLayerComponent.addIconComponent(icon);
					clModel.addIconModel(model);

					// Icons whose comment was filtered out are still created and registered, but
					// hidden both through the visible flag and through CSS, so a later refresh can
					// show them again.
					if (!filteredComments.contains(model.getComment()))
					{
						icon.setVisible(false);
						icon.setStyle("visibility:hidden;");
					}
				}
			}
		}
	}

	@Override
	public void refreshContextList(final CommentLayerAwareModel commentLayerAwareModel, final boolean refreshItems)
	{
		// The context area component is looked up up front because it is updated at the end even
		// when refreshItems is false.
		final CommentLayerContextComponent contextComponent = commentLayerAwareModel.getCommentLayerContext()
				.getCommentContextAreaComponent();
		if (refreshItems)
		{
			// The filtered path is used only for a print page browser model whose context is
			// visible; every other model falls back to listing all layer comments unfiltered.
			if (commentLayerAwareModel instanceof PrintPageBrowserModel
					&& ((PrintPageBrowserModel) commentLayerAwareModel).isContextVisible())
			{
				final CommentLayerContext pageCommentsContext = commentLayerAwareModel.getCommentLayerContext();
				// The comment layer target is used directly as an ItemModel here; if it is not
				// one, this cast throws ClassCastException.
				final ItemModel page = (ItemModel) commentLayerAwareModel.getCommentLayerTarget();
				final List<CommentModel> comments = new ArrayList<CommentModel>(cockpitCommentService.getItemComments(page, null,
						Collections.singletonList(getCurrentComponent()), Collections.singletonList(getCommentType()), 0, -1));

				// Apply filter and sort conditions
				final List<FilterCondition> filterConditions = cockpitCommentUtils.createFilterConditions();
				final List<SortCondition> sortConditions = cockpitCommentUtils.createSortConditions();
				final Collection<CommentModel> filteredComments = printCollaborationFacade.filterAndSortComments(filterConditions,
						sortConditions, comments);

				// The tree shows only the comments that passed filtering, in the facade's sort
				// order, wrapped as typed objects.
				pageCommentsContext.getCommentContextAreaComponent().getCommentTreeModel()
						.setComments(getTypeService().wrapItems(filteredComments));

				for (final CommentLayerComponent clComponent : pageCommentsContext.getCommentLayerComponents())
				{
					final List<CommentIcon> icons = clComponent.getIconComponents();
					for (final CommentIcon iconIter : icons)
					{
						// Every icon is first made visible again, so an icon hidden by an earlier
						// filter reappears if its comment now matches.
						iconIter.setVisible(true);
						iconIter.setStyle("");

						final CommentIconModel iModel = iconIter.getModel();
						if (!filteredComments.contains(iModel.getComment()))
						{
							iconIter.setVisible(false);
							iconIter.setStyle("visibility:hidden;");
						}
					}
					clComponent.refresh();
				}
			}
			else
			{
				// Unfiltered branch: the tree lists all comments the layer service returns for the
				// user, and every icon is shown.
				final CommentLayerContext pageCommentsContext = commentLayerAwareModel.getCommentLayerContext();
				final ItemModel page = (ItemModel) commentLayerAwareModel.getCommentLayerTarget();

				final List<CommentModel> comments = commentLayerService.getCommentsForCommentLayer(getCurentUser(), page);
				pageCommentsContext.getCommentContextAreaComponent().getCommentTreeModel()
						.setComments(getTypeService().wrapItems(comments));

				for (final CommentLayerComponent clComponent : pageCommentsContext.getCommentLayerComponents())
				{
					final List<CommentIcon> icons = clComponent.getIconComponents();

					for (final CommentIcon iconIter : icons)
					{
						iconIter.setVisible(true);
						iconIter.setStyle("");
					}
					clComponent.refresh();
				}
			}
		}
		contextComponent.update();
	}


	public void deleteCommentFromCommentLayer(final CommentLayerComponent component, final CommentIcon icon)
	{
		try
		{
			// The prompt switches to the job wording when the layer is in job mode or the comment
			// behind the icon is already a job.
			String currentMessage = Labels.getLabel("prompt.confirm_remove_comment");
			final Object createJob = component.getAttribute("createOrEditJob");
			if (BooleanUtils.isTrue((Boolean) createJob) || printCollaborationFacade.isJob(icon.getModel().getComment()))
			{
				currentMessage = Labels.getLabel("prompt.confirm_remove_job");
			}

			// Messagebox.show waits for the answer and can throw InterruptedException, which is
			// caught below; any answer other than YES leaves everything unchanged.
			final int response = Messagebox.show(currentMessage, Labels.getLabel("dialog.confirmRemove.title"), Messagebox.YES
					| Messagebox.NO, "z-msgbox z-msgbox-question");
			if (response == Messagebox.YES)
			{
				// Validation runs only after the user confirms, so invalid input still shows the
				// prompt first.
				validateCommentLayer(component);

				ServicesUtil.validateParameterNotNullStandardMessage("icon", icon);

				final CommentModel comment = icon.getModel().getComment();
				if (comment == null)
				{
					throw new IllegalStateException("Underlying comment instance is null");
				}

				// The icon must belong to this layer; a null icon list or a foreign icon throws
				// before anything is deleted.
				final List iconComponents = component.getIconComponents();
				if (iconComponents == null || !iconComponents.contains(icon))
				{
					throw new IllegalStateException("Comment layer does not contain given comment icon");
				}
				// The comment is deleted through the facade before the icon is removed. If
				// deleteComment throws BusinessException, the icon and model stay unchanged and
				// the error is only logged.
				printCollaborationFacade.deleteComment(comment);
				component.removeIcon(icon);

				final CommentLayerComponentModel clModel = component.getModel();

				clModel.removeIcon(icon.getModel());

				// After the icon is removed from both the layer and its model, the context list is
				// reloaded so the tree stops showing the comment.
				refreshContextList(clModel.getCommentLayerAwareModel(), true);
			}
		}
		catch (final InterruptedException e)
		{
			LOG.error(new StringBuilder().append("Could not show messagebox, reason: ").append(e.getMessage()).toString(), e);
		}
		catch (final BusinessException e)
		{
			LOG.error(new StringBuilder().append("Could not delete comment, reason: ").append(e.getMessage()).toString(), e);
		}
	}


	protected Window createEditPopupForComment(final CommentLayerComponent clComponent,
			final CommentLayerAwareModel clAwareModel, final CommentIcon newIcon, final CommentModel commentToEdit,
			final boolean create)
	{

		// When creating, the comment comes from the new icon; when editing, it is the one passed
		// in. In both cases it must not be null, since its text is read below.
		final CommentModel commentToSave = create ? newIcon.getModel().getComment() : commentToEdit;

		String windowLabel = Labels.getLabel("popup.create.edit.comment");
		// Job mode is decided once, when the popup is built, from the layer flag or the comment's
		// job status; the done handler uses this captured value.
		final boolean createJob = BooleanUtils.isTrue((Boolean) clComponent.getAttribute("createOrEditJob"))
				|| printCollaborationFacade.isJob(commentToSave);
		// True unless the "withoutCoordinates" attribute is Boolean.TRUE. When true, saving a new
		// comment also stores metadata with the icon position.
		final boolean withoutCoordinates = BooleanUtils.isNotTrue((Boolean) clComponent.getAttribute("withoutCoordinates"));

		if (createJob)
		{
			windowLabel = Labels.getLabel("popup.create.edit.job");
		}

		final CockpitBasicFCKEditor fckEditor = createCockpitFCKEditor(Collections.singletonMap("inline", "true"));
		fckEditor.setValue(commentToSave.getText());

		// create editor popup
		final CollaborationPopupWindow newCommentPopup = new CollaborationPopupWindow(commentToSave, windowLabel);
		// The returned container collects the popup's field values; updateComment later applies
		// them to the comment together with the editor text.
		final ObjectValueContainer ovc = newCommentPopup.createCommentWindow(fckEditor);
		// set custom content and data
		createEditPopupContentForComment(newCommentPopup, clComponent, clAwareModel, newIcon, commentToEdit, create);

		// close editor and save changes
		final Button doneButton = new Button();
		// The done handler validates the text, checks the user's principal for jobs, saves or
		// undoes the comment, and always closes the popup.
		doneButton.setLabel(Labels.getLabel("done"));
		doneButton.addEventListener(Events.ON_CLICK, new EventListener()
		{
			@SuppressWarnings(
			{ "unchecked" })
			@Override
			public void onEvent(final Event event) throws Exception
			{

				// Empty text leaves the popup open with the given message key; nothing is saved.
				if (!newCommentPopup.validateInput(fckEditor, "commentlayer.comment.text.notempty"))
				{
					return;
				}

				//check the user session and allow creating job if user is Hybris user or display error message if user is non-Hybris user
				final boolean validPrincipal = validateSessionUsersPrincipal();
				// A job cannot be created for a user without a valid principal. A new icon and its
				// unsaved comment are discarded, the layer returns to default mode, and an error
				// box is shown after the popup closes.
				if (createJob && !validPrincipal)
				{
					//dont allow creating job for non-Hybris user, undo the new icon and clear the job flag
					if (create)
					{
						clComponent.getModel().removeIcon(newIcon.getModel());
						clComponent.removeIcon(newIcon);
						clComponent.removeAttribute("withoutCoordinates");
						UISessionUtils.getCurrentSession().getModelService().detach(commentToSave);
					}
					changeCommentLayerToDefaultMode(clAwareModel.getCommentLayerContext());
					clComponent.removeAttribute("createOrEditJob");
				}
				else
				{
					// Saving order matters: prepareCommentUpdate may create the job and throws
					// IllegalStateException when no principal is found, before anything is saved.
					// The comment is then assigned to the current user, its group is saved if
					// writable, and the comment itself is saved.
					updateComment(commentToSave, ovc, fckEditor.getValue());
					prepareCommentUpdate(newCommentPopup, commentToSave, create);

					commentToSave.setAssignedTo(Collections.singletonList(getCurentUser()));

					if (cockpitModelHelper.isWritable(commentToSave, "commentGroup", false))
					{
						modelService.save(commentToSave.getCommentGroup());
					}
					cockpitModelHelper.saveModel(commentToSave, false);

					// A new comment is added to the target item's comment list and, when
					// coordinates apply, gets saved metadata for its icon position.
					if (create)
					{
						final CommentLayerComponentModel model = clComponent.getModel();
						final ItemModel itemModel = (ItemModel) model.getCommentTarget().getObject();

						// A new list is built from the item's current comments plus the new one
						// and set back on the item, which is then saved.
						final List<CommentModel> comments = new ArrayList<CommentModel>();
						comments.addAll(itemModel.getComments());
						comments.add(commentToSave);

						itemModel.setComments(comments);
						cockpitModelHelper.saveModel(itemModel, false);

						if (withoutCoordinates)
						{
							final CommentMetadataModel commentMetadata = createCommentMetadata(model, commentToSave, newIcon);
							cockpitModelHelper.saveModel(commentMetadata, false);
							updateComponentIcon(clComponent, newIcon, commentToSave);
						}
					}

					// After a save, the list is reloaded, the coordinates flag is cleared, the
					// layer is redrawn, and the layer returns to default mode.
					refreshContextList(clAwareModel, true);
					clComponent.removeAttribute("withoutCoordinates");
					clComponent.refresh();
					changeCommentLayerToDefaultMode(clAwareModel.getCommentLayerContext());
				}

				// The popup is closed on both the saved and the rejected path.
				detachCommentPopup();

				if (createJob && !validPrincipal)
				{
					try
					{
						Messagebox.show(Labels.getLabel("create.job.non.cockpit.user.message"),
								Labels.getLabel("create.job.non.cockpit.user.title"), Messagebox.OK, "z-msgbox z-msgbox-error");
					}
					catch (final InterruptedException interruptedException)
					{
						if (LOG.isDebugEnabled())
						{
							LOG.debug("Could not show error message.", interruptedException);
						}
					}
				}
			}

			// Removes the popup from the parent area when there is one, then detaches it in either
			// case.
			private void detachCommentPopup()
			{
				if (clAwareModel.getParentAreaComponent() != null)
				{
					clAwareModel.getParentAreaComponent().removeChild(newCommentPopup);
				}
				newCommentPopup.detach();
			}

			/*
			 * checks whether the session user has a valid principal to which a job can be assigned
			 */
			private boolean validateSessionUsersPrincipal()
			{
				// Users without groups are their own principal. Otherwise the facade's assignee is
				// used, and a null assignee means no job may be created.
				final UserModel currentUser = UISessionUtils.getCurrentSession().getUser();

				final PrincipalModel principal = CollectionUtils.isEmpty(currentUser.getGroups()) ? currentUser
						: printCollaborationFacade.getAssignee(currentUser);
				if (principal != null)
				{
					return true;
				}
				return false;
			}
		});
		UITools.applyTestID(doneButton, "commentLayerEditPopup_DONE");

		// Shared by the cancel button and the window's close event. For a new comment it drops the
		// icon and detaches the unsaved comment from the model service, so nothing is persisted.
		final EventListener cancelPopupEventListener = new EventListener()
		{
			@SuppressWarnings("boxing")
			@Override
			public void onEvent(final Event event) throws Exception
			{
				if (create)
				{
					clComponent.getModel().removeIcon(newIcon.getModel());
					clComponent.removeIcon(newIcon);
					clComponent.removeAttribute("withoutCoordinates");
					UISessionUtils.getCurrentSession().getModelService().detach(commentToSave);
				}
				newCommentPopup.detach();
				changeCommentLayerToDefaultMode(clAwareModel.getCommentLayerContext());
				clComponent.removeAttribute("createOrEditJob");

			}
		};

		final Button cancelButton = new Button();
		cancelButton.setLabel(Labels.getLabel("cancel"));
		cancelButton.addEventListener(Events.ON_CLICK, cancelPopupEventListener);

		newCommentPopup.addEventListener(Events.ON_CLOSE, cancelPopupEventListener);

		// Both buttons are placed into the popup as its navigation row before it is returned to
		// the caller, who attaches it.
		renderSimpleDecisionNavigation(newCommentPopup, doneButton, cancelButton);
		return newCommentPopup;
	}

	protected void createEditPopupContentForComment(final Window newCommentPopup, final CommentLayerComponent clComponent,
			final CommentLayerAwareModel clAwareModel, final CommentIcon newIcon, final CommentModel commentToEdit,
			final boolean create)
	{
		// Stores the layer on the popup so prepareCommentUpdate can later read its job flag and
		// comment target.
		newCommentPopup.setAttribute("clComponent", clComponent);
	}


	protected void prepareCommentUpdate(final Window newCommentPopup, final AbstractCommentModel commentToSave,
			final boolean create)
	{
		// Null when the popup was not prepared by createEditPopupContentForComment; then no job is
		// created and no flag is cleared.
		final CommentLayerComponent clComponent = (CommentLayerComponent) newCommentPopup.getAttribute("clComponent");
		if (clComponent != null)
		{
			final Object createJob = clComponent.getAttribute("createOrEditJob");
			// A job is created only for a newly created comment in job mode; edits never create
			// one.
			if (create && BooleanUtils.isTrue((Boolean) createJob))
			{
				final UserModel currentUser = UISessionUtils.getCurrentSession().getUser();
				// The same principal rule as in the done handler: a user without groups is used
				// directly, otherwise the facade's assignee.
				final PrincipalModel principal = CollectionUtils.isEmpty(currentUser.getGroups()) ? currentUser
						: printCollaborationFacade.getAssignee(currentUser);
				if (principal != null)
				{
					printCollaborationFacade.createJob(commentToSave,
							(ItemModel) clComponent.getModel().getCommentTarget().getObject(), principal);
				}
				else
				{
					throw new IllegalStateException(new StringBuilder()
							.append("Could not obtain a valid principal for user: ").append(currentUser).toString());
				}
			}

			// The job flag is cleared whenever the layer is found, so the next comment starts in
			// plain comment mode.
			clComponent.removeAttribute("createOrEditJob");
		}
	}

	protected Window createReplyPopup(final CommentLayerAwareModel model, final AbstractCommentModel abstractCommentModel,
			final boolean edit)
	{

		final Component parent = model.getParentAreaComponent();
		final CollaborationPopupWindow replyPopup = new CollaborationPopupWindow(abstractCommentModel,
				Labels.getLabel("popup.reply.comment"));

		final CockpitFCKEditor fckEditor = createCockpitFCKEditor(Collections.singletonMap("inline", "true"));

		// The dropdown renderer is fetched by bean name from the Spring application context rather
		// than injected.
		final PrintWorkflowStatusDropdownRenderer dropdownRenderer = (PrintWorkflowStatusDropdownRenderer) SpringUtil
				.getApplicationContext().getBean("printWorkflowStatusDropdownRenderer");
		PrintWorkflowStatusDropdown dropdown = null;

		try
		{
			// The preselected workflow decision is read from the parent area's "selected.decision"
			// attribute.
			final WorkflowDecisionModel decision = (WorkflowDecisionModel) model.getParentAreaComponent().getAttribute(
					"selected.decision");

			dropdown = dropdownRenderer.createViewComponent(PrintWorkflowStatusDropdown.class, replyPopup.getBaseComment());
			dropdown.preselectDecision(decision);
		}
		catch (final Exception e)
		{
			LOG.error("Could not render dropdown list", e);
		}

		if (edit)
		{
			fckEditor.setValue(abstractCommentModel.getText());
		}

		// A final copy is needed so the anonymous done handler can pass the dropdown to
		// decideAction.
		final PrintWorkflowStatusDropdown workflowStatusDropdown = dropdown;
		replyPopup.createReplyWindow(fckEditor, dropdown);

		final Button doneButton = new Button(Labels.getLabel("done"));
		doneButton.addEventListener(Events.ON_CLICK, new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				if (!replyPopup.validateInput(fckEditor, "commentlayer.reply.text.notempty"))
				{
					return;
				}

				// Runs before the save so subclasses can adjust the comment first. Editing only
				// replaces the text; a new reply goes through the facade with the action chosen in
				// the dropdown.
				prepareReplyUpdate(replyPopup, abstractCommentModel, edit);

				if (edit)
				{
					abstractCommentModel.setText(fckEditor.getValue());
					cockpitModelHelper.saveModel(abstractCommentModel, false);
				}
				else
				{
					printCollaborationFacade.createReply(abstractCommentModel,
							UISessionUtils.getCurrentSession().getUser(), fckEditor.getValue(),
							replyPopup.decideAction(workflowStatusDropdown));
				}

				// After saving, the popup is removed, the list is reloaded, every layer on the
				// page is redrawn, and the layer returns to default mode.
				parent.removeChild(replyPopup);
				refreshContextList(model, true);

				for (final CommentLayerComponent clComponent : model.getCommentLayerContext().getCommentLayerComponents())
				{
					clComponent.refresh();
				}

				changeCommentLayerToDefaultMode(model.getCommentLayerContext());
			}
		});
		UITools.applyTestID(doneButton, "commentLayerReplyPopup_DONE");

		final EventListener cancelPopupEventListener = new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				// Cancel passes false, so only the context component is updated and no comments
				// are reloaded.
				parent.removeChild(replyPopup);
				changeCommentLayerToDefaultMode(model.getCommentLayerContext());
				refreshContextList(model, false);
			}
		};

		final Button cancelButton = new Button(Labels.getLabel("cancel"));
		cancelButton.addEventListener(Events.ON_CLICK, cancelPopupEventListener);
		replyPopup.addEventListener(Events.ON_CLOSE, cancelPopupEventListener);

		renderSimpleDecisionNavigation(replyPopup, doneButton, cancelButton);
		return replyPopup;
	}

	public boolean canMoveCommentIcon(final CommentIcon icon)
	{
		final CommentModel comment = icon.getModel().getComment();

		// A comment with no metadata has no stored position, so its icon can never be moved.
		if (CollectionUtils.isEmpty(comment.getCommentMetadata()))
		{
			return false;
		}
		return commentLayerService.canUserMoveComment(getCurentUser(), comment);
	}

	protected CommentIcon createNewIcon(final CommentIconModel model)
	{
		// Both new and loaded icons are built here, so every icon on this layer is a
		// PrintDivCommentIcon.
		return new PrintDivCommentIcon(model);
	}

	@Required
	public void setCockpitCommentService(final CockpitCommentService cockpitCommentService)
	{
		this.cockpitCommentService = cockpitCommentService;
	}

	@Required
	public void setCockpitCommentUtils(final CockpitCommentUtils cockpitCommentUtils)
	{
		this.cockpitCommentUtils = cockpitCommentUtils;
	}

	@Required
	public void setLayoutService(final LayoutService layoutService)
	{
		this.layoutService = layoutService;
	}

	@Required
	public void setPrintCollaborationFacade(final PrintCollaborationFacade printCollaborationFacade)
	{
		this.printCollaborationFacade = printCollaborationFacade;
	}

}
