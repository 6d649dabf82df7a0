/*
 * Builds the icon cell shown for a comment in the comment context tree, a fixed 20px column. The
 * image comes from resolveCommentIconImageURI. That method asks the print collaboration facade for
 * the comment's current workflow action and looks up a configured image for the action template's
 * code, falling back to a built-in image. While the comment layer is active, clicking the icon
 * selects the comment through the tree's controller. If the tree component's facade reports job
 * history for the comment, a popup listing each entry's time, user and text becomes the icon's
 * tooltip.
 */
package de.hybris.platform.fenleno.renderer.impl;

import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.print.collaboration.facades.PrintCollaborationFacade;
import de.hybris.platform.print.collaboration.services.PrintJobHistoryEntryDTO;
import de.hybris.platform.fenleno.components.mvc.commentlayer.PrintContextAreaCommentTreeComponent;
import de.hybris.platform.printcockpit.renderer.CommentContextAreaCellRenderer;
import de.hybris.platform.util.Config;
import de.hybris.platform.workflow.model.WorkflowActionModel;
import de.hybris.platform.workflow.model.WorkflowActionTemplateModel;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.zkoss.spring.SpringUtil;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Div;
import org.zkoss.zul.Image;
import org.zkoss.zul.Label;
import org.zkoss.zul.Popup;

public class CommentTypeIconCellRenderer implements CommentContextAreaCellRenderer
{
	/**
	 * CSS classes for the history popup's heading, entries and entry headers.
	 */
	private static final String JOB_HISTORY = "jobhistory";
	private static final String JOB_HISTORY_POPUP = "jobhistorypopup";
	private static final String COMMENT_AUTOMATED_SCLASS = "comment automated";
	private static final String COMMENT_HEADER_SCLASS = "header";
	/**
	 * Fallback images, used when no configured image applies to the comment's current action.
	 */
	private static final String COMMENT_ICON_URI = "/fenleno/images/listview_comment.png";
	private static final String COMMENT_ICON_URI_ONPAGE = "/fenleno/images/onpage_comment.png";
	/**
	 * Fetched from the Spring context on first use by getPrintCollaborationFacade and then cached.
	 * The history lookup below uses the tree component's facade instead.
	 */
	private PrintCollaborationFacade printCollaborationFacade;

