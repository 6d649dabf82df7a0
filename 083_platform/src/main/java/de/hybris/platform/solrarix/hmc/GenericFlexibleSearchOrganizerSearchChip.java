/*
 * Organizer search pane that, when its saved query is a SolraRix, builds condition chips from
 * every dynamic parameter of each where-part and runs the search through a
 * DynamicFlexibleSearchContainer. Any other saved query uses the inherited search. resetConditions
 * fills the condition list that flexibleSearch later reads back, so conditions must be reset
 * before a search. A plain saved query gets one fixed FlexibleConditionChip per declared
 * parameter; outside flexible-search mode the default conditions are used, with subtypes included.
 */
package de.hybris.platform.solrarix.hmc;

import de.hybris.platform.solrarix.jalo.AbstractSolraRixSearchParameter;
import de.hybris.platform.solrarix.jalo.SolraRix;
import de.hybris.platform.solrarix.jalo.TypedSolraRixSearchParameter;
import de.hybris.platform.solrarix.jalo.WherePart;
import de.hybris.platform.catalog.hmc.ClassificationOrganizerSearchChip;
import de.hybris.platform.hmc.generic.FlexibleConditionChip;
import de.hybris.platform.hmc.generic.organizer.OrganizerChip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.type.Type;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Chip to create simplified pane for search in organizer panel using the flexible search.
 */
public class GenericFlexibleSearchOrganizerSearchChip extends ClassificationOrganizerSearchChip
{
	private static final long serialVersionUID = 1L;

	public GenericFlexibleSearchOrganizerSearchChip(final DisplayState displayState, final OrganizerChip parent)
	{
		super(displayState, parent);
	}

	@Override
	public void flexibleSearch()
	{
		// A null saved query fails this instanceof check and goes to the inherited search.
		if (getSavedQuery() instanceof SolraRix)
		{
			final DynamicFlexibleSearchContainer dfsc = new DynamicFlexibleSearchContainer(getDisplayState(), getSearchType(),
					(SolraRix) getSavedQuery());
			// Entries that are ExtendedConditionChip are keyed by their unique placeholder and
			// also become query parameter containers; any other entry is keyed by its qualifier
			// only.
			dfsc.setParameterValues(getListEntries());
			((OrganizerChip) getParent().getParent()).search(dfsc);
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
		// Clearing first keeps conditions from an earlier query from piling up with the new ones.
		clearListEntries();

		if (isFlexibleSearchMode())
		{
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
							// Typed parameters keep an editable operator and are not marked fixed,
							// unlike the untyped ones below.
							final ExtendedGenericConditionChip egcc = new ExtendedGenericConditionChip(getDisplayState(), this,
									((TypedSolraRixSearchParameter) adsq));

							addCondition(egcc);
						}
						else
						{
							final ExtendedFlexibleConditionChip efcc = new ExtendedFlexibleConditionChip(getDisplayState(), this, adsq);

							// Untyped parameters take their operator from the parameter itself, so
							// the condition is fixed.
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

					// A null or empty parameter map adds no conditions, which leaves the pane
					// empty.
					if (map != null && !map.isEmpty())
					{

						for (final Iterator it = map.entrySet().iterator(); it.hasNext();)
						{
							final Map.Entry mapEntry = (Map.Entry) it.next();
							final String key = (String) mapEntry.getKey();
							final Type type = (Type) mapEntry.getValue();
							// The map key serves as both qualifier and label, and the container
							// later uses that qualifier as the parameter name.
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
			setIncludeSubtypes(true);
		}

	}

	@Override
	public String getJSPURI()
	{
		return "/ext/solrarix/abstractGenericConditionalSearchChip.jsp";
	}

	// reports the unique name as an organizer search name
	@Override
	protected String getProposedUniqueName()
	{
		final String name = super.getProposedUniqueName();
		// Only the first match is replaced: a name such as xGenericFlexibleSearchOrganizerSearchY
		// becomes xOrganizerSearchY, and a name without the text is returned unchanged.
		return name.replaceFirst("GenericFlexibleSearchOrganizerSearch", "OrganizerSearch");
	}
}
