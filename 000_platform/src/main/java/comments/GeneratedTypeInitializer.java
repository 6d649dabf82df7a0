package comments;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the comments extension: the types of it that other extensions build on, Comment (the super
 * type of the ticket system's ticket events) and CommentType (the kind of event that a ticket e-mail configuration is
 * for), both kept in the generic items' deployment; a comment's text is what the ticket events say. Comments and their
 * replies have an author and a subject; a comment is about items (e.g. the page of a print publication), of a comment
 * type of a component of a domain; replies answer comments or replies; a comment's attachments name its files (media).
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// no objects to remove
	}

	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createItemType("AbstractComment", "GenericItem", GenericItem.class, null, false, null, true);
		createItemType("Comment", "AbstractComment", GenericItem.class, null, false, null, false);
		createItemType("Reply", "AbstractComment", GenericItem.class, null, false, null, false);
		createItemType("CommentType", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("Domain", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("Component", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("CommentAttachment", "GenericItem", GenericItem.class, null, false, null, false);
		createRelationType("CommentItemRelation", null, false);
		createRelationType("CommentReplyRelation", null, true);
		createRelationType("ReplyReplyRelation", null, true);
		createRelationType("CommentAttachmentRelation", null, true);
		createRelationType("CommentAssigneeRelation", null, false);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createPropertyAttribute("AbstractComment", "text", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("AbstractComment", "subject", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("AbstractComment", "author", null, "User", 31, null, null);
		createPropertyAttribute("Comment", "commentType", null, "CommentType", 31, null, null);
		createPropertyAttribute("Comment", "component", null, "Component", 31, null, null);
		createPropertyAttribute("Comment", "priority", null, "java.lang.Integer", 31, null, null);
		createPropertyAttribute("CommentType", "code", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("CommentType", "name", null, "localized:java.lang.String", 31, null, null);
		createPropertyAttribute("CommentType", "component", null, "Component", 31, null, null);
		createPropertyAttribute("Domain", "code", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("Domain", "name", null, "localized:java.lang.String", 31, null, null);
		createPropertyAttribute("Component", "code", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("Component", "name", null, "localized:java.lang.String", 31, null, null);
		createPropertyAttribute("Component", "domain", null, "Domain", 31, null, null);
		createPropertyAttribute("CommentAttachment", "item", null, "Item", 31, null, null);
		// the items that a comment is about (e.g. a page) and the comments of an item
		createRelationAttributes("CommentItemRelation", false, "comments", "Comment", true, 31, true, true, 2, "relatedItems",
				"Item", true, 31, true, true, 2);
		createRelationAttributes("CommentReplyRelation", false, "comment", "Comment", true, 31, false, false, 0, "replies",
				"Reply", true, 63, true, true, 2);
		createRelationAttributes("ReplyReplyRelation", false, "parent", "Reply", true, 31, false, false, 0, "replies", "Reply",
				true, 63, true, true, 2);
		// the files attached to a comment (e.g. to a note on a ticket): each attachment names its item (a media)
		createRelationAttributes("CommentAttachmentRelation", false, "abstractComment", "AbstractComment", true, 31, false,
				false, 0, "attachments", "CommentAttachment", true, 63, true, true, 2);
		// the users that a comment (a print job, say) is assigned to and the comments assigned to a user
		createRelationAttributes("CommentAssigneeRelation", false, "assignedTo", "User", true, 31, true, true, 2,
				"assignedComments", "Comment", true, 31, true, true, 2);
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		connectRelation("CommentItemRelation", false, "comments", "Comment", true, 31, "relatedItems", "Item", true, 31, true,
				true);
		connectRelation("CommentReplyRelation", false, "comment", "Comment", true, 31, "replies", "Reply", true, 63, true, true);
		connectRelation("ReplyReplyRelation", false, "parent", "Reply", true, 31, "replies", "Reply", true, 63, true, true);
		connectRelation("CommentAttachmentRelation", false, "abstractComment", "AbstractComment", true, 31, "attachments",
				"CommentAttachment", true, 63, true, true);
		connectRelation("CommentAssigneeRelation", false, "assignedTo", "User", true, 31, "assignedComments", "Comment", true,
				31, true, true);
		for (final String type : new String[]
		{ "AbstractComment", "Comment", "Reply", "CommentType", "Domain", "Component", "CommentAttachment" })
		{
			setItemTypeProperties(type, false, true, true, null, new HashMap());
		}
	}
}
