package de.hybris.platform.cockpit.components.mvc.commentlayer.controller.impl;

import de.hybris.platform.cockpit.components.CockpitBasicFCKEditor;
import de.hybris.platform.cockpit.components.contentbrowser.comments.CommentIcon;
import de.hybris.platform.cockpit.components.mvc.commentlayer.CommentLayerComponent;
import de.hybris.platform.cockpit.components.mvc.commentlayer.CommentLayerContextComponent;
import de.hybris.platform.cockpit.components.mvc.commentlayer.CommentLayerUtils;
import de.hybris.platform.cockpit.components.mvc.commentlayer.DivCommentIcon;
import de.hybris.platform.cockpit.components.mvc.commentlayer.controller.CommentLayerComponentController;
import de.hybris.platform.cockpit.components.mvc.commentlayer.model.CommentIconModel;
import de.hybris.platform.cockpit.components.mvc.commentlayer.model.CommentLayerAwareModel;
import de.hybris.platform.cockpit.components.mvc.commentlayer.model.CommentLayerComponentModel;
import de.hybris.platform.cockpit.components.mvc.commentlayer.model.CommentLayerContext;
import de.hybris.platform.cockpit.helpers.ModelHelper;
import de.hybris.platform.cockpit.model.CommentMetadataModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.comments.CommentLayerService;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.comments.model.AbstractCommentModel;
import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.comments.model.CommentTypeModel;
import de.hybris.platform.comments.model.ComponentModel;
import de.hybris.platform.comments.model.DomainModel;
import de.hybris.platform.comments.model.ReplyModel;
import de.hybris.platform.comments.services.CommentService;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.event.DropEvent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.event.MouseEvent;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;
import org.zkoss.zul.Menuitem;
import org.zkoss.zul.Menupopup;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Window;


/**
 * The comment layers' controller: draws a layer over its area with an icon for each comment placed on the layer's
 * object (the comment metadata of that object and page), places a new comment where the user clicks in the
 * "editComment" mode (or, from the layer's context menu, where the menu was opened) and opens its popup, moves an icon
 * dropped elsewhere on the layer, selects a comment whose icon is clicked, opens a comment's popup on a double click
 * and offers reply and delete on its context menu. Comments are made in the configured domain's component with the
 * configured comment type (the codes of its properties, else of the cockpit parameters
 * "default.commentsection.domaincode", "...componentcode" and "...commenttypecode"; none if no code is configured);
 * who may read, create, move and delete them the comment layer service decides.
 */
public class DefaultCommentLayerComponentController implements CommentLayerComponentController<CommentLayerComponent>
{
	protected static final Logger LOG = Logger.getLogger(DefaultCommentLayerComponentController.class);

	/** The mode in which clicking an icon selects its comment. */
	public static final String SELECT_MODE = "selectComment";
	/** The mode in which clicking the layer places a new comment there. */
	public static final String EDIT_MODE = "editComment";

	private static final String ICON_DRAG_TYPE = "commentIcon";
	private static final String LISTENERS_ATTRIBUTE = "commentLayerListeners";
	private static final String CONTEXT_MENU_ATTRIBUTE = "commentLayerContextMenu";

	protected CommentService commentService;
	protected CommentLayerService commentLayerService;
	protected ModelHelper cockpitModelHelper;
	protected ModelService modelService;
	protected DomainModel domain;
	protected ComponentModel component;
	protected CommentTypeModel commentType;

	private TypeService typeService;
	private String domainCode;
	private String componentCode;
	private String commentTypeCode;

	@Override
	public void drawCommentLayerOverArea(final Component area, final CommentLayerComponent commentLayerComponent)
	{
		validateCommentLayer(commentLayerComponent);
		final Component parent = area == null ? commentLayerComponent.getArea() : area;
		if (parent != null && commentLayerComponent.getParent() != parent)
		{
			parent.appendChild(commentLayerComponent);
		}
		commentLayerComponent.setStyle("position:absolute;top:0px;left:0px;width:100%;height:100%;");
		final CommentLayerComponentModel clModel = commentLayerComponent.getModel();
		for (final CommentIcon icon : new ArrayList<CommentIcon>(commentLayerComponent.getIconComponents()))
		{
			commentLayerComponent.removeIcon(icon);
		}
		for (final CommentIconModel iconModel : new ArrayList<CommentIconModel>(clModel.getIconModels()))
		{
			clModel.removeIcon(iconModel);
		}
		addExistingComments(commentLayerComponent);
		addLayerListeners(commentLayerComponent);
		for (final CommentIcon icon : commentLayerComponent.getIconComponents())
		{
			addIconListeners(commentLayerComponent, icon);
		}
		commentLayerComponent.refresh();
	}

