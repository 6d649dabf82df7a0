/*
 * Labels the user found by the parent class. Customers take their label from the customer model
 * label provider bean; any other user shows its plain name.
 */
package de.hybris.platform.cscockpit.services.config.impl;

import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.norbera.services.label.impl.CustomerModelLabelProvider;

import java.util.Locale;

import org.zkoss.spring.SpringUtil;

public class CustomerNameColumn extends AbstractCustomerNameCustomColumn {

	

	protected CustomerModelLabelProvider getCustomerModelLabelProvider() {
		return (CustomerModelLabelProvider) SpringUtil.getBean("customerModelLabelProvider");
	}


	@Override
	protected String getCustomerNameValue(final UserModel user, final Locale locale) throws ValueHandlerException {
		if (user != null) {
			String userName = user.getName();
			if (user instanceof CustomerModel) {
				// customers are labelled by the customer model label provider
				userName = getCustomerModelLabelProvider().getItemLabel((CustomerModel)user, (locale == null ? null : locale.getLanguage()));
			}
			return userName;
		}
		// The parent's getItemValue never passes a null user, so this is reached only through a
		// direct call.
		return "";
	}
}
