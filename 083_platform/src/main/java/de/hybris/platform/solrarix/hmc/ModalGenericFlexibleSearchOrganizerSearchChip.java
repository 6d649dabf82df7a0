/*
 * Modal variant of the organizer search pane that builds its conditions the same way as
 * GenericFlexibleSearchOrganizerSearchChip. It passes the finished DynamicFlexibleSearchContainer
 * to the search performer given at construction instead of an organizer chip. For a SolraRix saved
 * query, typed parameters become editable ExtendedGenericConditionChips and untyped ones become
 * fixed ExtendedFlexibleConditionChips. Other saved queries get the inherited search, and
 * resetConditions must run before flexibleSearch so the list entries exist.
 */
package de.hybris.platform.solrarix.hmc;

import de.hybris.platform.solrarix.jalo.AbstractSolraRixSearchParameter;
import de.hybris.platform.solrarix.jalo.SolraRix;
import de.hybris.platform.solrarix.jalo.TypedSolraRixSearchParameter;
import de.hybris.platform.solrarix.jalo.WherePart;
import de.hybris.platform.hmc.TypedChip;
import de.hybris.platform.hmc.generic.AbstractGenericConditionalSearchChip;
import de.hybris.platform.hmc.generic.FlexibleConditionChip;
import de.hybris.platform.hmc.generic.GenericConditionalSearchChip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.type.Type;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Modal chip, which creates simplified pane for search in organizer panel using flexible search type.
 */
public class ModalGenericFlexibleSearchOrganizerSearchChip extends GenericConditionalSearchChip
{
	private static final long serialVersionUID = 1L;

	public ModalGenericFlexibleSearchOrganizerSearchChip(final DisplayState displayState, final TypedChip parent,
			final AbstractGenericConditionalSearchChip.SearchPerformer searchPerformer)
	{
		// The search performer stored by the parent class is what flexibleSearch hands its
		// container to.
		super(displayState, parent, searchPerformer);
	}

	@Override
	public void flexibleSearch()
	{
		if (getSavedQuery() instanceof SolraRix)
		{
			final DynamicFlexibleSearchContainer dfsc = new DynamicFlexibleSearchContainer(getDisplayState(), getSearchType(),
					(SolraRix) getSavedQuery());
			dfsc.setParameterValues(getListEntries());
			// Parameter values must be set before this call, because the container's getQuery and
			// execute read the parameter list and map filled above.
			getSearchPerformer().search(dfsc);
		}
		else
		{
			super.flexibleSearch();
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void resetConditions()
	{
		// Old conditions are removed first, so switching saved queries never mixes their
		// parameters.
		clearListEntries();

		if (isFlexibleSearchMode())
		{
			// Both null and non-SolraRix saved queries skip the where-part loop.
			if (getSavedQuery() instanceof SolraRix)
			{
				final SolraRix dsq = (SolraRix) getSavedQuery();

				final Collection<WherePart> parts = dsq.getWhereparts();

				for (final WherePart part : parts)
				{
					final Collection<AbstractSolraRixSearchParameter> dps = part.getDynamicParams();

					for (final AbstractSolraRixSearchParameter adsq : dps)
					{
						if (adsq instanceof TypedSolraRixSearchParameter)
						{
							final ExtendedGenericConditionChip egcc = new ExtendedGenericConditionChip(getDisplayState(), this,
									((TypedSolraRixSearchParameter) adsq));

							addCondition(egcc);
						}
						else
						{
							final ExtendedFlexibleConditionChip efcc = new ExtendedFlexibleConditionChip(getDisplayState(), this, adsq);
							// Fixed, because the operator of an untyped parameter comes from the
							// parameter rather than from the user.
							efcc.setFixed(true);
							addCondition(efcc);
						}
					}
				}

			}
			else
			{
				// plain saved query: one fixed condition per query parameter
				if (getSavedQuery() != null)
				{
					final Map map = getSavedQuery().getParams();

					// When the map is null or empty, no condition is added.
					if (map != null && !map.isEmpty())
					{

						for (final Iterator it = map.entrySet().iterator(); it.hasNext();)
						{
							final Map.Entry mapEntry = (Map.Entry) it.next();
							final String key = (String) mapEntry.getKey();
							final Type type = (Type) mapEntry.getValue();
							final FlexibleConditionChip fcc = new FlexibleConditionChip(getDisplayState(), this, key, key, type);
							fcc.setFixed(true);
							addCondition(fcc);
						}
					}
				}
			}
		}
		else
		{
			// default query conditions
			addDefaultConditions();
			// Only the non-flexible path includes subtypes; the flexible-search paths leave that
			// setting untouched.
			setIncludeSubtypes(true);
		}

	}

	@Override
	public String getJSPURI()
	{
		// Uses the same JSP as the non-modal organizer search chip.
		return "/ext/solrarix/abstractGenericConditionalSearchChip.jsp";
	}
}
