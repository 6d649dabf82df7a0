package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.security.Principal;
import de.hybris.platform.jalo.user.User;

import java.util.Date;


/**
 * A publication as the comet back end sees it: the publication that a comet session works on, its configuration and
 * its components. {@link Publication} is the print extension's one.
 */
public interface PrintPublication
{
	String getCode();

	CometConfiguration getConfiguration();

	/**
	 * @return the chapter, page or placement of the publication with the ID given, null if it has none
	 */
	Item getPublicationElementById(String id);

	Currency getSessionCurrency();

	User getSessionUser();

	Date getPriceDate();

	boolean isUsingNetPrices();

	boolean useLanguageFallback();

	boolean isReadable(Principal principal);

	boolean isVisibleInDTPAsPrimitive();
}
