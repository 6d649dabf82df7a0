/*
 * Builds a FlexibleSearch query that selects the pk and creation time of CsTicket items, newest
 * first, from the text and flag carried by a DefaultCsTextSearchCommand. With search text and the
 * TicketIdOnly flag, it left-joins Customer and Order and matches the text against the ticket id,
 * the customer uid, customerID and name, and the order code. With text and any other flag, it also
 * joins ticket events through CommentItemRelation and matches the ticket headline and the event
 * text. With no text it adds no joins and no WHERE clause. The text is bound as a LIKE pattern
 * wrapped in percent signs.
 */
package de.hybris.platform.cscockpit.services.search.generic.query;

import de.hybris.platform.cscockpit.services.search.impl.DefaultCsTextSearchCommand;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;

import org.apache.commons.lang.StringUtils;

public class DefaultTicketSearchQueryBuilder extends AbstractCsFlexibleSearchQueryBuilder<DefaultCsTextSearchCommand> {

	public static enum SearchType {
		TicketIdOnly, AllFields;
	}

	public static enum TextField {
		SearchText;
	}

	private static final String COMMENT_ITEM_RELATION = "CommentItemRelation";

	@Override
	protected FlexibleSearchQuery buildFlexibleSearchQuery(final DefaultCsTextSearchCommand command) {
		final String text = command.getText(TextField.SearchText);
		final boolean searchText = StringUtils.isNotEmpty(text);
		// The ticket-id-only branch is taken whenever getFlag returns TicketIdOnly for the
		// SearchType flag.
		final boolean searchTicketIdOnly = SearchType.TicketIdOnly == command.getFlag(SearchType.class, SearchType.TicketIdOnly);

		final StringBuilder query = new StringBuilder(300);

		// DISTINCT is needed because the event join can produce several rows for one ticket, and
		// creationtime is selected so that ORDER BY can sort on it.
		query.append("SELECT DISTINCT {t:pk}, {t:creationtime} "); // SELECT
		query.append("FROM {CsTicket AS t ");
		if (searchText && searchTicketIdOnly) {
			query.append("LEFT JOIN Customer AS c ON {t:customer}={c:pk} ");
			query.append("LEFT JOIN Order AS o ON {t:order}={o:pk} ");
			// Closes the brace opened with the FROM clause; every branch must append it before
			// WHERE or ORDER BY.
			query.append(" } ");
			query.append("WHERE {t:ticketID} LIKE ?searchText ");
			query.append("OR {c:uid} LIKE ?searchText ");
			query.append("OR {c:customerID} LIKE ?searchText ");
			query.append("OR {c:name} LIKE ?searchText ");
			query.append("OR {o:code} LIKE ?searchText ");
		}
		else if (searchText && !searchTicketIdOnly) {
			query.append("LEFT JOIN Customer AS c ON {t:customer}={c:pk} ");
			query.append("LEFT JOIN Order AS o ON {t:order}={o:pk} ");
			query.append("LEFT JOIN " + COMMENT_ITEM_RELATION + " AS e2t ON {t:pk}={e2t:target} ");
			query.append("LEFT JOIN CsTicketEvent AS e ON {e2t:source}={e:pk} ");

			query.append(" } ");
			query.append("WHERE {t:ticketID} LIKE ?searchText ");
			query.append("OR {c:uid} LIKE ?searchText ");
			query.append("OR {c:customerID} LIKE ?searchText ");
			query.append("OR {c:name} LIKE ?searchText ");
			query.append("OR {o:code} LIKE ?searchText ");
			query.append("OR {t:headline} LIKE ?searchText ");
			query.append("OR {e:text} LIKE ?searchText ");
		}
		else {
			// With empty or null text no filter is added, so every ticket is returned, newest
			// first.
			query.append(" } ");
		}
		query.append("ORDER BY {t:creationtime} DESC");

		final FlexibleSearchQuery searchQuery = new FlexibleSearchQuery(query.toString());
		if (searchText) {
			// The text is trimmed only here, so "  ab1 " becomes "%ab1%"; a text of only spaces
			// passes isNotEmpty and is bound as "%%".
			searchQuery.addQueryParameter("searchText", new StringBuilder("%").append(text.trim()).append("%").toString());
		}
		return searchQuery;
	}
}
