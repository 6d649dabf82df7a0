package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.constants.GeneratedCatalogConstants;
import de.hybris.platform.catalog.jalo.CatalogManager;
import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.jalo.AccessManager;
import de.hybris.platform.hmc.jalo.HMCManager;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.SearchResultAction;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.security.JaloSecurityException;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Abstract class to set the approval status of products (includes ArticleApprovalStatus too).
 * Overwrite the method <code>getStatusToSet()</code> to return the new status.
 */
public abstract class SetProductApprovalStatusAction extends SearchResultAction
{
	/**
	 * Page size for the flexible search: products are loaded and updated 100 at a time.
	 */
	private final static int RANGE = 100;

	/**
	 * Returns the approval status to set
	 *
	 * @return The approval status to set
	 */
	protected abstract EnumerationValue getStatusToSet();

	/**
	 * Returns true to ask for confirmation.
	 *
	 * @return Returns true to ask for confirmation.
	 */
	public boolean needConfirmation()
	{
		return true;
	}

	/**
	 * Returns the message for the confirmation message window
	 *
	 * @return the message for the confirmation message window
	 */
	public String getConfirmationMessage()
	{
		return DisplayState.getCurrent().getLocalizedString("change.products.approvalstatus");
	}

	/**
	 * performs setting approval status on all items of the result/selection
	 */
	public ActionResult perform(final ActionEvent actionEvent) throws JaloBusinessException
	{
		int count = 0;
		final CatalogManager catalogManager = CatalogManager.getInstance();
		final EnumerationValue status = getStatusToSet();
		final List productsNotSet = new ArrayList();
		if (getUseSelectedOnly(actionEvent))
		{
			for (final Iterator it = getSelectedItems(actionEvent).iterator(); it.hasNext();)
			{
				final Product product = (Product) it.next();

				// Products whose approval status the current user may not change are skipped and
				// collected, so the result message can list their codes.
				if (AccessManager.getInstance().canChangeInstance(product,
						product.getComposedType().getAttributeDescriptor(GeneratedCatalogConstants.Attributes.Product.APPROVALSTATUS)))
				{
					// Logged before the write, so the previous value read from the item is still
					// the old status.
					logItemModification(product, status, GeneratedCatalogConstants.Attributes.Product.APPROVALSTATUS);
					catalogManager.setApprovalStatus(product, status);
					count++;
				}
				else
				{
					productsNotSet.add(product);
				}
			}

		}
		else
		{
			final String query = getFlexibleSearchQuery(actionEvent);
			final Map params = getFlexibleSearchParameters(actionEvent);
			int start = 0;
			final Set handled = new HashSet();
			// The loop ends when a search returns null or an empty list, or when a page holds
			// fewer than RANGE products.
			List products = search(query, params, start, RANGE, true).getResult();
			while (products != null && !products.isEmpty())
			{
				for (final Iterator it = products.iterator(); it.hasNext();)
				{
					final Product product = (Product) it.next();
					if (!handled.add(product))
					{
						// changed or skipped by an earlier search and still in the result: the next
						// search starts behind it
						start++;
					}
					else if (AccessManager.getInstance().canChangeInstance(product,
							product.getComposedType().getAttributeDescriptor(GeneratedCatalogConstants.Attributes.Product.APPROVALSTATUS)))
					{
						logItemModification(product, status, GeneratedCatalogConstants.Attributes.Product.APPROVALSTATUS);
						catalogManager.setApprovalStatus(product, status);
						count++;
					}
					else
					{
						productsNotSet.add(product);
					}
				}

				// Only a full page means more products may follow. With 250 unfiltered matches,
				// pages start at 0, 100 and 200; the last returns 50 and the loop ends.
				if (products.size() == RANGE)
				{
					// if the query filters by approval status, changed products drop out of the result,
					// so the search is repeated from the same offset (past the products handled that stay
					// in it) instead of moving to the next page
					if (!queryParametersContainArticleStatus(params))
					{
						start += RANGE;
					}
					products = search(query, params, start, RANGE, true).getResult();
				}
				else
				{
					products = null;
				}
			}
		}

		final StringBuilder msg = new StringBuilder();
		// Arguments are the number of changed products and the display name of the new status,
		// looked up under the ArticleApprovalStatus type code.
		final Object arguments[] = new String[]
				{ Integer.toString(count),
						getEnumValueDescription(GeneratedCatalogConstants.TC.ARTICLEAPPROVALSTATUS, status.getCode()) };

		msg.append(MessageFormat.format(HMCHelper.getLocalizedString("approvalstatusaction"), arguments));


		if (!productsNotSet.isEmpty())
		{
			final StringBuilder products = new StringBuilder();
			for (Iterator it = productsNotSet.iterator(); it.hasNext();)
			{
				final Product product = (Product) it.next();
				products.append(product.getCode());
				if (it.hasNext())
				{
					products.append(", ");
				}
			}



			final Object errorarguments[] = new String[]
					{ Integer.toString(productsNotSet.size()), products.toString() };

			msg.append("\n");
			msg.append(MessageFormat.format(HMCHelper.getLocalizedString("approvalstatusaction.failed"), errorarguments));
			// Result code 1 when at least one product was skipped, 0 when all were changed; the
			// message then also lists the skipped product codes separated by ", ".
			return new ActionResult(1, msg.toString(), true);
		}

		return new ActionResult(0, msg.toString(), true);
	}

