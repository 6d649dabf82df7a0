/*
 * Routes an incoming text message first to a shortcode and then to one of that shortcode's action
 * assignments, using flexible search queries. matchShortcode trims the text and tries a shortcode
 * whose keyword prefix equals the first word, ignoring case; if none is found it tries one with no
 * prefix. matchAction takes a keyword word from the text and loads candidate assignments that are
 * active or in test mode and inside their date window. It then checks REGEX keywords against the
 * message text and returns the first match. Compiled keyword patterns are shared across calls in a
 * synchronized LRU cache of 500 entries.
 */
package de.hybris.platform.mobileservices.text.processing.impl;

import de.hybris.platform.core.model.c2l.CountryModel;
import de.hybris.platform.mobileservices.enums.MessageType;
import de.hybris.platform.mobileservices.enums.MobileActionAssignmentStateType;
import de.hybris.platform.mobileservices.enums.MobileActiveStateType;
import de.hybris.platform.mobileservices.enums.MobileKeywordType;
import de.hybris.platform.mobileservices.model.text.MobileActionAssignmentModel;
import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.mobileservices.model.text.MobileShortcodeModel;
import de.hybris.platform.mobileservices.text.processing.IncomingMessageRoutingStrategy;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.i18n.I18NService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections.map.LRUMap;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class DefaultIncomingMessageRoutingStrategy implements IncomingMessageRoutingStrategy {

	private static final Logger LOG = Logger.getLogger(DefaultIncomingMessageRoutingStrategy.class.getName());
	/**
	 * The action query only returns assignments in one of these states.
	 */
	private static final Collection<MobileActionAssignmentStateType> NON_INACTIVE_STATES = Arrays.asList(
			MobileActionAssignmentStateType.ACTIVE, MobileActionAssignmentStateType.TESTMODE);

	private FlexibleSearchService flexibleSearchService;
	private I18NService i18nService;
	/**
	 * Keyed by the regex string after anchors are added, so keywords that normalize to the same
	 * string share one Pattern; beyond 500 entries the least recently used one is dropped.
	 */
	private final Map<String, Pattern> keywordPatternCache = Collections.synchronizedMap(new LRUMap(500));

	/**
	 * Group 1 is the leading run of non-whitespace; since callers trim first, this is the first
	 * word.
	 */
	private final Pattern FIRST_WORD_PATTERN = Pattern.compile("^([^\\s]+).*$", Pattern.CASE_INSENSITIVE);
	/**
	 * Group 1 is the second whitespace-separated word; a one-word text does not match and gives
	 * null.
	 */
	private final Pattern SECOND_WORD_PATTERN = Pattern.compile("^[^\\s]+\\s+([^\\s]+).*$", Pattern.CASE_INSENSITIVE);
	/**
	 * Group 1 is everything after the first word and its whitespace, e.g. "PIZZA eat now" gives
	 * "eat now".
	 */
	private final Pattern AFTER_FIRST_WORD_PATTERN = Pattern.compile("^[^\\s]+\\s+(.*)$", Pattern.CASE_INSENSITIVE);



	@Override
	public MobileActionAssignmentModel matchAction(final MobileMessageContextModel message, final MobileShortcodeModel shortcode)
	{
		// Null text stays null; no keyword can then be taken from it, the lookup returns an empty
		// set and this method returns null.
		final String text = prepareMessage(message.getIncomingText());

		final Set<MobileActionAssignmentModel> matches = findNonInactiveAction(shortcode, text);
		// still here - no hit
		if (matches.isEmpty())
		{
			return null;
		}
		// still here and matched more than one action who'se pattern is equivalent to the message
		if (matches.size() > 1)
		{
			LOG.warn("multiple actions matching message '" + text + "' for shortcode " + shortcode + " ( found " + matches
					+ ") - choosing first one");
		}
		// The set keeps query row order, so when several assignments match, the earliest row wins.
		return matches.iterator().next();
	}

	@Override
	public MobileShortcodeModel matchShortcode(final MobileMessageContextModel message)
	{
		final String text = prepareMessage(message.getIncomingText());
		// e.g. "pizza order 2" gives "pizza", tried as a keyword prefix before falling back to
		// prefix-less shortcodes.
		final String shortcodePrefix = getFirstWord(text);
		// first try matching shortcode with accurate keyword prefix
		if (shortcodePrefix != null)
		{
			// The prefix comparison ignores case because both the stored prefix and this word are
			// lowercased in the query.
			final MobileShortcodeModel match = findShortcode(message.getShortcode(), message.getNormalizedShortcode(),
					message.getCountryIsoCode(), shortcodePrefix);
			if (match != null)
			{
				return match;
			}
		}
		// here means we haven't found a match (no (given) keyword prefix matched)
		return findShortcode(message.getShortcode(), message.getNormalizedShortcode(), message.getCountryIsoCode(), null);
	}


	protected String prepareMessage(final String rawMessageText)
	{
		return rawMessageText != null ? rawMessageText.trim() : null;
	}


	protected boolean isDedicatedShortcode(final MobileShortcodeModel shortcode)
	{
		// A null or empty keyword prefix makes the shortcode dedicated, so the whole message
		// belongs to it.
		return StringUtils.isEmpty(shortcode.getKeywordPrefix());
	}

	// //////////////////////////////////////////////////////////////////////
	// helper methods

	protected String getFirstWord(final String messageText)
	{
		// Null or empty text gives null, which matchShortcode reads as "no prefix to try".
		if (StringUtils.isEmpty(messageText))
		{
			return null;
		}
		final Matcher matcher = FIRST_WORD_PATTERN.matcher(messageText);
		if (matcher.matches())
		{
			return matcher.group(1);
		}
		return null;
	}

	protected String getSecondWord(final String messageText)
	{
		if (StringUtils.isEmpty(messageText))
		{
			return null;
		}
		final Matcher matcher = SECOND_WORD_PATTERN.matcher(messageText);
		if (matcher.matches())
		{
			return matcher.group(1);
		}
		return null;
	}



	// ///////////////////////////////////////////////////////////////////
	// query methods

	/**
	 * finds actions who'se pattern matches the message (only non-inactive actions, prefiltered on keyword)
	 * 
	 * @param shortcode
	 * @param message
	 * @return matching actions, empty if none matched the message
	 */
	private Set<MobileActionAssignmentModel> findNonInactiveAction(final MobileShortcodeModel shortcode, final String message)
	{
		Set<MobileActionAssignmentModel> matches = null;
		final boolean dedicated = isDedicatedShortcode(shortcode);
		String directLookupKeyword;
		if (dedicated)
		{
			// dedicated shortcodes have no keyword prefix, so the keyword is the first word
			directLookupKeyword = getFirstWord(message);
		}
		else
		{
			// On a prefixed shortcode the first word is the prefix itself, so the keyword is the
			// second word; a one-word message gives null and no query runs.
			directLookupKeyword = getSecondWord(message);
		}

		if (!StringUtils.isEmpty(directLookupKeyword))
		{
			// Returns rows for every REGEX keyword of the shortcode plus plain keywords whose
			// lowercase form equals the lookup word; the start date is inclusive and the end date
			// exclusive at the current time.
			final FlexibleSearchQuery search = new FlexibleSearchQuery(
					"SELECT {a.pk}, {key.keyword}, {key.type}  FROM {MobileActionAssignment AS a JOIN MobileActionKeyword AS key on {a.keyword}={key.PK} } "
							+ "where {a.shortcode}=?shortcode AND ({key.type}=?regexp OR {key.keywordLowerCase}=?keywordLower) AND {a.state} IN ( ?states )"
							+ " AND ({a.startDate} IS NULL OR {a.startDate}<=?now)" + " AND ({a.endDate} IS NULL OR {a.endDate}>?now)");

			search.addQueryParameter("shortcode", shortcode);
			search.addQueryParameter("now", new Date());
			search.addQueryParameter("states", NON_INACTIVE_STATES);
			search.addQueryParameter("keywordLower", directLookupKeyword.toLowerCase());
			search.addQueryParameter("regexp", MobileKeywordType.REGEX);
			// Each row is [assignment, keyword text, keyword type], read by index below.
			search.setResultClassList(Arrays.asList(MobileActionAssignmentModel.class, String.class, MobileKeywordType.class));
			final SearchResult<List<Object>> searchResult = flexibleSearchService.search(search);
			boolean regexpPossible = true;
			// The text for regex checks is computed on the first REGEX row and reused for the
			// later ones.
			String remainingMessageForRegexpCheck = null;
			for (final List<Object> row : searchResult.getResult())
			{

				final MobileActionAssignmentModel assignment = (MobileActionAssignmentModel) row.get(0);
				final MobileKeywordType type = (MobileKeywordType) row.get(2);
				MobileActionAssignmentModel match = null;
				if (MobileKeywordType.REGEX.equals(type) && regexpPossible)
				{
					if (remainingMessageForRegexpCheck == null)
					{
						if (dedicated)
						{
							// A dedicated shortcode has no prefix to strip, so regexes see the
							// whole trimmed message.
							remainingMessageForRegexpCheck = message;
						}
						else
						{
							// regexp keywords are checked against the text following the keyword prefix
							final Matcher matcher = AFTER_FIRST_WORD_PATTERN.matcher(message);
							if (matcher.matches())
							{
								remainingMessageForRegexpCheck = matcher.group(1);
								if (remainingMessageForRegexpCheck != null)
								{
									remainingMessageForRegexpCheck = remainingMessageForRegexpCheck.trim();
								}
							}
							if (StringUtils.isEmpty(remainingMessageForRegexpCheck)) // no need to do 2nd and subsequent checks
							// (all will fail)
							{
								// Set when nothing follows the prefix, e.g. the message "PIZZA"
								// alone.
								regexpPossible = false;
								continue;
							}
						}
					}

					final String toCheck = (String) row.get(1);
					if (matchesRegexpKeyword(toCheck, remainingMessageForRegexpCheck))
					{
						match = assignment;
					}
				}
				else
				{
					// Plain keywords were already matched on the lookup word by the query, so
					// their rows need no further check here.
					match = assignment;
				}
				if (match != null)
				{
					if (matches == null)
					{
						// Sized to the row count, the most matches there can be; the set also
						// drops duplicate assignments.
						matches = new LinkedHashSet(searchResult.getCount());
					}
					matches.add(match);
				}
			}
		}

		if (matches == null || matches.isEmpty())
		{
			// Returns an empty set rather than null, so matchAction can test isEmpty directly.
			return Collections.EMPTY_SET;
		}
		return matches;
	}

	/**
	 * Anchors the keyword at the start of the text, and unless it already ends in $, lets it be
	 * followed either by the end of the text or by whitespace and anything else. For example "eat"
	 * matches "eat" and "EAT now" (matching ignores case) but not "eaten".
	 */
	protected boolean matchesRegexpKeyword(String pattern, final String text)
	{
		// build regex string like:
		// pattern=eat\s*$ --> ^eat\s*$
		// pattern=^eat\s*$ --> ^eat\s*$
		// pattern=eat --> ^eat(\s*$|\s+.*$)
		// pattern=^eat.* --> ^eat.*(\s*$|\s+.*$)
		pattern = pattern.trim();
		if (pattern.charAt(0) != '^')
		{
			pattern = "^" + pattern.trim();
		}
		if (!pattern.endsWith("$"))
		{
			pattern = pattern.trim() + "(\\s*$|\\s+.*$)";
		}
		// Double-checked lookup: the re-check inside the lock stops two threads from both
		// compiling and storing the same pattern.
		Pattern compiled = keywordPatternCache.get(pattern);
		if (compiled == null)
		{
			synchronized (this) // NOPMD
			{
				compiled = keywordPatternCache.get(pattern);
				if (compiled == null)
				{
					compiled = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
					keywordPatternCache.put(pattern, compiled);
				}
			}
		}
		final Matcher matcher = compiled.matcher(text);
		return matcher.matches();
	}

	private MobileShortcodeModel findShortcode(final String shortcode, final String normalizedShortcode,
			final String countryIsoCode, final String shortcodePrefix)
	{
		CountryModel country = null;
		try
		{
			// An unknown ISO code ends the shortcode lookup with null.
			country = i18nService.getCountry(countryIsoCode);
		}
		catch (final UnknownIdentifierException e)
		{
			LOG.error("Unssuported country in message:" + countryIsoCode);
			return null;
		}
		// With a normalized form, the stored code may equal either the raw or the normalized
		// shortcode.
		final boolean gotNormalized = !StringUtils.isEmpty(normalizedShortcode);
		// Requires the given country, support for INCOMING or TWO_WAY messages, and that neither
		// the shortcode nor its aggregator is OFF (a null state counts as active). The prefix must
		// match in lowercase, or must be null when no prefix is given.
		final FlexibleSearchQuery search = new FlexibleSearchQuery(
				"select {sc.pk}  from {MobileShortcode as sc  JOIN MobileAggregator AS agg on {sc.aggregator}={agg.PK} } where {sc.code"
						+ "} " + (gotNormalized ? "IN ( ?code, ?normalizedCode )" : "=?code") + " and " + "{sc."
						+ "country" + "}=?country and " + "{sc." + "supportedMessageType" + "} IN (?types ) and " + "({sc."
						+ "state" + "} is null or {sc." + "state" + "} !=?inactive) and " + "({agg."
						+ "state" + "} is null or {agg." + "state" + "} !=?inactive) and "
						+ (shortcodePrefix != null ? "LOWER({sc." + "keywordPrefix" + "})=?prefix" : "{sc."
								+ "keywordPrefix" + "} IS NULL"));

		search.addQueryParameter("code", shortcode);
		search.addQueryParameter("types", Arrays.asList(MessageType.INCOMING, MessageType.TWO_WAY));
		search.addQueryParameter("inactive", MobileActiveStateType.OFF);
		if (gotNormalized)
		{
			search.addQueryParameter("normalizedCode", normalizedShortcode);
		}
		search.addQueryParameter("country", country);
		if (shortcodePrefix != null)
		{
			search.addQueryParameter("prefix", shortcodePrefix.toLowerCase());
		}
		final SearchResult<MobileShortcodeModel> searchResult = flexibleSearchService.search(search);
		final List<MobileShortcodeModel> shortcodes = searchResult.getResult();
		if (shortcodes.isEmpty()) // still here - no hit
		{
			return null;
		}
		else if (shortcodes.size() > 1)
		{
			LOG.warn("found multiple shortcodes matching " + countryIsoCode + "/" + shortcode + "/" + shortcodePrefix
					+ " - matched " + shortcodes);
		}

		// With several hits the first result is used, after the warning.
		return shortcodes.get(0);
	}

	// //////////////////////////////////////////////////////////////////////
	// configuration methods

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	@Required
	public void setI18nService(final I18NService i18nService)
	{
		this.i18nService = i18nService;
	}

}
