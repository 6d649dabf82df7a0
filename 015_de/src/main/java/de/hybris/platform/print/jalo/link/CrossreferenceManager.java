/*
 * Keeps cross-reference items that record which item links to which, optionally per attribute and
 * language, and finds them with FlexibleSearch queries built from whichever criteria are given.
 * The create methods gather attributes into a map and hand creation to PrintManager. Every
 * getCrossreferences overload fills its unused criteria with null and ends in the five-argument
 * search, and getCrossreference takes the first hit from it. setOrRemoveCrossreferences ties these
 * together: it scans HTML for item links, creates the references that are missing and deletes
 * those whose link has gone from the text.
 */
package de.hybris.platform.print.jalo.link;

import de.hybris.platform.catalog.jalo.CatalogManager;
import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SearchResult;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.util.Utilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class CrossreferenceManager
{
	public static final String CROSSREFERENCE_LINK_PATTERN = "<A[^>]*?href=\\\"item://(.*?)\\\"[^>]*?>(.*?)</A>";
	private static final Logger log = Logger.getLogger( CrossreferenceManager.class.getName() );

	public static CrossreferenceManager getInstance()
	{
		// Returns the one instance held by the platform Registry rather than a new object.
		return (CrossreferenceManager) Registry.getSingleton(CrossreferenceManager.class);
	}

	/**
	 * Creates a reference with no attribute and no language, so it is not tied to one field or
	 * locale.
	 */
	public Crossreference createCrossreference(final String qualifier, final Item source, final Item target, final String linkId)
	{
		return createCrossreference( qualifier, source, target, null, null, linkId );
	}

	public Crossreference createCrossreference(final String qualifier, final Item source, final Item target, final String attribute, final Language language, final String linkId)
	{
		final Map parameters = new HashMap();
		parameters.put(Crossreference.QUALIFIER, qualifier);
		parameters.put(Crossreference.SOURCE, source);
		parameters.put(Crossreference.TARGET, target);
		parameters.put(Crossreference.ATTRIBUTE, attribute);
		parameters.put(Crossreference.LANGUAGE, language);
		parameters.put(Crossreference.ID, linkId);


		// A source that is a catalog item has its catalog version stored on the reference, which
		// getCrossreferenceById can then filter on. For any other source the key is left out of
		// the map.
		if (CatalogManager.getInstance().isCatalogItem(source))
		{
			parameters.put(Crossreference.CATALOGVERSION, CatalogManager.getInstance().getCatalogVersion(
					JaloSession.getCurrentSession().getSessionContext(),
					source));
		}

		return PrintManager.getInstance().createCrossreference(parameters);
	}

	/**
	 * Searches by source and target only, so if both are null the search throws because no
	 * criterion is left.
	 */
	public Crossreference getCrossreference(final Item source, final Item target) throws JaloInvalidParameterException
	{
		return getCrossreference( null, source, target, null, null );
	}

	/**
	 * Returns null when nothing matches and otherwise the first hit. The query has no ORDER BY, so
	 * when there are duplicates, which one comes first is up to the database. With all five
	 * arguments null, the search throws JaloInvalidParameterException.
	 */
	public Crossreference getCrossreference(final String qualifier, final Item source, final Item target, final String attribute, final Language language) throws JaloInvalidParameterException
	{
		final Collection<Crossreference> crossreferences = getCrossreferences(qualifier, source, target, attribute, language);

		if (crossreferences == null || crossreferences.isEmpty())
		{
			return null;
		}
		else
		{
			if(crossreferences.size()>1)
			{
				log.warn("There are more than one crossreferences from source item ["+source+"] to target item ["+target+"] for language ["+language+"] in attribute ["+attribute+"]" );
			}
			return (Crossreference) crossreferences.iterator().next();
		}
	}

	public Collection<Crossreference> getCrossreferences(final Item source)
	{
		return getCrossreferences( null, source );
	}

	public Collection<Crossreference> getCrossreferencesByTarget(final Item target)
	{
		return getCrossreferencesByTarget( null, target );
	}

	public Collection<Crossreference> getCrossreferences(final String qualifier, final Item source)
	{
		return getCrossreferences( qualifier, source, null, null);
	}

	public Collection<Crossreference> getCrossreferencesByTarget(final String qualifier, final Item target)
	{
		return getCrossreferences(qualifier, null, target, null, null );
	}

	public Collection<Crossreference> getCrossreferences(final Item source, final Language language)
	{
		return getCrossreferences(source, null, language);
	}

	public Collection<Crossreference> getCrossreferences(final Item source, final String attribute)
	{
		return getCrossreferences(source, attribute, null);
	}

	public Collection<Crossreference> getCrossreferences(final Item source, final String attribute, final Language language)
	{
		return getCrossreferences( null, source, attribute, language  );
	}

	public Collection<Crossreference> getCrossreferences(final String qualifier, final Item source, final String attribute, final Language language)
	{
		return getCrossreferences(qualifier, source, null, attribute, language);
	}


	public Collection<Crossreference> getCrossreferences(final String qualifier, final Item source, final Item target, final String attribute, final Language language)throws JaloInvalidParameterException
	{
		// At least one criterion must be non-null, because otherwise the query would get no WHERE
		// clause and match every cross-reference.
		if (qualifier == null && source == null && target == null && attribute == null && language == null)
		{
			throw new JaloInvalidParameterException("Could not find Crossreferences, no search parameter specified",0 );
		}

		final Map map = new HashMap();
		map.put("qualifier", qualifier);
		map.put("source", source);
		map.put("target", target);
		map.put("attribute", attribute);
		map.put("language", language);

		// The first condition appended uses WHERE and each later one uses AND. For example, with
		// only source and language set the query ends "WHERE source = ?source AND language =
		// ?language". Null criteria stay in the parameter map but are never referenced.
		String parameterOperator = "WHERE";

		final StringBuilder query = new StringBuilder("SELECT {"+Item.PK+"} "+"FROM {"+GeneratedPrintConstants.TC.CROSSREFERENCE + "} ");



		if (qualifier != null)
		{
			query.append(parameterOperator).append(" {").append(Crossreference.QUALIFIER).append("} = ?qualifier ");
			parameterOperator = "AND";
		}

		if (source != null)
		{
			query.append(parameterOperator).append(" {").append(Crossreference.SOURCE).append("} = ?source ");
			parameterOperator = "AND";
		}

		if (target != null)
		{
			query.append(parameterOperator).append(" {").append(Crossreference.TARGET).append("} = ?target ");
			parameterOperator = "AND";
		}

		if (attribute != null)
		{
			query.append(parameterOperator).append(" {").append(Crossreference.ATTRIBUTE).append("} = ?attribute ");
			parameterOperator = "AND";
		}

		if (language != null)
		{
			query.append(parameterOperator).append(" {").append(Crossreference.LANGUAGE).append("} = ?language ");
			parameterOperator = "AND";
		}

		final SearchResult result = JaloSession.getCurrentSession().getFlexibleSearch().search(query.toString(), map,
				Collections.singletonList(Crossreference.class), true, true, 0, -1);

		// An empty result gives null rather than an empty collection, so callers such as
		// getCrossreference and setOrRemoveCrossreferences test for null.
		if (result.getResult().size() > 0)
		{
			return result.getResult();
		}
		else
		{
			return null;
		}
	}

	/**
	 * Looks up a reference by link id, limited to the catalog version only when catver is
	 * non-null; the id condition is always added. Returns the first hit, or null when there is
	 * none.
	 */
	public Crossreference getCrossreferenceById(final CatalogVersion catver, final String linkId){

		final Map map = new HashMap();
		map.put("cv", catver);
		map.put("id", linkId);

		String parameterOperator = "WHERE";

		final StringBuilder query = new StringBuilder("SELECT {"+Item.PK+"} "+"FROM {"+GeneratedPrintConstants.TC.CROSSREFERENCE + "} ");



		if (catver != null)
		{
			query.append(parameterOperator).append(" {").append(Crossreference.CATALOGVERSION).append("} = ?cv ");
			parameterOperator = "AND";
		}

		query.append(parameterOperator).append(" {").append(Crossreference.ID).append("} = ?id ");

		final SearchResult result = JaloSession.getCurrentSession().getFlexibleSearch().search(query.toString(), map,
				Collections.singletonList(Crossreference.class), true, true, 0, -1);

		if (result.getResult().size() > 0)
		{
			return (Crossreference)result.getResult().iterator().next();
		}
		else
		{
			return null;
		}
	}


	/**
	 * Brings the references of one source, attribute and language in line with the item links in
	 * html. Each linked item that has no reference gets one, and each existing reference whose
	 * target no longer appears is removed. The qualifier is not used, so references with any
	 * qualifier count as existing. A null html makes Pattern.matcher throw NullPointerException.
	 */
	public void setOrRemoveCrossreferences( final SessionContext ctx, final Item source, final String attribute, final Language language, final String html )
	{

		Collection<Crossreference> oldCrossreferences = getCrossreferences(source, attribute, language);
		if( oldCrossreferences == null )
		{
			oldCrossreferences = new ArrayList<Crossreference>();
		}
		else
		{
			// Copies into a new list so that the removals below change only this working list, not
			// the search result.
			oldCrossreferences = new ArrayList<Crossreference>(oldCrossreferences);
		}

		// DOTALL lets an anchor and its text span line breaks, and CASE_INSENSITIVE accepts <a> as
		// well as <A>.
		final Pattern linkExpr = Pattern.compile(CROSSREFERENCE_LINK_PATTERN, Pattern.DOTALL | Pattern.MULTILINE | Pattern.CASE_INSENSITIVE);
		final Matcher matcher = linkExpr.matcher(html);

		while (matcher.find())
		{
		    final String link = matcher.group(1);
			try
			{
				final Item linkedItem = Utilities.getItemFromLink(ctx, link);
				final String linkId = Utilities.getLinkIdFromLink(ctx, link);
				if (linkedItem != null)
				{
					// An existing reference to the same target is kept by taking it off the
					// removal list. A target linked twice in the html gets only one reference,
					// because the second lookup finds the one created for the first.
					final Crossreference crossreference = getCrossreference(null, source, linkedItem, attribute, language);
					if (crossreference == null)
					{
						createCrossreference(null, source, linkedItem, attribute, language, linkId);
					}
					else
					{
						oldCrossreferences.remove(crossreference);
					}
				}
			}
			catch(final JaloItemNotFoundException e)
			{
				// just ignore
			}
			catch(final Exception e)
			{
				// Any other failure is logged for that link only, and the scan goes on with the
				// next match. A linked item that is not found is skipped silently.
				log.error("Error while checking textual link [" + link + "]: " + e );
			}

		}

		// Whatever is still in the list is no longer linked from the html. Each removal is tried
		// on its own, so one failure does not stop the rest.
		for( final Crossreference crossreference : oldCrossreferences )
		{
			try
			{
				crossreference.remove();
			}
			catch(final Exception e )
			{
				log.error("Error while removing Crossreference: " + e );
			}
		}
	}

	public Collection<Crossreference> getCrossreferencesForRemoving( final Item item )
	{
		// Finds each reference in which the item is either the source or the target. It returns
		// the search result directly instead of mapping an empty result to null as
		// getCrossreferences does.
		final String query = "SELECT {"+Item.PK+"} "+
				"FROM {"+GeneratedPrintConstants.TC.CROSSREFERENCE + "} " +
				"WHERE {"+ Crossreference.SOURCE +"} = ?item OR {"+ Crossreference.TARGET+"} = ?item";
		return JaloSession.getCurrentSession().getFlexibleSearch().search(query,Collections.singletonMap("item", item),
				Collections.singletonList(Crossreference.class),true,true,0,-1).getResult();

	}

}