	/**
	 * This method returns true if an enumeration object inside the query parameters represents an article approval
	 * status enumeration value, false otherwise.
	 *
	 * @param params
	 *           the query parameters
	 * @return true if an enumeration of type ArticleApprovalStatus is found
	 */
	private boolean queryParametersContainArticleStatus(final Map params)
	{
		for (final Object obj : params.values())
		{
			if (obj instanceof EnumerationValue)
			{
				final EnumerationValue enumeration = (EnumerationValue) obj;
				// Only the enumeration type is checked: any parameter holding an
				// ArticleApprovalStatus value counts, whichever value it is. Values without a
				// composed type are ignored.
				if (enumeration.getComposedType() != null
						&& "ArticleApprovalStatus".equals(enumeration.getComposedType().getCode()))
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Returns the name of an enum value. If the name is blank the value code is used; if the enum value does not
	 * exist an empty string is returned.
	 *
	 * @param enumTypeCode
	 *           type code
	 * @param enumValueCode
	 *           value code
	 * @return enum value name, the value code or an empty string
	 */
	private String getEnumValueDescription(final String enumTypeCode, final String enumValueCode)
	{
		final EnumerationValue enumValue = JaloSession.getCurrentSession().getEnumerationManager()
				.getEnumerationValue(enumTypeCode, enumValueCode);
		if (enumValue == null)
		{
			return "";
		}
		String result = enumValue.getName();
		if (StringUtils.isBlank(result))
		{
			result = enumValueCode;
		}
		return result;

	}

	/**
	 * Logs the modification of the given attribute of the item, using the lower-cased attribute name as key and the
	 * current attribute value as previous value.
	 *
	 * @param item
	 *           the item
	 * @param value
	 *           the new value to write
	 * @param attributeDescriptor
	 *           the qualifier of the attribute
	 * @throws JaloInvalidParameterException
	 * @throws JaloSecurityException
	 */
	private void logItemModification(final Item item, final Object value, final String attributeDescriptor)
			throws JaloInvalidParameterException, JaloSecurityException
	{
		// The lower-cased qualifier is the key in both maps, while the previous value is read with
		// the qualifier as given.
		final String descriptor = StringUtils.lowerCase(attributeDescriptor);
		final Map<String, Object> values = Collections.singletonMap(descriptor, value);
		final Map<String, Object> previousValues = Collections.singletonMap(descriptor, item.getAttribute(attributeDescriptor));
		HMCManager.getInstance().logItemModification(item, values, previousValues, false);
	}

}
