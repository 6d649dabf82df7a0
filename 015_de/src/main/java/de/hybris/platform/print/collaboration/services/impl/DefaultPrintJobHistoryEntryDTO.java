package de.hybris.platform.print.collaboration.services.impl;

import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.print.collaboration.services.PrintJobHistoryEntryDTO;
import de.hybris.platform.print.model.PrintJobHistoryEntryModel;
import de.hybris.platform.util.localization.Localization;
import de.hybris.platform.workflow.model.AbstractWorkflowActionModel;
import de.hybris.platform.workflow.model.WorkflowActionModel;

import java.util.Locale;

import org.apache.commons.lang.StringUtils;

/**
 * Default implementation of PrintJobHistoryEntryDTO.
 */
public class DefaultPrintJobHistoryEntryDTO implements PrintJobHistoryEntryDTO
{
	private final PrintJobHistoryEntryModel model;

	private final static String DELIMITER = ", ";

	public DefaultPrintJobHistoryEntryDTO(final PrintJobHistoryEntryModel model)
	{
		this.model = model;
	}

	@Override
	public PrintJobHistoryEntryModel getModel()
	{
		return model;
	}

	@Override
	public String getText()
	{
		// A null locale makes action names come from getName() without a locale.
		return getText(null);
	}

	@Override
	public String getText(final Locale locale)
	{
		final StringBuilder toAction = new StringBuilder();
		for (final WorkflowActionModel action : model.getToActions())
		{
			// A delimiter is added between action texts unless the text so far already ends with
			// one. Example: "A", "" and "B" give "A, B", not "A, , B".
			if (toAction.length() > 0 && (toAction.length() < DELIMITER.length() || !DELIMITER.equals(toAction.substring(
					toAction.length() - DELIMITER.length(), toAction.length()))))
			{
				toAction.append(DELIMITER);
			}
			toAction.append(getActionText(action, locale));
		}
		final AbstractWorkflowActionModel action = model.getWorkflowAction();
		final UserModel user = model.getCausedBy();

		final String fromAction = getActionText(action, locale);

		// A blank user name falls back to the uid.
		final String causedBy = StringUtils.isBlank(user.getName()) ? user.getUid() : user.getName();
		// The entry's comment is a localization key. {0} is the from action, {1} the joined to
		// actions and {2} the user.
		return Localization.getLocalizedString(model.getComment(), new Object[]
		{ fromAction, toAction, causedBy });
	}


	/**
	 * Returns the name of a workflow action, with the given locale if one is set.
	 * Falls back to the workflow action code if the name is blank.
	 *
	 * @param action the action for which the name is to get
	 * @param locale the locale to get the name for
	 * @return workflow action name
	 */
	private String getActionText(final AbstractWorkflowActionModel action, final Locale locale)
	{
		// Falls back to the action code when the name is blank.
		if (locale == null)
		{
			return StringUtils.isBlank(action.getName()) ? action.getCode() : action.getName();
		}
		else
		{
			return StringUtils.isBlank(action.getName(locale)) ? action.getCode() : action.getName(locale);
		}
	}
}
