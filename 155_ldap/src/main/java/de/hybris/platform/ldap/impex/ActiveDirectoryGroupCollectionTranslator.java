package de.hybris.platform.ldap.impex;

import de.hybris.platform.impex.jalo.translators.CollectionValueTranslator;
import de.hybris.platform.impex.jalo.translators.SingleValueTranslator;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.jalo.security.Principal;
import de.hybris.platform.jalo.security.PrincipalGroup;
import de.hybris.platform.jalo.type.CollectionType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.ldap.constants.LDAPConstants;

import java.util.List;
import java.util.Map;


/**
 * Translates the groups of an Active Directory account (its <code>memberOf</code> values) into the principal groups of
 * the same DN; groups of the directory that the platform doesn't have are left out.
 */
public class ActiveDirectoryGroupCollectionTranslator extends CollectionValueTranslator
{
	public ActiveDirectoryGroupCollectionTranslator()
	{
		super((CollectionType) TypeManager.getInstance().getComposedType(Principal.class).getAttributeDescriptor(Principal.GROUPS)
				.getAttributeType(), new GroupByDNTranslator());
	}

	@Override
	public Object importValue(final String valueExpr, final Item forItem) throws JaloInvalidParameterException
	{
		final Object groups = super.importValue(valueExpr, forItem);
		// groups of the directory without a platform group are no error
		clearStatus();
		return groups;
	}

	/**
	 * Finds the principal group of a DN.
	 */
	public static class GroupByDNTranslator extends SingleValueTranslator
	{
		@Override
		protected Object convertToJalo(final String dn, final Item forItem)
		{
			final List<PrincipalGroup> groups = FlexibleSearch.getInstance().search(
					"SELECT {pk} FROM {PrincipalGroup} WHERE {" + LDAPConstants.Attributes.Principal.DN + "} = ?dn",
					Map.of("dn", dn), PrincipalGroup.class).getResult();
			return groups.isEmpty() ? null : groups.get(0);
		}

		@Override
		protected String convertToString(final Object value)
		{
			try
			{
				return String.valueOf(((Item) value).getAttribute(LDAPConstants.Attributes.Principal.DN));
			}
			catch (final JaloSecurityException e)
			{
				throw new JaloSystemException(e, "cannot read the DN of " + value, 0);
			}
		}
	}
}