	/**
	 * Puts an icon on the layer for each placement (comment metadata) of the layer's comments on the layer's object
	 * and page.
	 */
	protected void addExistingComments(final CommentLayerComponent commentLayerComponent)
	{
		final CommentLayerComponentModel clModel = commentLayerComponent.getModel();
		final ItemModel commentTarget = (ItemModel) clModel.getCommentTarget().getObject();
		for (final CommentModel comment : commentLayerService.getCommentsForCommentLayer(getCurentUser(), commentTarget))
		{
			for (final CommentMetadataModel metaData : comment.getCommentMetadata())
			{
				if (displayCommentIcon(clModel.getCommentLayerTarget(), metaData, clModel.getPageIndex()))
				{
					final CommentIconModel iconModel = new CommentIconModel(comment, metaData.getX().intValue(), metaData.getY()
							.intValue());
					iconModel.setParentComponentId(commentLayerComponent.getId());
					commentLayerComponent.addIconComponent(createNewIcon(iconModel));
					clModel.addIconModel(iconModel);
				}
			}
		}
	}

	/**
	 * @return whether the placement belongs on the layer: it is on the layer's object (any object if the layer has none)
	 *         and page (the first page if the placement names none) and has a place
	 */
	protected boolean displayCommentIcon(final TypedObject commentLayerTarget, final CommentMetadataModel metaData,
			final int pageIndex)
	{
		if (metaData.getX() == null || metaData.getY() == null)
		{
			return false;
		}
		if (commentLayerTarget != null && !commentLayerTarget.getObject().equals(metaData.getItem()))
		{
			return false;
		}
		final int metaDataPage = metaData.getPageIndex() == null ? 0 : metaData.getPageIndex().intValue();
		return metaDataPage == pageIndex;
	}

	@Override
	public void addCommentIcon(final CommentLayerComponent commentLayerComponent, final int x, final int y)
	{
		final TypedObject commentTarget = commentLayerComponent.getModel().getCommentTarget();
		if (!canCreateComment(commentTarget))
		{
			return;
		}
		validateCommentLayer(commentLayerComponent);
		final CommentModel comment = modelService.create(CommentModel.class);
		comment.setAuthor(getCurentUser());
		comment.setComponent(getCurrentComponent());
		comment.setCommentType(getCommentType());

		final CommentIconModel iconModel = new CommentIconModel(comment, x, y);
		iconModel.setParentComponentId(commentLayerComponent.getId());
		final CommentIcon icon = createNewIcon(iconModel);
		commentLayerComponent.addIconComponent(icon);
		commentLayerComponent.getModel().addIconModel(iconModel);

		final CommentLayerAwareModel clAwareModel = commentLayerComponent.getModel().getCommentLayerAwareModel();
		final Window popup = createEditPopupForComment(commentLayerComponent, clAwareModel, icon, null, true);
		appendPopup(commentLayerComponent, clAwareModel, popup);
	}