	@Override
	public Component createViewComponent(final CommentModel comment, final PrintContextAreaCommentTreeComponent treeComponent,
			final boolean collapsed)
	{
		final Div imageContainer = new Div();
		imageContainer.setSclass("commentTypeIcon");
		// The second argument is true when the comment's metadata is null or empty. That selects
		// the onpage fallback image and the print.job.onpage.status config prefix.
		final Image commentTypeIcon = new Image(resolveCommentIconImageURI(comment,
				CollectionUtils.isEmpty(comment.getCommentMetadata())));
		commentTypeIcon.setParent(imageContainer);

		// The click listener is registered only while the comment layer is active; otherwise the
		// icon has no click behaviour.
		if (treeComponent.getModel().getCommentContextAwareModel().isCommentLayerActive())
		{
			commentTypeIcon.addEventListener("onClick", new EventListener()
			{
				@Override
				public void onEvent(final Event event) throws Exception
				{
					// The captured comment and tree component are used when the click fires, so
					// the selection targets this row's own comment.
					treeComponent.getController().selectComment(treeComponent.getModel(), comment);
				}
			});
		}

		// A null or empty history list skips the popup, and the bare icon container is returned.
		final List<PrintJobHistoryEntryDTO> comments = treeComponent.getPrintCollaborationFacade().getJobHistory(comment);
		if (CollectionUtils.isNotEmpty(comments))
		{
			final Popup popup = new Popup();

			// The popup hangs off the icon container, so it is dropped together with the row. The
			// icon points to it only as its tooltip.
			popup.setParent(imageContainer);
			popup.setSclass(JOB_HISTORY_POPUP);

			final Div commentsDiv = new Div();
			commentsDiv.setParent(popup);

			// Setting the popup as tooltip makes it appear on hover rather than on click.
			commentTypeIcon.setTooltip(popup);

			final Div addCommentDiv = new Div();
			// A heading label, read from the ZK label resources, comes before the entries.
			addCommentDiv.appendChild(new Label(Labels.getLabel("page.structure.contextarea.jobhistory")));
			addCommentDiv.setSclass(JOB_HISTORY);
			commentsDiv.appendChild(addCommentDiv);

			for (final PrintJobHistoryEntryDTO historyEntry : comments)
			{
				final Div commentDiv = new Div();
				commentDiv.setSclass(COMMENT_AUTOMATED_SCLASS);

				final Div commentHeaderDiv = new Div();
				commentDiv.appendChild(commentHeaderDiv);
				commentHeaderDiv.setSclass(COMMENT_HEADER_SCLASS);

				// The header starts with the entry's creation time, formatted by UITools. If a
				// user is set, " | " and the user's display name follow; otherwise only the time
				// is shown.
				final StringBuffer commentHeaderLabel = new StringBuffer(UITools.getLocalDateTime(historyEntry.getModel()
						.getCreationtime()));

				final UserModel commentUser = historyEntry.getModel().getUser();
				if (commentUser != null)
				{
					commentHeaderLabel.append(" | ").append(commentUser.getDisplayName());
				}

				commentHeaderDiv.appendChild(new Label(commentHeaderLabel.toString()));

				// The entry text sits below its header inside the same entry div, and each entry
				// is appended in list order.
				commentDiv.appendChild(new Label(historyEntry.getText()));
				commentsDiv.appendChild(commentDiv);
			}

			return imageContainer;
		}

		return imageContainer;
	}


	//Get an Icon based on Action
	//	1. Get the current Action, if exists
	//	2. Check if an Icon is configurated for the Action in the Config
	//  3. If none configured or no icon return the standard print job icon
	private String resolveCommentIconImageURI(final CommentModel comment, final boolean onpage)
	{
		final WorkflowActionModel action = getPrintCollaborationFacade().getCurrentAction(comment);
		if (action != null)
		{
			final WorkflowActionTemplateModel workflowActionTemplateModel = action.getTemplate();
			// The config lookup runs twice, once to test and once to return. A missing or empty
			// value falls through to the fallback image. For example, template code X with onpage
			// false reads print.job.status.X.
			if (workflowActionTemplateModel != null && StringUtils.isNotEmpty(workflowActionTemplateModel.getCode())
					&& StringUtils.isNotEmpty(getImageURIFromConfig(workflowActionTemplateModel.getCode(), onpage)))
			{
				return getImageURIFromConfig(workflowActionTemplateModel.getCode(), onpage);
			}
		}
		// Reached when there is no current action, no template, a blank template code or no
		// configured image.
		return onpage ? COMMENT_ICON_URI_ONPAGE : COMMENT_ICON_URI;
	}

	private String getImageURIFromConfig(final String actionStatusCode, final boolean onpage)
	{
		// The key is the prefix plus the raw template code, and the config value is returned as
		// is.
		return onpage ? Config.getParameter("print.job.onpage.status." + actionStatusCode) : Config
				.getParameter("print.job.status." + actionStatusCode);
	}

	private PrintCollaborationFacade getPrintCollaborationFacade()
	{
		// The bean is looked up only while the field is null, so later calls reuse the same
		// instance.
		if (printCollaborationFacade == null)
		{
			printCollaborationFacade = (PrintCollaborationFacade) SpringUtil.getBean("printCollaborationFacade");
		}
		return printCollaborationFacade;
	}

	@Override
	public String getWidth()
	{
		// DefaultCommentContextAreaRenderer joins this width with those of the other cells to form
		// the Hbox column widths.
		return "20px";
	}
}
