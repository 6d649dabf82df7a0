package de.hybris.platform.cockpit.components.mvc.commentlayer;

import de.hybris.platform.cockpit.components.AdvancedGroupbox;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.listview.impl.DeleteCommentFromCommentLayerAction;
import de.hybris.platform.cockpit.components.mvc.commentlayer.controller.ContextAreaCommentTreeController;
import de.hybris.platform.cockpit.model.editor.EditorListener;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.CockpitCommentService;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.config.impl.ActionColumnConfiguration;
import de.hybris.platform.cockpit.services.values.ValueService;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.ContextAreaCommentTreeModel;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.comments.model.AbstractCommentModel;
import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.comments.model.ReplyModel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.zkoss.spring.SpringUtil;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.event.OpenEvent;
import org.zkoss.zul.Div;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Html;
import org.zkoss.zul.Label;


/**
 * The comment tree of a context area: one group box a comment of its model, the comment's header (rendered closed or
 * open) and the images of its controller's comment actions in the caption, its replies (each with those actions)
 * inside; the model's selected comment is marked active. Subclasses render the headers and comment texts their way.
 */
public class ContextAreaCommentTreeComponent extends Div
{
	private static final long serialVersionUID = 1L;
	private static final String COMMENT_DIV_SCLASS = "commentDiv";

	private final ContextAreaCommentTreeController controller;
	private final ContextAreaCommentTreeModel model;
	private final AbstractContentBrowser contentBrowser;
	private final Set<AbstractCommentModel> openComments = new HashSet<AbstractCommentModel>();

	/** The div that holds one div (with its group box) a comment; null until the tree is rendered. */
	protected Div mainDiv;

	public ContextAreaCommentTreeComponent(final ContextAreaCommentTreeController controller,
			final ContextAreaCommentTreeModel model, final AbstractContentBrowser contentBrowser)
	{
		super();
		this.controller = controller;
		this.model = model;
		this.contentBrowser = contentBrowser;
		setSclass("contextAreaCommentTree");
	}

	public ContextAreaCommentTreeModel getModel()
	{
		return model;
	}

	public ContextAreaCommentTreeController getController()
	{
		return controller;
	}

	public AbstractContentBrowser getContentBrowser()
	{
		return contentBrowser;
	}

	/**
	 * @return the comments to list: those of the model
	 */
	public List<TypedObject> getComments()
	{
		return model.getComments();
	}

	/**
	 * Renders the tree into a new main div.
	 *
	 * @return the main div
	 */
	public Div renderCommentsTree()
	{
		mainDiv = new Div();
		mainDiv.setSclass("contextAreaCommentTreeMain");
		renderComments();
		return mainDiv;
	}

	/**
	 * Renders the tree (once) into this component.
	 *
	 * @return whether the tree is rendered
	 */
	public boolean initialize()
	{
		if (mainDiv == null)
		{
			renderCommentsTree();
		}
		if (mainDiv.getParent() == null)
		{
			appendChild(mainDiv);
		}
		return true;
	}

	/**
	 * Renders the comments anew (see {@link #getComments()}).
	 *
	 * @return whether the tree is rendered
	 */
	public boolean update()
	{
		if (mainDiv == null)
		{
			return initialize();
		}
		renderComments();
		return true;
	}

	/**
	 * Opens the comment's group box (it shows its replies) and marks it as the selected comment.
	 */
	public void openRecord(final AbstractCommentModel comment)
	{
		openComments.add(comment);
		model.setSelectedComment(comment);
		update();
	}

	protected void renderComments()
	{
		mainDiv.getChildren().clear();
		for (final TypedObject typedComment : getComments())
		{
			if (typedComment.getObject() instanceof AbstractCommentModel)
			{
				mainDiv.appendChild(renderComment((AbstractCommentModel) typedComment.getObject()));
			}
		}
	}

	protected Div renderComment(final AbstractCommentModel comment)
	{
		final Div commentDiv = new Div();
		commentDiv.setSclass(COMMENT_DIV_SCLASS);
		final AdvancedGroupbox groupbox = new AdvancedGroupbox();
		groupbox.setSclass(comment.equals(model.getSelectedComment()) ? "commentBox activeComment" : "commentBox");
		groupbox.setOpen(openComments.contains(comment));
		commentDiv.appendChild(groupbox);

		final Hbox header = new Hbox();
		header.setSclass("commentHeader");
		groupbox.getCaptionContainer().appendChild(header);
		renderHeader(comment, header, groupbox.isOpen());

		groupbox.getCaptionContainer().appendChild(renderActions(comment));

		final Div repliesDiv = new Div();
		repliesDiv.setSclass("commentReplies");
		groupbox.appendChild(repliesDiv);
		if (comment instanceof CommentModel && ((CommentModel) comment).getReplies() != null)
		{
			for (final ReplyModel reply : ((CommentModel) comment).getReplies())
			{
				final Hbox replyBox = new Hbox();
				replyBox.setSclass("commentReply");
				renderLabelDiv(replyBox, reply);
				replyBox.appendChild(renderActions(reply));
				repliesDiv.appendChild(replyBox);
			}
		}
		addEventListeners(groupbox, comment);
		return commentDiv;
	}

