/*
 * Abstract search-result action that, after confirmation, sets products' approval status to the
 * value the subclass supplies. It works either on the selected products or on every product of the
 * current flexible search, fetched in pages of RANGE. Each change is logged with its old and new
 * value before it is written. Products the user may not change are collected, and their codes are
 * reported with result code 1.
 */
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

public abstract class SetProductApprovalStatusAction extends SearchResultAction
{
	/**
	 * Page size for the search branch.
	 */
	private static final int RANGE = 100;

	protected abstract EnumerationValue getStatusToSet();

	@Override
	public boolean needConfirmation()
	{
		return true;
	}

	@Override
	public String getConfirmationMessage()
	{
		return DisplayState.getCurrent().getLocalizedString("change.products.approvalstatus");
	}

	@Override
	public ActionResult perform(final ActionEvent actionEvent) throws JaloBusinessException
	{
		int count = 0;
		final CatalogManager catalogManager = CatalogManager.getInstance();
		final EnumerationValue status = getStatusToSet();

		final List<Product> productsNotSet = new ArrayList<Product>();
		final List<Product> products;
		if (getUseSelectedOnly(actionEvent))
		{
			products = getSelectedItems(actionEvent);
			for (final Product product : products)
			{
				// Permission is checked per product against its approval status attribute
				// descriptor.
				if (AccessManager.getInstance().canChangeInstance(product,
						product.getComposedType().getAttributeDescriptor(GeneratedCatalogConstants.Attributes.Product.APPROVALSTATUS)))
				{
					// Logging runs before the set, so the logged previous value is still the old
					// status.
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
			// Products already seen on an earlier fetch of the same offset are skipped here and
			// only advance start, so none is changed or reported twice.
			final Set<Product> handled = new HashSet<Product>();
			products = search(query, params, start, RANGE, true).getResult();
			List<Product> current = products;

			// The loop ends on an empty or null page.
			while (current != null && !current.isEmpty())
			{
				for (final Product product : current)
				{
					if (!handled.add(product))
					{
						// Changed or skipped on an earlier page and still in the result, so the next
						// search starts behind it.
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

				// Only a full page can be followed by more. Changed products may drop out of the
				// result (when it filters on the approval status), so the search is repeated from
				// the same offset, past the products handled that are still in it. For example, 250
				// unfiltered hits arrive as 100, the same 100 again, 100, the same again and 50.
				if (current.size() == RANGE)
				{
					current = search(query, params, start, RANGE, true).getResult();
				}
				else
				{
					current = null; // last page finished
				}
			}
		}

		final StringBuilder msg = new StringBuilder();
		// The arguments are the changed count as text and the status's display name.
		final Object arguments[] =
		{ Integer.toString(count), getEnumValueDescription(GeneratedCatalogConstants.TC.ARTICLEAPPROVALSTATUS, status.getCode()) };
		msg.append(MessageFormat.format(HMCHelper.getLocalizedString("approvalstatusaction"), arguments));

		if (!productsNotSet.isEmpty())
		{
			final StringBuilder productCodes = new StringBuilder();
			// The skipped codes are joined with ", ", so products A1 and B2 give "A1, B2".
			for (final Iterator it = productsNotSet.iterator(); it.hasNext();)
			{
				final Product product = (Product) it.next();
				productCodes.append(product.getCode());
				if (it.hasNext())
				{
					productCodes.append(", ");
				}
			}
			final Object errorarguments[] =
			{ Integer.toString(productsNotSet.size()), productCodes.toString() };
			msg.append("\n");
			msg.append(MessageFormat.format(HMCHelper.getLocalizedString("approvalstatusaction.failed"), errorarguments));
			// Code 1 is returned when any product was skipped, otherwise code 0; the third
			// argument is true in both cases.
			return new ActionResult(1, msg.toString(), true);
		}

		return new ActionResult(0, msg.toString(), true);
	}

	private String getEnumValueDescription(final String enumTypeCode, final String enumValueCode)
	{
		final EnumerationValue enumValue = JaloSession.getCurrentSession().getEnumerationManager()
				.getEnumerationValue(enumTypeCode, enumValueCode);
		// An unknown enum value gives an empty description, and a blank name falls back to the
		// value code.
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

	private void logItemModification(final Item item, final Object value, final String attributeDescriptor)
			throws JaloInvalidParameterException, JaloSecurityException
	{
		// The map key is lower-cased, while the previous value is read with the descriptor name as
		// given. Both maps hold a single entry.
		final String descriptor = StringUtils.lowerCase(attributeDescriptor);
		final Map<String, Object> values = Collections.singletonMap(descriptor, value);
		final Map<String, Object> previousValues = Collections.singletonMap(descriptor, item.getAttribute(attributeDescriptor));
		HMCManager.getInstance().logItemModification(item, values, previousValues, false);
	}


}
