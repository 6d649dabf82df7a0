/*
 * Extends the ticket wizard context with two flags, both true by default, that tell the new-ticket
 * controller whether to take the customer and the order from the current call context.
 * getAttribute also exposes both flags by key.
 */
package de.hybris.platform.cscockpit.wizards.ticket.newticket;

import de.hybris.platform.norbera.wizards.ticket.TicketWizardContext;

public class NewTicketWizardContext extends TicketWizardContext {
	public static final String USE_CALL_CONTEXT_USER = "UseCallContextUser";

	public static final String USE_CALL_CONTEXT_ORDER = "UseCallContextOrder";
	private boolean useCallContextUser = true;
	private boolean useCallContextOrder = true;

	public boolean isUseCallContextUser() {
		return this.useCallContextUser;
	}

	public void setUseCallContextUser(boolean value) {
		this.useCallContextUser = value;
	}

	public boolean isUseCallContextOrder() {
		return this.useCallContextOrder;
	}

	public void setUseCallContextOrder(boolean value) {
		this.useCallContextOrder = value;
	}

	/**
	 * The two keys return their flags as Booleans; any other key is answered by the parent
	 * context.
	 */
	public Object getAttribute(String key) {
		if ("UseCallContextUser".equals(key)) {
			return Boolean.valueOf(isUseCallContextUser());
		}
		if ("UseCallContextOrder".equals(key)) {
			return Boolean.valueOf(isUseCallContextOrder());
		}
		return super.getAttribute(key);
	}
}
