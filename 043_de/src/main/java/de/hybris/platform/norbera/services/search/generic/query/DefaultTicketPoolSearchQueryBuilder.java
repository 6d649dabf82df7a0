package de.hybris.platform.norbera.services.search.generic.query;

import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.security.PrincipalGroupModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.cscockpit.services.search.generic.query.AbstractCsFlexibleSearchQueryBuilder;
import de.hybris.platform.cscockpit.services.search.impl.DefaultCsTextSearchCommand;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.ticket.enums.CsTicketState;
import de.hybris.platform.ticket.model.CsAgentGroupModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * Finds the tickets of the ticket pool by their assignment and state: those of any agent, of the agent logged in to the
 * cockpit or of none; of any agent group, of the agent's groups or of none; open (not closed), closed or in any state.
 * A command without a flag of a kind doesn't narrow by it. The newest tickets come first.
 */
public class DefaultTicketPoolSearchQueryBuilder extends AbstractCsFlexibleSearchQueryBuilder<DefaultCsTextSearchCommand>
{
	public static enum SearchAgent
	{
		AnyAgent, CurrentAgent, Unassigned;
	}

	public static enum SearchGroup
	{
		AnyGroup, CurrentAgentGroups, Unassigned;
	}

	public static enum SearchStatus
	{
		Open, Closed, AnyStatus;
	}

	@Override
	protected FlexibleSearchQuery buildFlexibleSearchQuery(final DefaultCsTextSearchCommand command)
	{
		final List<String> conditions = new ArrayList<String>();
		final Map<String, Object> params = new HashMap<String, Object>();

		final SearchAgent agent = command.getFlag(SearchAgent.class, SearchAgent.AnyAgent);
		if (agent == SearchAgent.CurrentAgent)
		{
			conditions.add("{t:assignedAgent} = ?agent");
			params.put("agent", getCurrentAgent());
		}
		else if (agent == SearchAgent.Unassigned)
		{
			conditions.add("{t:assignedAgent} IS NULL");
		}

		final SearchGroup group = command.getFlag(SearchGroup.class, SearchGroup.AnyGroup);
		if (group == SearchGroup.CurrentAgentGroups)
		{
			final List<String> groupConditions = new ArrayList<String>();
			for (final PrincipalGroupModel agentGroup : getCurrentAgent().getGroups())
			{
				if (agentGroup instanceof CsAgentGroupModel)
				{
					final String param = "group" + groupConditions.size();
					groupConditions.add("{t:assignedGroup} = ?" + param);
					params.put(param, agentGroup);
				}
			}
			// an agent of no group has no tickets of its groups
			conditions.add(groupConditions.isEmpty() ? "1 = 0" : "(" + String.join(" OR ", groupConditions) + ")");
		}
		else if (group == SearchGroup.Unassigned)
		{
			conditions.add("{t:assignedGroup} IS NULL");
		}

		final SearchStatus status = command.getFlag(SearchStatus.class, SearchStatus.AnyStatus);
		if (status == SearchStatus.Open)
		{
			conditions.add("({t:state} IS NULL OR {t:state} <> ?closed)");
			params.put("closed", CsTicketState.CLOSED);
		}
		else if (status == SearchStatus.Closed)
		{
			conditions.add("{t:state} = ?closed");
			params.put("closed", CsTicketState.CLOSED);
		}

		final StringBuilder query = new StringBuilder("SELECT {t:pk}, {t:creationtime} FROM {CsTicket AS t}");
		if (!conditions.isEmpty())
		{
			query.append(" WHERE ").append(String.join(" AND ", conditions));
		}
		query.append(" ORDER BY {t:creationtime} DESC");
		final FlexibleSearchQuery searchQuery = new FlexibleSearchQuery(query.toString());
		searchQuery.addQueryParameters(params);
		return searchQuery;
	}

	/**
	 * @return the agent logged in to the cockpit (not the customer whom the search may impersonate)
	 */
	protected UserModel getCurrentAgent()
	{
		return UISessionUtils.getCurrentSession().getUser();
	}
}