	/**
	 * @return the images of the controller's comment actions for the comment or reply; their contexts hold the browser
	 *         of the tree, its comment-layer-aware model and an update listener that draws the tree anew (the keys of
	 *         {@link DeleteCommentFromCommentLayerAction})
	 */
	protected Div renderActions(final AbstractCommentModel comment)
	{
		final Div actionsDiv = new Div();
		actionsDiv.setSclass("commentActions");
		final Map<String, Object> entries = new HashMap<String, Object>();
		entries.put(DeleteCommentFromCommentLayerAction.COMMENT_LAYER_AWARE_MODEL, model.getCommentContextAwareModel());
		entries.put(DeleteCommentFromCommentLayerAction.UPDATELISTENER, new EditorListener()
		{
			@Override
			public void valueChanged(final Object value)
			{
				update();
			}

			@Override
			public void actionPerformed(final String actionCode)
			{
				// the comment actions only tell that their comment is gone (valueChanged)
			}
		});
		ActionColumnConfiguration.appendActionImages(controller.getCommentActions(), getTypeService().wrapItem(comment), null,
				contentBrowser == null ? null : contentBrowser.getModel(), entries, actionsDiv);
		return actionsDiv;
	}

	private void renderHeader(final AbstractCommentModel comment, final Hbox header, final boolean open)
	{
		if (open)
		{
			renderGroupboxHeaderOpen(comment, header);
		}
		else
		{
			renderGroupboxHeaderClosed(comment, header);
		}
	}

	/**
	 * Renders the header of a closed comment: its author and text (see {@link #renderLabelDiv}).
	 */
	protected void renderGroupboxHeaderClosed(final AbstractCommentModel commentItemModel, final Hbox commentHeader)
	{
		commentHeader.getChildren().clear();
		renderLabelDiv(commentHeader, commentItemModel);
	}

	/**
	 * Renders the header of an open comment: as a closed one's.
	 */
	protected void renderGroupboxHeaderOpen(final AbstractCommentModel commentItemModel, final Hbox commentHeader)
	{
		renderGroupboxHeaderClosed(commentItemModel, commentHeader);
	}

	/**
	 * Appends the comment's (or reply's) author and text to the box.
	 */
	protected void renderLabelDiv(final Hbox commentHeader, final AbstractCommentModel commentItemModel)
	{
		final Label authorLabel = new Label(commentItemModel.getAuthor() == null ? "" : UISessionUtils.getCurrentSession()
				.getLabelService().getObjectTextLabel(getTypeService().wrapItem(commentItemModel.getAuthor())));
		authorLabel.setSclass("commentAuthorLabelContextArea");
		commentHeader.appendChild(authorLabel);
		final String text = TypeTools.getPropertyValueAsString(getValueService(), getTypeService().wrapItem(commentItemModel),
				getTypeService().getPropertyDescriptor("AbstractComment.text"));
		final Html textLabel = new Html();
		if (!StringUtils.isEmpty(text))
		{
			textLabel.setContent(text);
			textLabel.setSclass("commentTextLabel");
		}
		commentHeader.appendChild(textLabel);
	}

	/**
	 * Opening or closing the group box renders its header open or closed.
	 */
	protected void addEventListeners(final AdvancedGroupbox groupbox, final AbstractCommentModel abstractComment)
	{
		groupbox.addEventListener(Events.ON_OPEN, new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				final boolean open = ((OpenEvent) event).isOpen();
				if (open)
				{
					openComments.add(abstractComment);
				}
				else
				{
					openComments.remove(abstractComment);
				}
				renderHeader(abstractComment, (Hbox) groupbox.getCaptionContainer().getFirstChild(), open);
			}
		});
	}

	public TypeService getTypeService()
	{
		return UISessionUtils.getCurrentSession().getTypeService();
	}

	public ValueService getValueService()
	{
		return (ValueService) SpringUtil.getBean("valueService");
	}

	public CockpitCommentService getCockpitCommentService()
	{
		return (CockpitCommentService) SpringUtil.getBean("cockpitCommentService");
	}
}
