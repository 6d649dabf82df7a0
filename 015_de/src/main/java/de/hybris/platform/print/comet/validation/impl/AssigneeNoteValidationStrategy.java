/*
 * Rejects a new, non-hint note whose responsible principal is unknown or lacks the needed rights.
 * validate resolves the principal through getResponsiblePrincipal, or uses the current user when
 * no name is given. It then checks read permission on the Page type and change permission on the
 * WorkflowAction type. Each denial becomes one localized message, and all messages are thrown
 * together. Existing notes and hints pass unchecked.
 */
package de.hybris.platform.print.comet.validation.impl;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.core.model.security.PrincipalModel;
import de.hybris.platform.print.comet.CometException;
import de.hybris.platform.print.comet.converter.impl.NoteInfo;
import de.hybris.platform.print.comet.exceptions.CometValidationException;
import de.hybris.platform.print.comet.notes.definition.xml.Note;
import de.hybris.platform.print.comet.notes.definition.xml.NoteType;
import de.hybris.platform.print.comet.validation.NoteValidationStrategy;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.security.permissions.PermissionCheckResult;
import de.hybris.platform.servicelayer.security.permissions.PermissionCheckingService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.util.localization.Localization;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;

public class AssigneeNoteValidationStrategy implements NoteValidationStrategy
{
	private PermissionCheckingService permissionCheckingService;
	private UserService userService;

	@Override
	public void validate(final NoteInfo noteInfo, final CommentModel comment) throws CometException, CometValidationException
	{
		final Note note = noteInfo.getNote();

		if (noteInfo.isNew() && note.getType() != NoteType.HINT)
		{
			// getResponsible() is dereferenced directly, so a new non-hint note must carry a
			// responsible element.
			final String principalInput = note.getResponsible().getUser();
			try
			{
				// A blank input such as "" or "  " falls back to the current user, while any other
				// value is looked up by uid.
				final PrincipalModel assignee = StringUtils.isBlank(principalInput) ? userService.getCurrentUser()
						: getResponsiblePrincipal(noteInfo);

				final List<String> messages = new ArrayList<String>();
				final PermissionCheckResult permissionForPage = permissionCheckingService.checkTypePermission("Page", assignee,
						"read");
				final PermissionCheckResult permissionForWorflow = permissionCheckingService.checkTypePermission("WorkflowAction",
						assignee, "change");
				// Both permission checks run before anything is thrown, so a principal lacking
				// both rights gets both messages in one exception.
				if (permissionForPage.isDenied())
				{
					// The arguments are the note id, the raw principal input (blank when the
					// current user was used) and the page title.
					messages.add(Localization.getLocalizedString("comet.validation.noaccess.read.page", new Object[]
					{ note.getCustomerStringID(), principalInput, noteInfo.getPage().getTitle() }));
				}
				if (permissionForWorflow.isDenied())
				{
					messages.add(Localization.getLocalizedString("comet.validation.noaccess.update.workflow", new Object[]
					{ note.getCustomerStringID(), principalInput }));
				}
				if (!messages.isEmpty())
				{
					throw new CometValidationException(messages, null);
				}
			}
			catch (final UnknownIdentifierException e)
			{
				// Reached when the uid matches neither a user group nor a user. The lookup error
				// becomes the cause of the validation failure, which reports the note id and the
				// given name.
				throw new CometValidationException("comet.validation.responsible.notfound", new Object[]
				{ note.getCustomerStringID(), principalInput }, e);
			}
		}
	}

	/**
	 * Resolves the responsible uid to a principal, trying user groups first, so a group wins when
	 * a group and a user share a uid. The user lookup's UnknownIdentifierException propagates when
	 * neither exists.
	 */
	protected PrincipalModel getResponsiblePrincipal(final NoteInfo ctx) throws UnknownIdentifierException
	{
		try
		{
			// first look for UserGroup...
			return userService.getUserGroupForUID(ctx.getNote().getResponsible().getUser());
		}
		catch (final UnknownIdentifierException e)
		{
			// .. and if no UserGroup can be found, check for a User instead
			return userService.getUserForUID(ctx.getNote().getResponsible().getUser());
		}
	}

	@Required
	public void setPermissionCheckingService(final PermissionCheckingService permissionCheckingService)
	{
		this.permissionCheckingService = permissionCheckingService;
	}

	@Required
	public void setUserService(final UserService userService)
	{
		this.userService = userService;
	}
}
