/*
 * Creates a comment group through the model service and fills it with a random UUID code, the
 * given item and user, and the current time. It does not save the group, so the caller must save
 * it, and setModelService must have been called first or the create call throws
 * NullPointerException.
 */
package de.hybris.platform.comments.services.impl;

import de.hybris.platform.comments.model.CommentGroupModel;
import de.hybris.platform.comments.services.CommentGroupService;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.Date;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Required;


/**
 * Makes comment groups of a new code.
 */
public class DefaultCommentGroupService implements CommentGroupService
{
	private ModelService modelService;

	@Override
	public CommentGroupModel createCommentGroup(final ItemModel item, final UserModel user)
	{
		final CommentGroupModel group = modelService.create(CommentGroupModel.class);
		// UUID.randomUUID().toString() gives a 36-character string, so groups from separate calls
		// get different codes without any lookup.
		group.setCode(UUID.randomUUID().toString());
		group.setItem(item);
		group.setUser(user);
		group.setDate(new Date());
		return group;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
