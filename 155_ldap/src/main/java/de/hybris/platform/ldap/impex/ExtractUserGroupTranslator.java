/*
 * Imports an LDAP group list into a principal's groups collection, turning each group entry into
 * an existing PrincipalGroup item. The collection translator hands each element to
 * UserGroupTranslator, which drops the first RDN, strips backslashes and runs a FlexibleSearch on
 * the configured group id column. That column name is held in a static field, so init on any
 * instance changes the lookup for all instances. A missing group calls setError and yields null
 * rather than throwing.
 */
package de.hybris.platform.ldap.impex;

import de.hybris.platform.impex.jalo.header.StandardColumnDescriptor;
import de.hybris.platform.impex.jalo.translators.CollectionValueTranslator;
import de.hybris.platform.impex.jalo.translators.SingleValueTranslator;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SearchResult;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.security.Principal;
import de.hybris.platform.jalo.security.PrincipalGroup;
import de.hybris.platform.jalo.type.CollectionType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.util.Config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class ExtractUserGroupTranslator extends CollectionValueTranslator
{
	private static final Logger log = Logger.getLogger(ExtractUserGroupTranslator.class.getName());
	/**
	 * Static and mutable, defaulting to the "dn" attribute; a later init with a groupid modifier
	 * overwrites it for every instance and every later search.
	 */
	protected static String groupid = "dn";

	public ExtractUserGroupTranslator()
	{
		// The element type comes from the "groups" attribute of Principal, and each element string
		// is converted by a new UserGroupTranslator.
		super((CollectionType) TypeManager.getInstance().getComposedType(Principal.class).getAttributeDescriptor("groups")
				.getAttributeType(), new UserGroupTranslator());
	}

	@Override
	public void init(final StandardColumnDescriptor desc)
	{
		super.init(desc);
		final String mod = desc.getDescriptorData().getModifier(Modifiers.GROUPID);
		// Only a non-empty modifier replaces the column; an absent or empty one keeps whatever
		// value an earlier init left.
		if (mod != null && mod.length() > 0)
		{
			groupid = mod;
		}
	}

	@Override
	public Object importValue(final String valueExpr, final Item forItem) throws JaloInvalidParameterException
	{
		if (log.isDebugEnabled())
		{
			log.debug("importValue( " + valueExpr + ", " + forItem + " )");
		}
		// Without a target item nothing is parsed: the error flag is set and null returned.
		if (forItem == null)
		{
			this.setError();
			return null;
		}
		final Object ret = super.importValue(valueExpr, forItem);
		// Clears the status after the delegated import, so an error set during element conversion
		// does not remain on this translator.
		clearStatus();
		return ret;
	}

	public interface Modifiers
	{
		/**
		 * Modifier key for attribute of group searching.
		 */
		String GROUPID = "groupid";
	}

	public static class UserGroupTranslator extends SingleValueTranslator
	{
		@Override
		protected Object convertToJalo(final String expr, final Item forItem)
		{
			if (log.isDebugEnabled())
			{
				log.debug("convertToJalo( " + expr + ", " + forItem + " )");
			}
			// A null element yields null instead of a lookup.
			if (expr == null)
			{
				return null;
			}
			// cut the entry name
			final String groupDN = expr.substring(expr.indexOf(',') + 1);
			// The text up to and including the first comma is cut off: "cn=g,ou=acme" gives
			// "ou=acme"; with no comma indexOf returns -1, so the whole string is kept.
			if (log.isDebugEnabled())
			{
				log.debug("groupDN: " + groupDN);
			}

			// lookup group
			final Item ret = searchGroup(groupDN);
			return ret;
		}

		@Override
		protected String convertToString(final Object value)
		{
			throw new UnsupportedOperationException("convertToString( " + value + " ) not implemented!");
		}

		protected PrincipalGroup searchGroup(String rdn)
		{
			if (log.isDebugEnabled())
			{
				log.debug("searchGroup: " + rdn);
			}
			// get rid of escaping characters from the dn string as the group header
			// form ldap contains the dn in plain text
			final StringTokenizer tokenizer = new StringTokenizer(rdn, "\\");

			// Joins the tokens between backslashes, so "ou=a\,b" becomes "ou=a,b"; since
			// StringTokenizer skips empty tokens, runs of backslashes are removed entirely.
			final StringBuilder builder = new StringBuilder();

			while (tokenizer.hasMoreTokens())
			{
				builder.append(tokenizer.nextElement());
			}

			rdn = builder.toString();

			final FlexibleSearch flexibleSearch = FlexibleSearch.getInstance();
			final TypeManager typeManager = TypeManager.getInstance();
			final SessionContext ctx = JaloSession.getCurrentSession().getSessionContext();

			// The group DN is bound as the ?value parameter rather than concatenated; only the
			// column reference from getGroupId is inlined.
			final String query = "SELECT {" + Item.PK + "} FROM {"
					+ typeManager.getComposedType(PrincipalGroup.class).getCode() + "} WHERE " + getGroupId()
					+ "  = ?value";
			final Map<String, Object> values = new HashMap<String, Object>();
			values.put("value", rdn);
			final SearchResult result = flexibleSearch.search(ctx, query, values, Collections.singletonList(PrincipalGroup.class),
					true, true, 0, -1);

			if (log.isDebugEnabled())
			{
				log.debug("hits: " + result.getCount());
			}
			// No hit sets the error and returns null; with several hits the first row is taken,
			// and the query has no ORDER BY to fix which one.
			if (result.getCount() < 1)
			{
				setError();
				return null;
			}
			if (log.isDebugEnabled())
			{
				log.debug("result: " + result.getResult().get(0));
			}
			return (PrincipalGroup) result.getResult().get(0);
		}

		/**
		 * @return the group id attribute for the search query, converted to char on Oracle and HANA
		 */
		protected static String getGroupId()
		{
			// On Oracle and HANA the column is wrapped in to_char before comparing with the string
			// parameter; elsewhere it is referenced directly.
			if (shouldConvertToChar())
			{
				return " to_char({" + groupid + "}) ";
			}
			else
			{
				return " {" + groupid + " } ";
			}
		}

		private static final boolean shouldConvertToChar()
		{
			return Config.isOracleUsed() || Config.isHanaUsed();
		}


	}
}
