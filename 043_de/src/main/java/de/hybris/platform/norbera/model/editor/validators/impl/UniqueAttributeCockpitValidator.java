/*
 * Checks that no stored item of the edited property's type already holds the submitted value for
 * that attribute. validate builds a generic search from the descriptor given to initialize. It
 * runs the search with search restrictions off inside a local session view, and throws a
 * WrongValueException bound to the input element when any match comes back. The three services are
 * fetched lazily from the Spring context.
 */
package de.hybris.platform.norbera.model.editor.validators.impl;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.GenericCondition;
import de.hybris.platform.core.GenericQuery;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.genericsearch.GenericSearchService;
import de.hybris.platform.search.restriction.SearchRestrictionService;
import de.hybris.platform.servicelayer.session.SessionExecutionBody;
import de.hybris.platform.servicelayer.session.SessionService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.zkoss.spring.SpringUtil;
import org.zkoss.zk.ui.WrongValueException;

public class UniqueAttributeCockpitValidator extends AbstractCockpitValidator
{
	private static final Logger LOG = Logger.getLogger(UniqueAttributeCockpitValidator.class);

	private GenericSearchService genericSearchService;
	private SessionService sessionService;
	private SearchRestrictionService searchRestrictionService;


	@Override
	public void validate(final Object attributeValue) throws WrongValueException
	{
		// Kept outside the try so that a missing descriptor or any failure leaves it empty, which
		// the check below treats as a passing value.
		final List<ItemModel> results = new ArrayList<ItemModel>();

		try
		{
			final PropertyDescriptor propertyDescriptor = getPropertyDescriptor();
			if (propertyDescriptor == null)
			{
				LOG.warn("Unique attribute validation could not be performed. Reason: No property descriptor found.");
			}
			else
			{
				// Both the type code and the attribute code come from the descriptor's qualifier,
				// so the query matches items of the owning type whose attribute equals the
				// submitted value.
				final GenericQuery query = new GenericQuery(
						UISessionUtils.getCurrentSession().getTypeService()
								.getTypeCodeFromPropertyQualifier(propertyDescriptor.getQualifier()));
				query.addCondition(GenericCondition.equals(getTypeService().getAttributeCodeFromPropertyQualifier(
						propertyDescriptor.getQualifier()), attributeValue));

				// The local view limits the restriction switch-off to this call, so items hidden
				// from the user still count as duplicates while the user's session keeps its
				// restrictions.
				final Object searchResults = getSessionService().executeInLocalView(new SessionExecutionBody()
				{
					@Override
					public List<ItemModel> execute()
					{
						getSearchRestrictionService().disableSearchRestrictions();
						return getGenericSearchService().search(query).getResult();
					}
				});

				results.addAll((Collection<? extends ItemModel>) searchResults);

			}
		}
		catch (final Exception e)
		{
			// Errors are only logged, so validation goes on with an empty result and accepts the
			// value.
			LOG.error("An error occurred while validating attribute value.", e);
		}

		if (CollectionUtils.isNotEmpty(results))
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Validation failed. Item with the same attribute value already exists.");
			}
			// The fail label is resolved as a label key, falling back to its raw text.
			throw new WrongValueException(getInputElement(), getI3FailLabel());
		}
		else
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Validation seems to be ok.");
			}
		}
	}

	protected TypeService getTypeService()
	{
		return UISessionUtils.getCurrentSession().getTypeService();
	}

	public GenericSearchService getGenericSearchService()
	{
		// Looked up by bean name once and cached in the field; the other two service getters
		// follow the same pattern.
		if (genericSearchService == null)
		{
			genericSearchService = (GenericSearchService) SpringUtil.getBean("genericSearchService");
		}
		return genericSearchService;
	}

	public SessionService getSessionService()
	{
		if (sessionService == null)
		{
			sessionService = (SessionService) SpringUtil.getBean("sessionService");
		}
		return sessionService;
	}

	public SearchRestrictionService getSearchRestrictionService()
	{
		if (searchRestrictionService == null)
		{
			searchRestrictionService = (SearchRestrictionService) SpringUtil.getBean("searchRestrictionService");
		}
		return searchRestrictionService;
	}
}
