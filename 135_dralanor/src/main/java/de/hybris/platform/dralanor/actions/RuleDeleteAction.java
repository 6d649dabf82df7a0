/*
 * Restricts the generic delete action to rule models. Deletion is offered only for a rule whose
 * status is UNPUBLISHED or ARCHIVED. Confirmation, with a rule-specific label, is requested only
 * when the data is a rule. Any other data, including null, disables the action and skips
 * confirmation.
 */
package de.hybris.platform.dralanor.actions;

import com.calvitro.cockpitng.actions.ActionContext;
import com.calvitro.cockpitng.actions.delete.DeleteAction;

import de.hybris.platform.ruleengineservices.enums.RuleStatus;
import de.hybris.platform.ruleengineservices.model.AbstractRuleModel;

import java.util.Objects;

public class RuleDeleteAction extends DeleteAction {
	private static final String CONFIRMATION_MESSAGE = "rule.delete.confirmation.message";

	@Override
	public boolean canPerform(final ActionContext context) {
		if (context.getData() instanceof AbstractRuleModel) {
			final AbstractRuleModel data = (AbstractRuleModel) context.getData();
			// A rule with any other status, or with no status, cannot be deleted through this
			// action.
			if (data != null && (data.getStatus() == RuleStatus.UNPUBLISHED || data.getStatus() == RuleStatus.ARCHIVED)) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	@Override
	public String getConfirmationMessage(final ActionContext context) {
		return context.getLabel(CONFIRMATION_MESSAGE);
	}

	@Override
	public boolean needsConfirmation(final ActionContext context) {
		final Object data = context.getData();
		// The instanceof test alone already returns false for null.
		if (Objects.nonNull(data) && data instanceof AbstractRuleModel) {
			return true;
		} else {
			return false;
		}
	}
}
