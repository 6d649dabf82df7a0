/*
 * Holds the oauth2 extension's name string together with type code, user attribute and relation
 * name strings, grouped in nested static classes so callers refer to them as, for example,
 * TC.OAUTHACCESSTOKEN; the constructor is protected, so only subclasses and the package can create
 * an instance.
 */
package de.hybris.platform.oauth2.constants;

@Deprecated
@SuppressWarnings({"unused","cast","PMD"})
public class GeneratedOAuth2Constants
{
	public static final String EXTENSIONNAME = "oauth2";
	
	public static class TC
	{
		/**
		 * Calling intern() on a string literal returns the same pooled instance the literal
		 * already refers to, so these constants stay identical by reference to any equal interned
		 * string.
		 */
		public static final String BRUTEFORCEOAUTHDISABLEDAUDIT = "BruteForceOAuthDisabledAudit".intern();
		public static final String OAUTHACCESSTOKEN = "OAuthAccessToken".intern();
		public static final String OAUTHAUTHORIZATIONCODE = "OAuthAuthorizationCode".intern();
		public static final String OAUTHCLIENTDETAILS = "OAuthClientDetails".intern();
		public static final String OAUTHREFRESHTOKEN = "OAuthRefreshToken".intern();
		public static final String OPENIDCLIENTDETAILS = "OpenIDClientDetails".intern();
		public static final String OPENIDEXTERNALSCOPES = "OpenIDExternalScopes".intern();
	}
	
	public static class Attributes
	{
		public static class User
		{
			public static final String TOKENS = "tokens".intern();
		}
	}
	
	public static class Relations
	{
		public static final String USER2TOKENRELATION = "User2TokenRelation".intern();
	}
	
	protected GeneratedOAuth2Constants()
	{
	}
	
	
}
