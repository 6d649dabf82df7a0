/*
 * Fills a customer-name column by preferring the label from the customer label provider over the
 * plain user name.
 */
package de.hybris.platform.norbera.services.config.impl;

import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.cscockpit.services.config.impl.AbstractCustomerNameCustomColumn;
import de.hybris.platform.norbera.services.label.impl.CustomerModelLabelProvider;

import java.util.Locale;

import org.zkoss.spring.SpringUtil;

public class CustomerNameColumn extends AbstractCustomerNameCustomColumn
{
 protected CustomerModelLabelProvider getCustomerModelLabelProvider()
 {
  // Looked up from the Spring context on every call; it is not cached.
  return (CustomerModelLabelProvider) SpringUtil.getBean("customerModelLabelProvider");
 }

 @Override
 protected String getCustomerNameValue(final UserModel user, final Locale locale) throws ValueHandlerException
 {
  // A null user yields an empty string rather than null.
  String userName = "";
  if (user != null)
  {
   userName = user.getName();
   if (user instanceof CustomerModel)
   {
    // For customers, the provider's label replaces getName(). It receives the language code, such
    // as "de" for Locale.GERMANY, or null when no locale is given.
    userName = getCustomerModelLabelProvider().getItemLabel((CustomerModel) user, locale == null ? null : locale.getLanguage());
   }
  }

  return userName;
 }
}
