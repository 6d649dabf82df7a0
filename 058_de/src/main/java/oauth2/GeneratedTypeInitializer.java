/*
 * Registers the oauth2 item types, their attributes and a user-to-token relation with the
 * persistence layer in three phases inherited from AbstractTypeInitializer. performCreateTypes
 * declares seven item types, the User2TokenRelation relation and the StringSet collection.
 * performModifyTypes adds each attribute through its own createattr helper and declares the two
 * relation ends. performCreateObjects connects the relation and sets item-type and per-attribute
 * properties through matching setAttributeProperties helpers. Each phase uses names registered by
 * the one before it, and the removal phase is empty.
 */
package oauth2;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.user.BruteForceOAuthDisabledAudit;
import de.hybris.platform.oauth2.jalo.OAuthAuthorizationCode;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
import de.hybris.platform.webservicescommons.jalo.OAuthAccessToken;
import de.hybris.platform.webservicescommons.jalo.OAuthClientDetails;
import de.hybris.platform.webservicescommons.jalo.OAuthRefreshToken;
import de.hybris.platform.webservicescommons.jalo.OpenIDClientDetails;
import de.hybris.platform.webservicescommons.jalo.OpenIDExternalScopes;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields of its own. Every call goes to protected helpers inherited from
 * AbstractTypeInitializer, and the only input kept is what the constructor hands to the base
 * class.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Passes the manager and parameter map straight to the base class. The phase methods below
	 * receive them again as arguments but never read them.
	 */
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	/**
	 * Leaves the removal phase empty, so running this initializer deletes no items. The declared
	 * exception is never thrown from here.
	 */
	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// do nothing
	}

	/**
	 * Declares types in dependency order: each item type names its supertype, and StringSet must
	 * exist before performModifyTypes gives attributes that type. Marked final, so subclasses
	 * cannot change which types are created.
	 */
	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// Root client type directly under GenericItem. It passes its own persistence name, as do
		// the other four GenericItem subtypes here.
		createItemType("OAuthClientDetails", "GenericItem", OAuthClientDetails.class,
				"de.hybris.platform.persistence.oauth2_OAuthClientDetails", false, null, false);
		// Subtype of OAuthClientDetails, so it is declared after it. Like
		// BruteForceOAuthDisabledAudit, it passes null where the GenericItem subtypes pass a
		// persistence name.
		createItemType("OpenIDClientDetails", "OAuthClientDetails", OpenIDClientDetails.class, null, false, null, false);
		createItemType("OpenIDExternalScopes", "GenericItem", OpenIDExternalScopes.class,
				"de.hybris.platform.persistence.oauth2_OpenIDExternalScopes", false, null, false);
		// The access token, refresh token and authorization code calls share one shape and differ
		// only in type name, Jalo class and persistence name.
		createItemType("OAuthAccessToken", "GenericItem", OAuthAccessToken.class,
				"de.hybris.platform.persistence.oauth2_OAuthAccessToken", false, null, false);
		createItemType("OAuthRefreshToken", "GenericItem", OAuthRefreshToken.class,
				"de.hybris.platform.persistence.oauth2_OAuthRefreshToken", false, null, false);
		createItemType("OAuthAuthorizationCode", "GenericItem", OAuthAuthorizationCode.class,
				"de.hybris.platform.persistence.oauth2_OAuthAuthorizationCode", false, null, false);
		// Extends AbstractUserAudit rather than GenericItem. Its only own attribute,
		// failedOAuthAuthorizations, is added in performModifyTypes.
		createItemType("BruteForceOAuthDisabledAudit", "AbstractUserAudit", BruteForceOAuthDisabledAudit.class, null, false, null,
				false);
		// Only the relation's name is registered here. Its two ends, user and tokens, are declared
		// in performModifyTypes and connected in performCreateObjects.
		createRelationType("User2TokenRelation", null, true);
		// A set of java.lang.String values. Seven attributes use it as their type: resourceIds,
		// scope, authorizedGrantTypes, registeredRedirectUri, authorities, autoApprove and
		// OpenIDExternalScopes.scope.
		createCollectionType("StringSet", "java.lang.String", 1);
	}

	/**
	 * Runs one helper per attribute, grouped under the type that owns it. All 29 attributes here
	 * have both a createattr helper called here and a setAttributeProperties helper called from
	 * performCreateObjects. A new attribute therefore needs both.
	 */
	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// OAuthClientDetails
		single_createattr_OAuthClientDetails_clientId();
		single_createattr_OAuthClientDetails_resourceIds();
		single_createattr_OAuthClientDetails_clientSecret();
		single_createattr_OAuthClientDetails_scope();
		single_createattr_OAuthClientDetails_authorizedGrantTypes();
		single_createattr_OAuthClientDetails_registeredRedirectUri();
		single_createattr_OAuthClientDetails_authorities();
		single_createattr_OAuthClientDetails_accessTokenValiditySeconds();
		single_createattr_OAuthClientDetails_refreshTokenValiditySeconds();
		single_createattr_OAuthClientDetails_autoApprove();
		single_createattr_OAuthClientDetails_disabled();
		// OpenIDClientDetails
		single_createattr_OpenIDClientDetails_externalScopeClaimName();
		single_createattr_OpenIDClientDetails_issuer();
		// OpenIDExternalScopes
		single_createattr_OpenIDExternalScopes_code();
		single_createattr_OpenIDExternalScopes_clientDetailsId();
		single_createattr_OpenIDExternalScopes_permittedPrincipals();
		single_createattr_OpenIDExternalScopes_scope();
		// OAuthAccessToken
		single_createattr_OAuthAccessToken_tokenId();
		single_createattr_OAuthAccessToken_token();
		single_createattr_OAuthAccessToken_authenticationId();
		single_createattr_OAuthAccessToken_client();
		single_createattr_OAuthAccessToken_authentication();
		single_createattr_OAuthAccessToken_refreshToken();
		// OAuthRefreshToken
		single_createattr_OAuthRefreshToken_tokenId();
		single_createattr_OAuthRefreshToken_token();
		single_createattr_OAuthRefreshToken_authentication();
		// OAuthAuthorizationCode
		single_createattr_OAuthAuthorizationCode_code();
		single_createattr_OAuthAuthorizationCode_authentication();
		// BruteForceOAuthDisabledAudit
		single_createattr_BruteForceOAuthDisabledAudit_failedOAuthAuthorizations();
		// Declares both relation ends: user of type User and tokens of type OAuthAccessToken. The
		// end names, their types and the values 31 and 63 repeat in connectRelation in
		// performCreateObjects. Changing one call means making the same change in the other.
		createRelationAttributes("User2TokenRelation", false, "user", "User", true, 31, false, false, 0, "tokens",
				"OAuthAccessToken", true, 63, true, false, 0);
	}

	/**
	 * A StringSet with value 31. The null map passes no per-database column type, unlike the
	 * Object attributes, which supply one.
	 */
	public void single_createattr_OAuthClientDetails_autoApprove() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("OAuthClientDetails", "autoApprove", null, "StringSet", 31, null, sqlColumnDefinitions);
	}

	/**
	 * Integer counter on the audit type. It uses 2069, the same as clientId and
	 * OAuthAccessToken.client, while most OAuthClientDetails attributes use 31.
	 */
	public void single_createattr_BruteForceOAuthDisabledAudit_failedOAuthAuthorizations() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("BruteForceOAuthDisabledAudit", "failedOAuthAuthorizations", null, "java.lang.Integer", 2069, null,
				sqlColumnDefinitions);
	}

	/**
	 * One of six StringSet attributes on OAuthClientDetails. Each passes 31 and a null column map,
	 * except registeredRedirectUri, which passes a map.
	 */
	public void single_createattr_OAuthClientDetails_resourceIds() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("OAuthClientDetails", "resourceIds", null, "StringSet", 31, null, sqlColumnDefinitions);
	}

	/**
	 * Plain String with value 31 on the OpenID subtype. The subtype's other attribute, issuer,
	 * passes 23.
	 */
	public void single_createattr_OpenIDClientDetails_externalScopeClaimName() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("OpenIDClientDetails", "externalScopeClaimName", null, "java.lang.String", 31, null,
				sqlColumnDefinitions);
	}

	/**
	 * The client identifier passes 2069 rather than the 31 of the other OAuthClientDetails
	 * attributes. In performCreateObjects it is also one of four attributes that pass true as the
	 * third argument.
	 */
	public void single_createattr_OAuthClientDetails_clientId() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("OAuthClientDetails", "clientId", null, "java.lang.String", 2069, null, sqlColumnDefinitions);
	}

	public void single_createattr_OAuthClientDetails_authorities() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("OAuthClientDetails", "authorities", null, "StringSet", 31, null, sqlColumnDefinitions);
	}

	/**
	 * Typed java.lang.Object, so the map gives Oracle a BLOB column and maps the _no_db_ key to
	 * java.io.Serializable. Its value 16399 differs from the 15 used by the authentication
	 * attributes of both token types.
	 */
	public void single_createattr_OAuthAuthorizationCode_authentication() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("oracle", "BLOB");
		sqlColumnDefinitions.put("_no_db_", "java.io.Serializable");
		createPropertyAttribute("OAuthAuthorizationCode", "authentication", null, "java.lang.Object", 16399, null,
				sqlColumnDefinitions);
	}

	/**
	 * Same column map as the other Object attributes. It passes 2061, whereas
	 * OAuthRefreshToken.token passes 15.
	 */
	public void single_createattr_OAuthAccessToken_token() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("oracle", "BLOB");
		sqlColumnDefinitions.put("_no_db_", "java.io.Serializable");
		createPropertyAttribute("OAuthAccessToken", "token", null, "java.lang.Object", 2061, null, sqlColumnDefinitions);
	}

	/**
	 * Declared as java.lang.Integer with value 31. refreshTokenValiditySeconds uses an identical
	 * call apart from its name.
	 */
	public void single_createattr_OAuthClientDetails_accessTokenValiditySeconds() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("OAuthClientDetails", "accessTokenValiditySeconds", null, "java.lang.Integer", 31, null,
				sqlColumnDefinitions);
	}

	/**
	 * Passes 23, a value shared only with OpenIDExternalScopes.code and
	 * OpenIDExternalScopes.clientDetailsId. The other attributes here use 15, 31 or a value above
	 * 2000.
	 */
	public void single_createattr_OpenIDClientDetails_issuer() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("OpenIDClientDetails", "issuer", null, "java.lang.String", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_OAuthClientDetails_clientSecret() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("OAuthClientDetails", "clientSecret", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}

	/**
	 * Despite its name, this attribute is typed OpenIDClientDetails, so it holds a reference to a
	 * client item, not an identifier string.
	 */
	public void single_createattr_OpenIDExternalScopes_clientDetailsId() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("OpenIDExternalScopes", "clientDetailsId", null, "OpenIDClientDetails", 23, null,
				sqlColumnDefinitions);
	}

	/**
	 * Serialized authentication of a refresh token. It carries the same Oracle BLOB map as the
	 * other Object attributes and passes 15.
	 */
	public void single_createattr_OAuthRefreshToken_authentication() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("oracle", "BLOB");
		sqlColumnDefinitions.put("_no_db_", "java.io.Serializable");
		createPropertyAttribute("OAuthRefreshToken", "authentication", null, "java.lang.Object", 15, null, sqlColumnDefinitions);
	}

	/**
	 * The only StringSet attribute that also passes a column map, with Oracle mapped to BLOB. The
	 * other six StringSet attributes pass null.
	 */
	public void single_createattr_OAuthClientDetails_registeredRedirectUri() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("oracle", "BLOB");
		sqlColumnDefinitions.put("_no_db_", "java.io.Serializable");
		createPropertyAttribute("OAuthClientDetails", "registeredRedirectUri", null, "StringSet", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_OAuthClientDetails_authorizedGrantTypes() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("OAuthClientDetails", "authorizedGrantTypes", null, "StringSet", 31, null, sqlColumnDefinitions);
	}

	/**
	 * Ties each access token to a client item. It is typed OAuthClientDetails and passes 2069, the
	 * same value as clientId.
	 */
	public void single_createattr_OAuthAccessToken_client() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("OAuthAccessToken", "client", null, "OAuthClientDetails", 2069, null, sqlColumnDefinitions);
	}

	/**
	 * Points an access token at its OAuthRefreshToken item. No other attribute in this file uses
	 * the value 2077.
	 */
	public void single_createattr_OAuthAccessToken_refreshToken() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("OAuthAccessToken", "refreshToken", null, "OAuthRefreshToken", 2077, null, sqlColumnDefinitions);
	}

	/**
	 * Same call shape as OAuthClientDetails.scope, but on the external-scopes type.
	 */
	public void single_createattr_OpenIDExternalScopes_scope() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("OpenIDExternalScopes", "scope", null, "StringSet", 31, null, sqlColumnDefinitions);
	}

	/**
	 * A String with value 23. In performCreateObjects it passes true as the third argument, as
	 * clientId does.
	 */
	public void single_createattr_OpenIDExternalScopes_code() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("OpenIDExternalScopes", "code", null, "java.lang.String", 23, null, sqlColumnDefinitions);
	}

	/**
	 * Access-token identifier with 2071, a value shared with OAuthRefreshToken.tokenId and
	 * OAuthAuthorizationCode.code.
	 */
	public void single_createattr_OAuthAccessToken_tokenId() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("OAuthAccessToken", "tokenId", null, "java.lang.String", 2071, null, sqlColumnDefinitions);
	}

	/**
	 * Unlike OAuthAccessToken.token, which passes 2061, the refresh token's serialized value
	 * passes 15, the same as its authentication attribute.
	 */
	public void single_createattr_OAuthRefreshToken_token() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("oracle", "BLOB");
		sqlColumnDefinitions.put("_no_db_", "java.io.Serializable");
		createPropertyAttribute("OAuthRefreshToken", "token", null, "java.lang.Object", 15, null, sqlColumnDefinitions);
	}

	public void single_createattr_OpenIDExternalScopes_permittedPrincipals() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("OpenIDExternalScopes", "permittedPrincipals", null, "PrincipalCollection", 31, null,
				sqlColumnDefinitions);
	}

	/**
	 * Serialized authentication of an access token, with value 15 and the Oracle BLOB map.
	 */
	public void single_createattr_OAuthAccessToken_authentication() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("oracle", "BLOB");
		sqlColumnDefinitions.put("_no_db_", "java.io.Serializable");
		createPropertyAttribute("OAuthAccessToken", "authentication", null, "java.lang.Object", 15, null, sqlColumnDefinitions);
	}

	/**
	 * Declared like OAuthAccessToken.tokenId with 2071. In performCreateObjects, however, it
	 * passes false as the third argument where the access-token tokenId passes true.
	 */
	public void single_createattr_OAuthRefreshToken_tokenId() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("OAuthRefreshToken", "tokenId", null, "java.lang.String", 2071, null, sqlColumnDefinitions);
	}

	public void single_createattr_OAuthClientDetails_refreshTokenValiditySeconds() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("OAuthClientDetails", "refreshTokenValiditySeconds", null, "java.lang.Integer", 31, null,
				sqlColumnDefinitions);
	}

	/**
	 * Passes 2053, a value no other attribute in this file uses.
	 */
	public void single_createattr_OAuthAccessToken_authenticationId() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("OAuthAccessToken", "authenticationId", null, "java.lang.String", 2053, null, sqlColumnDefinitions);
	}

	public void single_createattr_OAuthClientDetails_scope() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("OAuthClientDetails", "scope", null, "StringSet", 31, null, sqlColumnDefinitions);
	}

	/**
	 * The authorization code string, with 2071 like both tokenId attributes. It also passes true
	 * as the third argument in performCreateObjects.
	 */
	public void single_createattr_OAuthAuthorizationCode_code() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("OAuthAuthorizationCode", "code", null, "java.lang.String", 2071, null, sqlColumnDefinitions);
	}

	/**
	 * Boolean flag declared with 31. Its default of Boolean.FALSE is set in
	 * single_setAttributeProperties_OAuthClientDetails_disabled, not here.
	 */
	public void single_createattr_OAuthClientDetails_disabled() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("OAuthClientDetails", "disabled", null, "java.lang.Boolean", 31, null, sqlColumnDefinitions);
	}

	/**
	 * Sets properties in a fixed order: relation-end attributes first, then connectRelation, then
	 * for each item type a setItemTypeProperties call followed by its attribute helpers, and
	 * finally StringSet's defaults. Each setItemTypeProperties call gets its own new, empty
	 * HashMap, so no custom properties are passed.
	 */
	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// User2TokenRelation
		single_setRelAttributeProperties_User2TokenRelation_source();
		single_setRelAttributeProperties_User2TokenRelation_target();
		// Uses the same end names, types and 31/63 values as createRelationAttributes in
		// performModifyTypes. Here the last two booleans are both true.
		connectRelation("User2TokenRelation", false, "user", "User", true, 31, "tokens", "OAuthAccessToken", true, 63, true, true);
		final Map customPropsMap = new HashMap();
		// All seven item types receive identical arguments: false, true, true, null and an empty
		// map.
		setItemTypeProperties("OAuthClientDetails", false, true, true, null, customPropsMap);
		single_setAttributeProperties_OAuthClientDetails_clientId();
		single_setAttributeProperties_OAuthClientDetails_resourceIds();
		single_setAttributeProperties_OAuthClientDetails_clientSecret();
		single_setAttributeProperties_OAuthClientDetails_scope();
		single_setAttributeProperties_OAuthClientDetails_authorizedGrantTypes();
		single_setAttributeProperties_OAuthClientDetails_registeredRedirectUri();
		single_setAttributeProperties_OAuthClientDetails_authorities();
		single_setAttributeProperties_OAuthClientDetails_accessTokenValiditySeconds();
		single_setAttributeProperties_OAuthClientDetails_refreshTokenValiditySeconds();
		single_setAttributeProperties_OAuthClientDetails_autoApprove();
		single_setAttributeProperties_OAuthClientDetails_disabled();
		final Map customPropsMap1 = new HashMap();
		setItemTypeProperties("OpenIDClientDetails", false, true, true, null, customPropsMap1);
		single_setAttributeProperties_OpenIDClientDetails_externalScopeClaimName();
		single_setAttributeProperties_OpenIDClientDetails_issuer();
		final Map customPropsMap2 = new HashMap();
		setItemTypeProperties("OpenIDExternalScopes", false, true, true, null, customPropsMap2);
		single_setAttributeProperties_OpenIDExternalScopes_code();
		single_setAttributeProperties_OpenIDExternalScopes_clientDetailsId();
		single_setAttributeProperties_OpenIDExternalScopes_permittedPrincipals();
		single_setAttributeProperties_OpenIDExternalScopes_scope();
		final Map customPropsMap3 = new HashMap();
		setItemTypeProperties("OAuthAccessToken", false, true, true, null, customPropsMap3);
		single_setAttributeProperties_OAuthAccessToken_tokenId();
		single_setAttributeProperties_OAuthAccessToken_token();
		single_setAttributeProperties_OAuthAccessToken_authenticationId();
		single_setAttributeProperties_OAuthAccessToken_client();
		single_setAttributeProperties_OAuthAccessToken_authentication();
		single_setAttributeProperties_OAuthAccessToken_refreshToken();
		final Map customPropsMap4 = new HashMap();
		setItemTypeProperties("OAuthRefreshToken", false, true, true, null, customPropsMap4);
		single_setAttributeProperties_OAuthRefreshToken_tokenId();
		single_setAttributeProperties_OAuthRefreshToken_token();
		single_setAttributeProperties_OAuthRefreshToken_authentication();
		final Map customPropsMap5 = new HashMap();
		setItemTypeProperties("OAuthAuthorizationCode", false, true, true, null, customPropsMap5);
		single_setAttributeProperties_OAuthAuthorizationCode_code();
		single_setAttributeProperties_OAuthAuthorizationCode_authentication();
		final Map customPropsMap6 = new HashMap();
		setItemTypeProperties("BruteForceOAuthDisabledAudit", false, true, true, null, customPropsMap6);
		single_setAttributeProperties_BruteForceOAuthDisabledAudit_failedOAuthAuthorizations();
		// StringSet is the only collection type given default properties in this phase.
		setDefaultProperties("StringSet", true, false, null);
	}

	/**
	 * Each setAttributeProperties helper builds a fresh empty map, so none passes custom
	 * properties. Most helpers differ only in type and attribute name.
	 */
	public void single_setAttributeProperties_OAuthClientDetails_accessTokenValiditySeconds() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OAuthClientDetails", "accessTokenValiditySeconds", false, null, null, null, true, true, null,
				customPropsMap, null);
	}

	public void single_setAttributeProperties_OAuthClientDetails_registeredRedirectUri() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OAuthClientDetails", "registeredRedirectUri", false, null, null, null, true, true, null,
				customPropsMap, null);
	}

	public void single_setAttributeProperties_OAuthRefreshToken_authentication() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OAuthRefreshToken", "authentication", false, null, null, null, true, true, null, customPropsMap,
				null);
	}

	/**
	 * Sets properties on the audit type's counter with the same arguments as the non-key client
	 * attributes.
	 */
	public void single_setAttributeProperties_BruteForceOAuthDisabledAudit_failedOAuthAuthorizations() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("BruteForceOAuthDisabledAudit", "failedOAuthAuthorizations", false, null, null, null, true, true,
				null, customPropsMap, null);
	}

	/**
	 * The issuer attribute gets the common argument set; the value 23 it was declared with is not
	 * repeated here.
	 */
	public void single_setAttributeProperties_OpenIDClientDetails_issuer() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OpenIDClientDetails", "issuer", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OAuthClientDetails_resourceIds() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OAuthClientDetails", "resourceIds", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OAuthClientDetails_refreshTokenValiditySeconds() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OAuthClientDetails", "refreshTokenValiditySeconds", false, null, null, null, true, true, null,
				customPropsMap, null);
	}

	public void single_setAttributeProperties_OAuthAccessToken_tokenId() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// One of exactly four attributes passing true as the third argument: this one, clientId,
		// OAuthAuthorizationCode.code and OpenIDExternalScopes.code.
		setAttributeProperties("OAuthAccessToken", "tokenId", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OAuthClientDetails_clientId() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OAuthClientDetails", "clientId", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OpenIDExternalScopes_permittedPrincipals() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OpenIDExternalScopes", "permittedPrincipals", false, null, null, null, true, true, null,
				customPropsMap, null);
	}

	public void single_setAttributeProperties_OAuthAccessToken_authenticationId() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OAuthAccessToken", "authenticationId", false, null, null, null, true, true, null, customPropsMap,
				null);
	}

	public void single_setAttributeProperties_OAuthAuthorizationCode_code() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OAuthAuthorizationCode", "code", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OAuthClientDetails_scope() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OAuthClientDetails", "scope", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OAuthRefreshToken_tokenId() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Passes false where OAuthAccessToken.tokenId passes true, even though both attributes
		// were declared with 2071.
		setAttributeProperties("OAuthRefreshToken", "tokenId", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OpenIDExternalScopes_scope() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OpenIDExternalScopes", "scope", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OAuthAccessToken_client() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OAuthAccessToken", "client", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OAuthClientDetails_autoApprove() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OAuthClientDetails", "autoApprove", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OAuthClientDetails_authorizedGrantTypes() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OAuthClientDetails", "authorizedGrantTypes", false, null, null, null, true, true, null,
				customPropsMap, null);
	}

	public void single_setAttributeProperties_OAuthAuthorizationCode_authentication() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OAuthAuthorizationCode", "authentication", false, null, null, null, true, true, null, customPropsMap,
				null);
	}

	/**
	 * The only attribute given a default: the value Boolean.FALSE together with its source text
	 * java.lang.Boolean.FALSE. Every other helper passes null for both.
	 */
	public void single_setAttributeProperties_OAuthClientDetails_disabled() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OAuthClientDetails", "disabled", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true,
				null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OpenIDClientDetails_externalScopeClaimName() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OpenIDClientDetails", "externalScopeClaimName", false, null, null, null, true, true, null,
				customPropsMap, null);
	}

	public void single_setAttributeProperties_OAuthAccessToken_authentication() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OAuthAccessToken", "authentication", false, null, null, null, true, true, null, customPropsMap,
				null);
	}

	/**
	 * Passes true as the third argument, matching OAuthAuthorizationCode.code; the client
	 * reference clientDetailsId on the same type passes false.
	 */
	public void single_setAttributeProperties_OpenIDExternalScopes_code() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OpenIDExternalScopes", "code", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OAuthRefreshToken_token() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OAuthRefreshToken", "token", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/**
	 * Uses the common argument set. The reference type OpenIDClientDetails, given in
	 * performModifyTypes, is not repeated here.
	 */
	public void single_setAttributeProperties_OpenIDExternalScopes_clientDetailsId() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OpenIDExternalScopes", "clientDetailsId", false, null, null, null, true, true, null, customPropsMap,
				null);
	}

	public void single_setAttributeProperties_OAuthAccessToken_refreshToken() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OAuthAccessToken", "refreshToken", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OAuthClientDetails_clientSecret() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OAuthClientDetails", "clientSecret", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OAuthClientDetails_authorities() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OAuthClientDetails", "authorities", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/**
	 * The access token's serialized value gets the common argument set, like the refresh token's
	 * token attribute.
	 */
	public void single_setAttributeProperties_OAuthAccessToken_token() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OAuthAccessToken", "token", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/**
	 * Configures the user end, whose attribute sits on OAuthAccessToken. It runs before
	 * connectRelation in performCreateObjects.
	 */
	public void single_setRelAttributeProperties_User2TokenRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OAuthAccessToken", "user", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/**
	 * Configures the tokens end, whose attribute sits on User. User is referenced here but never
	 * declared by this class.
	 */
	public void single_setRelAttributeProperties_User2TokenRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("User", "tokens", false, null, null, null, true, true, null, customPropsMap, null);
	}
}
