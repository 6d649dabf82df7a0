/*
 * Builds the author cell of a comment tree row as an Hbox holding the author's profile image and
 * display label. For comments the collaboration facade flags as jobs, the assignee's image and a
 * bold assignee label are added, with both names stacked in a Vbox and the author label suffixed
 * with a colon. Display labels come from the session label service applied to wrapped items, and
 * the facade is looked up lazily from Spring.
 */
package de.hybris.platform.printcockpit.renderer.impl;

import de.hybris.platform.cockpit.model.listview.ValueHandler;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.core.model.security.PrincipalModel;
import de.hybris.platform.print.collaboration.facades.PrintCollaborationFacade;
import de.hybris.platform.fenleno.components.mvc.commentlayer.PrintContextAreaCommentTreeComponent;
import de.hybris.platform.printcockpit.renderer.CommentContextAreaCellRenderer;
import de.hybris.platform.workflow.model.WorkflowActionModel;

import org.zkoss.spring.SpringUtil;
import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Image;
import org.zkoss.zul.Label;
import org.zkoss.zul.Vbox;

public class CommentAuthorCellRenderer implements CommentContextAreaCellRenderer
{

	/**
	 * Filled on first use by getPrintCollaborationFacade, so read it only through that getter.
	 */
	private PrintCollaborationFacade printCollaborationFacade;

	/** {@inheritDoc} */
	@Override
	public Component createViewComponent(final CommentModel comment, final PrintContextAreaCommentTreeComponent treeComponent, final boolean collapsed)
	{
		final Hbox userContainer = new Hbox();
		userContainer.appendChild(getProfileImage(treeComponent, comment.getAuthor()));
		final String author = UISessionUtils.getCurrentSession().getLabelService()
				.getObjectTextLabelForTypedObject(treeComponent.getTypeService().wrapItem(comment.getAuthor()));
		final Label commentAuthorLabel = new Label();
		commentAuthorLabel.setSclass("commentAuthorLabelContextArea");
		commentAuthorLabel.setValue(author);
		if (getPrintCollaborationFacade().isJob(comment))
		{
			// The assignee is taken from the workflow's current action, and when there is none,
			// from the workflow's own assigned principal. The current action is read through the
			// tree component's facade, while the job check above uses the lazily looked-up one.
			final WorkflowActionModel currentAction = treeComponent.getPrintCollaborationFacade().getCurrentAction(comment);
			final PrincipalModel assignedUser = currentAction == null ? comment.getWorkflow().getPrincipalAssigned() : currentAction
					.getPrincipalAssigned();
			final String assignee = UISessionUtils.getCurrentSession().getLabelService()
					.getObjectTextLabelForTypedObject(treeComponent.getTypeService().wrapItem(assignedUser));
			final Label assigneeLabel = new Label();
			assigneeLabel.setSclass("commentAuthorLabelContextArea");
			assigneeLabel.setStyle("font-weight:bold;");
			assigneeLabel.setValue(assignee);
			commentAuthorLabel.setValue(author + ":");
			final Vbox userNames = new Vbox();
			userNames.appendChild(commentAuthorLabel);
			userNames.appendChild(assigneeLabel);
			userContainer.appendChild(getProfileImage(treeComponent, assignedUser));
			userContainer.appendChild(userNames);
		}
		else
		{
			userContainer.appendChild(commentAuthorLabel);
		}
		return userContainer;
	}

	private PrintCollaborationFacade getPrintCollaborationFacade()
	{
		// Resolved once from the Spring bean "printCollaborationFacade" and cached in the field,
		// so later calls skip the lookup.
		if (printCollaborationFacade == null)
		{
			printCollaborationFacade = (PrintCollaborationFacade) SpringUtil.getBean("printCollaborationFacade");
		}
		return printCollaborationFacade;
	}

	/** {@inheritDoc} */
	@Override
	public String getWidth()
	{
		return "200px";
	}

	/**
	 * Returns the profile Image for the given user.
	 */
	private Image getProfileImage(final PrintContextAreaCommentTreeComponent treeComponent, final PrincipalModel user)
	{
		// get the Profile Picture
		final Object profilePicture = TypeTools.getPropertyValue(treeComponent.getValueService(), treeComponent.getTypeService()
				.wrapItem(user),
				treeComponent.getTypeService().getPropertyDescriptor("Principal.profilePicture"));
		// This default image is kept when the profile picture property is null or reported as not
		// readable. Otherwise the value is treated as a typed object wrapping a media item, and
		// that item's URL is adjusted for the UI.
		String profilePictureUrl = "/cockpit/images/user_dummy_tiny.jpg";
		if (profilePicture != null && !ValueHandler.NOT_READABLE_VALUE.equals(profilePicture))
		{
			profilePictureUrl = UITools.getAdjustedUrl(((MediaModel) ((TypedObject) profilePicture).getObject()).getURL());
		}

		final Image userImage = new Image(profilePictureUrl);
		userImage.setHeight("20px");
		// The tooltip shows the same display label that is used for the name shown beside the
		// image.
		final String author = UISessionUtils.getCurrentSession().getLabelService()
				.getObjectTextLabelForTypedObject(treeComponent.getTypeService().wrapItem(user));
		userImage.setTooltiptext(author);
		userImage.setSclass("userimage");
		return userImage;
	}
}