	/**
	 * The popup in which the user writes a new comment (create) or changes the text of one; done stores the
	 * comment (a new one also as a comment of the layer's target, placed where its icon stands unless the layer's
	 * "withoutCoordinates" attribute is set), cancel drops a new comment's icon.
	 */
	protected Window createEditPopupForComment(final CommentLayerComponent clComponent,
			final CommentLayerAwareModel clAwareModel, final CommentIcon newIcon, final CommentModel commentToEdit,
			final boolean create)
	{
		final CommentModel commentToSave = create ? newIcon.getModel().getComment() : commentToEdit;
		final boolean placed = !Boolean.TRUE.equals(clComponent.getAttribute("withoutCoordinates"));
		final Window popup = new Window(Labels.getLabel("popup.create.edit.comment"), "normal", true);
		popup.setSclass("commentlayerpopup");
		final CockpitBasicFCKEditor editor = createCockpitFCKEditor(Collections.singletonMap("inline", "true"));
		editor.setValue(commentToSave.getText());
		popup.appendChild(editor);

		final Button doneButton = new Button(Labels.getLabel("done"));
		doneButton.addEventListener(Events.ON_CLICK, new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				if (!CommentLayerUtils.isValidCommentText(editor.getValue()))
				{
					return;
				}
				updateComment(commentToSave, null, editor.getValue());
				cockpitModelHelper.saveModel(commentToSave, false);
				if (create)
				{
					final ItemModel target = (ItemModel) clComponent.getModel().getCommentTarget().getObject();
					final List<CommentModel> comments = new ArrayList<CommentModel>(target.getComments());
					comments.add(commentToSave);
					target.setComments(comments);
					cockpitModelHelper.saveModel(target, false);
					if (placed)
					{
						cockpitModelHelper.saveModel(createCommentMetadata(clComponent.getModel(), commentToSave, newIcon), false);
					}
					updateComponentIcon(clComponent, newIcon, commentToSave);
				}
				clComponent.removeAttribute("withoutCoordinates");
				popup.detach();
				refreshContextList(clAwareModel, true);
				changeCommentLayerToDefaultMode(clAwareModel.getCommentLayerContext());
			}
		});
		UITools.applyTestID(doneButton, "commentLayerEditPopup_DONE");
		final EventListener cancelListener = new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				if (create)
				{
					clComponent.getModel().removeIcon(newIcon.getModel());
					clComponent.removeIcon(newIcon);
					clComponent.removeAttribute("withoutCoordinates");
					modelService.detach(commentToSave);
				}
				popup.detach();
				changeCommentLayerToDefaultMode(clAwareModel.getCommentLayerContext());
			}
		};
		final Button cancelButton = new Button(Labels.getLabel("cancel"));
		cancelButton.addEventListener(Events.ON_CLICK, cancelListener);
		popup.addEventListener(Events.ON_CLOSE, cancelListener);
		renderSimpleDecisionNavigation(popup, doneButton, cancelButton);
		return popup;
	}

	/**
	 * The popup in which the user answers a comment (or, edit, changes the text of the comment or reply given).
	 */
	protected Window createReplyPopup(final CommentLayerAwareModel model, final AbstractCommentModel abstractCommentModel,
			final boolean edit)
	{
		final Window popup = new Window(Labels.getLabel("popup.reply.comment"), "normal", true);
		popup.setSclass("commentlayerpopup");
		final CockpitBasicFCKEditor editor = createCockpitFCKEditor(Collections.singletonMap("inline", "true"));
		if (edit)
		{
			editor.setValue(abstractCommentModel.getText());
		}
		popup.appendChild(editor);
		final Button doneButton = new Button(Labels.getLabel("done"));
		doneButton.addEventListener(Events.ON_CLICK, new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				if (!CommentLayerUtils.isValidCommentText(editor.getValue()))
				{
					return;
				}
				prepareReplyUpdate(popup, abstractCommentModel, edit);
				if (edit)
				{
					abstractCommentModel.setText(editor.getValue());
					cockpitModelHelper.saveModel(abstractCommentModel, false);
				}
				else
				{
					final ReplyModel reply = modelService.create(ReplyModel.class);
					reply.setAuthor(getCurentUser());
					reply.setText(editor.getValue());
					reply.setComment(abstractCommentModel instanceof ReplyModel ? ((ReplyModel) abstractCommentModel).getComment()
							: (CommentModel) abstractCommentModel);
					cockpitModelHelper.saveModel(reply, false);
				}
				popup.detach();
				refreshContextList(model, true);
				changeCommentLayerToDefaultMode(model.getCommentLayerContext());
			}
		});
		UITools.applyTestID(doneButton, "commentLayerReplyPopup_DONE");
		final EventListener cancelListener = new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				popup.detach();
				changeCommentLayerToDefaultMode(model.getCommentLayerContext());
			}
		};
		final Button cancelButton = new Button(Labels.getLabel("cancel"));
		cancelButton.addEventListener(Events.ON_CLICK, cancelListener);
		popup.addEventListener(Events.ON_CLOSE, cancelListener);
		renderSimpleDecisionNavigation(popup, doneButton, cancelButton);
		return popup;
	}

	/**
	 * Called before a reply is stored (sub classes add to it); the default does nothing.
	 */
	protected void prepareReplyUpdate(final Window replyPopup, final AbstractCommentModel comment, final boolean edit)
	{
		// nothing to add by default
	}

	/**
	 * The layer's context menu, opened where the user right-clicked: create a comment there.
	 */
	public Menupopup createContextMenu(final CommentLayerComponent component)
	{
		final Menupopup menu = new Menupopup();
		final Menuitem createItem = new Menuitem(Labels.getLabel("commentlayer.contextmenu.createcomment"));
		createItem.addEventListener(Events.ON_CLICK, new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				changeCommentLayerMode(component, EDIT_MODE);
				addCommentIcon(component, component.getModel().getCurrentRightClickX(), component.getModel()
						.getCurrentRightClickY());
				menu.detach();
			}
		});
		createItem.setDisabled(!canCreateComment(component.getModel().getCommentTarget()));
		UITools.applyTestID(createItem, "createComment");
		createItem.setParent(menu);
		return menu;
	}

	/**
	 * Asks the user, then deletes the comment of the icon and takes the icon off the layer.
	 */
	public void deleteCommentFromCommentLayer(final CommentLayerComponent component, final CommentIcon icon)
	{
		try
		{
			if (Messagebox.show(Labels.getLabel("prompt.confirm_remove_comment"), Labels.getLabel("dialog.confirmRemove.title"),
					Messagebox.YES | Messagebox.NO, Messagebox.QUESTION) == Messagebox.YES)
			{
				validateCommentLayer(component);
				if (!component.getIconComponents().contains(icon))
				{
					throw new IllegalStateException("Comment layer does not contain given comment icon");
				}
				modelService.remove(icon.getModel().getComment());
				component.removeIcon(icon);
				component.getModel().removeIcon(icon.getModel());
				refreshContextList(component.getModel().getCommentLayerAwareModel(), true);
			}
		}
		catch (final InterruptedException e)
		{
			LOG.error("Could not show message box: " + e.getMessage(), e);
		}
	}

	/**
	 * @return whether the user may move the icon's comment (a comment placed on the layer)
	 */
	public boolean canMoveCommentIcon(final CommentIcon icon)
	{
		final CommentModel comment = icon.getModel().getComment();
		return comment.getCommentMetadata() != null && !comment.getCommentMetadata().isEmpty()
				&& commentLayerService.canUserMoveComment(getCurentUser(), comment);
	}

	/**
	 * @return whether the user may delete the comment
	 */
	public boolean canDeleteComment(final CommentModel comment)
	{
		return commentLayerService.canUserDeleteComment(getCurentUser(), comment);
	}

	/**
	 * @return whether the user may comment on the target (a layer shows one)
	 */
	protected boolean canCreateComment(final TypedObject commentTarget)
	{
		return commentTarget != null && commentLayerService.canUserCreateComment(getCurentUser());
	}

	@Override
	public void changeCommentLayerMode(final CommentLayerComponent commentLayerComponent, final String mode)
	{
		commentLayerComponent.getModel().setMode(mode);
		commentLayerComponent.refresh();
	}

	@Override
	public void changeCommentLayerMode(final CommentLayerContext commentLayerContext, final String mode)
	{
		for (final CommentLayerComponent layer : commentLayerContext.getCommentLayerComponents())
		{
			changeCommentLayerMode(layer, mode);
		}
	}

	/**
	 * Switches all layers of the context back to selecting comments.
	 */
	protected void changeCommentLayerToDefaultMode(final CommentLayerContext commentLayerContext)
	{
		if (commentLayerContext != null)
		{
			changeCommentLayerMode(commentLayerContext, SELECT_MODE);
		}
	}

	@Override
	public void refreshContextList(final CommentLayerAwareModel commentLayerAwareModel, final boolean refreshItems)
	{
		final CommentLayerContext context = commentLayerAwareModel.getCommentLayerContext();
		final CommentLayerContextComponent contextComponent = context == null ? null : context
				.getCommentContextAreaComponent();
		if (contextComponent == null)
		{
			return;
		}
		if (refreshItems)
		{
			final List<CommentModel> comments = commentLayerService.getCommentsForCommentLayer(getCurentUser(),
					(ItemModel) commentLayerAwareModel.getCommentLayerTarget());
			contextComponent.getCommentTreeModel().setComments(getTypeService().wrapItems(comments));
			for (final CommentLayerComponent layer : context.getCommentLayerComponents())
			{
				layer.refresh();
			}
		}
		contextComponent.update();
	}

	/**
	 * Takes the values of a popup's fields (the container, if any: sub classes' popups have more fields than the text)
	 * and the text into the comment (not stored yet).
	 */
	protected void updateComment(final AbstractCommentModel comment, final ObjectValueContainer valueContainer,
			final String text)
	{
		if (valueContainer != null)
		{
			for (final ObjectValueContainer.ObjectValueHolder holder : valueContainer.getAllValues())
			{
				if (holder.isModified() && holder.getLanguageIso() == null)
				{
					final String qualifier = holder.getPropertyDescriptor().getQualifier();
					modelService.setAttributeValue(comment, qualifier.substring(qualifier.lastIndexOf('.') + 1),
							TypeTools.container2Item(getTypeService(), holder.getCurrentValue()));
				}
			}
		}
		comment.setText(text);
	}

	/**
	 * @return the placement (not stored yet) of the comment at its icon's place on the layer's object and page
	 */
	protected CommentMetadataModel createCommentMetadata(final CommentLayerComponentModel model, final CommentModel comment,
			final CommentIcon icon)
	{
		final CommentMetadataModel metaData = modelService.create(CommentMetadataModel.class);
		metaData.setComment(comment);
		metaData.setItem(model.getCommentLayerTarget() == null ? (ItemModel) model.getCommentTarget().getObject()
				: (ItemModel) model.getCommentLayerTarget().getObject());
		metaData.setX(Integer.valueOf(icon.getModel().getX()));
		metaData.setY(Integer.valueOf(icon.getModel().getY()));
		metaData.setPageIndex(Integer.valueOf(model.getPageIndex()));
		return metaData;
	}

	/**
	 * Shows the icon of the stored comment as the layer's other icons (reacting to clicks, moves and its menu).
	 */
	protected void updateComponentIcon(final CommentLayerComponent clComponent, final CommentIcon icon,
			final CommentModel comment)
	{
		addIconListeners(clComponent, icon);
		icon.refresh();
		clComponent.refresh();
	}

	/**
	 * Puts the done and cancel buttons at the popup's foot.
	 */
	protected void renderSimpleDecisionNavigation(final Window popup, final Button doneButton, final Button cancelButton)
	{
		final Div navigation = new Div();
		navigation.setSclass("commentlayerpopupnavigation");
		navigation.appendChild(doneButton);
		navigation.appendChild(cancelButton);
		popup.appendChild(navigation);
	}

	/**
	 * @return the icon of a comment on the layer
	 */
	protected CommentIcon createNewIcon(final CommentIconModel model)
	{
		return new DivCommentIcon(model);
	}

	protected CockpitBasicFCKEditor createCockpitFCKEditor(final Map<String, String> configuration)
	{
		return new CockpitBasicFCKEditor(configuration);
	}

	/**
	 * @throws IllegalArgumentException
	 *            if there is no layer or it has no model
	 */
	protected void validateCommentLayer(final CommentLayerComponent commentLayerComponent)
	{
		if (commentLayerComponent == null || commentLayerComponent.getModel() == null)
		{
			throw new IllegalArgumentException("Comment layer component and its model must not be null");
		}
	}

	/**
	 * @return the user of the cockpit session
	 */
	protected UserModel getCurentUser()
	{
		return UISessionUtils.getCurrentSession().getUser();
	}

	/**
	 * @return the component that new comments belong to (the configured domain's component of the configured code),
	 *         null if no component is configured
	 */
	protected ComponentModel getCurrentComponent()
	{
		final String code = code(componentCode, "componentcode");
		if (component == null && code != null)
		{
			domain = domain == null ? commentService.getDomainForCode(code(domainCode, "domaincode")) : domain;
			component = commentService.getComponentForCode(domain, code);
		}
		return component;
	}

	/**
	 * @return the type of new comments (the current component's comment type of the configured code), null if no type is
	 *         configured
	 */
	protected CommentTypeModel getCommentType()
	{
		final String code = code(commentTypeCode, "commenttypecode");
		if (commentType == null && code != null && getCurrentComponent() != null)
		{
			commentType = commentService.getCommentTypeForCode(getCurrentComponent(), code);
		}
		return commentType;
	}

	private static String code(final String configured, final String parameter)
	{
		return configured != null ? configured : UITools.getCockpitParameter("default.commentsection." + parameter,
				Executions.getCurrent());
	}

	protected TypeService getTypeService()
	{
		return typeService == null ? UISessionUtils.getCurrentSession().getTypeService() : typeService;
	}

	private void appendPopup(final CommentLayerComponent layer, final CommentLayerAwareModel model, final Window popup)
	{
		final Component parent = model.getParentAreaComponent() == null ? layer.getParent() : model.getParentAreaComponent();
		if (parent != null)
		{
			parent.appendChild(popup);
			if (popup.getPage() != null)
			{
				popup.doHighlighted();
			}
		}
	}

	/**
	 * Clicks on the layer: in the edit mode a new comment where clicked; a right click opens the context menu there; an
	 * icon dropped on the layer moves there.
	 */
	private void addLayerListeners(final CommentLayerComponent layer)
	{
		if (layer.getAttribute(LISTENERS_ATTRIBUTE) != null)
		{
			return;
		}
		layer.setAttribute(LISTENERS_ATTRIBUTE, Boolean.TRUE);
		layer.setDroppable(ICON_DRAG_TYPE);
		layer.addEventListener(Events.ON_CLICK, new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				if (EDIT_MODE.equals(layer.getModel().getMode()) && event instanceof MouseEvent)
				{
					final MouseEvent mouseEvent = (MouseEvent) event;
					addCommentIcon(layer, unscale(layer, mouseEvent.getX()), unscale(layer, mouseEvent.getY()));
				}
			}
		});
		layer.addEventListener(Events.ON_RIGHT_CLICK, new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				if (event instanceof MouseEvent)
				{
					final MouseEvent mouseEvent = (MouseEvent) event;
					layer.getModel().setCurrentRightClick(unscale(layer, mouseEvent.getX()), unscale(layer, mouseEvent.getY()));
					final Object previousMenu = layer.getAttribute(CONTEXT_MENU_ATTRIBUTE);
					if (previousMenu instanceof Menupopup)
					{
						((Menupopup) previousMenu).detach();
					}
					final Menupopup menu = createContextMenu(layer);
					layer.setAttribute(CONTEXT_MENU_ATTRIBUTE, menu);
					layer.appendChild(menu);
					menu.open(mouseEvent.getPageX() + "px", mouseEvent.getPageY() + "px");
				}
			}
		});
		layer.addEventListener(Events.ON_DROP, new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				final DropEvent dropEvent = (DropEvent) event;
				if (dropEvent.getDragged() instanceof CommentIcon)
				{
					moveCommentIcon(layer, (CommentIcon) dropEvent.getDragged(), unscale(layer, dropEvent.getX()),
							unscale(layer, dropEvent.getY()));
				}
			}
		});
	}

	/**
	 * Clicking an icon selects its comment, a double click opens its popup, its context menu offers reply and delete;
	 * an icon that the user may move can be dragged.
	 */
	private void addIconListeners(final CommentLayerComponent layer, final CommentIcon icon)
	{
		if (icon.getAttribute(LISTENERS_ATTRIBUTE) != null)
		{
			return;
		}
		icon.setAttribute(LISTENERS_ATTRIBUTE, Boolean.TRUE);
		if (canMoveCommentIcon(icon))
		{
			icon.setDraggable(ICON_DRAG_TYPE);
		}
		icon.addEventListener(Events.ON_CLICK, new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				selectCommentIcon(layer, icon);
			}
		});
		icon.addEventListener(Events.ON_DOUBLE_CLICK, new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				final CommentLayerAwareModel model = layer.getModel().getCommentLayerAwareModel();
				appendPopup(layer, model, createEditPopupForComment(layer, model, icon, icon.getModel().getComment(), false));
			}
		});
		final Menupopup iconMenu = new Menupopup();
		final Menuitem replyItem = new Menuitem(Labels.getLabel("commentlayer.contextmenu.reply"));
		replyItem.addEventListener(Events.ON_CLICK, new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				final CommentLayerAwareModel model = layer.getModel().getCommentLayerAwareModel();
				appendPopup(layer, model, createReplyPopup(model, icon.getModel().getComment(), false));
			}
		});
		replyItem.setParent(iconMenu);
		final Menuitem deleteItem = new Menuitem(Labels.getLabel("commentlayer.contextmenu.delete"));
		deleteItem.setDisabled(!canDeleteComment(icon.getModel().getComment()));
		deleteItem.addEventListener(Events.ON_CLICK, new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				deleteCommentFromCommentLayer(layer, icon);
			}
		});
		deleteItem.setParent(iconMenu);
		icon.appendChild(iconMenu);
		icon.setContext(iconMenu);
	}

	/**
	 * Selects the icon's comment (on all layers of the context and in the context area), or unselects it if it was.
	 */
	protected void selectCommentIcon(final CommentLayerComponent layer, final CommentIcon icon)
	{
		final boolean select = !icon.getModel().isSelected();
		final CommentLayerAwareModel model = layer.getModel().getCommentLayerAwareModel();
		final List<CommentLayerComponent> layers = model.getCommentLayerContext() == null ? Collections.singletonList(layer)
				: model.getCommentLayerContext().getCommentLayerComponents();
		for (final CommentLayerComponent each : layers)
		{
			for (final CommentIconModel iconModel : each.getModel().getIconModels())
			{
				iconModel.setSelected(select && iconModel.getComment().equals(icon.getModel().getComment()));
			}
			each.refresh();
		}
		final CommentLayerContextComponent contextComponent = model.getCommentLayerContext() == null ? null : model
				.getCommentLayerContext().getCommentContextAreaComponent();
		if (contextComponent != null)
		{
			contextComponent.getCommentTreeModel().setSelectedComment(select ? icon.getModel().getComment() : null);
			contextComponent.update();
		}
	}

	/**
	 * Moves the icon's comment to the place (in the page's own coordinates) on the layer, if the user may.
	 */
	protected void moveCommentIcon(final CommentLayerComponent layer, final CommentIcon icon, final int x, final int y)
			throws ValueHandlerException
	{
		if (!canMoveCommentIcon(icon))
		{
			return;
		}
		final CommentLayerComponentModel clModel = layer.getModel();
		for (final CommentMetadataModel metaData : icon.getModel().getComment().getCommentMetadata())
		{
			if (displayCommentIcon(clModel.getCommentLayerTarget(), metaData, clModel.getPageIndex())
					&& metaData.getX().intValue() == icon.getModel().getX() && metaData.getY().intValue() == icon.getModel().getY())
			{
				metaData.setX(Integer.valueOf(x));
				metaData.setY(Integer.valueOf(y));
				cockpitModelHelper.saveModel(metaData, false);
				break;
			}
		}
		icon.getModel().setPosition(x, y);
		layer.refresh();
	}

	private static int unscale(final CommentLayerComponent layer, final int value)
	{
		final double scale = layer.getModel().getScaleFactor();
		return scale <= 0 ? value : (int) Math.round(value / scale);
	}

	@Required
	public void setCommentService(final CommentService commentService)
	{
		this.commentService = commentService;
	}

	@Required
	public void setCommentLayerService(final CommentLayerService commentLayerService)
	{
		this.commentLayerService = commentLayerService;
	}

	@Required
	public void setCockpitModelHelper(final ModelHelper cockpitModelHelper)
	{
		this.cockpitModelHelper = cockpitModelHelper;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	/**
	 * @param typeService
	 *           the cockpit's type service (default: the cockpit session's)
	 */
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	/**
	 * @param domainCode
	 *           the code of the comments' domain (default: the cockpit parameter "default.commentsection.domaincode")
	 */
	public void setDomainCode(final String domainCode)
	{
		this.domainCode = domainCode;
	}

	public void setComponentCode(final String componentCode)
	{
		this.componentCode = componentCode;
	}

	public void setCommentTypeCode(final String commentTypeCode)
	{
		this.commentTypeCode = commentTypeCode;
	}
}
